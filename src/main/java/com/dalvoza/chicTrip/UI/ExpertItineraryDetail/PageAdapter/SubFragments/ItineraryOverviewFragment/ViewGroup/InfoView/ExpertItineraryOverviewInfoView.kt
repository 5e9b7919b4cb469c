/*
 * Renders an itinerary summary inside a ConstraintLayout: day count, month list, title,
 * introduction and preference tags, all read from `itinerary`. The constructor runs bindOverview
 * once on a default ItineraryOverviewObject and then wires the click listeners. To refresh, a
 * caller assigns a new `itinerary` and calls bindOverview again. Title and introduction go to
 * ExpertItineraryOverviewInfoViewTask, posted to run later on the UI thread. Preference tags are
 * built in a coroutine on the view tree's lifecycle scope and then swapped into the flexbox.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.InfoView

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
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryOverviewObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewInfoViewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExpertItineraryOverviewInfoView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Both callbacks are nullable, so a tap that arrives before a callback is assigned does
     * nothing.
     */
    var onContentClick: (() -> Unit)? = null
    var onSecondaryClick: (() -> Unit)? = null

    /**
     * bindOverview and updateItineraryTimeArea read this property on every call, so it must be
     * assigned before they run.
     */
    var itinerary = ItineraryOverviewObject()

    /**
     * Property initializers run in declaration order, so this inflation finishes before the init
     * block touches `binding`; passing `true` adds the inflated views as children of this layout.
     */
    val binding: ExpertItineraryOverviewInfoViewBinding =
        ExpertItineraryOverviewInfoViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        isClickable = true
        bindOverview()
        initClickEvent()
    }

    /**
     * Seven info text views share onContentClick, and only the introduction routes to
     * onSecondaryClick.
     */
    private fun initClickEvent() {
        FunctionService.setOnSingleClickListener(binding.itineraryTitleTextView) {
            onContentClick?.let { it1 -> it1() }
        }
        FunctionService.setOnSingleClickListener(binding.itineraryTimeTextView) {
            onContentClick?.let { it1 -> it1() }
        }
        FunctionService.setOnSingleClickListener(binding.authorNameTextView) {
            onContentClick?.let { it1 -> it1() }
        }
        FunctionService.setOnSingleClickListener(binding.itineraryMonthTextView) {
            onContentClick?.let { it1 -> it1() }
        }
        FunctionService.setOnSingleClickListener(binding.viewCountTextView) {
            onContentClick?.let { it1 -> it1() }
        }
        FunctionService.setOnSingleClickListener(binding.purchaseCountTextView) {
            onContentClick?.let { it1 -> it1() }
        }
        FunctionService.setOnSingleClickListener(binding.nameTextView) {
            onContentClick?.let { it1 -> it1() }
        }

        FunctionService.setOnSingleClickListener(binding.itineraryIntroTextView) {
            onSecondaryClick?.let { it1 -> it1() }
        }
    }

    fun bindOverview() {
        try {
            binding.apply {
                // 行程天數
                val itineraryTimeTextViewText = ContextCompat.getString(context, R.string.str_campaign_day_format)
                    .replace("%i", itinerary.totalDay.toString())
                // The "%i" placeholder is swapped by plain text replacement, not String.format, so
                // a totalDay of 3 puts "3" wherever "%i" appears.
                itineraryTimeTextView.text = itineraryTimeTextViewText

                // 更新行程月份顯示
                updateItineraryTimeArea()

                // 行程名稱
                val itineraryTitle = itinerary.destination
                // The integer argument is 0 for the title and 1 for the introduction; posting runs
                // the task on a later pass of the view's message queue, not during this call.
                itineraryTitleTextView.post(
                    ExpertItineraryOverviewInfoViewTask(
                        this@ExpertItineraryOverviewInfoView,
                        itineraryTitle,
                        0
                    )
                )

                // 行程介紹:
                val itineraryIntroduction = itinerary.introduction
                itineraryIntroTextView.text = itineraryIntroduction
                // GONE, unlike INVISIBLE, also frees the space of an empty introduction.
                itineraryIntroTextView.visibility =
                    if (itineraryIntroduction.isNotEmpty()) View.VISIBLE else View.GONE
                itineraryIntroTextView.post(
                    ExpertItineraryOverviewInfoViewTask(
                        this@ExpertItineraryOverviewInfoView,
                        itineraryIntroduction,
                        1
                    )
                )

                // 行程偏好
                val lifecycleScope = this@ExpertItineraryOverviewInfoView.findViewTreeLifecycleOwner()
                    ?.lifecycleScope
                // When no lifecycle owner is found up the view tree, the tags are left as they
                // were; each call that does find one launches a separate coroutine.
                lifecycleScope?.launch {
                    // Tag views are first collected in this list inside withContext, then added to
                    // the flexbox after control returns to the lifecycle scope's dispatcher.
                    val travelPreferList = itinerary.travelPreferList
                    val tagsView = ArrayList<View>()
                    // 在背景執行緒建立偏好標籤
                    withContext(Dispatchers.Default) {
                        travelPreferList.forEachIndexed { _, name ->
                            val tagView = MaterialTextView(context, null)
                            tagView.text = name
                            tagView.setTextColor(ContextCompat.getColor(context, R.color.textDarkMaroon))
                            tagView.typeface = ResourcesCompat.getFont(context, R.font.noto_sans_tc_regular)
                            tagView.setBackgroundResource(R.drawable.recycleview_item_bg)
                            // Converts 14 dp to pixels by hand, for example 14 × 2.0 density = 28
                            // px.
                            tagView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                14 * context.resources.displayMetrics.density
                            )
                            tagView.includeFontPadding = false
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                context.resources.getDimensionPixelSize(R.dimen.twenty_eight)
                            )
                            params.rightMargin = context.resources.getDimensionPixelSize(R.dimen.sixteen)
                            params.topMargin = context.resources.getDimensionPixelSize(R.dimen.eight)
                            tagView.layoutParams = params
                            val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.sixteen)
                            tagView.gravity = Gravity.CENTER
                            tagView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                            tagsView.add(tagView)
                        }
                    }
                    // Clearing first keeps repeated binds from stacking old tags next to the new
                    // ones.
                    itineraryFlexbox.removeAllViews()
                    tagsView.map { view ->
                        itineraryFlexbox.addView(view)
                        // FlexboxLayout's addView swaps non-matching LayoutParams via
                        // generateLayoutParams, copying the margins set above, which is what makes
                        // this cast succeed.
                        val lp = view.layoutParams as FlexboxLayout.LayoutParams
                        lp.alignSelf = AlignSelf.FLEX_START
                        view.layoutParams = lp
                    }
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun updateItineraryTimeArea() {
        val monthList = itinerary.monthList
        // No early return is needed: an empty list still joins to "" and is not longer than one,
        // so the final text stays "".
        if (monthList.isEmpty()) {
            binding.itineraryMonthTextView.text = ""
        }

        val text = if (monthList.size == 1) {
            monthList[0] + ContextCompat.getString(context, R.string.str_campaign_month_format)
        } else {
            monthList.joinToString(
                separator = ContextCompat.getString(context, R.string.str_campaign_month_format) + "、"
            ) { it }
        }
        binding.itineraryMonthTextView.text = if (monthList.size > 1) {
            text + ContextCompat.getString(context, R.string.str_campaign_month_format)
        } else {
            text
        }
    }
}
