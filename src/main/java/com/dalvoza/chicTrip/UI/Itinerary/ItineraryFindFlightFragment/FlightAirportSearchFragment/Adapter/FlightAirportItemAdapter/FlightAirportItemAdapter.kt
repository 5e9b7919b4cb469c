/*
 * Shows paged airport search results, one row per FlightEntity, with the part of each row that
 * matches the search keyword drawn in a highlight colour. The keyword and click callback are fixed
 * at construction, so a different query needs a new adapter; each ViewHolder is handed the same
 * keyword and callback when created. On bind, the entity is stored on the holder first, then the
 * name line and the country line are built as spannable text. Item diffing is handled by
 * MultiTypeDiffCallback.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAirportSearchFragment.Adapter.FlightAirportItemAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.DataModel.FlightEntity
import com.dalvoza.chicTrip.databinding.FlightAirportItemBinding
import androidx.recyclerview.widget.DiffUtil
import diff.MultiTypeDiffCallback
import androidx.core.content.ContextCompat

/**
 * 負責顯示機場搜尋結果的分頁適配器
 */
class FlightAirportItemAdapter(
    private val context: Context,
    private val mKeyword: String,
    private val onItemClick: (FlightEntity) -> Unit
) : PagingDataAdapter<FlightEntity, FlightAirportItemViewHolder>(
    MultiTypeDiffCallback<FlightEntity>(8)
) {
    /**
     * 在這個方法裡我們：
     *      1. 使用佈局加載視圖
     *      2. 實例化一個新的ViewHolder
     * 資料會在 onBindViewHolder 中綁定。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightAirportItemViewHolder =
        FlightAirportItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            // Each holder sets its click listener once here; the entity it reports is whatever
            // onBindViewHolder last stored in mAirport.
            FlightAirportItemViewHolder(context, this, mKeyword, onItemClick)
        }

    /**
     * 綁定機場名稱與國家名稱，並以顏色標示符合關鍵字的部分
     */
    override fun onBindViewHolder(holder: FlightAirportItemViewHolder, position: Int) {
        // getItem returns null for a paging placeholder slot, and nothing is bound in that case;
        // otherwise mAirport is set before anything else, since the lateinit field is read by the
        // click listener and by the country lookup below.
        getItem(position)?.let { entity ->
            // 將機場資料傳給 ViewHolder
            holder.mAirport = entity
            val airportName = entity.airportName
            val iata = entity.iata
            // Name and code are joined with a middle dot when both exist, e.g. "Taoyuan" and "TPE"
            // give "Taoyuan・TPE"; an empty name with "TPE" gives "TPE"; otherwise the name alone
            // is shown, which may be empty.
            val search = if (airportName.isNotEmpty() && iata.isNotEmpty()) {
                "$airportName・$iata"
            } else if (airportName.isEmpty() && iata.isNotEmpty()) {
                iata
            } else {
                airportName
            }
            val spannableString = SpannableString(search)
            // Only the first case-insensitive match is coloured, e.g. keyword "tp" in
            // "Taoyuan・TPE": the lowercased text is "taoyuan・tpe", indexOf gives 8, and the span
            // covers 8 up to 10, which is "TP".
            if (search.contains(mKeyword, ignoreCase = true)) {
                val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(holder.mContext, R.color.hex_089CF7))
                val indexStart = search.lowercase().indexOf(mKeyword.lowercase())
                // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the span start takes the
                // colour and text at the end does not.
                spannableString.setSpan(foregroundColorSpan, indexStart, indexStart + mKeyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            holder.binding.airportName.setText(spannableString)
            // The country is read back through holder.mAirport, which was just set to this entity,
            // and is highlighted in the same way as the name.
            val countryName = holder.mAirport.countryName
            val countrySpannableString = SpannableString(countryName)
            if (countryName.contains(mKeyword, ignoreCase = true)) {
                val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(holder.mContext, R.color.hex_089CF7))
                val indexStart = countryName.lowercase().indexOf(mKeyword.lowercase())
                countrySpannableString.setSpan(foregroundColorSpan, indexStart, indexStart + mKeyword.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            holder.binding.countryName.setText(countrySpannableString)
        }
    }
}
