/*
 * Shows a rental pickup time and return time as two buttons, and keeps the raw time strings behind
 * them. Callers supply times through updateTimes, or fill the buttons with clock defaults through
 * setDefaultTimes. Each button click passes both years and both stored strings to that button's
 * listener. getPickupTime and getReturnTime later reread the stored strings as ISO-style local
 * date-times, so updateTimes must have stored a parseable value before either getter is called.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.RentCarTimeViewBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RentCarTimeView @JvmOverloads constructor(
    context: Context ,
    attrs: AttributeSet? ,
) : ConstraintLayout(context, attrs) {

    /**
     * Called on a pickup click with the pickup year, return year, stored pickup string and stored
     * return string, in that order; while it is null, clicks do nothing.
     */
    internal var pickupClickListener: ((Int,Int,String,String) -> Unit)? = null
    internal var returnClickListener: ((Int,Int,String,String) -> Unit)? = null

    // 固定使用台灣 Locale
    private val locale = Locale.TAIWAN
    /**
     * updateTimes expects parseFormat. The getters use inputFormat, which has no seconds but still
     * reads a parseFormat string, because parse stops once the pattern is matched and ignores the
     * trailing seconds.
     */
    private val displayFormat = "MM/dd HH:mm"
    private val parseFormat = "yyyy/MM/dd HH:mm:ss"
    private val inputFormat = "yyyy/MM/dd HH:mm"
    private val isoFormat = "yyyy-MM-dd'T'HH:mm"

    /**
     * Both start at the current year and are overwritten whenever a time is parsed, so listeners
     * get a year even before any time is set.
     */
    private var pickupYear: Int = Calendar.getInstance(locale).get(Calendar.YEAR)
    private var returnYear: Int = Calendar.getInstance(locale).get(Calendar.YEAR)

    /**
     * Raw strings exactly as last passed to updateTimes; empty until then.
     */
    private var pickupTime = ""
    private var returnTime = ""

    private val binding: RentCarTimeViewBinding

    init {

        // Inflated without attaching, then added as a child of this layout, so the binding wraps
        // that child.
        val view = LayoutInflater.from(context).inflate(R.layout.rent_car_time_view, this, false)
        addView(view)

        binding = RentCarTimeViewBinding.bind(view)
        FunctionService.setOnSingleClickListener(binding.pickupTimeButton){
            pickupClickListener?.invoke(pickupYear,returnYear,pickupTime,returnTime)
        }
        FunctionService.setOnSingleClickListener(binding.returnTimeButton){
            returnClickListener?.invoke(pickupYear,returnYear,pickupTime,returnTime)
        }
    }

    /**
     * Fills only the buttons and years from the clock and leaves the stored strings unchanged. The
     * return default is one hour after the pickup default, and each year is read separately, so a
     * pickup in the last hour of a year gives a return year one higher.
     */
    fun setDefaultTimes() {
        val dateFormat = SimpleDateFormat(parseFormat,Locale.getDefault())
        val now = Date()
        val calendar = Calendar.getInstance(locale)
        calendar.time = now
        // 分鐘進位至下一個 10 分鐘
        calendar.set(Calendar.MINUTE, (((calendar.get(Calendar.MINUTE)+9)/10)*10))
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val defaultPickupTimeString = dateFormat.format(calendar.time)
        val dateFormat2 = SimpleDateFormat(parseFormat,Locale.getDefault())
        val defaultPickupTime = SimpleDateFormat(parseFormat,Locale.getDefault()).parse(defaultPickupTimeString!!)
        val defaultReturnCalendar = Calendar.getInstance(locale)
        defaultReturnCalendar.time = defaultPickupTime
        defaultReturnCalendar.add(Calendar.HOUR, 1)
        val defaultReturnTimeString = dateFormat2.format(defaultReturnCalendar.time)
        val pickupTime = SimpleDateFormat(parseFormat,Locale.getDefault()).parse(defaultPickupTimeString)!!
        val returnTime = SimpleDateFormat(parseFormat,Locale.getDefault()).parse(defaultReturnTimeString)!!
        val pickupCalendar = Calendar.getInstance(locale)
        pickupCalendar.time = pickupTime
        pickupYear = pickupCalendar.get(Calendar.YEAR)
        val returnCalendar = Calendar.getInstance(locale)
        returnCalendar.time = returnTime
        returnYear = returnCalendar.get(Calendar.YEAR)
        binding.pickupTimeButton.text = SimpleDateFormat(displayFormat,Locale.getDefault()).format(pickupTime)
        binding.returnTimeButton.text = SimpleDateFormat(displayFormat,Locale.getDefault()).format(returnTime)
    }

    fun updateTimes(
        pickupTime: String ,
        returnTime: String ,
    ) {

        this.pickupTime = pickupTime
        this.returnTime = returnTime

        // An empty string means unset, so the placeholder text is shown in the secondary colour
        // and no parsing is attempted.
        if (pickupTime.isEmpty()) {

            binding.pickupTimeButton.text = ContextCompat.getString(context, R.string.reserve_start_default_time)
            binding.pickupTimeButton.setTextColor(ContextCompat.getColor(context, R.color.colorRevampTextTwo))
        } else {

            binding.pickupTimeButton.setTextColor(ContextCompat.getColor(context, R.color.colorRevampTextNormal))
            // A string that does not match parseFormat lands in the catch, which resets both
            // buttons to clock defaults while the bad string stays stored.
            try {
                val date = SimpleDateFormat(parseFormat,Locale.getDefault()).parse(pickupTime)
                val calendar = Calendar.getInstance(locale)
                calendar.time = date!!
                pickupYear = calendar.get(Calendar.YEAR)
                binding.pickupTimeButton.text = SimpleDateFormat(displayFormat,Locale.getDefault()).format(date)
            } catch (e: Exception) {
                e.printStackTrace();setDefaultTimes()
            }
        }

        if (returnTime.isEmpty()) {

            binding.returnTimeButton.text = ContextCompat.getString(context, R.string.reserve_end_default_time)
            binding.returnTimeButton.setTextColor(ContextCompat.getColor(context, R.color.colorRevampTextTwo))
        } else {

            binding.returnTimeButton.setTextColor(ContextCompat.getColor(context, R.color.colorRevampTextNormal))
            try {
                val date = SimpleDateFormat(parseFormat,Locale.getDefault()).parse(returnTime)
                val calendar = Calendar.getInstance(locale)
                calendar.time = date!!
                returnYear = calendar.get(Calendar.YEAR)
                binding.returnTimeButton.text = SimpleDateFormat(displayFormat,Locale.getDefault()).format(date)
            } catch (e: Exception) {
                e.printStackTrace();setDefaultTimes()
            }
        }
    }

    internal fun getPickupTime(): String {

        // Throws if pickupTime is empty or unparseable; a stored value ending in 14:30:00 comes
        // out ending in T14:30, with the seconds dropped.
        val parseDate = SimpleDateFormat(inputFormat, locale).parse(pickupTime)!!
        return SimpleDateFormat(isoFormat, locale).format(parseDate)
    }

    internal fun getReturnTime(): String {

        // Same conversion and failure rule as getPickupTime, applied to returnTime.
        val parseDate = SimpleDateFormat(inputFormat, locale).parse(returnTime)!!
        return SimpleDateFormat(isoFormat, locale).format(parseDate)
    }
}
