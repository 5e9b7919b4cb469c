/*
 * Applies a muted flag to the player and the media controls. Muted sets the volume to 0; unmuted
 * restores the system volume.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import timber.log.Timber

internal class ObserverVolumeSync(
    private val fragment: PreviewMaterialFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        Timber.i("mIsMutedFlow: $value")
        // Unmuting reads the current system volume each time rather than a stored level.
        fragment.player?.setVolume(
            if (value) 0f else FunctionService.getSystemVolume(fragment.requireContext()),
        )
        fragment.binding.mediaControlsView.setMuted(value)
    }
}
