/*
 * Binds paged itinerary items into flight result cards and reports views of recommended cards to
 * analytics. Each bind stores the item on the holder, then fills the card from that stored item:
 * recommended styling, a count line, a price label, the outbound leg and, only when an inbound leg
 * exists, the return leg. Airline logos load asynchronously through a Coil loader built at bind
 * time, with SVG support. When a card's view is attached to the window, the adapter reads the item
 * saved during binding and logs an advert event through the listener.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.ImageRequest

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.databinding.FlightSearchByLocationItemBinding

/**
 * Items are compared with ItineraryDiffCallback so paging updates only redraw changed cards;
 * context may be null, and new holders then use the parent view's context.
 */
class FlightSearchByLocationItemAdapter(
    val context: Context?,
    val mListener: FlightSearchByLocationCallback) :
    PagingDataAdapter<ItineraryItem,
            FlightSearchByLocationItemViewHolder> (ItineraryDiffCallback()) {

    override fun onBindViewHolder(holder: FlightSearchByLocationItemViewHolder, position: Int) {
        // getItem returns null for a paging placeholder that has not loaded yet, and binding is
        // then skipped entirely.
        val data: ItineraryItem = getItem(position) ?: return
        // Saved on the holder so onViewAttachedToWindow can read the same item later.
        holder.itineraryItem = data

        // Every flag is set on each bind, true or false, so a recycled holder never keeps the
        // recommended look of its previous item.
        holder.binding.selectionBackground.isSelected = data.isRecommand
        holder.binding.selectionFrame.isSelected = data.isRecommand
        holder.binding.selectionHeader.isSelected = data.isRecommand
        holder.binding.selectionFooter.isSelected = data.isRecommand

        holder.binding.selectedIcon.visibility = if (data.isRecommand) View.VISIBLE else View.GONE
        holder.binding.selectedLabel.visibility = if (data.isRecommand) View.VISIBLE else View.GONE
        holder.binding.selectedTopLine.visibility = if (data.isRecommand) View.VISIBLE else View.GONE
        holder.binding.selectedBottomLine.visibility = if (data.isRecommand) View.VISIBLE else View.GONE

        // A null value counts as 0 and shows empty text; for example 3 turns "%i" in the string
        // resource into "3".
        val count = holder.itineraryItem?.agentsLogo ?: 0
        holder.binding.recommendCountText.text = if (count == 0) ""
        else holder.mContext.getString(R.string.flight_stop_count_more).replace("%i", count.toString())

        // The price string replaces "%i" in the label resource; a null price inserts an empty
        // string.
        val label = holder.itineraryItem?.totalPrice ?: ""
        val fieldText = holder.mContext.getString(R.string.flight_field_label).replace("%i", label)
        // The span covers only the range from length minus 1 to length, so the formatted label
        // must have at least one character; a 10-character label gets the span at 9..10, sized 12
        // in dp units.
        val spannableText = SpannableString(fieldText)
        // Last character is drawn smaller
        spannableText.setSpan(
            AbsoluteSizeSpan(12, true),
            fieldText.length - 1,
            fieldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.binding.labelText.text = spannableText

        /**
         * 去程班機圖片
         * */
        val departureFlightImgUrl = holder.itineraryItem?.outbound?.logo ?: ""
        // Without a logo URL no request is made and the default airline icon is shown directly.
        if (departureFlightImgUrl.isEmpty()) {
            holder.binding.departureAirlineImage.setImageResource(R.drawable.ic_airline_default)
        } else {
            // A new loader is built per bind; ignoring cache headers keeps responses cached
            // whatever the server says, with memory capped at 25% and disk at 2% under
            // cacheDir/image_cache.
            val loaderBuilder = ImageLoader.Builder(holder.mContext)
            loaderBuilder.respectCacheHeaders(false)
            loaderBuilder.crossfade(250)
            loaderBuilder.components {
                add(SvgDecoder.Factory())
            }
            loaderBuilder.memoryCache {
                MemoryCache.Builder(holder.mContext).maxSizePercent(0.25).build()
            }
            loaderBuilder.diskCache {
                DiskCache.Builder()
                    .directory(holder.mContext.cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }
            // Placeholder and error use the same default icon, so a failed load looks like a
            // missing logo.
            loaderBuilder.placeholder(R.drawable.ic_airline_default)
            loaderBuilder.error(R.drawable.ic_airline_default)
            val loader = loaderBuilder.build()
            val request = ImageRequest.Builder(holder.binding.departureAirlineImage.context)
            request.data(departureFlightImgUrl)
            // Hardware bitmaps are disabled, so the decoded logo is a software bitmap.
            request.allowHardware(false)
            request.crossfade(true)
            request.target(holder.binding.departureAirlineImage)
            // The request runs asynchronously and delivers the image into the departure airline
            // view when done.
            loader.enqueue(request.build())
        }

        val departureAirline = holder.itineraryItem?.outbound?.airline ?: ""
        holder.binding.departureAirlineText.text = departureAirline

        val departureOrigin = holder.itineraryItem?.outbound?.departure ?: ""
        holder.binding.departureOriginText.text = departureOrigin

        val departureDestination = holder.itineraryItem?.outbound?.arrival ?: ""
        holder.binding.departureDestinationText.text = departureDestination

        // Offsets format as 1 to "+1", 0 to empty text, and -2 to "-2", because toString keeps the
        // minus sign.
        val departureDayOffset = holder.itineraryItem?.outbound?.greenDays ?: 0
        val departureDayText = if (departureDayOffset > 0) "+$departureDayOffset" else (if (departureDayOffset == 0) "" else departureDayOffset.toString())
        holder.binding.departureDayOffsetText.text = departureDayText

        val departureTimeText = holder.itineraryItem?.outbound?.departureTime ?: ""
        holder.binding.departureDepartureTimeText.text = departureTimeText

        val arrivalTimeText = holder.itineraryItem?.outbound?.arrivalTime ?: ""
        holder.binding.departureArrivalTimeText.text = arrivalTimeText

        // Missing values become 0; hours 2 and minutes 5 replace "%i" with "2" and "%y" with "5"
        // in the same resource.
        val hours = holder.itineraryItem?.outbound?.yellowHours ?: 0
        val minutes = holder.itineraryItem?.outbound?.yellowMinutes ?: 0
        val hourText = holder.mContext.getString(R.string.flight_hour_minute)
            .replace("%i", hours.toString())
            .replace("%y", minutes.toString())
        holder.binding.departureDurationText.text = hourText

        val departureStopCount = holder.itineraryItem?.outbound?.numberOfFlights ?: 0
        // Zero flights is shown as direct; both branches set text colour, so a recycled view never
        // keeps the other colour.
        if (departureStopCount == 0) {
            holder.binding.departureStopText.text = holder.mContext.getString(R.string.flight_direct)
            holder.binding.departureStopText.setTextColor(holder.mContext.getColor(R.color.hex_3346ACDA))
            // The same count passes to the holder, so a direct flight gives 0.
            holder.updateDepartureVisibility(0)
        } else {
            holder.binding.departureStopText.setTextColor(holder.mContext.getColor(R.color.hex_DC9389))
            holder.binding.departureStopText.text =
                holder.mContext.getString(R.string.flight_stop_count).replace("%i", departureStopCount.toString())
            holder.updateDepartureVisibility(departureStopCount)
        }

        /**
         * 回程班機圖片
         * */
        val isExistReturnFlight = holder.itineraryItem?.inbound != null
        // Whether the return leg exists depends only on inbound being non-null, and this one value
        // drives every return view below.
        val returnVisibility = if (isExistReturnFlight) View.VISIBLE else View.GONE
        holder.binding.returnAirlineImage.visibility = returnVisibility
        holder.binding.returnAirlineText.visibility = returnVisibility
        holder.binding.returnDayOffsetText.visibility = returnVisibility
        holder.binding.returnDivider.visibility = returnVisibility
        holder.binding.returnOriginText.visibility = returnVisibility
        holder.binding.returnDepartureTimeText.visibility = returnVisibility
        holder.binding.returnDestinationText.visibility = returnVisibility
        holder.binding.returnArrivalTimeText.visibility = returnVisibility
        holder.binding.returnDurationText.visibility = returnVisibility
        holder.binding.returnStopText.visibility = returnVisibility
        // With no return leg, the holder still gets 0, the same value a direct return passes.
        if (!isExistReturnFlight) holder.updateReturnVisibility(0)

        // The return leg repeats the outbound steps on the inbound data, with its own views.
        if (isExistReturnFlight) {
            val returnFlightImgUrl = holder.itineraryItem?.inbound?.logo ?: ""
            if (returnFlightImgUrl.isEmpty()) {
                holder.binding.returnAirlineImage.setImageResource(R.drawable.ic_airline_default)
            } else {
                // The loader setup matches the outbound one, so both logos share the same cache
                // directory and limits.
                val loaderBuilder = ImageLoader.Builder(holder.mContext)
                loaderBuilder.respectCacheHeaders(false)
                loaderBuilder.crossfade(250)
                loaderBuilder.components {
                    add(SvgDecoder.Factory())
                }
                loaderBuilder.memoryCache {
                    MemoryCache.Builder(holder.mContext).maxSizePercent(0.25).build()
                }
                loaderBuilder.diskCache {
                    DiskCache.Builder()
                        .directory(holder.mContext.cacheDir.resolve("image_cache"))
                        .maxSizePercent(0.02)
                        .build()
                }
                loaderBuilder.placeholder(R.drawable.ic_airline_default)
                loaderBuilder.error(R.drawable.ic_airline_default)
                val loader = loaderBuilder.build()
                val request = ImageRequest.Builder(holder.binding.returnAirlineImage.context)
                request.data(returnFlightImgUrl)
                request.allowHardware(false)
                request.crossfade(true)
                request.target(holder.binding.returnAirlineImage)
                loader.enqueue(request.build())
            }

            val returnAirline = holder.itineraryItem?.inbound?.airline ?: ""
            holder.binding.returnAirlineText.text = returnAirline

            val returnOrigin = holder.itineraryItem?.inbound?.departure ?: ""
            holder.binding.returnOriginText.text = returnOrigin

            val returnDestination = holder.itineraryItem?.inbound?.arrival ?: ""
            holder.binding.returnDestinationText.text = returnDestination

            val returnDayOffset = holder.itineraryItem?.inbound?.greenDays ?: 0
            // Same offset formatting as outbound: positive gets "+", zero is empty, negative keeps
            // its sign.
            holder.binding.returnDayOffsetText.text = if (returnDayOffset > 0) "+$returnDayOffset" else (if (returnDayOffset == 0) "" else returnDayOffset.toString())

            val returnDepartureTime = holder.itineraryItem?.inbound?.departureTime ?: ""
            holder.binding.returnDepartureTimeText.text = returnDepartureTime

            val returnArrivalTime = holder.itineraryItem?.inbound?.arrivalTime ?: ""
            holder.binding.returnArrivalTimeText.text = returnArrivalTime

            val rehours = holder.itineraryItem?.inbound?.yellowHours ?: 0
            val reminutes = holder.itineraryItem?.inbound?.yellowMinutes ?: 0
            // Uses the same hour and minute resource as outbound, for example 1 and 40 filling
            // "%i" and "%y".
            holder.binding.returnDurationText.text = holder.mContext.getString(R.string.flight_hour_minute).replace("%i", rehours.toString()).replace("%y", reminutes.toString())

            val returnStopCount = holder.itineraryItem?.inbound?.numberOfFlights ?: 0
            // Zero flights gives the direct text and colour; otherwise the count fills the stop
            // resource and goes to the holder.
            if (returnStopCount == 0) {
                holder.binding.returnStopText.text = holder.mContext.getString(R.string.flight_direct)
                holder.binding.returnStopText.setTextColor(holder.mContext.getColor(R.color.hex_3346ACDA))
                holder.updateReturnVisibility(0)
            } else {
                holder.binding.returnStopText.setTextColor(holder.mContext.getColor(R.color.hex_DC9389))
                holder.binding.returnStopText.text =
                    holder.mContext.getString(R.string.flight_stop_count).replace("%i", returnStopCount.toString())
                holder.updateReturnVisibility(returnStopCount)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightSearchByLocationItemViewHolder {
        val binding = FlightSearchByLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The adapter's context wins when given; otherwise the parent's context is used.
        return FlightSearchByLocationItemViewHolder(context ?: parent.context, binding, mListener)
    }

    /**
     * Logging is driven by attachment, not binding, so a recommended card logs again each time its
     * view is re-attached while scrolling.
     */
    override fun onViewAttachedToWindow(holder: FlightSearchByLocationItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itineraryItem?.isRecommand == true) {
            // Without originalData nothing is logged.
            val itineraryItem = holder.itineraryItem?.originalData ?: return
            // This cast smart-casts mListener for the lines below and throws ClassCastException
            // unless the listener is a FlightSearchByLocationDialogFragment.
            mListener as FlightSearchByLocationDialogFragment
            // Airline names of all flights are joined with ";", so two flights give "A;B", and a
            // null flight list gives empty text.
            val flightCompany = itineraryItem.flights?.map { it.airlineCompanyName }?.joinToString(";") ?: ""
            // Missing schedule table fields are sent as empty strings rather than skipping the
            // event.
            mListener.onLogAdvertiseGA(
                flightCompanyName = flightCompany,
                adType = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_FIND_FLIGHT_RECOMMEND_AD,
                travelTableID = mListener.travelScheduleTable?.id ?: "",
                startDate = mListener.travelScheduleTable?.startDate ?: "",
                endDate = mListener.travelScheduleTable?.endDate ?: ""
            )
        }
    }
}
