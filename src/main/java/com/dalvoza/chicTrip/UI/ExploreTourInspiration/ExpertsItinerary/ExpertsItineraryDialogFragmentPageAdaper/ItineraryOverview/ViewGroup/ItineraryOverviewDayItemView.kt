/*
 * Draws one day row of an itinerary overview: a square day badge, the day's cities, its places,
 * and a timeline line. The layout is inflated once in `init`, and `bind` then fills it from a
 * `TSDOverviewListObject`. `bind` sizes the badge from the largest day number so that every row's
 * badge matches. Two flags adjust the line's top margin and show or hide a cover over it.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.TSDOverviewListObject
import com.dalvoza.chicTrip.databinding.ItineraryOverviewDayItemViewBinding

class ItineraryOverviewDayItemView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    val binding: ItineraryOverviewDayItemViewBinding
    lateinit var mTSDOverviewListObject: TSDOverviewListObject

    init {
        // Inflating with `attachToRoot` false and then calling `addView` nests the layout root
        // inside this view; the binding is made from that root.
        val viewRoot = LayoutInflater.from(context)
            .inflate(R.layout.itinerary_overview_day_item_view, this, false)
        addView(viewRoot)
        binding = bindViews(viewRoot)
    }

    private fun bindViews(viewRoot: View?): ItineraryOverviewDayItemViewBinding {
        return ItineraryOverviewDayItemViewBinding.bind(viewRoot!!)
    }

    /**
     * Reads `mTSDOverviewListObject`, so it may only run after `bind` has assigned it. The badge
     * is square, with a side of the text size times (digits of `maxDay` + 1); for example, a 30px
     * text size and `maxDay` 12 give 30 × 3 = 90px.
     */
    private fun setDayTextView(maxDay: Int) {
        val tsdOverviewListObjectDay = mTSDOverviewListObject.day
        binding.dayTextView.text = "D${tsdOverviewListObjectDay}"
        val startBaseSize: Int = binding.dayTextView.textSize.toInt()
        val newWidth = startBaseSize * (maxDay.toString().length + 1)
        val params = binding.dayTextView.layoutParams as ConstraintLayout.LayoutParams
        params.width = newWidth
        params.height = newWidth
        binding.dayTextView.layoutParams = params
    }

    fun bind(
        tsdOverviewListObject: TSDOverviewListObject,
        dayPositionSize: Int,
        isLocationList: Boolean,
        isTSDList: Boolean
    ) {
        // This assignment must come before `setDayTextView`, which reads the lateinit field and
        // would throw if it were unset.
        mTSDOverviewListObject = tsdOverviewListObject

        // D1,D2
        setDayTextView(dayPositionSize)

        // 城市
        mTSDOverviewListObject.locationList.run {
            // A single city is shown as is, and several are joined with " - ". An empty list falls
            // to `joinToString`, which gives "".
            when (mTSDOverviewListObject.locationList.size) {
                1 -> first()
                else -> joinToString(" - ")
            }
        }.also {
            binding.location.text = it
        }

        // 地點
        mTSDOverviewListObject.tsdList.run {
            // Places follow the same rule with an arrow separator, so an empty list also shows "".
            when (mTSDOverviewListObject.tsdList.size) {
                1 -> first()
                else -> joinToString(" → ")
            }
        }.also {
            binding.tsd.text = it
        }

        // 線條上方間距
        val paddingTop = when (isLocationList) {
            true -> context.resources.getDimensionPixelSize(R.dimen._8sdp)
            false -> 0
        }
        val layoutParams = binding.lineView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = paddingTop
        binding.lineView.layoutParams = layoutParams

        // 線條遮罩是否顯示
        binding.lineCover.visibility = when (isTSDList) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
}
