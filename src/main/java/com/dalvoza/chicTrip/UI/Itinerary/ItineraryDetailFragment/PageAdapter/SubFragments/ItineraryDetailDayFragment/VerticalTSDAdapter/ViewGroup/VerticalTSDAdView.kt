/*
 * Shows one advertise item: construction inflates vertical_tsd_ad_view into this view and binds
 * it, and setInfo stores the ad and gives binding.b content from AdTemplate320x28SignalItemView,
 * whose callback passes the ad on to listener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate320x28.AdTemplate320x28SignalItemView
import com.dalvoza.chicTrip.databinding.VerticalTsdAdViewBinding

class VerticalTSDAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    lateinit var mAdvertise: AdvertiseObject

    var listener: ((advertise: AdvertiseObject) -> Unit)? = null

    val binding: VerticalTsdAdViewBinding

    init {
        binding = VerticalTsdAdViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.vertical_tsd_ad_view, this))
    }

    fun setInfo(ad: AdvertiseObject) {
        mAdvertise = ad

        with(binding.b) {
            setContent {
                AdTemplate320x28SignalItemView(mAdvertise) {
                    // listener and mAdvertise are read when the callback fires, so a listener set
                    // after setInfo still receives the latest ad.
                    listener?.invoke(mAdvertise)
                }
            }
        }
    }
}
