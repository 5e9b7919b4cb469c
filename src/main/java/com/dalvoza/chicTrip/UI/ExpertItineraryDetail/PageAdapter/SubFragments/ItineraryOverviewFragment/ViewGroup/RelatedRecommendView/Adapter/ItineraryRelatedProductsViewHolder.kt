/*
 * Holds one product card's binding and registers a single-click handler on the whole item view
 * once, in init; the handler reports mProductObject, which onBindViewHolder must set before any
 * click, with absoluteAdapterPosition.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.RelatedRecommendView.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItineraryRelatedProductsItemBinding

class ItineraryRelatedProductsViewHolder (
    val mContext: Context,
    val binding: ItineraryRelatedProductsItemBinding,
    val onItemClickListener: ((ECProductObject, Int) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {

    lateinit var mProductObject: ECProductObject

    init {
        FunctionService.setOnSingleClickListener(itemView) {
            onItemClickListener?.invoke(mProductObject, absoluteAdapterPosition)
        }
    }
}
