/*
 * Lists one country's locations. Position 0 is a header for the country itself, and each later
 * position is one city, with that city's areas laid out as tappable tags. The whole list comes
 * from the single CountryLocationTable passed in: its cityLocationList sets the row count, and its
 * areaLocationList is filtered by parentId for each city. The fragment passed in is the listener
 * for every holder, and the holders route taps back to it.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationAdapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.CountryLocationTable
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.DefaultDataLocationTag
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationDialogFragment
import com.dalvoza.chicTrip.databinding.LocationHeaderViewItemBinding
import com.dalvoza.chicTrip.databinding.LocationViewItemBinding
import com.dalvoza.chicTrip.databinding.TagViewBinding
import locationlistener.LocationListener

class LocationAdapter(private val context: Context, private val mData: CountryLocationTable, listener: LocationDialogFragment):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The fragment is stored as its LocationListener interface. The holders cast it back to
     * LocationDialogFragment when a tap arrives.
     */
    private val listener: LocationListener = listener
    override fun getItemCount(): Int {
        // One extra row is added for the header, so 3 cities give 4 rows. With no city list there
        // are no rows at all, not even the header.
        return mData.cityLocationList?.let { it.size + 1 } ?: 0
    }

    // The first position shows the country header, the others show cities
    override fun getItemViewType(position: Int): Int {
        return when (position == 0) {
            true -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val country = mData

        when (holder) {
            is LocationHeaderViewHolder -> {
                holder.countryLocation = country
                val url = country.url
                holder.apply {

                    with(binding) {

                        // A null or empty url shows the placeholder directly instead of starting a
                        // load.
                        if (url.isNullOrEmpty()) {
                            ivCountry.setImageResource(R.drawable.placeholder_image_2)
                        } else {
                            // ObjectKey(url) adds the url to the cache key. The same placeholder
                            // drawable is shown while loading and on failure.
                            Glide.with(context).load(url)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .signature(ObjectKey(url))
                                .placeholder(R.drawable.placeholder_image_2)
                                .error(R.drawable.placeholder_image_2)
                                .into(ivCountry)
                        }

                        // This label is also the view the header holder listens on to select the
                        // whole country.
                        tvCountry.text = context.getString(R.string.a_friday_leaving_from)
                        tvTabTitle.text = countryLocation?.name


                    }

                }
            }

            is LocationItemViewHolder -> {
                // The last row hides its grid line. With 5 cities, position 5 is the last one.
                val isLast = if (country.cityLocationList != null) (position == country.cityLocationList!!.size) else false
                // The position is shifted by one because row 0 is the header, so position 1 maps
                // to the first city.
                val tmpCity = if (country.cityLocationList != null) country.cityLocationList!![position - 1] else null
                // Only areas whose parentId matches this city's id are kept. For example, if 3 of
                // 10 areas belong to the city, three tags are drawn.
                val tmpArea = if (country.areaLocationList != null) country.areaLocationList!!.filter { it.parentId == tmpCity?.id } else null

                holder.apply {

                    holder.cityLocation = tmpCity
                    // The list is cleared before refilling because the holder is recycled and
                    // would otherwise keep the areas of the row it showed before.
                    holder.areaLocations.clear()
                    holder.areaLocations.addAll(tmpArea?.toMutableList() ?: arrayListOf())
                    holder.isLast = isLast

                    with(binding) {
                        tvCity.text = holder.cityLocation?.name

                        if (holder.isLast) ivGrid.visibility = View.INVISIBLE
                        else ivGrid.visibility = View.VISIBLE

                        // Old tags are removed for the same reason, since each bind adds a fresh
                        // set.
                        flArea.removeAllViews()
                        holder.areaLocations.forEachIndexed { _, data ->
                            val name = when (data.name == DefaultDataLocationTag.AREA.tag) {
                                // The placeholder area tagged AREA shows the localized details
                                // label instead of its name. Any other area needs a non-null name
                                // because of the !! below.
                                true -> context.getString(R.string.location_details)
                                else -> data.name
                            }!!
                            val areaTextBinding = TagViewBinding.inflate(LayoutInflater.from(context))
                            // 14dp converted to pixels
                            val textSize = 14 * context.resources.displayMetrics.density
                            areaTextBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                            areaTextBinding.tvTitle.text = name
                            // The area is stored in the view's tag, which is how the holder's
                            // onClick knows which area was tapped.
                            areaTextBinding.root.tag = data
                            areaTextBinding.root.setOnClickListener(holder)
                            flArea.addView(areaTextBinding.root)
                        }
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Every holder gets the same listener. The city holder also receives the country so it
            // can include it in its gaBuilder calls.
            0 -> LocationHeaderViewHolder(context, LocationHeaderViewItemBinding.inflate(inflater,parent, false),listener)
            else -> LocationItemViewHolder(context, LocationViewItemBinding.inflate(inflater,parent, false),listener, mData)
        }


    }
}
