/*
 * Shows the transport leg leading to an itinerary stop. It has a type icon, a travel time,
 * optional Yoxi and iRent buttons and a progress indicator. init attaches
 * TransportationClickListener instances, one per tap target. setInfo stores the model and sets
 * each part's content and visibility. Taps then pass that stored model to whichever callback the
 * host has set.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import com.dalvoza.chicTrip.databinding.VerticalTsdTransportationViewBinding

/**
 * VerticalTSDTransportationView - Transportation item between cards
 */
class VerticalTSDTransportationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: VerticalTsdTransportationViewBinding =
        VerticalTsdTransportationViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only through setInfo. Callbacks read it when tapped.
     */
    lateinit var mTSD: ItineraryInfoTsdDataModel
        private set

    // Click callbacks
    var onDetailClick: ((ItineraryInfoTsdDataModel) -> Unit)? = null
    var onYoxiClick: ((ItineraryInfoTsdDataModel) -> Unit)? = null
    var onIRentClick: ((ItineraryInfoTsdDataModel) -> Unit)? = null

    init {
        // The icon and the time text both act as the detail tap target.
        listOf(binding.trafficTypeImageView, binding.trafficTimeTextView).forEach { view ->
            view.setOnClickListener(TransportationClickListener(this, detailIndex))
        }
        binding.yoxiButton.setOnClickListener(TransportationClickListener(this, yoxiIndex))
        binding.iRentButton.setOnClickListener(TransportationClickListener(this, iRentIndex))
    }

    /**
     * arrivalTrafficTime is read as minutes. For example, 75 fills the time template with "01" and
     * "15".
     */
    fun setInfo(tsd: ItineraryInfoTsdDataModel) {
        mTSD = tsd
        val trafficType = tsd.arrivalTrafficType
        val trafficTime = mTSD.arrivalTrafficTime

        val icon = with(FunctionService) { trafficType.trafficTypeIcon() }
        val timeString = context.getString(R.string.tsd_info_position_time)
            .replace("%i", String.format("%02d", trafficTime / 60))
            .replace("%y", String.format("%02d", trafficTime % 60))

        // When trafficType is custom then set transparent icon image
        if (trafficType == TrafficActionEnum.CUSTOM.action) {
            val transparent = android.R.color.transparent
            binding.trafficTypeImageView.setImageResource(transparent)
            binding.trafficTypeImageView.visibility = View.GONE
            binding.trafficTimeTextView.text = "${context.resources.getString(R.string.tsd_info_position_stay)} $timeString"
        } else {
            binding.trafficTypeImageView.visibility = View.VISIBLE
            binding.trafficTypeImageView.setImageResource(icon)
            binding.trafficTimeTextView.text = timeString
        }

        // Each button appears only when its model flag is set.
        binding.yoxiButton.visibility = if (mTSD.isShowYoxi) View.VISIBLE else View.GONE
        binding.iRentButton.visibility = if (mTSD.isShowiRent) View.VISIBLE else View.GONE
        binding.progressIndicator.apply {
            visibility = if (mTSD.isShowProgressBar) View.VISIBLE else View.GONE
        }
        // Runs after the icon branch, so an active progress indicator hides the icon even for
        // non-custom traffic.
        if (mTSD.isShowProgressBar) {
            binding.trafficTypeImageView.visibility = View.GONE
        }
    }

    /**
     * Action flags read by TransportationClickListener. iRentIndex is private, so the listener
     * reaches iRent through its else branch.
     */
    companion object {
        /**
         * Detail click flag index
         */
        const val detailIndex: Int = 0

        /**
         * Yoxi click flag index
         */
        const val yoxiIndex: Int = 1

        /**
         * iRent click flag index
         */
        private const val iRentIndex: Int = 2
    }
}
