package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Model.WriteCommentModel

/** 將評論狀態同步到 headerAdapter、textInputAdapter 與 viewModel.mediaList，並依 rating 是否為 0 切換發布鈕的啟用狀態。 */
internal class CommentStateObserver(private val fragment: WriteCommentDialogFragment) : suspend (WriteCommentModel) -> Unit {
    override suspend fun invoke(model: WriteCommentModel) {
        fragment.headerAdapter.apply {
            rating = model.poiComment.score
            notifyItemChanged(0)
        }
        fragment.textInputAdapter.apply {
            comment = model.poiComment.message
            notifyItemChanged(0)
        }
        fragment.textInputAdapter.apply {
            showHint = true
            notifyItemChanged(0)
        }
        // Replaces mediaList wholesale, discarding anything picked that is not in the model's
        // list.
        fragment.viewModel.mediaList.value = model.poiComment.mediaList
        // A rating of 0 counts as unrated, so the publish button stays disabled until a nonzero rating
        // arrives.
        fragment.binding.btnPublish.isEnabled = model.poiComment.score != 0
    }
}
