/*
 * Sends an owner-info tap either to the owner callback when kind is 0, or to onLikeChanged with
 * the opposite of the view's current liked flag, so true becomes false.
 */
package app.material.click

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ViewGrop.MaterialOwnerInfoView

class MaterialOwnerClickListener(
    val view: MaterialOwnerInfoView,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> view.onOwnerClick?.invoke()
            else -> view.onLikeChanged?.invoke(!view.liked)
        }
    }
}
