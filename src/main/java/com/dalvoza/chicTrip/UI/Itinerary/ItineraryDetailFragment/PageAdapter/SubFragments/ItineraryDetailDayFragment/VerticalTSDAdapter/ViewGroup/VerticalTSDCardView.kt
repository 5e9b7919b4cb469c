/*
 * Shows one itinerary stop as a card. setInfo stores the model in mTSD and derives two day colors
 * from tsd.day. It then runs a fixed set of private setters, each filling one region of the
 * inflated binding. The setters read mTSD, so setInfo must run before any of them, and before a
 * tap reaches CardClickListener. The only tap wired here is on the category frame, which reports
 * the card through onCardClick.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.VerticalTsdCardViewBinding

import java.util.regex.Pattern

/**
 * VerticalTSDCardView - Single card in vertical timeline
 */
class VerticalTSDCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in init by inflating the layout into this view. It is public so that
     * CardClickListener can reach the notice layout.
     */
    var binding: VerticalTsdCardViewBinding

    /**
     * Set only by setInfo. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mTSD: ItineraryInfoTsdDataModel

    // Click callbacks
    var onCardClick: ((ItineraryInfoTsdDataModel) -> Unit)? = null

    /**
     * The model's sort is zero-based, so it is shown plus one: a tsdSort of 0 displays "1".
     */
    private fun setSortView(color: Int) {
        val sortText = (mTSD.tsdSort + 1).toString()
        binding.sortTextView.text = sortText
        binding.sortImageView.setColorFilter(ContextCompat.getColor(context, color))
    }

    private fun setTitleView() {
        binding.nameTextView.text = mTSD.tsdName
    }

    /**
     * Both colors are resource ids from the day color cycle. The primary is used as a color, icon
     * tint and stroke, and the secondary as the frame background.
     */
    private fun setImageView(dayPrimaryColorCycle: Int, daySecondaryColorCycle: Int) {
        val coverUrl = mTSD.coverUrl
        val coverImageView = binding.coverImageView
        val imageLoader = Coil.imageLoader(coverImageView.context)
        val request = ImageRequest.Builder(coverImageView.context)
            .data(coverUrl)
            .target(coverImageView)
            .apply { defaultDrawables(R.drawable.img_tsd_card_placeholder) }
            .allowHardware(false)
            .transformations(RoundedCornersTransformation(12f))
            .build()
        // The cover image loads asynchronously. Until it arrives, the card shows the placeholder,
        // with 12 rounded-corner units applied to the result.
        imageLoader.enqueue(request)

        val iconSize = classificationIconSize16(mTSD.categoryIcon)
        val size = ContextCompat.getDrawable(context, iconSize)
        // Insets the category icon by 4 pixels on each side so it sits inside the stroked frame.
        val drawableIcon = InsetDrawable(size, 4, 4, 4, 4)
        binding.categoryIconImageView.setImageDrawable(drawableIcon)
        binding.categoryIconImageView.setColorFilter(
            ContextCompat.getColor(
                context,
                dayPrimaryColorCycle
            )
        )
        binding.categoryFrameImageView.setStrokeColorResource(dayPrimaryColorCycle)
        binding.categoryFrameImageView.setBackgroundResource(daySecondaryColorCycle)
    }

    /**
     * The custom arrival time, when enabled, replaces the computed one. A marker view is shown
     * only in that case.
     */
    private fun setArrivalTimeView(color: Int) {
        val useCustomArrivalTime = mTSD.isUseCustomArrivalTime
        binding.arrivalTimeTextView.apply {
            setTextColor(ContextCompat.getColor(context, color))
            text = if (useCustomArrivalTime) {
                mTSD.customArrivalTime
            } else {
                mTSD.arrivalTime
            }
        }
        binding.customArrivalTimeView.visibility = if (useCustomArrivalTime) View.VISIBLE else View.GONE
    }

    /**
     * Shows a next-day count such as "+2" when crossDayQuantity is 2. The text is hidden when the
     * count is 0 or less.
     */
    private fun setCrossDayView(color: Int) {
        val crossDayQuantity = mTSD.crossDayQuantity
        binding.crossDayTextView.apply {
            text = "+$crossDayQuantity"
            setTextColor(ContextCompat.getColor(context, color))
            visibility = if (crossDayQuantity > 0) View.VISIBLE else View.GONE
        }
    }

    private fun setTrafficView() {
        val departureTimeOverlap = mTSD.isDepartureTimeOverlap
        val arrivalTimeOverlap = mTSD.isArrivalTimeOverlap
        // Hidden on every bind, so a notice faded in by an earlier tap doesn't carry over to new
        // data.
        binding.noticeConstraintLayout.visibility = View.GONE
        binding.overlapWarningView.visibility = if (departureTimeOverlap || arrivalTimeOverlap) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Picks a message for each overlap combination: arrival only, departure only, or both.
        // With no overlap the text is empty and the warning view is gone.
        binding.overlapNoticeTextView.text = if (!departureTimeOverlap && arrivalTimeOverlap) {
            context.getString(R.string.tsd_traffic_arrive)
        } else if (departureTimeOverlap && !arrivalTimeOverlap) {
            context.getString(R.string.tsd_traffic_leave)
        } else if (departureTimeOverlap && arrivalTimeOverlap) {
            context.getString(R.string.tsd_traffic_leave_arrive)
        } else {
            ""
        }
    }

    private fun setOpenTimeNoteView(color: Int, daySecondaryColorCycle: Int) {
        val openTimeNote = mTSD.openTimeNotice
        val time = openTimeNote.time
        val description = openTimeNote.description
        // Tests whether time is a 24-hour clock value such as "9:05" or "23:59:59". Other text, or
        // an hour above 23, does not match.
        val regex = Pattern.compile("^([01]?[0-9]|2[0-3]):[0-5][0-9](:[0-5][0-9])?\$").matcher(time)

        val noDate = regex.matches()
        // A matching time such as "14:30" is joined to the description with a space. Non-matching
        // time text is concatenated directly. An empty time leaves just the description.
        var textNote = if (time.isNotEmpty()) {
            if (noDate) {
                "$time %s".format(description)
            } else {
                "$time$description"
            }
        } else {
            description
        }

        binding.openTimeNoticeTextView.apply {
            text = textNote
            setTextColor(ContextCompat.getColor(context, color))
            val drawable = this.background as GradientDrawable
            // mutate() gives this view its own drawable state, so recoloring it does not change
            // other views that share the same background resource.
            drawable.mutate()
            drawable.setColor(ContextCompat.getColor(context, daySecondaryColorCycle))
            background = drawable
            // When both time and description are empty, the note is hidden.
            visibility = if (textNote.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setDescriptionView() {
        val useCustomDepartureTime = mTSD.isUseCustomDepartureTime
        val noNote = mTSD.isHasNote

        // With a custom departure time, that time is shown with zero padding: "9:5" becomes hour
        // "09" and minute "05". Without one, stayTime is read as minutes and split, so 135 becomes
        // "02" and "15". Either value fills the %i and %y placeholders of its string resource.
        val timeNote = if (useCustomDepartureTime) {
            // An empty custom time falls back to "00:00" before it is split.
            val originTime = mTSD.customDepartureTime.ifEmpty { "00:00" }.split(":").toTypedArray()
            val hour = String.format("%02d", originTime[0].toInt())
            val minute = String.format("%02d", originTime[1].toInt())
            context.resources.getString(R.string.tsd_info_position_custom_time)
                .replace("%i", hour)
                .replace("%y", minute)
        } else {
            val stayTime = mTSD.stayTime
            val hour = String.format("%02d", stayTime / 60)
            val minute = String.format("%02d", stayTime % 60)
            context.resources.getString(R.string.tsd_info_position_stay_time)
                .replace("%i", hour)
                .replace("%y", minute)
        }

        val noteText = if (noNote) {
            context.resources.getString(R.string.tsd_info_has_note)
        } else {
            ""
        }

        // The separator is only needed when both parts have text
        val separatedNote = if (noteText.isNotEmpty() && timeNote.isNotEmpty()) "・$noteText" else noteText

        // Produces text such as "<time text>・<note text>" when the model has a note, or just the
        // time text when it does not.
        binding.descriptionTextView.text = "${timeNote}${separatedNote}"
    }

    init {
        binding = VerticalTsdCardViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Only the category frame is wired for taps, and it uses the card-click flag.
        binding.categoryFrameImageView.setOnClickListener(CardClickListener(this, cardIndex))
    }

    /**
     * Set card data and apply all view updates
     */
    fun setInfo(tsd: ItineraryInfoTsdDataModel) {
        // Stored first because every setter below reads mTSD.
        mTSD = tsd
        val day = tsd.day
        val primaryColor = FunctionService.dayPrimaryColorCycle(day)
        val secondaryColor = FunctionService.daySecondaryColorCycle(day)
        setSortView(primaryColor)
        setTitleView()
        setImageView(primaryColor, secondaryColor)
        setArrivalTimeView(primaryColor)
        setCrossDayView(primaryColor)
        setTrafficView()
        setDescriptionView()
        // The open-time note runs last, after the other regions are filled. Its colors are the
        // same day pair used for the image frame.
        setOpenTimeNoteView(primaryColor, secondaryColor)
    }

    /**
     * Action flags shared with CardClickListener.
     */
    companion object {
        /**
         * Card click flag index
         */
        const val cardIndex: Int = 0
    }
}
