/*
 * Lists the stops of one sort result, one row per stop, in a diffed list. Each row shows the sort
 * number, arrival time, name and a two-line opening-time note. It also shows a notice icon when
 * the stop has an arrival-time notice. Each bind stores the model in the holder, and the holder
 * passes row taps to onItemClick and icon taps, with the adapter position, to onNoticeClick.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.Adapter.OneClickSortingResultItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.DataModel.OneClickSortingGenerateResultTSDModel
import com.dalvoza.chicTrip.databinding.OneClickSortingResultItemBinding
import app.rx.ItemDiffCallback2

/**
 * Both callbacks are handed unchanged to every holder this adapter creates.
 */
internal class OneClickSortingResultItemAdapter(mContext: Context,
                                                private val onItemClick: (oneClickSortingGenerateResultTSDModel: OneClickSortingGenerateResultTSDModel) -> Unit,
                                                private val onNoticeClick: (oneClickSortingGenerateResultTSDModel: OneClickSortingGenerateResultTSDModel, position: Int) -> Unit) :
    ListAdapter<OneClickSortingGenerateResultTSDModel, OneClickSortingResultItemViewHolder>(ItemDiffCallback2(27)) {

    private val context = mContext

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneClickSortingResultItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OneClickSortingResultItemBinding.inflate(inflater, parent, false)
        return OneClickSortingResultItemViewHolder(context, binding, onItemClick, onNoticeClick)
    }

    /**
     * The index check keeps getItem from being called with an index past the current list.
     */
    override fun onBindViewHolder(holder: OneClickSortingResultItemViewHolder, position: Int) {
        if (position < itemCount)
        {
            // Resources are fetched lazily, only when the info width needs a dimension.
            val artRes by lazy { context.resources }
            getItem(position)?.let {
                val count = itemCount
                // The model is stored first so the holder's click listeners report this stop.
                holder.mTSD = it

                val sortIndexText = it.sort.toString()
                val openTimeNoticeTimeText = it.openTimeNotice.time
                val openTimeNoticeDescriptionText = it.openTimeNotice.description
                // The time and description are joined by a newline. For example, time "09:00" and
                // description "Closed" give "09:00" on the first line and "Closed" on the second.
                val infoText = "${openTimeNoticeTimeText}\n${openTimeNoticeDescriptionText}"
                // If either part is empty, the width is 0, which in a ConstraintLayout means match
                // constraints. Otherwise the width is fixed at dp_148.
                val infoTextWidth = if (openTimeNoticeTimeText.isEmpty() || openTimeNoticeDescriptionText.isEmpty()) {
                    0
                } else {
                    artRes.getDimensionPixelSize(R.dimen.dp_148)
                }

                holder.binding.run {
                    sortTextView.text = sortIndexText
                    // The divider is hidden only on the last row. With 5 items, the row at
                    // position 4 has no divider.
                    materialDivider.isGone = position == count - 1
                    arrivalTimeTextView.text = it.tsdArrivalTime
                    // The notice icon, and so its click path, appears only when arrivalTimeNotice
                    // is non-empty.
                    noticeImageView.isVisible = it.arrivalTimeNotice.isNotEmpty()
                    nameTextView.text = it.name
                    infoTextView.text = infoText
                    // The params are read, changed and reassigned so the new width takes effect on
                    // a recycled view.
                    val params = infoTextView.layoutParams as ConstraintLayout.LayoutParams
                    params.width = infoTextWidth
                    infoTextView.layoutParams = params
                }
            }
        }
    }
}
