/*
 * Toggles playback of the fragment's player and does nothing when it holds zero media items.
 * Playing pauses it; otherwise play resumes.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import androidx.media3.common.Player

internal class MediaControlsPlayPauseAction(
    private val fragment: PreviewMaterialFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.player?.mediaItemCount != 0) {
            if (fragment.player?.isPlaying == true) {
                fragment.player?.setPlayWhenReady(false)
            } else {
                // After the end, play restarts from the start: the player seeks to 0 and the
                // controls' position is reset to match.
                if (fragment.player?.playbackState == Player.STATE_ENDED) {
                    fragment.player?.seekTo(0L)
                    fragment.binding.mediaControlsView.mPosition = 0
                }
                fragment.player?.setPlayWhenReady(true)
            }
        }
    }
}
