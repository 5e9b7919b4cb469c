/*
 * Holds the country header row and turns a tap on either its country label or its city layout into
 * selecting the whole country. Both paths cast the listener back to LocationDialogFragment, clear
 * the search focus, pass the bound country to onCountrySelected, and then log the choice through
 * the fragment's gaBuilder. They differ only in which builder call records it.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationDialogFragment
import com.dalvoza.chicTrip.databinding.LocationHeaderViewItemBinding
import locationlistener.LocationListener

class LocationHeaderViewHolder(val context: Context, val binding: LocationHeaderViewItemBinding, val mListener: LocationListener):
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * The adapter sets this on each bind. While it is still null, a tap only clears the search
     * focus.
     */
    var countryLocation: CountryLocationTable? = null

    init {
        binding.llCity.setOnClickListener(this)
        binding.tvCountry.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id

        val data = this.countryLocation
        val listener = this.mListener

        when (id) {
            R.id.tvCountry -> {
                // This cast holds because LocationAdapter only accepts a LocationDialogFragment as
                // its listener.
                val fragment = listener as LocationDialogFragment
                fragment.clearSearchFocus()
                if (data != null) {
                    fragment.onCountrySelected(data)

                    val builder = fragment.gaBuilder
                    // Empty strings and zeros fill the city and area slots, since only a country
                    // was chosen.
                    builder.onLocationFilterList(data.name, data.id.toLong(), "", 0,"",0)
                }
            }

            R.id.llCity -> {
                val fragment = listener as LocationDialogFragment
                fragment.clearSearchFocus()
                if (data != null) {
                    fragment.onCountrySelected(data)

                    val builder = fragment.gaBuilder
                    // The country name fills both name arguments, and the remaining slots are
                    // null.
                    builder.onLocationFilterBanner(data.name, data.name, data.id.toLong(), null, null, null, null)
                }
            }
        }
    }
}
