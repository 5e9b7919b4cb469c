/*
 * Shows the picker's days as chips built from items, which setItems replaces wholesale before
 * redrawing. select pushes true to the chip of the given day and false to every other chip through
 * each model's isSelected subject. onBindViewHolder reads that value back to mark the chip. Every
 * new view holder gets onClick as its listener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryAddPOIMapFragment.Adapters.ItineraryAddPOIDayAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itinerary.model.ItineraryAddPOIDayModel
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.AddItineraryMapDayItemBinding

/**
 * The picker's row of day chips; a tap hands the chip's day to onClick, and select marks the
 * chip of one day.
 */
class ItineraryAddPOIDayAdapter(
    private val mContext: Context,
    private val onClick: (ItineraryAddPOIDayModel) -> Unit
) : RecyclerView.Adapter<ItineraryAddPOIDayViewHolder>() {

    /**
     * setItems adds only day models, and onBindViewHolder casts every item to one, so any other
     * object placed here fails at bind.
     */
    val items = ArrayList<Any>()

    fun setItems(list: List<ItineraryAddPOIDayModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun select(day: Int?) {
        // Every chip gets a new value, so at most one day stays marked, and the whole list is
        // redrawn.
        items.filterIsInstance<ItineraryAddPOIDayModel>().forEach { it.isSelected.onNext(it.getDay() == day) }
        notifyDataSetChanged()
    }

    // -1 when no chip has that day
    fun getSelectIndexPosition(day: Int?): Int =
        items.indexOfFirst { it is ItineraryAddPOIDayModel && it.getDay() == day }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryAddPOIDayViewHolder =
        ItineraryAddPOIDayViewHolder(
            AddItineraryMapDayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply { listener = onClick }

    override fun onBindViewHolder(holder: ItineraryAddPOIDayViewHolder, position: Int) {
        val dayItem = items[position] as ItineraryAddPOIDayModel
        holder.dayItem = dayItem
        holder.binding.dayTextView.text =
            mContext.getString(R.string.day).replace("%i", dayItem.getDay().toString())
        // A null value, for example before select has ever run, shows the chip as unselected.
        holder.binding.dayLayout.isSelected = dayItem.isSelected.value == true
    }
}
