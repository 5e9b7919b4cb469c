/*
 * Holds the bindings of one stop row and routes taps. A tap on the row sends the bound model to
 * onItemClick. A tap on the notice icon sends the model and the holder's adapter position to
 * onNoticeClick.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultTSDModel
import com.dalvoza.chicTrip.databinding.OneClickSortingResultItemBinding

internal class OneClickSortingResultItemViewHolder(mContext: Context,
                                                    val binding: OneClickSortingResultItemBinding,
                                                    private val onItemClick: (oneClickSortingGenerateResultTSDModel: OneClickSortingGenerateResultTSDModel) -> Unit,
                                                    private val onNoticeClick: (oneClickSortingGenerateResultTSDModel: OneClickSortingGenerateResultTSDModel, position: Int) -> Unit) : RecyclerView.ViewHolder(binding.root){

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }

    private val context = mContext
    /**
     * Assigned by the adapter on each bind. Either click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mTSD: OneClickSortingGenerateResultTSDModel

    /**
     * Both listeners are set once per holder and read mTSD at tap time, so recycling never leaves
     * them pointing at a stale model.
     */
    init {
        itemView.setOnClickListener {
            onItemClick(mTSD)
        }

        binding.noticeImageView.apply {
            setOnClickListener {
                // The position is read at tap time. It is RecyclerView.NO_POSITION (-1) when the
                // holder's item was just removed and layout has not run yet.
                onNoticeClick.invoke(mTSD, bindingAdapterPosition)
            }
        }

    }
}
