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
import coil.decode.t
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.ImageRequest

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationDialogFragment
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.databinding.FlightSearchByLocationItemBinding

class FlightSearchByLocationItemAdapter(
    val context: Context?,
    val mListener: FlightSearchByLocationCallback) :
    PagingDataAdapter<ItineraryItem,
            FlightSearchByLocationItemViewHolder> (ItineraryDiffCallback()) {

    override fun onBindViewHolder(holder: FlightSearchByLocationItemViewHolder, position: Int) {
        // With placeholders enabled, getItem returns null for pages not yet loaded. The holder
        // then keeps whatever it showed before.
        val data: ItineraryItem = getItem(position) ?: return
        // The bound item is kept on the holder because onViewAttachedToWindow reads it later, and
        // it has no position to look up.
        holder.imageLoader = data

        holder.binding.selectionBackground.isSelected = data.isSelected
        holder.binding.selectionFrame.isSelected = data.isSelected
        holder.binding.selectionHeader.isSelected = data.isSelected
        holder.binding.selectionFooter.isSelected = data.isSelected

        holder.binding.selectedIcon.visibility = if (data.isSelected) View.VISIBLE else View.GONE
        holder.binding.selectedLabel.visibility = if (data.isSelected) View.VISIBLE else View.GONE
        holder.binding.selectedTopLine.visibility = if (data.isSelected) View.VISIBLE else View.GONE
        holder.binding.selectedBottomLine.visibility = if (data.isSelected) View.VISIBLE else View.GONE

        // A count of 0, including a missing item, leaves the recommend text empty rather than
        // showing zero.
        val count = holder.imageLoader?.count ?: 0
        holder.binding.recommendCountText.text = if (count == 0) ""
        else holder.context.getString(2131952652).replace("%i", count.toString())

        val label = holder.imageLoader?.label ?: ""
        val fieldText = holder.context.getString(2131952654).replace("%i", label)
        // setSpan covers the range from length - 1 to length, so the formatted text must not be
        // empty. An empty text gives a start of -1 and setSpan throws. The size 12 is in dp
        // because the second argument is true.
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
        val departureFlightImgUrl = holder.imageLoader?.departureFlight?.imageUrl ?: ""
        // An empty or missing URL shows the placeholder resource and sends no request.
        if (departureFlightImgUrl.isEmpty()) {
            holder.binding.departureAirlineImage.setImageResource(2131231512)
        } else {
            // Both loaders write to the same "image_cache" directory, capped at 2% of disk. The
            // memory cache takes up to 25% of available app memory.
            val loaderBuilder = ImageLoader.Builder(holder.context)
            loaderBuilder.b()
            loaderBuilder.c(250)
            loaderBuilder.components {
                add(t())
            }
            loaderBuilder.memoryCache {
                MemoryCache.Builder(holder.context).maxSizePercent(0.25).build()
            }
            loaderBuilder.diskCache {
                DiskCache.Builder()
                    .directory(holder.context.cacheDir.resolve("image_cache"))
                    .maxSizePercent(0.02)
                    .build()
            }
            loaderBuilder.f(2131231512)
            loaderBuilder.d(2131231512)
            val loader = loaderBuilder.build()
            val request = ImageRequest.Builder(holder.binding.departureAirlineImage.context)
            request.data(departureFlightImgUrl)
            // The request asks Coil for a software bitmap instead of a hardware one.
            request.allowHardware(false)
            request.e()
            request.target(holder.binding.departureAirlineImage)
            loader.enqueue(request.build())
        }

        val departureAirline = holder.imageLoader?.departureFlight?.airline ?: ""
        holder.binding.departureAirlineText.text = departureAirline

        val departureOrigin = holder.imageLoader?.departureFlight?.origin ?: ""
        holder.binding.departureOriginText.text = departureOrigin

        val departureDestination = holder.imageLoader?.departureFlight?.destination ?: ""
        holder.binding.departureDestinationText.text = departureDestination

        val departureDayOffset = holder.imageLoader?.departureFlight?.dayOffset ?: 0
        // The offset becomes text like this: 1 gives "+1", 0 gives an empty string, and -2 gives
        // "-2".
        val departureDayText = if (departureDayOffset > 0) "+$departureDayOffset" else (if (departureDayOffset == 0) "" else departureDayOffset.toString())
        holder.binding.departureDayOffsetText.text = departureDayText

        val departureTimeText = holder.imageLoader?.departureFlight?.departureTime ?: ""
        holder.binding.departureDepartureTimeText.text = departureTimeText

        val arrivalTimeText = holder.imageLoader?.departureFlight?.arrivalTime ?: ""
        holder.binding.departureArrivalTimeText.text = arrivalTimeText

        val hours = holder.imageLoader?.departureFlight?.hours ?: 0
        val minutes = holder.imageLoader?.departureFlight?.minutes ?: 0
        // In the template, %i is replaced by hours and %y by minutes, with no zero padding. For
        // example, 2 h 5 min gives "2" and "5".
        val hourText = holder.context.getString(2131952120)
            .replace("%i", hours.toString())
            .replace("%y", minutes.toString())
        holder.binding.departureDurationText.text = hourText

        val departureStopCount = holder.imageLoader?.departureFlight?.stopCount ?: 0
        // Only 0 counts as non-stop. Any other value, including a negative one, uses the
        // stop-count text and its colour.
        if (departureStopCount == 0) {
            holder.binding.departureStopText.text = holder.context.getString(2131951943)
            holder.binding.departureStopText.setTextColor(holder.context.getColor(2131099821))
            holder.updateDepartureVisibility(0)
        } else {
            holder.binding.departureStopText.setTextColor(holder.context.getColor(2131099899))
            holder.binding.departureStopText.text =
                holder.context.getString(2131952123).replace("%i", departureStopCount.toString())
            holder.updateDepartureVisibility(departureStopCount)
        }

        /**
         * 回程班機圖片
         * */
        val isExistReturnFlight = holder.imageLoader?.returnFlight != null
        val returnVisibility = if (isExistReturnFlight) View.VISIBLE else View.GONE
        holder.binding.returnAirlineImage.visibility = returnVisibility
        holder.binding.returnAirlineText.visibility = returnVisibility
        holder.binding.returnDayOffsetText.visibility = returnVisibility
        holder.binding.returnDivider.visibility = returnVisibility
        holder.binding.returnOriginText.visibility = returnVisibility
        holder.binding.returnDepartureTimeText.visibility = returnVisibility
        holder.binding.returnDestinationText.visibility = returnVisibility
        holder.binding.returnArrivalTimeText.visibility = returnVisibility

        // Return fields are written only when a return flight exists. A recycled row whose item
        // has none keeps its old return values, hidden by the visibility pass above.
        if (isExistReturnFlight) {
            val returnFlightImgUrl = holder.imageLoader?.returnFlight?.imageUrl ?: ""
            if (returnFlightImgUrl.isEmpty()) {
                holder.binding.returnAirlineImage.setImageResource(2131231512)
            } else {
                val loaderBuilder = ImageLoader.Builder(holder.context)
                loaderBuilder.b()
                loaderBuilder.c(250)
                loaderBuilder.components {
                    add(t())
                }
                loaderBuilder.memoryCache {
                    MemoryCache.Builder(holder.context).maxSizePercent(0.25).build()
                }
                loaderBuilder.diskCache {
                    DiskCache.Builder()
                        .directory(holder.context.cacheDir.resolve("image_cache"))
                        .maxSizePercent(0.02)
                        .build()
                }
                loaderBuilder.f(2131231512)
                loaderBuilder.d(2131231512)
                val loader = loaderBuilder.build()
                val request = ImageRequest.Builder(holder.binding.returnAirlineImage.context)
                request.data(returnFlightImgUrl)
                request.allowHardware(false)
                request.e()
                request.target(holder.binding.returnAirlineImage)
                loader.enqueue(request.build())
            }

            val returnAirline = holder.imageLoader?.returnFlight?.airline ?: ""
            holder.binding.returnAirlineText.text = returnAirline

            val returnOrigin = holder.imageLoader?.returnFlight?.origin ?: ""
            holder.binding.returnOriginText.text = returnOrigin

            val returnDestination = holder.imageLoader?.returnFlight?.destination ?: ""
            holder.binding.returnDestinationText.text = returnDestination

            val returnDayOffset = holder.imageLoader?.returnFlight?.dayOffset ?: 0
            holder.binding.returnDayOffsetText.text = if (returnDayOffset > 0) "+$returnDayOffset" else (if (returnDayOffset == 0) "" else returnDayOffset.toString())

            val returnDepartureTime = holder.imageLoader?.returnFlight?.departureTime ?: ""
            holder.binding.returnDepartureTimeText.text = returnDepartureTime

            val returnArrivalTime = holder.imageLoader?.returnFlight?.arrivalTime ?: ""
            holder.binding.returnArrivalTimeText.text = returnArrivalTime

            val rehours = holder.imageLoader?.returnFlight?.hours ?: 0
            val reminutes = holder.imageLoader?.returnFlight?.minutes ?: 0
            holder.binding.returnDurationText.text = holder.context.getString(2131952120).replace("%i", rehours.toString()).replace("%y", reminutes.toString())

            val returnStopCount = holder.imageLoader?.returnFlight?.stopCount ?: 0
            if (returnStopCount == 0) {
                holder.binding.returnStopText.text = holder.context.getString(2131951943)
                holder.binding.returnStopText.setTextColor(holder.context.getColor(2131099821))
                holder.updateReturnVisibility(0)
            } else {
                holder.binding.returnStopText.setTextColor(holder.context.getColor(2131099899))
                holder.binding.returnStopText.text =
                    holder.context.getString(2131952123).replace("%i", returnStopCount.toString())
                holder.updateReturnVisibility(returnStopCount)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightSearchByLocationItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The holder gets the
        // adapter's context, which may be null, not the parent's context.
        val binding = FlightSearchByLocationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlightSearchByLocationItemViewHolder(context, binding, mListener)
    }

    /**
     * RecyclerView calls this each time a row is attached, including when a recycled row scrolls
     * back into view. So a selected item logs the advertise event once per attachment, not once
     * per list.
     */
    override fun onViewAttachedToWindow(holder: FlightSearchByLocationItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.imageLoader?.isSelected == true) {
            // No event is logged when the selected item has no itinerariesTable.
            val itineraryItem = holder.imageLoader?.itinerariesTable ?: return
            // The cast throws ClassCastException if the listener is any other implementation of
            // the callback. Once it succeeds, smart casting lets the following lines read
            // travelScheduleTable from the fragment.
            mListener as FlightSearchByLocationDialogFragment
            // Airline names are joined with ";", so two flights give "A;B". If flights is null,
            // the name is an empty string.
            val flightCompany = itineraryItem.flights?.map { it.airlineCompanyName }?.joinToString(";") ?: ""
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
