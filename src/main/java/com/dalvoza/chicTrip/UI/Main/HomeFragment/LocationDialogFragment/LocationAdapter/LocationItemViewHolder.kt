/*
 * Holds one city row and handles taps on its area tags, each of which carries its
 * AreaLocationTable in the view tag. A tag whose name is the AREA default marks the placeholder
 * entry and selects the whole city, while any other tag selects that single area. Both paths clear
 * the search focus on the fragment first. They then log the country and city, plus the area for a
 * real area, through the fragment's gaBuilder.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.AreaLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CityLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.DefaultDataLocationTag
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationDialogFragment
import com.dalvoza.chicTrip.databinding.LocationViewItemBinding
import locationlistener.LocationListener

class LocationItemViewHolder(val context: Context, val binding: LocationViewItemBinding, val mListener: LocationListener, val mCountry: CountryLocationTable):
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * The adapter sets this, along with areaLocations and isLast, on each bind before any tag can
     * be tapped.
     */
    var cityLocation: CityLocationTable? = null
    var isLast: Boolean = false
    val areaLocations: ArrayList<AreaLocationTable> = arrayListOf()

    override fun onClick(v: View) {

        // Only the area tags register this holder as their click listener, so the tag always holds
        // an AreaLocationTable.
        val tmpAreaData = v.tag as AreaLocationTable
        val isDetails = tmpAreaData.name == DefaultDataLocationTag.AREA.tag
        val country = this.mCountry
        val listener = this.mListener

        if (isDetails) {
            val data = this.cityLocation
            // If no city is bound, the tap is ignored.
            if (data != null) {
                val fragment = listener as LocationDialogFragment
                fragment.clearSearchFocus()
                fragment.onCitySelected(data)

                val builder = fragment.gaBuilder
                // The area slots are left as an empty string and 0 because the whole city was
                // chosen.
                builder.onLocationFilterList(country.name,country.id.toLong(), data.name,data.id.toLong(), "",0)

            }
        } else {
            // Unlike the details branch, this branch requires a bound city, because the cast has
            // no null check.
            val data = this.cityLocation as CityLocationTable
            val area = v.tag as AreaLocationTable
            val fragment = listener as LocationDialogFragment
            fragment.clearSearchFocus()
            fragment.onAreaSelected(area)

            val builder = fragment.gaBuilder
            builder.onLocationFilterList(country.name,country.id.toLong(), data.name,data.id.toLong(), area.name, area.id.toLong())
        }
    }
}
