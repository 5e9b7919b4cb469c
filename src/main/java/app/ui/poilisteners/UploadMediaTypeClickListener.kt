/*
 * Click handler for the upload media type sheet. Kind 0 fires onCameraSelected and any other kind
 * fires onGallerySelected, and both then slide the sheet down; an unset callback only skips the
 * call.
 */
package app.ui.poilisteners

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.UploadMediaTypeBottomSheetFragment

class UploadMediaTypeClickListener(
    val fragment: UploadMediaTypeBottomSheetFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.onCameraSelected?.invoke()
                fragment.slideDownAnimate(fragment.binding.root)
            }
            else -> {
                fragment.onGallerySelected?.invoke()
                fragment.slideDownAnimate(fragment.binding.root)
            }
        }
    }
}
