/*
 * Runs a bottom sheet where the user sets a rental's pick-up and return date and time on three
 * NumberPickers. hourPicker holds day labels, minutePicker holds the hours 00–23 and secondPicker
 * holds the minutes in ten-minute steps. The arguments bundle carries the times as strings plus
 * the active-tab flag, and the getters reread it on every access. The working selection lives in a
 * day-start millis field plus hour and minute fields for each side. onViewCreated fills in missing
 * arguments, parses them into those fields on a background dispatcher, builds the day and label
 * lists, and then wires the pickers and buttons and validates. Tab switches and validateRentTimes
 * rewrite the fields, then reposition the wheels with the select*Position calls and refresh the
 * button text.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarTimeSettingFragment

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarTimeSettingFragment.DataModel.RentCarRuleEnum
import com.dalvoza.chicTrip.databinding.RentCarTimeSettingFragmentBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Build it through newInstance so the arguments bundle exists; every getter below uses
 * requireArguments, which throws when there is no bundle.
 */
class RentCarTimeSettingFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView only after every required child view is found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: RentCarTimeSettingFragmentBinding

    /**
     * Gets the chosen pick-up and return times (dateTimePatternWithSeconds: with seconds, as the rent page's time
     * view reads them) when they are confirmed.
     */
    var callback: ((String, String) -> Unit)? = null

    companion object {
        /**
         * The sheet on the pick-up tab (isSettingPickupTime) or the return tab, starting from the
         * times shown now and keeping the times first chosen (origin) to go back to.
         */
        fun newInstance(
            isSettingPickupTime: Boolean,
            originPickUpTime: String,
            originReturnTime: String,
            pickUpTime: String,
            returnTime: String,
            callback: (String, String) -> Unit
        ): RentCarTimeSettingFragment = RentCarTimeSettingFragment().apply {
            // These keys are the same strings that the getters and the tab handlers read and
            // overwrite. If a key is renamed on one side only, the getter falls back to its
            // default: true, or an empty string.
            arguments = bundleOf(
                "mIsSettingPickupTime" to isSettingPickupTime,
                "mOriginPickUpTime" to originPickUpTime,
                "mOriginReturnTime" to originReturnTime,
                "mPickUpTime" to pickUpTime,
                "mReturnTime" to returnTime
            )
            // A lambda cannot go into a Bundle, so it is kept as a field. If the system recreates
            // the fragment, only the arguments come back and this field stays null.
            this.callback = callback
        }
    }

    /**
     * Midnight of the chosen pick-up day, kept apart from pickUpHour and pickUpMinute. Any code
     * needing the full instant rebuilds it by setting those two onto a Calendar at this value.
     * Keeping it at midnight lets selectPickUpDatePosition match it by equality against the
     * buildDateList entries.
     */
    var pickUpTimeMillis: Long = 0
    var pickUpHour: Int = 0
    var pickUpMinute: Int = 0

    /**
     * The same three-part split as the pick-up fields, for the return side.
     */
    var returnTimeMillis: Long = 0
    var returnHour: Int = 0
    var returnMinute: Int = 0

    // 設定
    val maxAdvanceDays = 60 // 可提前預約幾天
    val maxRentDays = 7 // 最多可租幾天
    /**
     * adjustReturnTime adds a fixed one hour instead of reading this value, so changing the
     * minimum means changing both.
     */
    val minRentMinutes = 60 // 歸還時間最少需大於取車時間幾分鐘

    /**
     * Calendar.getInstance(locale) takes only week rules from this locale; the time zone is still
     * the device default, so every midnight and hour below is device-local.
     */
    val locale: Locale = Locale.TAIWAN

    /**
     * The format of the time strings in the arguments bundle. It keeps no seconds, so parsed times
     * land on whole minutes.
     */
    val dateTimePattern = "yyyy/MM/dd HH:mm"
    /**
     * In SimpleDateFormat, "sss" writes the seconds padded to three digits; for example, 5 seconds
     * becomes 005.
     */
    val dateTimePatternWithSeconds = "yyyy/MM/dd HH:mm:sss"

    /**
     * This is lazy because requireContext throws before the fragment is attached. The month string
     * goes into the pattern quoted, as literal text: the mark between month and day ("12/18 00:00").
     * The day string is the "Day %i" label of a trip's days, so no day word follows the day.
     */
    val mDisplayFormat by lazy {
        val context = requireContext()
        val month = ContextCompat.getString(context, R.string.month)
        "MM'$month'dd HH:mm"
    }

    /**
     * Each label list runs parallel to its millis list, so value i on hourPicker means the day at
     * index i. All four are filled in onViewCreated, and the return pair is rebuilt on switching
     * to the return tab.
     */
    var pickUpTimeMillisList: List<Long> = emptyList()
    var pickUpLabels: List<String> = emptyList()
    var returnTimeMillisList: List<Long> = emptyList()
    var returnLabels: List<String> = emptyList()
    /**
     * hourStrings feeds minutePicker and minuteStrings feeds secondPicker. While minuteStrings is
     * still empty, onViewCreated stops before wiring any picker.
     */
    var hourStrings: List<String> = emptyList()
    var minuteStrings: List<String> = emptyList()

    /**
     * Read from the bundle on each access, defaulting to true. The tab handlers flip it by writing
     * the bundle, so the write must come before updateTabState or setupPickers read it.
     */
    val isSettingPickupTime: Boolean
        get() {
            return requireArguments().getBoolean("mIsSettingPickupTime", true)
        }

    /**
     * Empty when the caller passed none. initPickUpTimeArg writes a value back into the bundle,
     * and from then on this getter returns that value.
     */
    val pickUpTime: String
        get() {
            return requireArguments().getString("mPickUpTime", "")
        }

    val returnTime: String
        get() {
            return requireArguments().getString("mReturnTime", "")
        }

    // region 產生選擇日期 List

    /**
     * 產生從 [startDate] 當天起連續（天數 + 1）天的日期毫秒列表。
     *
     * @param startDate 起始日期（毫秒）。
     * @param isPickup 若為 true，用於取車日期（提前幾天），
     *                 若為 false，用於還車日期（最多幾天）。
     * @return 包含日期毫秒的 ArrayList。
     */
    fun buildDateList(startDate: Long, isPickup: Boolean): ArrayList<Long> {
        val daysBetween = if (isPickup) maxAdvanceDays else maxRentDays
        val count = daysBetween + 1
        // Clearing the time fields makes every entry a midnight, so entries compare equal to the
        // startOfDay values in the state fields. Calendar.add by day, rather than adding a fixed
        // count of milliseconds, keeps every step on midnight across daylight-saving changes.
        val cal = Calendar.getInstance(locale).apply {
            timeInMillis = startDate
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val list = ArrayList<Long>()
        repeat(count) {
            list.add(cal.timeInMillis) // 紀錄當前日期
            cal.add(Calendar.DAY_OF_YEAR, 1) // 日期往後移動
        }
        return list
    }

    // endregion

    // region 產生選擇日期 Label List

    /**
     * 根據毫秒列表產生對應的日期標籤 (Label)。
     *
     * 若日期與今日相同，標籤為今日字串；否則為格式化後的「MM月dd日 E」。
     *
     * @param dateMillis 要轉為 Label 的日期毫秒列表。
     * @return 對應的日期標籤列表。
     */
    fun formatDateLabels(dateMillis: List<Long>): ArrayList<String> {
        val month = ContextCompat.getString(requireContext(), R.string.month)
        // Quoted as in mDisplayFormat, with no day word as there.
        val pattern = "MM'${month}'dd E"
        val displayFormat = SimpleDateFormat(pattern, locale)
        // today is read once per call, and a day counts as today only when both year and
        // day-of-year match. The same calendar date in another year therefore gets the formatted
        // label.
        val today = Calendar.getInstance(locale)

        return dateMillis.mapTo(arrayListOf()) { millis ->
            Calendar.getInstance(locale).apply {
                timeInMillis = millis
            }.let { cal ->
                when {
                    // 若為當天日期，顯示今日字串
                    cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                            && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) -> {
                        ContextCompat.getString(requireContext(), R.string.today)
                    }

                    // 一般情況：顯示「MM月dd日 E」
                    else -> displayFormat.format(cal.time)
                }
            }
        }
    }

    // endregion 產生選擇日期 Label List

    // region 設定選中時間項目

    fun selectPickUpDatePosition() {
        // Matches by exact millis, which works because both the lists and the state fields hold
        // startOfDay values. The active tab chooses between the pick-up list and the return list.
        val selectedIndex = if (isSettingPickupTime) {
            val pickupSize = pickUpTimeMillisList.size
            pickUpTimeMillisList.indexOfFirst { millis ->
                millis == pickUpTimeMillis
            }
        } else {
            val returnSize = returnTimeMillisList.size
            returnTimeMillisList.indexOfFirst { millis ->
                millis == returnTimeMillis
            }
        }

        // A day missing from the list leaves hourPicker where it is. The index is written directly
        // as the value because setupPickers sets hourPicker.minValue to 0.
        if (selectedIndex < 0) return
        mBinding.hourPicker.value = selectedIndex
    }

    fun selectPickUpHourPosition() {
        // Formats the hour as two digits (9 gives "09") and looks it up in hourStrings, whose "00"
        // to "23" make the index equal the hour. The result goes to minutePicker, the hour wheel.
        val hourStr = if (isSettingPickupTime) {
            String.format("%02d", pickUpHour)
        } else {
            String.format("%02d", returnHour)
        }
        val selectedHourIndex = hourStrings.indexOfFirst { it == hourStr }
        mBinding.minutePicker.value = selectedHourIndex
    }

    fun selectPickUpMinutePosition() {
        // Finds a match only when the minute is a multiple of ten; for example, 30 gives "30" at
        // index 3.
        val minuteStr = if (isSettingPickupTime) {
            String.format("%02d", pickUpMinute)
        } else {
            String.format("%02d", returnMinute)
        }
        val selectedMinuteIndex = minuteStrings.indexOfFirst { it == minuteStr }
        mBinding.secondPicker.value = selectedMinuteIndex
    }


    // endregion 設定選中時間項目

    // region time 拾取器的 helper 依賴

    fun updateTabState(
        context: Context,
        isPickupSelected: Boolean
    ) {
        // fourthButton acts as the pick-up tab and fifthButton as the return tab. The active one
        // gets the primary-colour stroke and the other a transparent one, while titleText and
        // labelText swap the two colours. INVISIBLE rather than GONE keeps the icons' space, so
        // the layout does not shift on a switch.
        if (isPickupSelected) {
            val servicePrimaryColor = ContextCompat.getColor(context, R.color.servicePrimaryColor)
            val convenientColor = ContextCompat.getColor(context, R.color.convenientColor)
            val servicePrimaryColorList = ContextCompat.getColorStateList(context, R.color.servicePrimaryColor)
            val transparentColorList = ContextCompat.getColorStateList(context, android.R.color.transparent)

            // 取車頁籤設為選取狀態
            mBinding.titleText.setTextColor(servicePrimaryColor)
            mBinding.labelText.setTextColor(convenientColor)
            mBinding.fourthButton.strokeColor = servicePrimaryColorList
            mBinding.fifthButton.strokeColor = transparentColorList
            mBinding.iconImage.visibility = View.VISIBLE
            mBinding.closeIcon.visibility = View.INVISIBLE
        } else {
            val servicePrimaryColor = ContextCompat.getColor(context, R.color.servicePrimaryColor)
            val convenientColor = ContextCompat.getColor(context, R.color.convenientColor)
            val servicePrimaryColorList = ContextCompat.getColorStateList(context, R.color.servicePrimaryColor)
            val transparentColorList = ContextCompat.getColorStateList(context, android.R.color.transparent)

            // 還車頁籤設為選取狀態
            mBinding.titleText.setTextColor(convenientColor)
            mBinding.labelText.setTextColor(servicePrimaryColor)
            mBinding.fourthButton.strokeColor = transparentColorList
            mBinding.fifthButton.strokeColor = servicePrimaryColorList
            mBinding.iconImage.visibility = View.INVISIBLE
            mBinding.closeIcon.visibility = View.VISIBLE
        }
    }

    /**
     * thirdButton text has three states. While fourthButton still shows the empty_value
     * placeholder, it asks for a pick-up date; otherwise the pick-up tab offers going on to the
     * return time and the return tab shows done. The check compares text, so it depends on
     * onViewCreated writing exactly that placeholder string.
     */
    fun updateConfirmButton(context: Context) {
        mBinding.thirdButton.isSelected = true
        if (mBinding.fourthButton.text == ContextCompat.getString(context, R.string.empty_value)) {
            mBinding.thirdButton.text = ContextCompat.getString(context, R.string.choose_pickup_car_date)
        } else if (isSettingPickupTime) {
            mBinding.thirdButton.text = ContextCompat.getString(context, R.string.go_setting_return_time)
        } else {
            mBinding.thirdButton.text = ContextCompat.getString(context, R.string.done)
        }
    }

    /**
     * 將毫秒時間轉換為「幾點」的 Hour（24小時制）
     */
    fun getHour(millis: Long): Int {
        // HOUR_OF_DAY gives 0–23 in device-local time, so 13:40 gives 13; getMinute below reads
        // the same way and gives 40.
        val cal = Calendar.getInstance(locale)
        cal.timeInMillis = millis
        return cal.get(Calendar.HOUR_OF_DAY)
    }

    /**
     * 將毫秒時間轉換為「幾分」的 Minute
     */
    fun getMinute(millis: Long): Int {
        val cal = Calendar.getInstance(locale)
        cal.timeInMillis = millis
        return cal.get(Calendar.MINUTE)
    }

    /**
     * 將毫秒轉為當天 00:00:00.000 的毫秒值
     */
    fun startOfDay(millis: Long): Long {
        // For 14:30 on a given day, returns that day's local 00:00. Every *TimeMillis field is set
        // through this, so the fields match the buildDateList entries.
        val cal = Calendar.getInstance(locale)
        cal.timeInMillis = millis
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    /**
     * 無條件進位到 10 分鐘
     * 舉例：13:02 會變成 13:10
     */
    fun roundUpToTenMinutes(date: Date): Date {
        // Integer division gives (minute + 9) / 10 * 10, so 20 stays 20 and 55 gives 60. Setting
        // MINUTE to 60 relies on Calendar's default leniency to roll into the next hour, so 13:55
        // becomes 14:00. Seconds are dropped, not rounded, so 13:20:45 gives 13:20.
        val cal = Calendar.getInstance(locale)
        cal.time = date
        val minute = cal.get(Calendar.MINUTE)
        val newMinute = ((minute + 9) / 10) * 10
        cal.set(Calendar.MINUTE, newMinute)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time
    }

    // endregion time 拾取器的 helper 依賴

    // region View 更新

    fun validateRentTimes(): Boolean {
        // Each check that fires overwrites this flag, so when several rules break, the snackbar
        // shows the last one in the order below. The method returns true only when no check fired,
        // or when the message string cannot be found.
        var callTipFlag = RentCarRuleEnum.RENT_NOT_MESSAGE
        // 目前的取車時間
        var currentPickUpTimeMillis = Calendar.getInstance(locale).apply {
            timeInMillis = pickUpTimeMillis
            set(Calendar.HOUR_OF_DAY, pickUpHour)
            set(Calendar.MINUTE, pickUpMinute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Now plus maxAdvanceDays, keeping the current time of day. If it is 10:03 now, this is
        // the 60th day ahead at 10:03, which is rounded up below to 10:10.
        val maxPickUpTimeMillis = Calendar.getInstance(locale).apply {
            // 當前可選取的最大值
            add(Calendar.DAY_OF_YEAR, maxAdvanceDays)
        }

        // 歸還日期小於最小可還日期 (≥ 最小租車時間 取車時間 + 1 小時)
        var currentReturnTimeMillis = Calendar.getInstance(locale).apply {
            timeInMillis = returnTimeMillis
            set(Calendar.HOUR_OF_DAY, returnHour)
            set(Calendar.MINUTE, returnMinute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // Both differences are taken once, before any correction below, so the later checks
        // compare the times as they stood on entry. Pick-up 10:00 and return 10:40 give
        // minutesDiff 40, which is under minRentMinutes.
        val differenceTime = currentReturnTimeMillis.time.time - currentPickUpTimeMillis.time.time
        val minutesDiff =
            (currentReturnTimeMillis.time.time - currentPickUpTimeMillis.time.time) / 60000
        // The lower bound is the current time rounded up, so a pick-up at 10:00 fails at 10:01,
        // when the bound is 10:10.
        val minPickUpTime = roundUpToTenMinutes(Calendar.getInstance(locale).time)
        val maxPickUpTime = roundUpToTenMinutes(maxPickUpTimeMillis.time)

        // 確認取車時間不能小於當前時間
        if (currentPickUpTimeMillis.time.time < minPickUpTime.time) {
            // 當前取車時間小於下限，改為下限時間
            callTipFlag = RentCarRuleEnum.RENT_CAR_MIN_PICK_UP_TIME

            // Moves the pick-up to the rounded current time and repositions the wheels.
            // adjustReturnTime then pushes the return to pick-up + 1 h, unless the return is
            // already more than an hour after the new pick-up.
            val now = Calendar.getInstance(locale).time
            val roundedNow = roundUpToTenMinutes(now)
            pickUpTimeMillis = startOfDay(roundedNow.time)
            pickUpHour = getHour(roundedNow.time)
            pickUpMinute = getMinute(roundedNow.time)
            // 重新定位滾輪位置
            selectPickUpDatePosition()
            selectPickUpHourPosition()
            selectPickUpMinutePosition()
            updatePickUpTimeText()
            adjustReturnTime()
        }

        // 確認還車時間需大於取車時間 {minRentMinutes} 分鐘
        if (minutesDiff < 0 || minutesDiff < minRentMinutes) {
            // adjustReturnTime reads the fields as they are now, so it sees any pick-up moved by
            // the check above.
            callTipFlag = RentCarRuleEnum.RENT_CAR_MIN_MINUTES_RANGE
            adjustReturnTime()
        }

        // 確認取車時間不能大於最大可預約時間
        if (maxPickUpTime.time < currentPickUpTimeMillis.time.time) {
            // 當前取車時間大於最大可預約時間，改為最大可預約時間
            callTipFlag = RentCarRuleEnum.RENT_CAR_MAX_PICK_UP_TIME
            // Clamps the pick-up to the latest bookable moment, rounded up. performClick on
            // fifthButton then runs the click listener attached to it, against the new pick-up.
            val nowPlusMax = Calendar.getInstance(locale).apply {
                add(Calendar.DAY_OF_YEAR, maxAdvanceDays)
            }.time
            val roundedNowPlusMax = roundUpToTenMinutes(nowPlusMax)
            pickUpTimeMillis = startOfDay(roundedNowPlusMax.time)
            pickUpHour = getHour(roundedNowPlusMax.time)
            pickUpMinute = getMinute(roundedNowPlusMax.time)
            // 重新定位滾輪位置
            selectPickUpDatePosition()
            selectPickUpHourPosition()
            selectPickUpMinutePosition()
            updatePickUpTimeText()
            // 重新確認還車日期
            mBinding.fifthButton.performClick()
        }

        // 確認還車時間不能大於最大可租時間
        if (differenceTime > 24 * 60 * 60 * 1000 * maxRentDays) {
            // 強制還車時間到最大可租時間
            callTipFlag = RentCarRuleEnum.RENT_CAR_MAX_DAYS_RANGE
            // The limit is 24 * 60 * 60 * 1000 * 7 = 604,800,000 ms, computed in Int and within
            // its range. The return becomes exactly pick-up + maxRentDays days at the same time of
            // day.
            currentReturnTimeMillis = Calendar.getInstance(locale).apply {
                timeInMillis = pickUpTimeMillis
                set(Calendar.HOUR_OF_DAY, pickUpHour)
                set(Calendar.MINUTE, pickUpMinute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.DAY_OF_YEAR, maxRentDays)
            }
            returnTimeMillis = startOfDay(currentReturnTimeMillis.time.time)
            returnHour = getHour(currentReturnTimeMillis.time.time)
            returnMinute = getMinute(currentReturnTimeMillis.time.time)
            // 重新定位滾輪位置
            selectPickUpDatePosition()
            selectPickUpHourPosition()
            selectPickUpMinutePosition()
            updateReturnTimeText()
        }

        try {
            // A toast id of 0 returns true with no message. The snackbar is anchored to the dialog
            // window's decor view; with no window the message is skipped, but false is still
            // returned.
            if (callTipFlag.toast == 0) {
                return true
            }
            val view = dialog?.window?.decorView
            if (view != null) {
                showMessageSnackBar(
                    R.drawable.svg_message_error,
                    ContextCompat.getString(requireContext(), callTipFlag.toast),
                    rootView = view
                )
            }
            return false
        } catch (e: Resources.NotFoundException) {
            // An unknown string id is logged and treated as valid.
            e.printStackTrace()
            return true
        }
    }

    /**
     * Keeps the return at least an hour after the pick-up. It leaves the return alone when it is
     * more than one hour after the pick-up; otherwise it sets the return to exactly pick-up + 1 h.
     * Exactly one hour apart also counts as too close, because the test is strict. For example,
     * pick-up 23:30 with return 23:50 becomes next day 00:30, and the day field moves to that next
     * midnight.
     */
    fun adjustReturnTime() {
        //取車時間
        val pickUpCal = Calendar.getInstance(locale).apply {
            timeInMillis = pickUpTimeMillis
            set(Calendar.HOUR_OF_DAY, pickUpHour)
            set(Calendar.MINUTE, pickUpMinute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        //還車時間
        val returnCal = Calendar.getInstance(locale).apply {
            timeInMillis = returnTimeMillis
            set(Calendar.HOUR_OF_DAY, returnHour)
            set(Calendar.MINUTE, returnMinute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 取車時間與還車時間相差超過一小時，則不需更新還車時間
        if (pickUpCal.time.time + (1000L * 60 * 60) < returnCal.time.time) {
            return
        }

        // 將取車時間加 1 小時後，當做還車時間
        pickUpCal.add(Calendar.HOUR, 1)
        // 重置還車時間
        returnTimeMillis = startOfDay(pickUpCal.time.time)
        returnHour = getHour(pickUpCal.time.time)
        returnMinute = getMinute(pickUpCal.time.time)
        // 重新定位滾輪位置
        selectPickUpDatePosition()
        selectPickUpHourPosition()
        selectPickUpMinutePosition()
        updateReturnTimeText()
    }

    /**
     * Renders the combined pick-up instant onto fourthButton. This replaces any empty_value
     * placeholder and so changes what updateConfirmButton shows next.
     */
    fun updatePickUpTimeText() {
        val cal = Calendar.getInstance(locale).apply {
            timeInMillis = pickUpTimeMillis
            set(Calendar.HOUR_OF_DAY, pickUpHour)
            set(Calendar.MINUTE, pickUpMinute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val format = SimpleDateFormat(mDisplayFormat, locale)
        mBinding.fourthButton.text = format.format(cal.time)
    }

    /**
     * Does the same for the return side on fifthButton.
     */
    fun updateReturnTimeText() {
        val cal = Calendar.getInstance(locale).apply {
            timeInMillis = returnTimeMillis
            set(Calendar.HOUR_OF_DAY, returnHour)
            set(Calendar.MINUTE, returnMinute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val format = SimpleDateFormat(mDisplayFormat, locale)
        mBinding.fifthButton.text = format.format(cal.time)
    }

    // endregion View 更新

    // region Args 更新

    fun initPickUpTimeArg() {
        //設定預設取車時間
        val pickUpTimeFormat = SimpleDateFormat(dateTimePattern, Locale.getDefault())
        // Defaults the pick-up to the current time rounded up, so 14:03 gives 14:10. It is stored
        // as text in the bundle so that the pickUpTime getter sees it.
        val nowTime = roundUpToTenMinutes(Date())
        arguments?.putString("mPickUpTime", pickUpTimeFormat.format(nowTime))
    }

    /**
     * Sets mReturnTime to the stored pick-up plus one hour, so 14:10 gives 15:10 and a pick-up
     * after 23:00 rolls to the next day. parse throws ParseException unless the pick-up string is
     * present and in dateTimePattern. onViewCreated calls this only after filling the pick-up
     * argument.
     */
    fun initReturnTimeArg() {
        val format = SimpleDateFormat(dateTimePattern, locale)
        val formatWithSecond = SimpleDateFormat(dateTimePattern, locale)
        val parcelPickUpTime =
            SimpleDateFormat(dateTimePattern, Locale.getDefault()).parse(pickUpTime)
        val pickUpCal = Calendar.getInstance(locale).apply {
            time = parcelPickUpTime
        }
        //設定預設取車時間+1小時
        pickUpCal.add(Calendar.HOUR, 1)
        //設定預設歸還時間
        val returnTimeFormat = SimpleDateFormat(dateTimePattern, Locale.getDefault())
        val date = pickUpCal.time
        // Both formatters use the same pattern, so this format-then-parse round trip yields
        // pickUpCal's time cut to whole minutes.
        val formatString = formatWithSecond.format(date)
        val parseReturnTime = format.parse(formatString)
        arguments?.putString("mReturnTime", returnTimeFormat.format(parseReturnTime))
    }

    // endregion Args 更新

    // region 取車/還車頁籤切換

    fun pickUpButtonClickEvent() {
        // The flag is written before updateTabState and setupPickers because both read
        // isSettingPickupTime. The wheels are repositioned only after setupPickers has loaded the
        // pick-up labels. The pick-up day list is not rebuilt here; it keeps the one built in
        // onViewCreated.
        lifecycleScope.launch {
            updatePickUpTimeText()
            withContext(Dispatchers.Default) {
                arguments?.putBoolean("mIsSettingPickupTime", true)
            }
            updateTabState(requireContext(), isSettingPickupTime)
            updateConfirmButton(requireContext())
            setupPickers()
            selectPickUpDatePosition()
            selectPickUpHourPosition()
            selectPickUpMinutePosition()
            validateRentTimes()
        }
    }

    fun returnButtonClickEvent() {
        lifecycleScope.launch {
            // Runs first so the return is at least an hour after the pick-up before the return
            // days are listed.
            adjustReturnTime()
            withContext(Dispatchers.Default) {
                arguments?.putBoolean("mIsSettingPickupTime", false)
                // 以目前的取車日期重新產生還車日期列表
                returnTimeMillisList = buildDateList(pickUpTimeMillis, false)
                returnLabels = formatDateLabels(returnTimeMillisList)
            }
            updateTabState(requireContext(), isSettingPickupTime)
            updateConfirmButton(requireContext())
            setupPickers()
            selectPickUpDatePosition()
            selectPickUpHourPosition()
            selectPickUpMinutePosition()
            validateRentTimes()
        }
    }

    // endregion 取車/還車頁籤切換

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds as long as the base class builds a BottomSheetDialog. Tapping outside
        // cancels, and isHideable = false keeps the user from dragging the sheet away.
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.setCanceledOnTouchOutside(true)

        bottomSheet.behavior.apply {
            isHideable = false
        }

        return bottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root's own layout_ attributes are not applied.
        val view = inflater.inflate(R.layout.rent_car_time_setting_fragment, null, false)
        // 依序檢查必要的子 View，缺少時丟出例外
        var missingId = R.id.first_button
        run {
            val firstButton =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.first_button) ?: return@run
            missingId = R.id.second_button
            val secondButton =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.second_button) ?: return@run
            missingId = R.id.pbMainPool
            ViewBindings.findChildViewById<CircularRevealLinearLayout>(view, R.id.pbMainPool) ?: return@run
            missingId = R.id.iconText
            ViewBindings.findChildViewById<MaterialTextView>(view, R.id.iconText) ?: return@run
            missingId = R.id.third_button
            val thirdButton =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.third_button) ?: return@run
            missingId = R.id.hourPicker
            val mainPicker =
                ViewBindings.findChildViewById<NumberPicker>(view, R.id.hourPicker) ?: return@run
            missingId = R.id.minutePicker
            val minutePicker =
                ViewBindings.findChildViewById<NumberPicker>(view, R.id.minutePicker) ?: return@run
            // Throws ClassCastException if the layout root is any other type.
            val root = view as CircularRevealLinearLayout
            missingId = R.id.materialDivider3
            ViewBindings.findChildViewById<MaterialDivider>(view, R.id.materialDivider3) ?: return@run
            missingId = R.id.secondPicker
            val secondPicker =
                ViewBindings.findChildViewById<NumberPicker>(view, R.id.secondPicker) ?: return@run
            missingId = R.id.fourth_button
            val fourthButton =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.fourth_button) ?: return@run
            missingId = R.id.iconImage
            val iconImage =
                ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.iconImage) ?: return@run
            missingId = R.id.title_text
            val titleText =
                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title_text) ?: return@run
            missingId = R.id.fifth_button
            val fifthButton =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.fifth_button) ?: return@run
            missingId = R.id.closeIcon
            val closeIcon =
                ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.closeIcon) ?: return@run
            missingId = R.id.labelText
            val labelText =
                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.labelText) ?: return@run
            missingId = R.id.container2
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container2) ?: return@run
            missingId = R.id.cardContainer
            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.cardContainer) ?: return@run
            mBinding = RentCarTimeSettingFragmentBinding(
                root,
                firstButton,
                secondButton,
                thirdButton,
                mainPicker,
                minutePicker,
                secondPicker,
                fourthButton,
                iconImage,
                titleText,
                fifthButton,
                closeIcon,
                labelText
            )
            // run is inline, so this return leaves onCreateView itself; the throw below is reached
            // only when a view is missing.
            return root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lifecycleScope starts on the main thread at once, so the code up to the withContext call
        // runs before setTransparentBackground below. The rest resumes after the background block
        // finishes.
        lifecycleScope.launch {
            val currentLocale = locale
            val dateTimePattern = dateTimePattern
            //region Arguments 初始設定

            //取車日期無初始值
            if (!isSettingPickupTime && pickUpTime.isEmpty()) {
                // On the return tab with no pick-up given, fourthButton shows the placeholder,
                // which makes updateConfirmButton ask for a pick-up date. A default pick-up is
                // still stored so the later parsing has a value.
                mBinding.fourthButton.text = ContextCompat.getString(requireContext(), R.string.empty_value)
                //設定預設取車時間
                if (pickUpTime.isEmpty()) {
                    initPickUpTimeArg()
                }
            } else {
                //設定預設取車時間
                if (pickUpTime.isEmpty()) {
                    initPickUpTimeArg()
                }
                try {
                    val pickUpTimeDate = SimpleDateFormat(dateTimePattern, currentLocale).parse(pickUpTime)
                    val pickUpTimeFormat = SimpleDateFormat(mDisplayFormat, currentLocale)
                    mBinding.fourthButton.text = pickUpTimeFormat.format(pickUpTimeDate!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    // Replaces the value that failed to parse, so the pick-up falls back to the
                    // current time rounded up.
                    initPickUpTimeArg()
                    val date = SimpleDateFormat(dateTimePattern, currentLocale).parse(pickUpTime)
                    val format = SimpleDateFormat(mDisplayFormat, currentLocale)
                    mBinding.fourthButton.text = format.format(date!!)
                }
            }

            //歸還日期無初始值
            if (isSettingPickupTime && returnTime.isEmpty()) {
                // Mirrors the pick-up case. On the pick-up tab with no return given, fifthButton
                // shows the placeholder, but a default return of pick-up + 1 h is still stored.
                mBinding.fifthButton.text = ContextCompat.getString(requireContext(), R.string.empty_value)
                //設定預設歸還時間
                if (returnTime.isEmpty()) {
                    initReturnTimeArg()
                }
            } else {
                //設定預設歸還時間
                if (returnTime.isEmpty()) {
                    initReturnTimeArg()
                }
                try {
                    val returnTimeDate = SimpleDateFormat(dateTimePattern, currentLocale).parse(returnTime)
                    val returnTimeFormat = SimpleDateFormat(mDisplayFormat, currentLocale)
                    mBinding.fifthButton.text = returnTimeFormat.format(returnTimeDate!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    // A malformed return only shows the placeholder here, and the argument stays
                    // as given. Unless the background block rewrites it, parsing it there throws
                    // and the sheet is dismissed.
                    mBinding.fifthButton.text = ContextCompat.getString(requireContext(), R.string.empty_value)
                }
            }

            //更改按鈕顯示
            updateTabState(requireContext(), isSettingPickupTime)

            //更改按鈕文字
            updateConfirmButton(requireContext())
            //endregion Arguments 初始設定

            //region 前置準備
            withContext(Dispatchers.Default) {
                // Runs on Dispatchers.Default. Any exception, including a ParseException from a
                // malformed argument, dismisses the sheet; if it comes before minuteStrings is
                // set, the list stays empty.
                try {
                    //沒有取車時間,關閉
                    if (pickUpTime.isEmpty()) {
                        // return@withContext leaves only this block; the empty lists then stop
                        // the picker setup after it.
                        dismiss()
                        return@withContext
                    }

                    //初始化取車原始時間,避免因為初始化為空導致的錯誤
                    if (requireArguments().getString("mOriginPickUpTime", "")
                            .isEmpty()
                    ) {
                        // The origin pick-up defaults to the current one. It anchors the start of
                        // the pick-up day list, not the selected time.
                        arguments?.putString("mOriginPickUpTime", pickUpTime)
                    }
                    //取得傳遞進來的原始取車時間
                    val parcelPickUpTime =
                        SimpleDateFormat(dateTimePattern, currentLocale).parse(
                            requireArguments().getString("mOriginPickUpTime", "")
                        )
                    //取得當前的取車時間
                    val currentPickUpTime =
                        SimpleDateFormat(dateTimePattern, currentLocale).parse(pickUpTime)

                    //傳遞資料不完整(取車時間傳遞的資料有空值)
                    if (parcelPickUpTime == null || currentPickUpTime == null) {
                        dismiss()
                        return@withContext
                    }

                    //初始化歸還時間原始時間,避免因為初始化為空導致的錯誤
                    if (requireArguments().getString("mOriginReturnTime", "")
                            .isEmpty() ||
                        returnTime.isEmpty()
                    ) {
                        //設定預設時間,使時間+1小時
                        val cal = Calendar.getInstance().apply {
                            // When either return string is empty, the origin and current returns
                            // both become origin pick-up + 1 h, replacing any stored return; an
                            // origin of 14:10 gives 15:10 for both.
                            time = parcelPickUpTime
                            add(Calendar.HOUR_OF_DAY, 1)
                        }
                        //設定預設歸還時間
                        val returnTimeFormat =
                            SimpleDateFormat(dateTimePattern, currentLocale)
                        val defaultReturnTime = cal.time
                        val formatString = returnTimeFormat.format(defaultReturnTime)
                        arguments?.putString("mOriginReturnTime", formatString)
                        arguments?.putString("mReturnTime", formatString)
                    }
                    //取得傳遞進來的原始還車時間
                    val parcelReturnTime =
                        SimpleDateFormat(dateTimePattern, currentLocale).parse(
                            requireArguments().getString("mOriginReturnTime", "")
                        )
                    //取得當前的還車時間
                    val currentReturnTime =
                        SimpleDateFormat(
                            dateTimePattern,
                            currentLocale
                        ).parse(returnTime)

                    //傳遞資料不完整(還車時間傳遞的資料有空值)
                    if (parcelReturnTime == null || currentReturnTime == null) {
                        dismiss()
                        return@withContext
                    }

                    //設置預設值
                    pickUpTimeMillis = startOfDay(currentPickUpTime.time)
                    pickUpHour = getHour(currentPickUpTime.time)
                    pickUpMinute = getMinute(currentPickUpTime.time)

                    returnTimeMillis = startOfDay(currentReturnTime.time)
                    returnHour = getHour(currentReturnTime.time)
                    returnMinute = getMinute(currentReturnTime.time)
                    //endregion 前置準備

                    //region 設定選擇取車時間

                    // 產生對應的 Long 日期列表
                    pickUpTimeMillisList = buildDateList(
                        startDate = parcelPickUpTime.time,
                        isPickup = true
                    )
                    // 將 Long 日期列表轉換成對應 Label
                    pickUpLabels = formatDateLabels(pickUpTimeMillisList)

                    //endregion 設定選擇取車時間

                    //region 設定選擇歸還時間

                    // 以當前取車時間產生對應的 Long 日期列表
                    returnTimeMillisList = buildDateList(
                        startDate = currentPickUpTime.time,
                        isPickup = false
                    )
                    // 將 Long 日期列表轉換成對應 Label（字串）
                    returnLabels = formatDateLabels(returnTimeMillisList)

                    //endregion 設定選擇歸還時間

                    //region 設定時間
                    val hours = ArrayList<String>()
                    // Makes 24 two-digit hours, "00" to "23".
                    for (i in 0..23) {
                        hours.add(String.format("%02d", i))
                    }
                    hourStrings = hours

                    val minutes = ArrayList<String>()
                    // Steps of ten give six entries, "00" to "50", so the minute wheel's index is
                    // minute / 10.
                    for (i in 0..59 step 10) {
                        minutes.add(String.format("%02d", i))
                    }
                    minuteStrings = minutes

                    //endregion 設定時間
                } catch (e: Exception) {
                    //走到這邊是由於未知錯誤所造成
                    dismiss()
                }
            }

            //region Init 選取日期 畫面設置

            if (minuteStrings.isEmpty()) return@launch
            // minValue 1 is replaced at once: setupPickers sets value 1, then minValue 0 and the
            // active tab's labels.
            mBinding.hourPicker.minValue = 1
            setupPickers()
            // The day wheel does not wrap, so scrolling past the last day stops there; the hour
            // and minute wheels below do wrap.
            mBinding.hourPicker.setWrapSelectorWheel(false)
            // Each wheel gets its own listener instance: index 0 for the day wheel, 1 for hours
            // and 2 for minutes.
            mBinding.hourPicker.setOnValueChangedListener(
                RentCarTimePickerListener(this@RentCarTimeSettingFragment, 0)
            )

            mBinding.minutePicker.minValue = 0
            mBinding.minutePicker.maxValue = hourStrings.size - 1
            mBinding.minutePicker.displayedValues = hourStrings.toTypedArray()
            mBinding.minutePicker.setWrapSelectorWheel(true)
            mBinding.minutePicker.setOnValueChangedListener(
                RentCarTimePickerListener(this@RentCarTimeSettingFragment, 1)
            )

            mBinding.secondPicker.minValue = 0
            mBinding.secondPicker.maxValue = minuteStrings.size - 1
            mBinding.secondPicker.displayedValues = minuteStrings.toTypedArray()
            mBinding.secondPicker.setWrapSelectorWheel(true)
            mBinding.secondPicker.setOnValueChangedListener(
                RentCarTimePickerListener(this@RentCarTimeSettingFragment, 2)
            )

            // Click listener indices: thirdButton 2, fourthButton 0, fifthButton 1, firstButton 3,
            // secondButton 4.
            mBinding.thirdButton.setOnClickListener(
                RentCarTimeClickListener(this@RentCarTimeSettingFragment, 2)
            )

            mBinding.fourthButton.setOnClickListener(
                RentCarTimeClickListener(this@RentCarTimeSettingFragment, 0)
            )

            mBinding.fifthButton.setOnClickListener(
                RentCarTimeClickListener(this@RentCarTimeSettingFragment, 1)
            )

            mBinding.firstButton.setOnClickListener(
                RentCarTimeClickListener(this@RentCarTimeSettingFragment, 3)
            )

            mBinding.secondButton.setOnClickListener(
                RentCarTimeClickListener(this@RentCarTimeSettingFragment, 4)
            )

            // Positioning waits until every wheel has its range and labels, because NumberPicker
            // clamps a value to its current min and max.
            selectPickUpDatePosition()
            selectPickUpHourPosition()
            selectPickUpMinutePosition()
            //endregion Init 選取日期 畫面設置

            //region 進場驗證日期合法
            validateRentTimes()
            //endregion 進場驗證日期合法
        }

        //設定透明背景
        setTransparentBackground()
    }

    //region time 拾取器的設定與初始化

    fun setupPickers() {
        // The value is set to 1 before the range changes. The day wheel then takes the active
        // tab's labels, 61 on the pick-up tab or 8 on the return tab, with maxValue at size - 1.
        // Callers reposition the wheel afterwards with selectPickUpDatePosition.
        mBinding.hourPicker.value = 1

        mBinding.hourPicker.minValue = 0
        val mainArray = if (isSettingPickupTime) {
            pickUpLabels
        } else {
            returnLabels
        }
        mBinding.hourPicker.maxValue = mainArray.size - 1
        mBinding.hourPicker.displayedValues = mainArray.toTypedArray()
    }

    //endregion time 拾取器的設定與初始化
}
