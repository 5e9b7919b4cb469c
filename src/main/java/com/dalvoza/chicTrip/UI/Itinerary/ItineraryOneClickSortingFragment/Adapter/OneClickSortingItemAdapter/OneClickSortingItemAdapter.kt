/*
 * Adapts OneClickSortingModel items into rows that show the start and end stop names picked from
 * each item's tsdList, along with its start time. The three click callbacks go to each new view
 * holder, which wires them once, so binding only has to set text.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingItemAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.databinding.OneClickSortingItemBinding
import androidx.recyclerview.widget.DiffUtil
import app.rx.ItemDiffCallback2

class OneClickSortingItemAdapter(
    private val context: Context,
    private val onFirstItemClick: () -> Unit,
    private val onSecondItemClick: () -> Unit,
    private val onThirdItemClick: () -> Unit,
) : ListAdapter<OneClickSortingModel, OneClickSortingItemViewHolder>(ItemDiffCallback2<OneClickSortingModel>(21)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneClickSortingItemViewHolder {
        val binding = OneClickSortingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OneClickSortingItemViewHolder(context, binding, onFirstItemClick, onSecondItemClick, onThirdItemClick)
    }

    override fun onBindViewHolder(holder: OneClickSortingItemViewHolder, position: Int) {
        if (position < itemCount) {
            val data: OneClickSortingModel? = getItem(position)

            data?.let {
                // The first entry flagged isStart wins, and an empty string stands in when nothing
                // matches. For example, tsdList [A(isStart), B, C(isEnd)] shows A here and C
                // below, while a list with no isEnd entry leaves thirdItem blank.
                val startDisplayName = it.tsdList.firstOrNull { mIt -> mIt.isStart }?.tsdName ?: ""
                val endDisplayName = it.tsdList.firstOrNull { mIt -> mIt.isEnd }?.tsdName ?: ""

                holder.binding.run {
                    firstItem.text = startDisplayName
                    thirdItem.text = endDisplayName
                    startTime.text = data.startTime
                }
            }
        }
    }
}
