package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * 日期類別選單回傳
 *
 * @param dateFormat Format of date
 */
internal class DataRangePickerCallback(
    private val dateFormat:SimpleDateFormat,
    private val fragment: FlightAddItineraryFragment
) : (androidx.core.util.Pair<Long, Long>) -> Unit {
    /**
     * 日期類別選單回傳
     *
     * @param dateRange 選取的日期時間戳記
     */
    override fun invoke(dateRange: androidx.core.util.Pair<Long, Long>) {
        //取得當下時間
        val cal = Calendar.getInstance(TimeZone.getDefault())
        //設定時間戳記(出發日)
        cal.timeInMillis = dateRange.first
        //取得設定之格式
        val sdf = dateFormat
        //設定出發日
        fragment.viewModel.startDate = sdf.format(cal.time)
        //設定EdittextView文字
        fragment.mBinding.startDateEditText.setText(fragment.viewModel.startDate)
        //取得當下時間
        val cal2 = Calendar.getInstance(TimeZone.getDefault())
        //設定時間戳記(返回日)
        cal2.timeInMillis = dateRange.second
        //取得設定之格式
        val sdf2 = dateFormat
        //設定返回起始日
        fragment.viewModel.endDate = sdf2.format(cal2.time)
        //設定EdittextView文字
        fragment.mBinding.endDateEditText.setText(fragment.viewModel.endDate)
        //驗證時間是否合法
        FlightAddItineraryHelper.validateDates(fragment)
    }
}
