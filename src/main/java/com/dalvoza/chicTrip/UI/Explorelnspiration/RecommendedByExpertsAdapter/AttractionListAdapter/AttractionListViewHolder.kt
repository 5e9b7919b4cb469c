package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.AttractionListItemBinding

class AttractionListViewHolder(
    val mContext: Context,
    val binding: AttractionListItemBinding,
    val onItemClick: ((attractionListObject: AttractionListObject, position: Int) -> Unit)?,
    val onExpertClick: ((expertMemberId: String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be assigned before any click arrives. The listeners read it when clicked, so they
     * always report the most recently bound item.
     */
    lateinit var mAttractionListObject: AttractionListObject

    init {
        with(FunctionService) {
            itemView.setOnSingleClickListener {
                onItemClick?.invoke(
                    mAttractionListObject,
                    absoluteAdapterPosition
                )
            }

            // The photo and the name report the same expert member id.
            binding.expertPhoto.setOnSingleClickListener {
                onExpertClick?.invoke(
                    mAttractionListObject.expertMemberId
                )
            }

            binding.expertName.setOnSingleClickListener {
                onExpertClick?.invoke(
                    mAttractionListObject.expertMemberId
                )
            }
        }
    }
}
