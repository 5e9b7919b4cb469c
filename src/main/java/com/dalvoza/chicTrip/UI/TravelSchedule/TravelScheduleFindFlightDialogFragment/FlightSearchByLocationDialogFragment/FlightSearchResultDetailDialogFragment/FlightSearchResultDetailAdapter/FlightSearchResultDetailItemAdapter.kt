/*
 * Fills each flight-segment row of a paged list with the airline logo, flight label, departure and
 * arrival airport, terminal and time, and the flight duration; every row except the last also
 * shows layover details. Each bind reads the item at its position and the one after it, and stores
 * them in the holder's segment, nextSegment and hasNextSegment fields. Those fields decide whether
 * the timeline stretches, whether the transfer views show, and which colours the first and last
 * times get. Localised texts are filled by plain replace calls on the %i, %y and %x markers.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchResultDetailDialogFragment.FlightSearchResultDetailAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.paging.PagingDataAdapter
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationSegmentsTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.FlightSearchResultDetailItemBinding
import java.text.SimpleDateFormat

/**
 * 機票搜尋明細內容 RecyclerView Adapter
 */
class FlightSearchResultDetailItemAdapter(val context: Context) :
    PagingDataAdapter<SkyScannerFlightsSearchByLocationSegmentsTable, FlightSearchResultDetailItemViewHolder>(SegmentDiffCallback()) {

    /**
     * Every view is set on every bind, both when shown and when hidden, because recycled holders
     * keep the state of their previous row.
     */
    override fun onBindViewHolder(holder: FlightSearchResultDetailItemViewHolder, position: Int) {
        holder.apply {
            // segment can be null, so each field below falls back to "" or 0, and a null row shows
            // the default logo and blank texts.
            segment = getItem(position)
            //如果有錯誤必然出現在此，這裡需要確認是否有下一筆 segment 以確認餘下內容
            nextSegment = try { getItem(position+1) } catch (e: Exception) { null }
            hasNextSegment = nextSegment!=null
            // Both the parser and the HH:mm formatter use the default time zone, so the clock
            // digits pass through unchanged: a time part of 08:30:05 shows as 08:30.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") //建立格式轉換工具
            var tempString = ""

            //載入空橫封面圖
            tempString = segment?.airlineCompanyImageUrl ?: ""
            // A blank URL sets the default icon directly and builds no loader.
            if (tempString.isEmpty()) {
                binding.airportImageView.setImageResource(R.drawable.ic_airline_default)
            }
            //載入航空公司圖像
            else {
                //設定 Coil 磁碟與記憶體快取策略
                //建立淡入淡出圖片載入器
                ImageLoader.Builder(mContext).apply {
                    // The second crossfade call sets the fade to 250 ms, and SvgDecoder lets SVG
                    // logo URLs decode.
                    crossfade(true); crossfade(250); components {
                    add(SvgDecoder.Factory())
                }
                    // Coil calls these builders only when it needs the caches; the factories take
                    // the holder so they can reach mContext.
                    memoryCache { AirlineMemoryCacheFactory(holder).invoke() }
                    diskCache { AirlineDiskCacheFactory(holder).invoke() }
                    // A failed or still-pending load shows the same default icon.
                    error(R.drawable.ic_airline_default); placeholder(R.drawable.ic_airline_default)
                }.build().apply {
                    ImageRequest.Builder(binding.airportImageView.context).apply {
                        // Hardware bitmaps are turned off, the empty transformations() call leaves
                        // the image unchanged, and enqueue loads asynchronously into the image
                        // view.
                        allowHardware(false); data(tempString); transformations(); target(binding.airportImageView)
                    }.build().apply { enqueue(this) }
                }
            }

            //設定飛機名稱則飛機班次
            tempString = segment?.airlineCompanyName ?: ""
            (segment?.flightIata ?: "").let {
                val flightNumber = segment?.flightNumber ?: ""
                // With a name, IATA "XY" and number "123", the label is "name．XY123". With no name
                // it is "XY123". With no number only the name remains, even when an IATA code is
                // present.
                tempString = if (tempString.isNotEmpty() &&
                    flightNumber.isNotEmpty()) "$tempString．$it$flightNumber"
                else if (tempString.isEmpty() &&
                         flightNumber.isNotEmpty()) "$it$flightNumber"
                else tempString
            }
            binding.airlineTextView.text = tempString

            //設定起飛機場
            tempString = segment?.departureAirportName ?: ""
            (segment?.departureAirportIata ?: "").let {
                tempString = if (tempString.isNotEmpty() && it.isNotEmpty()) {
                    // A name longer than 8 characters keeps only its first 6, followed by "...",
                    // the "．" separator and the code. A name of 8 characters or fewer stays whole.
                    if (tempString.length>8)  "${tempString.subSequence(0,6)}...．$it"
                    else                              "$tempString．$it"
                }
                else if (tempString.isEmpty() && it.isNotEmpty()) it
                else tempString
            }
            binding.departureAirportTextView.text = tempString

            //設定起飛航廈
            tempString = segment?.departureTerminal ?: ""
            // The terminal view is shown only when the segment has a terminal, and is hidden
            // otherwise.
            if (tempString.isNotEmpty()) {
                binding.departureTerminalTextView.apply {
                    text = "$tempString${holder.mContext.getString(R.string.flight_next_day)}"
                    visibility = View.VISIBLE
                }
            } else binding.departureTerminalTextView.visibility = View.GONE

            //設定起飛時間
            tempString = segment?.departureTime ?: ""
            // An unparsable time throws inside the try and blanks the text instead of crashing the
            // bind.
            if (tempString.isNotEmpty()) {
                try {
                    val time      = dateFormat.parse(tempString)
                    val timeFormat= SimpleDateFormat("HH:mm")
                    val timeString= timeFormat.format(time)
                    binding.departureTimeTextView.text= "$timeString ${holder.mContext.getString(R.string.flight_departure_label)}"
                } catch (e: Exception) { binding.departureTimeTextView.text = "" }
            } else binding.departureTimeTextView.text = ""

            //設定預計飛行時間
            (segment?.flightDuration ?: 0).let {
                // Minutes are split by integer division: 135 gives "2" for %i and "15" for %y; a
                // null duration shows 0 and 0.
                val hour   = it/60
                val minute = it%60
                binding.flightDurationTextView.text= holder.mContext.getString(R.string.flight_duration)
                                              .replace("%i",hour.toString())
                                              .replace("%y",minute.toString())
            }

            //設定降落機場
            tempString = segment?.arrivalAirportName ?: ""
            (segment?.arrivalAirportIata ?: "").let {
                // Uses the same shortening and fallback rules as the departure airport.
                tempString = if (tempString.isNotEmpty() && it.isNotEmpty()) {
                    if (tempString.length>8)  "${tempString.subSequence(0,6)}...．$it"
                    else                              "$tempString．$it"
                }
                else if (tempString.isEmpty() && it.isNotEmpty()) it
                else tempString
            }
            binding.arrivalAirportTextView.text = tempString

            //設定降落航廈
            tempString = segment?.arrivalTerminal ?: ""
            // Shown or hidden by the same rule as the departure terminal.
            if (tempString.isNotEmpty()) {
                binding.arrivalTerminalTextView.apply {
                    text = "$tempString${holder.mContext.getString(R.string.flight_next_day)}"
                    visibility = View.VISIBLE
                }
            } else binding.arrivalTerminalTextView.visibility = View.GONE

            //設定降落時間
            tempString = segment?.arrivalTime ?: ""
            // Parsed and formatted as the departure time is, with the arrival label appended.
            if (tempString.isNotEmpty()) {
                try {
                    val time      = dateFormat.parse(tempString)
                    val timeFormat= SimpleDateFormat("HH:mm")
                    val timeString= timeFormat.format(time)
                    binding.arrivalTimeTextView.text= "$timeString ${holder.mContext.getString(R.string.flight_arrival_label)}"
                } catch (e: Exception) { binding.arrivalTimeTextView.text = "" }
            } else binding.arrivalTimeTextView.text = ""

            //若有下一個 segment 則持續其他內容，若無則資料內容結束
            if (hasNextSegment) {
                //置換下個 segment 是否為機場切換
                val changeAirport: Boolean = nextSegment?.isChangeAirport ?: false
                //置換下個 segment 是否為航廈切換
                val changeTerminal: Boolean= nextSegment?.isChangeTerminal ?: false
                //置換下個 segment 是否為長時間轉機
                val longStay: Boolean      = nextSegment?.isLongStay ?: false
                //開啟中間轉機過程資訊顯示
                binding.timelineView.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).also { it.height = -1 }.apply {layoutParams = this }
                }
                // The timeline above has just been set to height -1 (MATCH_PARENT), so it runs
                // through the transfer area now made visible.
                binding.transferView.visibility = View.VISIBLE
                binding.transferInfoTextView.visibility = View.VISIBLE
                //設定再飛機抵達至下次起飛期間待機多久
                val stayDuration = nextSegment?.stayDuration ?: 0
                // The layover in minutes comes from the next segment: 95 gives "1" and "35". %x is
                // that segment's departure airport, which is where the layover happens.
                val hour   = stayDuration/60
                val minute = stayDuration%60
                val message= holder.mContext.getString(R.string.flight_layover_message)
                                           .replace("%x", nextSegment?.departureAirportName ?: "")
                                           .replace("%i",hour  .toString())
                                           .replace("%y",minute.toString())
                var notice = ""
                // Later assignments overwrite earlier ones, so at most one notice shows: an
                // airport change wins over a terminal change, which wins over a long stay.
                if (longStay)      notice = holder.mContext.getString(R.string.flight_long_stay_notice)
                if (changeTerminal)notice = holder.mContext.getString(R.string.flight_change_terminal_notice)
                if (changeAirport) notice = holder.mContext.getString(R.string.flight_change_airport_notice)
                //判定說明字串是否存在，若存在則將說明則另外呈現
                val spannable: Spannable?
                if (notice.isNotEmpty()) {
                    // The span starts at boundary + 1 so the "．" separator stays uncoloured. For a
                    // 20-character message, the colour covers from index 21 to the end.
                    val boundary   = message.length
                    val fullMessage = "$message．$notice"
                    spannable = SpannableString(fullMessage)
                    spannable.setSpan(
                        ForegroundColorSpan(getColor(holder.mContext, R.color.hex_D33425)),
                        boundary + 1,
                        fullMessage.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Without a notice the message is shown as it is, with no colouring.
                    spannable = SpannableString(message)
                }
                //設定待機活動
                binding.transferInfoTextView.text = spannable
            } else {
                //關閉中間轉機過程資訊顯示
                binding.timelineView.apply {
                    (layoutParams as ConstraintLayout.LayoutParams).also { it.height = holder.mContext.resources.getDimensionPixelSize(R.dimen._17sdp) }.apply { layoutParams = this }
                    height
                }
                // On the last leg the timeline gets a fixed _17sdp height and both transfer views
                // are hidden. After this, the first row's departure time and the last row's
                // arrival time take a different colour from the others.
                binding.transferView.visibility = View.GONE
                binding.transferInfoTextView.visibility = View.GONE
            }
            //設定起飛時間顏色
            if (holder.bindingAdapterPosition == 0) binding.departureTimeTextView.setTextColor(mContext.getColor(R.color.hex_331C202B))
            else                                    binding.departureTimeTextView.setTextColor(mContext.getColor(R.color.hex_1C202B))
            //設定降落時間顏色
            if (!hasNextSegment)                    binding.arrivalTimeTextView.setTextColor(mContext.getColor(R.color.hex_331C202B))
            else                                    binding.arrivalTimeTextView.setTextColor(mContext.getColor(R.color.hex_1C202B))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightSearchResultDetailItemViewHolder {
        val binding = FlightSearchResultDetailItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        // The holder gets the adapter's context, not the parent's. Its strings, colours and image
        // caches all come from that context.
        val holder = FlightSearchResultDetailItemViewHolder(context, binding)
        return holder
    }
}
