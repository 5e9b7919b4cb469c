/*
 * Holds the header row: a horizontal list driven by mAdapter, plus at most one message view that
 * the adapter and the two task Runnables create, show and remove. mResultModel is set on each bind
 * and read by the message's click handler. dismissMessageView fades the current message and leaves
 * its removal to MessageViewTask.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter

import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultBestSortResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.Adapter.OneClickSortingResultHeaderItemAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultHeaderAdapter.ViewGrop.OneClickSortingResultHeaderMessageView
import com.dalvoza.chicTrip.databinding.OneClickSortingResultHeaderBinding

class OneClickSortingResultHeaderViewHolder(
    val mContext: Context,
    val binding: OneClickSortingResultHeaderBinding,
    private val onClick: Function1<OneClickSortingGenerateResultBestSortResultModel, Unit>
) : RecyclerView.ViewHolder(binding.root) {

    internal val mAdapter by lazy {
        OneClickSortingResultHeaderItemAdapter(mContext, onClick)
    }
    
    /**
     * Set in onBindViewHolder before any message task is posted; reading it earlier throws.
     */
    lateinit var mResultModel: OneClickSortingGenerateResultModel
    
    /**
     * Touching mAdapter here creates it at construction, so it is attached before any bind submits
     * a list.
     */
    init {
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = BaseLinearLayoutManager(
            binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false
        )
    }

    /**
     * Null when no message is shown; the adapter clears it on attach, and MessageViewTask clears
     * it after removal.
     */
    var messageView: OneClickSortingResultHeaderMessageView? = null
    
    fun dismissMessageView() {
        // Does nothing when there is no message. MessageViewTask captures this view now, so a
        // message shown later is not removed when this fade ends.
        val messageView = messageView ?: return
        try {
            // fades the message out, then removes it from the layout
            messageView.animate().alpha(0.0F).setDuration(
                mContext.resources.getInteger(
                    R.integer.reply_motion_duration_large
                ).toLong()
            ).setInterpolator(AccelerateDecelerateInterpolator()).withEndAction(
                MessageViewTask(this, action = 0)
            ).start()
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
    }
}
