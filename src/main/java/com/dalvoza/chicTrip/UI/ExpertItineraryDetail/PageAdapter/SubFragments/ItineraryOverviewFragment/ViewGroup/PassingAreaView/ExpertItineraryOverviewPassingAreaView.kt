/*
 * A ConstraintLayout that shows an itinerary overview's passing locations as wrapped gray tags in
 * a FlexboxLayout, with a more view whose taps go to onAreaClick. Callers assign overview and then
 * call populateTags, which rebuilds the tags and hides the whole view when the list is empty.
 * Assigning overview alone changes nothing on screen, because the property has no custom setter.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.PassingAreaView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryOverviewObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewPassingAreaViewBinding

class ExpertItineraryOverviewPassingAreaView(context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    var overview: ItineraryOverviewObject = ItineraryOverviewObject()
    private val binding: ExpertItineraryOverviewPassingAreaViewBinding
    var onAreaClick:(() -> Unit)? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // The layout is inflated without attaching and then added, so its root becomes a child of
        // this view before the binding is made from it.
        val rootView = LayoutInflater.from(context).inflate(R.layout.expert_itinerary_overview_passing_area_view, this, false)
        addView(rootView)
        binding = ExpertItineraryOverviewPassingAreaViewBinding.bind(rootView)

        isClickable = true
        // This runs once against the default ItineraryOverviewObject, so the initial tags and
        // visibility come from that object's list.
        populateTags()
        FunctionService.setOnSingleClickListener(binding.moreView) {
            // onAreaClick is read at click time, so it can be set after construction; while it is
            // null the tap does nothing.
            onAreaClick?.invoke()
        }
    }

    fun populateTags() {
        try {
            binding.flexboxLayout.apply {
                // Clearing first keeps repeated calls from stacking duplicate tags.
                removeAllViews()
                val tagViews = overview.simplePassingLocationList.map {
                    createTagView(it)
                }
                tagViews.forEach { tagView ->
                    addView(tagView)
                    // Each tag was built with LinearLayout params; FlexboxLayout swaps in its own
                    // LayoutParams during addView, which is what makes this cast hold.
                    val params = tagView.layoutParams as FlexboxLayout.LayoutParams
                    params.alignSelf = DEFAULT_VALUE
                    tagView.layoutParams = params
                }
            }
        } catch (e: IllegalStateException) {
            // A failure is only logged, and the visibility update below still runs.
            e.printStackTrace()
        }

        visibility = if (overview.simplePassingLocationList.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun createTagView(tagText: String): MaterialTextView {
        return MaterialTextView(context, null).apply {
            text = tagText
            setTextColor(ContextCompat.getColor(context, R.color.text_detail_disable_gray))

            typeface = ResourcesCompat.getFont(context, R.font.helvetica_regular)
            setBackgroundResource(R.drawable.shape_gray_rounded)
            // text size
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * context.resources.displayMetrics.density)
            // With font padding off, the text centers in the fixed dp_45 height; the size set
            // above, 14 times density in pixels, equals 14dp, for example 42px at density 3.
            setIncludeFontPadding(false)

            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, // Width: WRAP_CONTENT
                context.resources.getDimensionPixelSize(R.dimen.dp_45)
            ).apply {
                rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
                topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_16)
            }
            // horizontal padding
            val paddingInPixels = context.resources.getDimensionPixelSize(R.dimen.dp_8)
            gravity = Gravity.CENTER
            setPadding(paddingInPixels, 0, paddingInPixels, 0)

            // consumes taps on the tag
            setOnClickListener {
            }
        }
    }
}
