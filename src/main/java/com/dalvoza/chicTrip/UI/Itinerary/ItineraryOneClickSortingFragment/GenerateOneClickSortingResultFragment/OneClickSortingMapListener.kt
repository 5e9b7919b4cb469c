/*
 * One object fills three roles for the result screen: it builds tab titles for a TabLayoutMediator
 * and reacts to map marker clicks and camera moves. Tab 0 gets a small faded refresh label. Every
 * other position gets a primary-coloured show-all label. Both labels are bold and sized in raw
 * pixels from dimension resources. Both map callbacks fade out the notice messages on the page the
 * view pager shows, if that page is a OneClickSortingResultFragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.util.TypedValue
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.OneClickSortingResultFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.SubFragments.fadeOutNoticeMessages

class OneClickSortingMapListener(
    private val fragment: GenerateOneClickSortingResultFragment
) : TabLayoutMediator.TabConfigurationStrategy, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraMoveListener {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        /**
         * 定義Tab Title View
         */
        val titleView = TextView(fragment.requireContext())
        tab.customView = titleView
        titleView.apply {
            // Must stay after tab.customView = titleView, because a new TextView has no layoutParams until
            // it is given a parent.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setTypeface(null, Typeface.BOLD)
            when (position) {
                0 -> {
                    // getDimensionPixelSize already turns the dimension into whole pixels.
                    // COMPLEX_UNIT_PX is used so setTextSize does not scale the value a second
                    // time.
                    val size = fragment.requireContext()
                        .resources.getDimensionPixelSize(R.dimen.font_size_12)
                        .toFloat()
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                    text = ContextCompat.getString(
                        fragment.requireContext(),
                        R.string.generate_sorting_plan_refresh_page
                    )
                    setTextColor(
                        fragment.requireContext()
                            .getColor(R.color.secondary_faded)
                    )
                }

                else -> {
                    // Every position other than 0 uses the font_size_5 dimension, so tabs beyond
                    // the second look the same.
                    val size = fragment.requireContext()
                        .resources.getDimensionPixelSize(R.dimen.font_size_5)
                        .toFloat()
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                    text = ContextCompat.getString(
                        fragment.requireContext(),
                        R.string.show_all
                    )
                    setTextColor(
                        fragment.requireContext()
                            .getColor(R.color.primary_color)
                    )
                }
            }
        }
    }

    /**
     * The map calls this repeatedly while the camera moves, so one pan can call
     * fadeOutNoticeMessages many times.
     */
    override fun onCameraMove() {
        (fragment.mPageAdapter.getFragmentAt(fragment.mBinding.viewPager.currentItem) as? OneClickSortingResultFragment)?.let {
            it.fadeOutNoticeMessages()
        }
    }

    override fun onMarkerClick(selectedMarker: Marker): Boolean {
        (fragment.mPageAdapter.getFragmentAt(fragment.mBinding.viewPager.currentItem) as? OneClickSortingResultFragment)?.let {
            it.fadeOutNoticeMessages()
        }
        // Returning true marks the click as consumed. The map then skips its default behaviour of
        // moving the camera and opening the marker's info window.
        return true
    }
}
