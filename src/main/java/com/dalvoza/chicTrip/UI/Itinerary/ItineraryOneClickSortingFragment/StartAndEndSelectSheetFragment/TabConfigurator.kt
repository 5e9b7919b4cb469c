/*
 * Gives each tab a bold custom TextView. Position 0 becomes the start-point tab, with font_title_4
 * size and text_01 color. Any other position becomes the end-point tab, with font_content_3 size
 * and text_11 color.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.StartAndEndSelectSheetFragment

import android.util.TypedValue
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.TooltipCompat

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.R
import androidx.core.content.ContextCompat

class TabConfigurator(
    val fragment: StartAndEndSelectSheetFragment,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Passing null removes the tab's long-press tooltip.
        TooltipCompat.setTooltipText(tab.view, null)
        TextView(fragment.requireContext()).apply {
            // Setting customView first adds the TextView to the tab view, which gives it
            // layoutParams. Without this step, layoutParams would still be null on the next line.
            tab.customView = this
            this.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT // 自適應內容
            this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 自適應內容
            this.setTypeface(null, Typeface.BOLD)
            // Each branch below sets its own color over this default.
            this.setTextColor(fragment.requireContext().getColor(R.color.text_01))

            if (position == 0) {
                // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX keeps the size
                // from being scaled a second time.
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    fragment.requireContext().resources.getDimensionPixelSize(
                        R.dimen.font_title_4,
                    ).toFloat(),
                )
                this.text = ContextCompat.getString(
                    fragment.requireContext(),
                    R.string.search_check_start_point,
                )
                this.setTextColor(fragment.requireContext().getColor(R.color.text_01))
            } else {
                this.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    fragment.requireContext().resources.getDimensionPixelSize(
                        R.dimen.font_content_3,
                    ).toFloat(),
                )
                this.text = ContextCompat.getString(
                    fragment.requireContext(),
                    R.string.check_end_point,
                )
                this.setTextColor(fragment.requireContext().getColor(R.color.text_11))
            }
        }
    }
}
