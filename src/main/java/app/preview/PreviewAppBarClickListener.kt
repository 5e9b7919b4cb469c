/*
 * Routes app bar clicks on the preview view to its optional callbacks: mode 0 calls onBackClick
 * and any other mode calls onMoreClick, and an unset callback makes the click do nothing.
 */
package app.preview

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.ViewGroup.AppBarView.PreviewMaterialsAppBarView

class PreviewAppBarClickListener(
    private val view: PreviewMaterialsAppBarView,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                view.onBackClick?.invoke()
            }
            else -> {
                view.onMoreClick?.invoke()
            }
        }
    }
}
