/*
 * Holds the bindings of one header chip and turns a tap on the whole item into a call to
 * onItemClick with the model last bound by the adapter.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultBestSortResultModel
import com.dalvoza.chicTrip.databinding.OneClickSortingResultHeaderItemBinding

internal class OneClickSortingResultHeaderItemViewHolder(mContext: Context,
                                                        val binding: OneClickSortingResultHeaderItemBinding,
                                                        val onItemClick: (model: OneClickSortingGenerateResultBestSortResultModel) -> Unit) : RecyclerView.ViewHolder(binding.root){

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * Set by the adapter on every bind. A tap before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mSortResultModel: OneClickSortingGenerateResultBestSortResultModel
    private val context = mContext

    /**
     * The listener is installed once per holder. It reads mSortResultModel at tap time, so it
     * always sends the latest bound model.
     */
    init {
        itemView.setOnClickListener {
            onItemClick(mSortResultModel)
        }
    }
}
