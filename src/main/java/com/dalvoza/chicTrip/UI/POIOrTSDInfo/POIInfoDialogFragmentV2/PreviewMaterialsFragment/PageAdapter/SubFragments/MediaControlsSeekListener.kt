/*
 * Passes a seek position from the media controls to the fragment's player, and does nothing when
 * there is no player.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

internal class MediaControlsSeekListener(
    private val fragment: PreviewMaterialFragment,
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        fragment.player?.seekTo(value)
    }
}
