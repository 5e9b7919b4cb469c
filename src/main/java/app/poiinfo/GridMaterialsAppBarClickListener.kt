/*
 * Passes clicks on the grid materials app bar to one of the app bar view's optional callbacks,
 * chosen by the index fixed at construction.
 */
package app.poiinfo

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment.ViewGroup.AppBarView.GridMaterialsAppBarView

class GridMaterialsAppBarClickListener(
    private val appBarView: GridMaterialsAppBarView,
    private val index:Int
): View.OnClickListener {
    override fun onClick(view: View) {
        // Index 0 runs the primary callback, any other index the secondary one.
        when(index) {
            0 -> {
                // With ?.invoke(), a click does nothing when the callback is null.
                appBarView.onPrimaryClick?.invoke()
            }
            else -> {
                appBarView.onSecondaryClick?.invoke()
            }
        }
    }
}
