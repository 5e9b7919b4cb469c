/*
 * Fills one transit row entirely in its constructor. It first routes row clicks to the callback.
 * It then copies the line's icon, name, duration and colour, plus the leg's stops, headsign, stop
 * count and fare, into the binding. Last, it applies the top margin to the row's layout params.
 * Nothing is refreshed afterwards.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailTransitItemAdapter

import android.content.Context
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteTransitDetailList
import com.dalvoza.chicTrip.databinding.TsdRouteTransitItemBinding

class TSDRouteDetailTransitItemViewHolder(context: Context, transitDetail: TSDRouteTransitDetailList,
                                          topMargin: Int, binding: TsdRouteTransitItemBinding,
                                          val onItemClick: () -> Unit): RecyclerView.ViewHolder(binding.root) {
    init {

        itemView.setOnClickListener {
            onItemClick()
        }

        // Inside this block, bare names such as iconUrl, name, duration and borderColor come from
        // transitDetail.line, while leg fields are read through transitDetail.
        transitDetail.line.apply {

            /**
             * 捷運圖標
             */
            binding.lineIconImage.load(iconUrl) {

                crossfade(250)
                placeholder(R.drawable.ic_place_holder)
                allowHardware(false)
                allowConversionToBitmap(true)
            }

            /**
             * 捷運線名稱
             */
            binding.lineNameText.text = name

            /**
             * 出發站名稱 (大安)
             */
            binding.departureStopText.text = transitDetail.departureStop

            /**
             * 抵達站名稱 (市政府)
             */
            binding.arrivalStopText.text = transitDetail.arrivalStop

            /**
             * 行車時間為 五分鐘
             */
            binding.durationText.text = if(transitDetail.fareValue <= defaultValue) {
                "$duration${context.getString(R.string.minutes_title)}"
            } else {
                // A fare above defaultValue switches to a template whose %i and %y markers get the
                // duration and fare. For example, duration 5 and fare 25 substitute 5 and 25.
                context.getString(R.string.car_need_time_and_fare)
                    .replace("%i", "$duration")
                    .replace("%y", "${transitDetail.fareValue}")
            }

            // %i becomes the stop count, and that text is appended to the headsign in parentheses.
            val transitStopsText = context.getString(R.string.stops_by_stop_count)
                .replace("%i", "${transitDetail.numStops}")
            binding.headsignText.text = "${transitDetail.headsign}(${transitStopsText})"

            /**
             * 捷運色 (ffb200)
             */
            binding.lineColorCard.setCardBackgroundColor(Color.parseColor(borderColor))

            // The cast relies on the row having RecyclerView params, which it does because the
            // binding was inflated against the RecyclerView parent. Assigning the params back
            // makes the new margin take effect.
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            params.topMargin = topMargin

            itemView.layoutParams = params
        }
    }

    companion object {
        /**
         * Fares at or below this value show the duration alone, with no fare.
         */
        const val defaultValue = 0
    }
}
