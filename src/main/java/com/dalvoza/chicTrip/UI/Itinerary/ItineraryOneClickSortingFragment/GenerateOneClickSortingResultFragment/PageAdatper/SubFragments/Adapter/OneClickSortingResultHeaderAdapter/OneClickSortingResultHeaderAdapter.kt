/*
 * Feeds a single header row from the submitted sort-result models; getItemCount caps the count at
 * one, so only the first model is bound. Binding hands that model's best-sort results to the
 * holder's item list and fades out any old message. It then posts ShowMessageViewTask when the
 * selected result has a notice that has not yet been shown.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultBestSortResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultModel
import com.dalvoza.chicTrip.databinding.OneClickSortingResultHeaderBinding
import app.rx.ItemDiffCallback2

class OneClickSortingResultHeaderAdapter(
    private val context: Context, private val onClick: Function1<OneClickSortingGenerateResultBestSortResultModel, Unit>
) : ListAdapter<OneClickSortingGenerateResultModel, OneClickSortingResultHeaderViewHolder>(
    ItemDiffCallback2(11)
) {
    
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): OneClickSortingResultHeaderViewHolder {
        val binding = OneClickSortingResultHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OneClickSortingResultHeaderViewHolder(context, binding, onClick)
    }
    
    override fun onViewRecycled(holder: OneClickSortingResultHeaderViewHolder) {
        super.onViewRecycled(holder)
    }
    
    override fun onViewDetachedFromWindow(holder: OneClickSortingResultHeaderViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
    
    override fun onBindViewHolder(holder: OneClickSortingResultHeaderViewHolder, position: Int) {
        if (position < itemCount) {
            val item = getItem(position) ?: return
            holder.mResultModel = item
            holder.mAdapter.submitList(item.bestSortResultList)
            // Forces every item of the new list to rebind, even ones the diff would leave
            // unchanged.
            holder.mAdapter.notifyItemRangeChanged(0, item.bestSortResultList.size)
            holder.dismissMessageView()
            val index = item.bestSortResultList.indexOfFirst { it.isSelected }
            if (index == -1) {
                return
            }
            // For example, a selected entry with isNoticeShowed false and a non-empty notice
            // reaches the post; a true flag or a null or empty notice stops here.
            val isNoticeShowed = item.bestSortResultList.getOrNull(index)?.isNoticeShowed ?: true
            val message = item.bestSortResultList.getOrNull(index)?.notice
            if (isNoticeShowed || message.isNullOrEmpty()) {
                return
            }
            
            try {
                // Posted so it runs after layout, when the item list may have a view for the
                // selected index.
                holder.itemView.post(ShowMessageViewTask(holder, index, message))
            } catch (exception: IllegalStateException) {
                exception.printStackTrace()
            }
        }
    }
    
    override fun onViewAttachedToWindow(holder: OneClickSortingResultHeaderViewHolder) {
        super.onViewAttachedToWindow(holder)
        // On attach, any leftover message is removed at once, with no fade.
        holder.binding.constraintLayout.removeView(holder.messageView)
        holder.messageView = null
    }
    
    /**
     * Yields 1 for any non-empty list; for example, three models still give one row.
     */
    override fun getItemCount(): Int = if (currentList.isNotEmpty()) 1 else 0
}
