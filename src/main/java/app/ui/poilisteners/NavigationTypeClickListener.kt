/*
 * Maps each map choice button on the navigation type sheet to its callback: kind 0 to
 * onDefaultMapSelected, kind 1 to onAmapSelected and any other value to onOtherMapSelected. The
 * sheet then slides down in every case.
 */
package app.ui.poilisteners

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.NavigationTypeSheetFragment

class NavigationTypeClickListener(
    val fragment: NavigationTypeSheetFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Callbacks are nullable; when one is unset, the sheet still closes.
                fragment.onDefaultMapSelected?.invoke()
                fragment.slideDownAnimate(fragment.binding.root)
            }
            1 -> {
                fragment.onAmapSelected?.invoke()
                fragment.slideDownAnimate(fragment.binding.root)
            }
            else -> {
                fragment.onOtherMapSelected?.invoke()
                fragment.slideDownAnimate(fragment.binding.root)
            }
        }
    }
}
