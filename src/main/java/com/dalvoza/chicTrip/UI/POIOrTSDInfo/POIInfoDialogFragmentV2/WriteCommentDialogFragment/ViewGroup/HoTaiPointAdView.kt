/*
 * Custom ConstraintLayout that inflates the ad layout as its only child and passes taps on that
 * child to adViewClickListener. The listener is read when a tap happens, so it can be set or
 * replaced after construction. Visibility changes act on the inner root, not on this view.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentHotaiPointAdViewBinding

class HoTaiPointAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    var adViewClickListener: (()->Unit)? = null

    val binding: PoiInfoWriteCommentHotaiPointAdViewBinding

    init {
        // Inflated without attaching and then added by hand, so the binding wraps the inflated
        // root, which sits one level below this view.
        val view = LayoutInflater.from(context).inflate(R.layout.poi_info_write_comment_hotai_point_ad_view, this, false)
        addView(view)
        binding = PoiInfoWriteCommentHotaiPointAdViewBinding.bind(view)
        binding.root.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps do nothing while no listener is set.
                adViewClickListener?.invoke()
            }
        })
    }

    internal fun setAdViewVisibility(isVisible: Boolean) {
        binding.root.visibility = if(isVisible) { View.VISIBLE } else { View.GONE }
    }

    internal fun setOnAdViewClickListener(listener: ()->Unit) {
        adViewClickListener = listener
    }

}
