/*
 * Opens a Material date range picker seeded with the form's current range, then applies the
 * confirmed range to formState. On confirm, it turns both picked instants into yyyy/MM/dd strings,
 * counts the days inclusively and checks calculateRemainingDays. A negative result can open
 * AlleRenReducedDialogFragment so the user chooses days to remove. That dialog's cancel callback
 * restores the start, end, total, removed days and reduceDayHaveTSD captured when the picker was
 * built, while its choose callback commits the new range. A non-negative result clears deletedDays
 * and sets the new total.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import android.os.Bundle
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.launch

internal class OpenDatePickerAction(
    private val fragment: ItinerarySettingDialogFragment
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity() as BaseActivity
        activity.closeKeyboardToolsBarView()

        // The UTC zone here matches the UTC-midnight millis the Material range picker uses.
        // Because this format carries its own zone, the default-zone Calendars below do not affect
        // the output strings.
        val format = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val datePickerBuilder = MaterialDatePicker.Builder.dateRangePicker().run {
            setTheme(R.style.DatePickerDefStyle)

            val settings = fragment.viewModel.formState
            // 已經有選取日期, 確保讀取上一個選取資訊
            if (settings.startDate.isNotEmpty() || settings.endDate.isNotEmpty()) {
                val startDate = when (settings.startDate.isNotEmpty()) {
                    true -> format.parse(settings.startDate)?.time
                    false -> null
                }

                val endDate = when (settings.endDate.isNotEmpty()) {
                    true -> format.parse(settings.endDate)?.time
                    false -> null
                }

                setSelection(
                    Pair(startDate, endDate)
                )
            }

            // view instance
            build()
        }.apply {
            // result
            val mCurrentStartDate = fragment.viewModel.formState.startDate
            // These values, along with mCurrentStartDate above, snapshot the form when the picker
            // is built, and the reduced-days dialog's cancel callback restores them.
            val mCurrentEndDate = fragment.viewModel.formState.endDate
            val mTotalDay = fragment.viewModel.formState.totalDaySubject.value ?: 0
            val removeDay = fragment.viewModel.deletedDays.value
            val mIsReduceDayHaveTSD = fragment.viewModel.reduceDayHaveTSD
            addOnPositiveButtonClickListener {
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val startDate =
                        Calendar.getInstance(TimeZone.getDefault()).apply {
                            timeInMillis = it.first
                        }.run {
                            format.format(time)
                        }
                    val endDate =
                        Calendar.getInstance(TimeZone.getDefault()).apply {
                            timeInMillis = it.second
                        }.run {
                            format.format(time)
                        }
                    // Selections three days apart give 3 + 1 = 4 days.
                    val dayCount =
                        TimeUnit.DAYS.convert(
                            it.second - it.first,
                            TimeUnit.MILLISECONDS
                        ) + 1
                    val remainingDays = calculateRemainingDays(fragment, dayCount)

                    val settings = fragment.viewModel.formState
                    // The new range is written before anything else is decided, which is why the
                    // cancel callback has to put the old one back.
                    settings.startDate = startDate
                    settings.endDate = endDate

                    // 決定是否需要顯示刪除桌面
                    if (remainingDays < 0) {
                        val totalDayCount = abs(remainingDays).toInt()
                        val currentDays = (fragment.viewModel.deletedDays.value ?: arrayListOf()).size
                        // Example: the new range needs 2 days removed. If 2 were already chosen,
                        // it returns without a dialog and without updating totalDaySubject. If 3
                        // were chosen, they are cleared and the dialog opens. If 1 was chosen, the
                        // dialog opens with that choice passed in.
                        val needShowRemoveDialog = when {
                            // 已經有剔除日程, 如果數量和上次刪除一樣則不顯示
                            currentDays == totalDayCount -> false
                            // 已經有剔除日程, 如果數量 < 上次刪除, 清空已剔除日程
                            currentDays > totalDayCount -> {
                                fragment.viewModel.deletedDays.onNext(arrayListOf())
                                true
                            }
                            else -> true
                        }
                        if (!needShowRemoveDialog) return@launch

                        // 將舊資料轉換為刪除行程資料
                        val itemExist =
                            fragment.viewModel.deletedDays.value?.toIntArray() ?: IntArray(0)

                        // 顯示刪除天數相關日程的dialog
                        val baseActivity = fragment.requireActivity() as BaseActivity
                        // This is passed to the dialog along with the number of days to remove and
                        // the already chosen days, which are read after any clearing above.
                        val itineraryId = fragment.getItineraryId()
                        val reduceDailyDialog =
                            AlleRenReducedDialogFragment().apply {
                                // Cancelling restores the snapshot taken when the picker was
                                // built, undoing the range written above.
                                onCancelCallback = {
                                    settings.startDate = mCurrentStartDate
                                    settings.endDate = mCurrentEndDate
                                    fragment.viewModel.formState.totalDaySubject.onNext(
                                        mTotalDay
                                    )
                                    fragment.viewModel.deletedDays.onNext(
                                        removeDay ?: arrayListOf()
                                    )
                                    fragment.viewModel.reduceDayHaveTSD = mIsReduceDayHaveTSD
                                }
                                // Choosing commits the new range, its day total, the chosen days
                                // and the reduceDayHaveTSD flag together.
                                onItemChooseCallback = { dayList, isHaveTSD ->
                                    settings.startDate = startDate
                                    settings.endDate = endDate
                                    settings.totalDaySubject.onNext(dayCount.toInt())
                                    fragment.viewModel.deletedDays.onNext(dayList.toMutableList())
                                    fragment.viewModel.reduceDayHaveTSD = isHaveTSD
                                }
                                arguments = Bundle().apply {
                                    putString("mItineraryId",
                                          itineraryId)
                                    putInt("mReduceCount",
                                          totalDayCount)
                                    putIntArray("mReduceDays",
                                          itemExist)
                                }

                            }
                        // This is shown through the activity with 4097, the same value
                        // ReduceDaysAction passes for this dialog.
                        baseActivity.showDialogFragment(
                            reduceDailyDialog,
                            4097
                        )
                    } else {
                        // A range that fits needs no removed days, so any earlier choice is
                        // dropped; the day total follows the range.
                        fragment.viewModel.deletedDays.onNext(arrayListOf())
                        settings.totalDaySubject.onNext(dayCount.toInt())
                    }
                }
            }
            addOnCancelListener(ItinerarySettingCancelListener())
            addOnDismissListener(ItinerarySettingDismissListener())
        }

        // view instance show
        datePickerBuilder.show(fragment.childFragmentManager, datePickerBuilder.toString())
    }
}
