/*
 * Adapts a list of OneClickSortingModel items into header rows, with ListAdapter diffing the list
 * through ItemDiffCallback2. Each non-null item shows the same localized title, and none of the
 * item's own fields are read.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.Adapter.OneClickSortingHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.databinding.OneClickSortingHeaderItemBinding
import androidx.recyclerview.widget.DiffUtil
import app.rx.ItemDiffCallback2

class OneClickSortingHeaderAdapter(
    private val context: Context,
) : ListAdapter<OneClickSortingModel, OneClickSortingHeaderViewHolder>(ItemDiffCallback2<OneClickSortingModel>(20)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneClickSortingHeaderViewHolder {
        val binding = OneClickSortingHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OneClickSortingHeaderViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: OneClickSortingHeaderViewHolder, position: Int) {
        if (position < itemCount) {
            val data: OneClickSortingModel? = getItem(position)

            data?.let {
                holder.binding.run {
                    // The text comes from a string resource through the holder's context, so every
                    // row shows the same title. A null item skips this line, and the row keeps
                    // whatever text it was inflated or last bound with.
                    titleText.text = holder.context.getText(R.string.tsd_one_click_sorting_title)
                }
            }
        }
    }
}
