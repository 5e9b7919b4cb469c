/*
 * Shows a trip's start and end dates in read-only fields, with a title that adds the inclusive day
 * count, an error line and a notice of days to remove. The host sets startDate and endDate, and
 * each setter refreshes the title. Setting endDate also hides the end-date widgets after a short
 * delay when both dates match. Taps on any date widget go to onDateClick, and taps on the remove
 * notice go to onRemoveDaysClick.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.ItinerarySettingDateViewBinding
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItinerarySettingDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: ItinerarySettingDateViewBinding


    /**
     * Invoked by single clicks on any of the five date widgets wired in init; null makes those
     * clicks do nothing.
     */
    var onDateClick: (() -> Unit)? = null
    var onRemoveDaysClick: (() -> Unit)? = null





    /**
     * Set only when both dates parse; an empty end date or a parse failure leaves the previous
     * value in place.
     */
    var dayCount = 0
    /**
     * Both date strings must follow this slash-separated year/month/day pattern, or the day count
     * falls back to the bare title.
     */
    private val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())


    var startDate: String = ""
        /**
         * Clears any shown error before refreshing the title.
         */
        internal set(value) {
            field = value
            binding.errorTextView.visibility = GONE
            binding.startDateEditText.setText(value)

            updateDayCountText()
        }
    var endDate: String = ""
        internal set(value) {
            field = value
            binding.endDateEditText.setText(value)


            // Runs only when the view has a lifecycle owner in its tree; otherwise the end
            // widgets' visibility never changes.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                withContext(Dispatchers.IO) {
                    // After the wait, the check reads the current startDate and endDate, so a
                    // start date set just after this setter is still compared.
                    delay(500)
                }
                // Hide the end date fields when both dates are the same
                val shouldSetGone = endDate == startDate && startDate.isNotEmpty()

                binding.apply{
                    arrayOf(endDateCardView, endDateEditText).forEach{
                        it.visibility = if (shouldSetGone){
                            GONE
                        }else{
                            VISIBLE
                        }
                    }
                }
            }

            updateDayCountText()

            // Every end-date change hides the error line.
            updateErrorText(show = false)
        }





     // Shows the title, followed by the day count once a start date is set.
     fun updateDayCountText(){

         var defaultTitle = context?.let { ContextCompat.getString(it,R.string.plz_select_start_day) } ?: ""
         val dayCountFormatText = context?.let { ContextCompat.getString(it,R.string.formatDays) } ?: ""

         if(startDate.isEmpty()){
             binding.titleTextView.text = defaultTitle
             return
         }else{

             // A start date with no end date counts as one day.
             if(endDate.isEmpty()){
                 binding.titleTextView.text = ContextCompat.getString(context,R.string.plz_select_start_day)
                 binding.titleTextView.text = defaultTitle + dayCountFormatText.replace("%i","1")
                 return
             }
             try {
                 val startDateCalendar = Calendar.getInstance()
                 val endDateCalendar = Calendar.getInstance()

                 startDateCalendar.time = dateFormat.parse(startDate)
                     ?: throw NullPointerException("Start date is invalid")
                 endDateCalendar.time =
                     dateFormat.parse(endDate) ?: throw NullPointerException("End date is invalid")
                 // Each side adds its zone and DST offsets, so a daylight-saving shift between the
                 // dates does not cut an hour and make toDays truncate away a day.
                 val diff = (endDateCalendar.timeInMillis + endDateCalendar.get(Calendar.ZONE_OFFSET) + endDateCalendar.get(Calendar.DST_OFFSET)) -
                         (startDateCalendar.timeInMillis + startDateCalendar.get(Calendar.ZONE_OFFSET) + startDateCalendar.get(Calendar.DST_OFFSET))
                 // Adding one makes the count inclusive: equal dates give a diff of 0 and so 1
                 // day, and an end three days later gives 4.
                 val days: Long = TimeUnit.MILLISECONDS.toDays(diff) + 1
                 dayCount = days.toInt()

                 // The count replaces the "%i" placeholder in the format resource.
                 binding.titleTextView.text = defaultTitle + dayCountFormatText.replace("%i", days.toString())

             }catch (e: Exception) {
                 // On a parse failure the title falls back to the bare text.
                 e.printStackTrace()
                 binding.titleTextView.text = defaultTitle
             }
         }
     }


    /**
     * The message text is refreshed on every call, but visibility changes only when it differs
     * from the requested state.
     */
    fun updateErrorText(show: Boolean = false, isPastEndDate: Boolean = false) {
        var isVisiable: Boolean = binding.errorTextView.visibility == VISIBLE

        // isPastEndDate picks the end-before-start message; otherwise the other error resource is
        // used.
        val resId = if(isPastEndDate) R.string.itinerary_end_date_before_day_error else R.string.itinerary_day_before_year_error
        binding.errorTextView.text = context?.let {
            ContextCompat.getString(it, resId)
        } ?: ""

        if (show == isVisiable) return

        binding.errorTextView.visibility = if (show) VISIBLE else GONE

    }

    internal fun setRemoveDaysTextViewState(dayList: List<Int>) {
        binding.errorTextView.visibility = View.GONE
        // The notice shows only for a non-empty list, and the days are joined with "、" into the
        // "%i" placeholder.
        binding.removeDayTextView.visibility = if (dayList.isNotEmpty()) VISIBLE else GONE
        // 修改時更新刪除天數的顯示
        binding.removeDayTextView.text = ContextCompat.getString(context, R.string.deleteDays).replace(
            "%i", dayList.joinToString("、")
        )
    }


    init {
        // Inflate the layout and bind it
        val view = LayoutInflater.from(context)
            .inflate(R.layout.itinerary_setting_date_view, this, false)
        // The layout is inflated without attaching and then added by hand, so the binding can wrap
        // that inflated root.
        addView(view)

        binding = ItinerarySettingDateViewBinding.bind(view)

// 設置不可編輯
        binding.startDateEditText.apply {
            // With focus disabled, taps do not raise the keyboard and the fields act only as click
            // targets.
            isFocusable = false
            isFocusableInTouchMode = false
        }

        binding.endDateEditText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }

        binding.errorTextView.visibility = GONE
        binding.removeDayTextView.visibility = GONE

        // 設置點擊監聽器
        listOf(
            binding.endDateCardView,
            binding.startDateEditText,
            binding.calendarImageView,
            binding.endDateEditText,
            binding.dateImageView
        ).forEach { view ->

            view.setOnSingleClickListener {
                onDateClick?.invoke()
            }
        }


        binding.removeDayTextView.setOnSingleClickListener {
            onRemoveDaysClick?.invoke()
        }

    }


}
