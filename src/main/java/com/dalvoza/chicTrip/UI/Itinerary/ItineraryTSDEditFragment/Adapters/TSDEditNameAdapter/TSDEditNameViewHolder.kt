/*
 * Holds the name row's bindings and callbacks, and gives the name text and the category text their
 * own TSDEditNameClickListener, with indices 0 and 1.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditNameAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.TsdEditNameItemBinding
import itinerary.model.ItineraryTsdEditModel
import gg.TSDEditNameClickListener

class TSDEditNameViewHolder(val mContext: Context, val binding: TsdEditNameItemBinding, val onItemClick: ((String) -> Unit), val onLocationClick: ((String) -> Unit)): RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only in TSDEditNameAdapter.onBindViewHolder; reading it before the first bind throws.
     */
    lateinit var mItineraryTSDEditModel: ItineraryTsdEditModel

    init {
        binding.nameText.setOnClickListener(TSDEditNameClickListener(this, 0))
        binding.categoryText.setOnClickListener(TSDEditNameClickListener(this, 1))
    }

}
