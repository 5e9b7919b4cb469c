/*
 * Renders the single flight-time row for model. It has a title and a right-hand departure label
 * chosen by flight type, plus an arrival block and a departure block. Each block has a left toggle
 * and a right toggle that pick between the standard value and a custom time, and the useCustom
 * flags decide which side is drawn active and which is dimmed. The two callbacks are not called
 * here; they are only forwarded to each holder, and the holder wires the clicks.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditTimeAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.Enum.FlightTSDFlightTypeEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.StringsService.Strings
import com.dalvoza.chicTrip.databinding.TsdEditTimeItemBinding
import androidx.core.content.ContextCompat
import itinerary.model.ItineraryTsdEditModel

class TSDEditTimeAdapter(val context: Context, val onTimeChanged: ((Boolean, String?) -> Unit), val onOptionSelected: ((Boolean, Int?, String?) -> Unit)): RecyclerView.Adapter<TSDEditTimeViewHolder>() {

    /**
     * Replaced by the caller; assigning it does not notify the adapter, so a rebind must be
     * requested separately.
     */
    var model: ItineraryTsdEditModel = ItineraryTsdEditModel()

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TSDEditTimeViewHolder {
        val binding = TsdEditTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TSDEditTimeViewHolder(context, binding, onTimeChanged, onOptionSelected)
    }

    override fun onBindViewHolder(holder: TSDEditTimeViewHolder, position: Int) {
        holder.apply {
            this.mItineraryTSDEditModel = this@TSDEditTimeAdapter.model
            // categoryIcon is compared against the flight-type values here. TAKEOFF and TRANSFER
            // both get the takeoff title and differ only in the right-hand label. LANDING and any
            // unmatched value both get the landing title with the schedule-date label.
            if (this.mItineraryTSDEditModel.categoryIcon == FlightTSDFlightTypeEnum.TAKEOFF.type) {
                binding.titleText.text = Strings.get(R.string.flight_takeoff)
                binding.departureLabelRight.text = Strings.get(R.string.departure_time)
            } else if (this.mItineraryTSDEditModel.categoryIcon == FlightTSDFlightTypeEnum.LANDING.type) {
                binding.titleText.text = Strings.get(R.string.flight_landing)
                binding.departureLabelRight.text = Strings.get(R.string.schedule_date)
            } else if (this.mItineraryTSDEditModel.categoryIcon == FlightTSDFlightTypeEnum.TRANSFER.type) {
                binding.titleText.text = Strings.get(R.string.flight_takeoff)
                binding.departureLabelRight.text = Strings.get(R.string.flight_transfer_time)
            } else {
                binding.titleText.text = Strings.get(R.string.flight_landing)
                binding.departureLabelRight.text = Strings.get(R.string.schedule_date)
            }

            // In the stay text built below, the whole hours and the leftover minutes are each
            // padded to two digits: a stayTime of 135 gives 135/60 = 2 and 135%60 = 15, so "02"
            // and "15". At 6000 minutes or more the hours have three digits, because %02d only
            // pads.
            val arrivalText = this.mItineraryTSDEditModel.arrivalTime
            // A blank custom time is shown as 00:00 so the button never has empty text; the model
            // field itself stays empty.
            val customArrivalText = this.mItineraryTSDEditModel.customArrivalTime.ifEmpty { "00:00" }
            val useCustomArrival = this.mItineraryTSDEditModel.useCustomArrivalTime
            // Stay time is stored in minutes; the format string holds "%i" for hours and "%y" for minutes
            val stayText = mContext.resources.getString(R.string.stay_time_format)
                .replace("%i", String.format("%02d", this.mItineraryTSDEditModel.stayTime / 60))
                .replace("%y", String.format("%02d", this.mItineraryTSDEditModel.stayTime % 60))
            val customDepartureText = this.mItineraryTSDEditModel.customDepartureTime.ifEmpty { "00:00" }
            val useCustomDeparture = this.mItineraryTSDEditModel.useCustomDepartureTime

            binding.arrivalTimeText.text = arrivalText
            binding.customArrivalButton.text = customArrivalText
            // The left arrival toggle is selected when the standard arrival time is in use. Its
            // label and time are dark (subHeadline and black) when active and mid-colored when
            // not.
            binding.arrivalToggleLeft.isSelected = useCustomArrival.not()
            if (!useCustomArrival) {
                binding.arrivalLabelLeft.setTextColor(mContext.getColor(R.color.subHeadlineColor))
                binding.arrivalTimeText.setTextColor(mContext.getColor(R.color.blackColor))
            } else {
                binding.arrivalLabelLeft.setTextColor(mContext.getColor(R.color.midColor))
                binding.arrivalTimeText.setTextColor(mContext.getColor(R.color.midColor))
            }
            // The right toggle mirrors the left. When active, the custom button gets a light
            // background tint, black text and icon, and a gray border. When inactive, it turns
            // transparent with mid-colored text and icon and a designMid stroke.
            binding.arrivalToggleRight.isSelected = useCustomArrival
            if (useCustomArrival) {
                binding.arrivalLabelRight.setTextColor(mContext.getColor(R.color.subHeadlineColor))
                binding.customArrivalButton.setTextColor(mContext.getColor(R.color.blackColor))
                binding.customArrivalButton.setBackgroundTintList(mContext.getColorStateList(R.color.lightColor))
                binding.customArrivalButton.iconTint = mContext.getColorStateList(R.color.blackColor)
                binding.customArrivalButton.setStrokeColorResource(R.color.borderGrayColor)
            } else {
                binding.arrivalLabelRight.setTextColor(mContext.getColor(R.color.midColor))
                binding.customArrivalButton.setTextColor(mContext.getColor(R.color.midColor))
                binding.customArrivalButton.iconTint = mContext.getColorStateList(R.color.midColor)
                binding.customArrivalButton.setBackgroundTintList(ContextCompat.getColorStateList(mContext, android.R.color.transparent))
                binding.customArrivalButton.setStrokeColorResource(R.color.designMidColor)
            }
            binding.stayTimeButton.text = stayText
            binding.customDepartureButton.text = customDepartureText
            // Departure follows the same pattern, but its left-side control is the stay-time
            // button, which takes the active styling while custom departure is off.
            binding.departureToggleLeft.isSelected = useCustomDeparture.not()
            if (!useCustomDeparture) {
                binding.departureLabelLeft.setTextColor(mContext.getColor(R.color.subHeadlineColor))
                binding.stayTimeButton.apply {
                    setTextColor(mContext.getColor(R.color.blackColor))
                    setBackgroundTintList(mContext.getColorStateList(R.color.lightColor))
                    this.iconTint = mContext.getColorStateList(R.color.blackColor)
                    setStrokeColorResource(R.color.borderGrayColor)
                }
            } else {
                binding.departureLabelLeft.setTextColor(mContext.getColor(R.color.midColor))
                binding.stayTimeButton.apply {
                    setTextColor(mContext.getColor(R.color.midColor))
                    this.iconTint = mContext.getColorStateList(R.color.midColor)
                    setBackgroundTintList(ContextCompat.getColorStateList(mContext, android.R.color.transparent))
                    setStrokeColorResource(R.color.designMidColor)
                }
            }
            binding.departureToggleRight.isSelected = useCustomDeparture
            // Both branches here, as in the blocks above, set text color, icon tint, background
            // tint and stroke. A reused holder therefore never keeps the look from its previous
            // bind.
            if (useCustomDeparture) {
                binding.departureLabelRight.setTextColor(mContext.getColor(R.color.subHeadlineColor))
                binding.customDepartureButton.apply {
                    setTextColor(mContext.getColor(R.color.blackColor))
                    setBackgroundTintList(mContext.getColorStateList(R.color.lightColor))
                    this.iconTint = mContext.getColorStateList(R.color.blackColor)
                    setStrokeColorResource(R.color.borderGrayColor)
                }
            } else {
                binding.departureLabelRight.setTextColor(mContext.getColor(R.color.midColor))
                binding.customDepartureButton.apply {
                    setTextColor(mContext.getColor(R.color.midColor))
                    this.iconTint = mContext.getColorStateList(R.color.midColor)
                    setBackgroundTintList(ContextCompat.getColorStateList(mContext, android.R.color.transparent))
                    setStrokeColorResource(R.color.designMidColor)
                }
            }
        }
    }

}
