/*
 * Opens the removed-days dialog for the range already stored in formState, without showing a date
 * picker. It parses the stored start and end and counts the days inclusively. When
 * calculateRemainingDays is negative, it opens AlleRenReducedDialogFragment with that many days to
 * remove and the days already chosen. Choosing updates only deletedDays and reduceDayHaveTSD,
 * leaving the range as it is.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import android.os.Bundle
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal class ReduceDaysAction(
    private val fragment: ItinerarySettingDialogFragment
) : () -> Unit {
    override fun invoke() {
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        // 取出設定資訊
        val settings = fragment.viewModel.formState
        val startDate = when (settings.startDate.isNotEmpty()) {
            true -> dateFormat.parse(settings.startDate)?.time
            false -> null
        }
        val endDate = when (settings.endDate.isNotEmpty()) {
            true -> dateFormat.parse(settings.endDate)?.time
            false -> null
        }
        // If either date is missing, nothing happens and no dialog opens.
        if (startDate == null || endDate == null) return

        // Stored dates three days apart give 3 + 1 = 4, and UTC parsing keeps the difference at
        // whole days.
        val dayCount =
            TimeUnit.DAYS.convert(
            endDate - startDate,
            TimeUnit.MILLISECONDS
        ) + 1
        val remainingDays = calculateRemainingDays(fragment, dayCount)

        // 決定是否需要顯示刪除桌面
        if (remainingDays < 0) {
            // 將舊資料轉換為刪除行程資料
            val itemExist = fragment.viewModel.deletedDays.value?.toIntArray() ?: IntArray(0)

            // 顯示刪除天數相關日程的dialog
            val baseActivity = fragment.requireActivity() as BaseActivity
            val itineraryId = fragment.getItineraryId()
            // For example, -2 makes the dialog ask for 2 days.
            val currentMax = abs(remainingDays).toInt()
            val reduceDailyDialog =
                AlleRenReducedDialogFragment().apply {
                    // There is no cancel handling because nothing was written before this dialog,
                    // unlike OpenDatePickerAction, so there is nothing to roll back.
                    onCancelCallback = null
                    onItemChooseCallback = { dayList, isHaveTSD ->
                        fragment.viewModel.deletedDays.onNext(dayList.toMutableList())
                        fragment.viewModel.reduceDayHaveTSD = isHaveTSD
                    }
                    arguments = Bundle().apply {
                        putString("mItineraryId",
                              itineraryId)
                        putInt("mReduceCount",
                              currentMax)
                        putIntArray("mReduceDays",
                              itemExist)
                    }
                }
            baseActivity.showDialogFragment(reduceDailyDialog, 4097)
        }
    }
}
