/*
 * Supplies a RecyclerView with one car row per entry in the public items list: onCreateViewHolder
 * inflates the row and gives each new holder the three optional click callbacks, and
 * onBindViewHolder hands the entry at that position to the holder's bind.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMapFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationCarObject
import com.dalvoza.chicTrip.databinding.RentCarStationCarItemBinding

class RentCarStationCarItemAdapter(
	private val context: Context,
	private val onBookClick: ((IRentStationCarObject) -> Unit)?,
	private val onInfoClick: ((IRentStationCarObject) -> Unit)?,
	private val onItemClick: ((IRentStationCarObject) -> Unit)?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	/**
	 * Callers fill this list directly; count and binding both read it, so edits show only after
	 * the adapter is notified.
	 */
	val items: ArrayList<IRentStationCarObject> = ArrayList()

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// An out-of-range position is only logged, and the row keeps what it last showed.
		try {
			val item = items[position]
			(holder as RentCarStationCarItemViewHolder).bind(item)
		} catch (e: IndexOutOfBoundsException) {
			e.printStackTrace()
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val adapterView = LayoutInflater.from(parent.context).inflate(R.layout.rent_car_station_car_item, parent, false)
		val adapterViewBinder = RentCarStationCarItemBinding.bind(adapterView)

		return RentCarStationCarItemViewHolder(context, adapterViewBinder, onBookClick, onInfoClick, onItemClick)
	}
}
