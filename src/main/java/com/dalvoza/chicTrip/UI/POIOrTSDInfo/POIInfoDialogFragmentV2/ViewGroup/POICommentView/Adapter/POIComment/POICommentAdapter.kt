/*
 * Adapter for the POI comment list that shows at most three comments from the submitted list. It
 * inflates one comment-item binding per row and hands the five click callbacks, unchanged, to each
 * POICommentViewHolder, which calls them back with the comment and its position.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POIComment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIComment.POICommentItemModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.databinding.PoiInfoCommentViewCommentItemBinding

class POICommentAdapter(
    val onCommentUserInfoClick: (POICommentItemModel, Int) -> Unit,
    val onCommentLikeClick: (POICommentItemModel, position: Int, holder: POICommentViewHolder) -> Unit,
    val onCommentOptionClick: (POICommentItemModel,  position: Int) -> Unit,
    val onCommentContentClick: (POICommentItemModel,  position: Int, lineCount: Int) -> Unit, //內容點擊(收合)
    val onCommentMediaClick: (POICommentItemModel, POIInfoDataMaterialObject,  position: Int) -> Unit, //媒體點擊
) : ListAdapter<POICommentItemModel, POICommentViewHolder>(POICommentDiffCallback()) {

    /**
     * Upper limit on displayed rows: with five comments submitted, only the first three get a row.
     */
    val maxItemCount = 3

    /**
     * Takes the smaller of the list size and the limit, so an empty list gives zero rows and bound
     * positions never go past two.
     */
    override fun getItemCount(): Int = minOf(super.getItemCount(), maxItemCount)


    override fun onBindViewHolder(holder: POICommentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): POICommentViewHolder {
        val binding = PoiInfoCommentViewCommentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return POICommentViewHolder(
            binding,
            onCommentUserInfoClick,
            onCommentLikeClick,
            onCommentOptionClick,
            onCommentContentClick,
            onCommentMediaClick,
        )
    }
}
