/*
 * Click handler for the permissions settings sheet's buttons. Kind 0 only slides the sheet down,
 * while any other kind first reports 1 through onLinkClicked and then slides the sheet down.
 */
package app.ui.poilisteners

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.MaterialPermissionsSettingBottomSheetFragment

class MaterialPermissionsClickListener(
    val fragment: MaterialPermissionsSettingBottomSheetFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val f = fragment
                f.slideDownAnimate(f.binding.root)
            }
            else -> {
                val f = fragment
                // The callback runs before the slide-down starts.
                f.onLinkClicked?.invoke(1)
                f.slideDownAnimate(f.binding.root)
            }
        }
    }
}
