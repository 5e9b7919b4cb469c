/*
 * Lays out the picker's cards from items using two view types: sequence 0 gets the header layout
 * and any other sequence gets the card layout. setItems replaces the list and redraws everything.
 * Both kinds of holder receive onAdd at creation and their card at each bind, so a choice hands
 * back the exact model shown.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddValriNixAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryAddPOIMapModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.DataModel.ItineraryTsdAddWhereModel
import com.dalvoza.chicTrip.databinding.AddItineraryMapCardFirstOrEndItemBinding
import com.dalvoza.chicTrip.databinding.AddItineraryMapCardItemBinding

/**
 * The picker's cards: each day's header card (sequence 0) and its places between two stops.
 * Choosing either hands the card to onAdd, which adds the place there.
 */
class ItineraryAddValriNixAdapter(
    private val mContext: Context,
    private val model: ItineraryAddPOIMapModel,
    private val onAdd: (ItineraryTsdAddWhereModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ItineraryTsdAddWhereModel>()

    fun setItems(list: List<ItineraryTsdAddWhereModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Sequences 0, 1, 2 give view types 0, 1, 1.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].sequence == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            // A header holder stores the callback as onClick and a card holder as listener; both
            // get the same onAdd.
            ItineraryAddValriNixHeaderViewHolder(AddItineraryMapCardFirstOrEndItemBinding.inflate(inflater, parent, false))
                .apply { onClick = onAdd }
        } else {
            ItineraryAddValriNixItemViewHolder(AddItineraryMapCardItemBinding.inflate(inflater, parent, false))
                .apply { listener = onAdd }
        }
    }

    /**
     * onCreateViewHolder ties viewType 0 to the header holder, so matching on the holder's class
     * here follows the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItineraryAddValriNixHeaderViewHolder -> holder.item = items[position]
            is ItineraryAddValriNixItemViewHolder -> holder.item = items[position]
        }
    }
}
