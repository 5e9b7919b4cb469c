package app.material.click

import android.widget.SeekBar

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ViewGrop.MaterialMediaControlsView

/**
 * The preview controls' seek bar: a drag by the user goes to the view's onSeek with the position
 * in milliseconds.
 */
class MediaSeekBarListener(private val view: MaterialMediaControlsView) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from playback is not a seek.
        if (fromUser) {
            view.onSeek?.invoke(progress, fromUser)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
