/*
 * Shows a list of country tabs in a RecyclerView, with each row bound from the adapter's public
 * countryLocationTables list. Callers fill that list and notify the adapter, and binding reads
 * each entry's name and isSelected flag to choose the title text and a highlighted or plain look.
 * Clicks are not handled here. Every holder gets the same listener, and the holder reports its
 * bound entry to that listener.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.CountryLocationAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.DefaultDataLocationTag
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.LocationCountryTabItemBinding
import countrylistener.CountryLocationListener

class CountryLocationAdapter(val context: Context, private val listener: CountryLocationListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is public and mutable so callers can change its contents. The adapter reads it
     * directly on every bind, so changes appear only after the caller notifies the adapter.
     */
    val countryLocationTables: ArrayList<CountryLocationTable> = arrayListOf()

    override fun getItemCount(): Int {
       return countryLocationTables.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is LocationCountryTabViewHolder -> {
                val data = countryLocationTables[position]
                holder.countryLocationTable = data
                // An entry whose name equals the COUNTRY default tag is a placeholder row. It
                // shows the localized "choose a country" text instead of its raw name.
                if (data.name == DefaultDataLocationTag.COUNTRY.tag) {
                    holder.binding.tvTabTitle.setText(holder.mContext.getString(R.string.chose_a_country))
                } else {
                    holder.binding.tvTabTitle.text = holder.countryLocationTable?.name
                }
                // Both branches set the icon visibility, the background and the text color.
                // Holders are recycled, so a row would otherwise keep the look of the entry it
                // showed before.
                if (holder.countryLocationTable?.isSelected == true) {
                    holder.binding.ivSelect.visibility = View.VISIBLE
                    val background = ContextCompat.getColor(holder.mContext, R.color.yellow)
                    holder.binding.cvItem.setBackgroundColor(background)
                    val textColor = ContextCompat.getColor(holder.mContext, R.color.pure_white)
                    holder.binding.tvTabTitle.setTextColor(textColor)
                } else {
                    holder.binding.ivSelect.visibility = View.INVISIBLE
                    val drawable = ContextCompat.getDrawable(holder.mContext, R.color.hex_CFD5DB)
                    holder.binding.cvItem.background = drawable
                    val textColor = ContextCompat.getColor(holder.mContext, R.color.black)
                    holder.binding.tvTabTitle.setTextColor(textColor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = LocationCountryTabItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The holder receives the adapter's own context rather than parent.context, and uses it
        // for its string and color lookups.
        return LocationCountryTabViewHolder(context, binding,listener)
    }
}
