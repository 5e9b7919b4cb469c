/*
 * Reads the view model's muted flag once and flips it. It then stores the new value in the view
 * model and saves it through the config DAO, so both hold the same value.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

internal class MediaControlsMuteToggle(
    private val fragment: PreviewMaterialFragment,
) : () -> Unit {
    override fun invoke() {
        val target = !fragment.viewModel.videoMuted.value
        fragment.viewModel.videoMuted.value = target
        fragment.viewModel.mAppConfigDao.updateVideoMutedStatus(target)
    }
}
