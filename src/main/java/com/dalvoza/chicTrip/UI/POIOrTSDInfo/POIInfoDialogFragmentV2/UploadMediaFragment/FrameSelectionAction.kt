package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.Adapter.UploadMediaViewHolder

internal class FrameSelectionAction(
    private val fragment: UploadMediaFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.mAdapter.frameIndex = index
        // The page the snap helper has settled on is the one rebound with the new frame.
        val recyclerView = fragment.binding.recyclerView
        recyclerView.layoutManager?.let { fragment.mPagerSnapHelper.findSnapView(it) }?.let { view ->
            (recyclerView.getChildViewHolder(view) as? UploadMediaViewHolder)?.bindMedia(index)
        }
        // pendingCount keeps the chosen frame index. Submit reads it to pick the video cover
        // image.
        fragment.viewModel.pendingCount = index
    }
}
