/*
 * Sends a media-controls tap to the view's pause callback when kind is 0, and to its play callback
 * for any other kind. A callback that is not set is skipped.
 */
package app.material.click

import android.view.View
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ViewGrop.MaterialMediaControlsView

class MaterialMediaClickListener(
    val view: MaterialMediaControlsView,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> view.onPauseClick?.invoke()
            else -> view.onPlayClick?.invoke()
        }
    }
}
