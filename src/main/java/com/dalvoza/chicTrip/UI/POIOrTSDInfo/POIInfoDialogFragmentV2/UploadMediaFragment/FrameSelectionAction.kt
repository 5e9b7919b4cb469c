package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.Adapter.UploadMediaViewHolder

internal class FrameSelectionAction(
    private val fragment: UploadMediaFragment
) : (index: Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.mAdapter.apply {
            frameIndex = index
            getCurrentViewHolder<UploadMediaViewHolder>()?.bindMedia(frameIndex)
        }
        // pendingCount keeps the chosen frame index. Submit reads it to pick the video cover
        // image.
        fragment.viewModel.pendingCount = index
    }
}
