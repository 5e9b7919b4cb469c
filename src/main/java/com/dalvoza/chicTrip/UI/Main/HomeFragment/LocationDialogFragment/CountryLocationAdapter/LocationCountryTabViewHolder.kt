/*
 * Holds one country tab, remembers which entry it shows, and forwards a tap on its card to the
 * listener. The adapter sets countryLocationTable on every bind, so a tap reports the row's
 * current entry, or null if the row has never been bound.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.CountryLocationAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.LocationCountryTabItemBinding
import countrylistener.CountryLocationListener

class LocationCountryTabViewHolder(val mContext: Context, val binding: LocationCountryTabItemBinding, val mCountryLocationAdapterListener: CountryLocationListener):
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var countryLocationTable: CountryLocationTable? = null

    init {
        binding.cvItem.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Only the card registers this holder as its click listener. The id check still keeps any
        // other view from triggering a selection.
        when (v.id) {
            R.id.cvItem -> {
                mCountryLocationAdapterListener.selectCountry(countryLocationTable)
            }
        }
    }
}
