/*
 * Shows one itinerary stop as a one-row RecyclerView list, filled from the TSDListObject given to
 * the constructor. onCreateViewHolder inflates the binding and hands the click callbacks to
 * AlleRenTSDViewHolder. onBindViewHolder stores the object on the holder and fills every view,
 * from traffic time and day-tinted icons to the cover image and an optional Compose ad banner.
 * onViewAttachedToWindow reports each advertise impression at most once through a flag on the
 * advertise object, and onViewRecycled releases the banner's composition.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen.AlleRenAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.trafficTypeIcon
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x28.AdTemplate320x28SignalItemView
import com.dalvoza.chicTrip.databinding.AlleRenTsdViewBinding

import androidx.core.content.ContextCompat

/**
 * A null callback makes its action do nothing; onAdvertiseImpression stays in the adapter, while
 * the other three callbacks go to the holder.
 */
class AlleRenTSDViewAdapter(private val context: Context, private val mTSDListObject: TSDListObject,
                                  private val onTsdClick: ((TSDListObject, position: Int) -> Unit)?,
                                  private val onRetry: (() -> Unit)?,
                                  private val onAdvertiseClick: ((TSDListObject, position: Int) -> Unit)?,
                                  private val onAdvertiseImpression: ((TSDListObject, position: Int) -> Unit)?)
    : RecyclerView.Adapter<AlleRenTSDViewHolder>()
{
    /**
     * The adapter holds a single object, so there is exactly one row, at position 0.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlleRenTSDViewHolder {
        val binding = AlleRenTsdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the adapter's context rather than parent.context, and binding uses it
        // for strings, colors and Glide.
        return AlleRenTSDViewHolder(context, binding, onTsdClick, onRetry, onAdvertiseClick)
    }

    override fun onBindViewHolder(holder: AlleRenTSDViewHolder, position: Int) {
        // This must run before any click or attach reads the holder's lateinit field, which the
        // root click listener and onViewAttachedToWindow both use.
        holder.mTSDListObject = mTSDListObject
        holder.binding.apply {
            // An index of 0 marks the first stop, for which the traffic dot, icon and time views
            // below are hidden.
            val isAlpha = holder.mTSDListObject.index == 0

            alleRenTsdTrafficTypeDotTop.visibility = if (isAlpha) View.GONE else View.VISIBLE // hide the first object dot-line
            alleRenTsdTrafficTypeIcon.visibility = if (isAlpha) View.GONE else View.VISIBLE // hide the first object icon-line
            alleRenTsdTrafficTypeTime.visibility = if (isAlpha) View.GONE else View.VISIBLE // hide the first object time-line
            alleRenTsdTrafficTypeIcon.setImageResource(holder.mTSDListObject.arrivalTrafficType.trafficTypeIcon())   // set the traffic type icon

            // format the value of the traffic time
            val t = holder.mTSDListObject.arrivalTrafficTime
            // The traffic time is split into t / 60 and t % 60, each zero-padded to two digits and
            // put into the %i and %y placeholders of the resource string; t = 135 gives "02" and
            // "15", and a quotient of 100 or more keeps all its digits.
            val timeString = String.format("%02d", t / 60)
            val timeStringHeader = holder.mContext.getString(R.string.string_hour_and_minute_setting).replace("%i", timeString)
            val minuteStringHeader = String.format("%02d", t % 60)
            alleRenTsdTrafficTypeTime.text = timeStringHeader.replace("%y", minuteStringHeader)

            val dayColorCycle = FunctionService.dayPrimaryColorCycle(holder.mTSDListObject.day)
            // The counter is shown 1-based, so index 2 shows "3".
            alleRenTsdCountText.text = (holder.mTSDListObject.index+1).toString()
            alleRenTsdCountImg.setColorFilter(ContextCompat.getColor(holder.mContext, dayColorCycle))

            // load the cover image, or show the fallback image when there is no url
            val url1 = holder.mTSDListObject.coverUrl
            // An empty url skips Glide and sets the fallback drawable directly; with a url, that
            // same drawable is the placeholder while loading and the error image.
            if (url1.isNotEmpty()) {
                Glide
                    .with(holder.mContext)
                    .load(url1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.company_product_img_fail)
                    .error(R.drawable.company_product_img_fail)
                    .into(coverImage)
            }else{
                coverImage.setImageResource(R.drawable.company_product_img_fail)
            }


            val day = holder.mTSDListObject.day
            val dayColorCycle3 = FunctionService.dayPrimaryColorCycle(day)
            val dayBackgroundCycle3 = FunctionService.daySecondaryColorCycle(day)

            // get the corresponding tour category icon size
            val classification = classificationIconSize16(holder.mTSDListObject.categoryIcon)

            categoryIcon.apply {
                setImageResource(classification)
                setColorFilter(ContextCompat.getColor(holder.mContext, dayColorCycle3))
            }

            // set the background and border colors
            categoryIconBackground.apply {
                setStrokeColorResource(dayColorCycle3)
                setBackgroundResource(dayBackgroundCycle3)
            }

            val dayColorCycle2 = FunctionService.dayPrimaryColorCycle(holder.mTSDListObject.day)
            val colorRes2 = ContextCompat.getColor(holder.mContext, dayColorCycle2)
            alleRenTsdArrivalTime.setTextColor(colorRes2)

            // check and modify the arrival time
            val arrivalTime = if (holder.mTSDListObject.isUseCustomArrivalTime) holder.mTSDListObject.customArrivalTime else holder.mTSDListObject.arrivalTime
            alleRenTsdArrivalTime.text =  arrivalTime

            // determine and fill the value of the cross day
            val crossDayCount = holder.mTSDListObject.crossDayQuantity
            // A count of 0 or less hides the badge; a count of 1 shows "+1" in the day's primary
            // color.
            if (crossDayCount > 0){
                crossDayText.text = "+$crossDayCount"
                val colorRes3 = ContextCompat.getColor(holder.mContext, dayColorCycle2)
                crossDayText.setTextColor(colorRes3)
                crossDayText.visibility = View.VISIBLE
            }else{
                crossDayText.visibility = View.GONE
            }

            // check if the item is user's favorite item
            val isUserFavorite = holder.mTSDListObject.isFavorite
            alleRenTsdFavoriteBtn.isSelected = isUserFavorite

            // fill the value of the name
            alleRenTsdContent.text = holder.mTSDListObject.name

            // determine the value of the sub-title
            val isHasNote = holder.mTSDListObject.isHasNote
            val stayTime = holder.mTSDListObject.stayTime
            val timeText = String.format("%02d", stayTime / 60)
            val staySubTitle = holder.mContext.resources.getString(R.string.event_add_schedule_time_detail_stay)
                .replace("%i", timeText)
                .replace("%y", String.format("%02d", stayTime % 60))

            // A note replaces the stay subtitle with a fixed note string; otherwise the stay time
            // is split like the traffic time, so 90 gives "01" and "30".
            val finalSubTitle = if (isHasNote) holder.mContext.resources.getString(R.string.event_add_schedule_time_detail_user_notes) else staySubTitle
            alleRenTsdContentSubTitle.text = finalSubTitle
            // Ad banner space
            // Advertise
            val hasSponsor = holder.mTSDListObject.advertise?.title.isNullOrEmpty().not()
            // A null advertise or an empty title counts as no sponsor and hides both the banner
            // and its container.
            alleRenTsdAdBanner.isGone = hasSponsor.not()
            alleRenTsdAd.isGone = hasSponsor.not()
            (holder.mTSDListObject.advertise?.title.isNullOrEmpty().not()).takeIf { it }?.let {
                holder.mTSDListObject.advertise?.let { ad ->
                    alleRenTsdAdBanner.apply {
                        isTransitionGroup = true
                        setContent {
                            AdTemplate320x28SignalItemView(ad) {
                                holder.onAdvertiseClick?.invoke(holder.mTSDListObject, holder.absoluteAdapterPosition)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: AlleRenTSDViewHolder) {
        super.onViewAttachedToWindow(holder)
        val hasSponsor = holder.mTSDListObject.advertise?.title.isNullOrEmpty().not()
        // isRecordedGA lives on the advertise object and is set before the callback, so a later
        // re-attach of the row does not report the impression again; a null flag counts as not yet
        // recorded.
        if (hasSponsor && holder.mTSDListObject.advertise?.isRecordedGA != true) {
            holder.mTSDListObject.advertise?.isRecordedGA = true
            onAdvertiseImpression?.invoke(holder.mTSDListObject, holder.absoluteAdapterPosition)
        }
    }

    override fun onViewRecycled(holder: AlleRenTSDViewHolder) {
        super.onViewRecycled(holder)
        // The composition is released on recycling as well as by the dispose-on-detach strategy
        // set in the holder.
        holder.binding.alleRenTsdAdBanner.disposeComposition()
    }
}
