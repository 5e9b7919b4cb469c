/*
 * Shows airport search results in a RecyclerView and colours the part of each row that matches the
 * search keyword. updateItems replaces the result list and the keyword together. Both the row
 * count and the view type follow from whether that list is empty: one empty-state row when there
 * are no results, otherwise one location row per item. Each location row's holder is given its
 * item, so a tap can report that item back through the listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment.FlightLocationAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.DataModel.FlightLocationIATAItem
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.FlightLocationEmptyItemBinding
import com.dalvoza.chicTrip.databinding.FlightLocationViewItemBinding


class FlightLocationAdapter(
    private val context: Context,
    private val listener: FlightLocationListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; its contents are replaced only through updateItems.
     */
    private val items: ArrayList<FlightLocationIATAItem> = arrayListOf()

    /**
     * Text to highlight in bound rows; it is set together with the items so the highlights match
     * the current results.
     */
    private var keyword: String = ""

    fun updateItems(keyword: String, items: List<FlightLocationIATAItem>) {
        this.keyword = keyword
        val tmp = this.items.size
        this.items.clear()
        // The old count is saved before clearing so that the removal notice covers every row that
        // was shown.
        notifyItemRangeRemoved(0, tmp)
        this.items.addAll(items)
        // The whole list is redrawn, as the new results (or the empty-state row) may be more or
        // fewer rows than the old.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // one empty-state row when there are no results
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // 1 = location row, 0 = empty-state row
        return if (items.isNotEmpty()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any non-zero type is a location row; getItemViewType only returns 1 or 0.
        return if (viewType != 0) {
            val binding = FlightLocationViewItemBinding.inflate(inflater, parent, false)
            FlightLocationItemViewHolder(context, binding, listener)
        } else {
            val binding = FlightLocationEmptyItemBinding.inflate(inflater, parent, false)
            FlightLocationEmptyItemViewHolder(context, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FlightLocationItemViewHolder -> {
                // Location holders are created only while items is non-empty, so position indexes
                // a real item here. Empty-state holders fall through the when and bind nothing.
                items[position].apply {
                    // The holder's click handler reads this item, so it has to be set on every
                    // bind because holders are reused.
                    holder.flightLocation = this
                    // Name and code are joined when both exist, so "Tokyo" and "HND" give
                    // "Tokyo・HND". With no name the code is shown alone, and with no code the name
                    // is shown alone.
                    var city = airportName ?: ""
                    val country = countryName ?: ""
                    val iata = iata ?: ""
                    if (city.isNotEmpty() && iata.isNotEmpty()) {
                        city = "$city・$iata"
                    }
                    if (city.isEmpty() && iata.isNotEmpty()) {
                        city = iata
                    }
                    val match = city.contains(keyword, true)
                    val cityText = SpannableString(city)
                    if (match) {
                        // Only the first case-insensitive match is coloured: keyword "hnd" in
                        // "Tokyo・HND" is found at index 6, so characters 6 until 9 get the
                        // highlight colour.
                        val indexOf = city.lowercase().indexOf(keyword.lowercase())
                        cityText.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    holder.context,
                                    R.color.color_text_highlight_27DE9A
                                )
                            ), indexOf, indexOf + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    holder.binding.airportName.apply {
                        text = cityText
                    }

                    // The country name gets the same first-match highlighting, checked apart from
                    // the name line.
                    val countryMatch = country.contains(keyword, true)
                    val countryText = SpannableString(country)
                    if (countryMatch) {
                        val indexOf = country.lowercase().indexOf(keyword.lowercase())
                        countryText.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    holder.context,
                                    R.color.color_text_highlight_27DE9A
                                )
                            ), indexOf, indexOf + keyword.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    holder.binding.countryName.apply {
                        text = countryText
                    }
                }
            }
        }

    }

}
