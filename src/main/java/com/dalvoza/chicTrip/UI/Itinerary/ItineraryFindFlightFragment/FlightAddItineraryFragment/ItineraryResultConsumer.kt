/*
 * Receives the results of RxJava streams for the add-flight sheet, with action telling how to read
 * each untyped value. Action 0 passes an API message to the fragment, and actions 1 and above 2
 * only read an error's tag and message. Action 2 loads itinerary data. It takes the flight dates
 * from the view model's flight list and the itinerary range from the received model, copies both
 * into the view model and the fields, and then validates them.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightAddItineraryFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel

import io.reactivex.rxjava3.functions.Consumer

import java.text.ParseException
import java.text.SimpleDateFormat

class ItineraryResultConsumer(val fragment: FlightAddItineraryFragment, val action: Int) :
    Consumer<Any> {
    /**
     * Each cast assumes the stream wired to this action emits that type, and any other type throws
     * ClassCastException.
     */
    override fun accept(value: Any) {
        when (action) {
            0 -> {
                val apiMessageModel: ApiMessageModel = value as ApiMessageModel

                fragment.onApiState(apiMessageModel)
            }

            1 -> {
                val throwable = value as Throwable

                // 錯誤僅讀取標籤與訊息，不另行處理
                fragment.logTag
                throwable.message
            }

            2 -> {
                val itineraryDataModel = value as ItineraryDataModel

                // The first flight typed exactly "去程" is used as outbound, and the first flight
                // with any other type is used as the return.
                val outboundFlight =
                    fragment.viewModel.flightItinerariesModel.flights.find { it.type == "去程" }
                val inboundFlight =
                    fragment.viewModel.flightItinerariesModel.flights.find { it.type != "去程" }

                // With no matching flight, the string stays empty and the view model's
                // outboundDate or returnDate keeps its earlier value.
                var rangeusStartDate = outboundFlight?.departureTime ?: ""
                var rangeusEndDate = inboundFlight?.departureTime ?: ""

                // Only the date part is kept, so a departure time ending in "T08:30:00" keeps just
                // its "yyyy/MM/dd" date.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val outputFormat = SimpleDateFormat("yyyy/MM/dd")

                // 解析結果為 null 時，不更新日期區間文字
                run {
                    if (rangeusStartDate.isNotEmpty()) {
                        // A null parse result leaves run early, so the flight date text is not
                        // updated. A ParseException leaves the raw string in place for the text
                        // instead.
                        try {
                            // 將 1 日期字串解析為 Date 物件
                            val date1 = inputFormat.parse(rangeusStartDate) ?: return@run
                            // 將日期格式化成所需字串
                            val outboundDate = outputFormat.format(date1)
                            rangeusStartDate = outboundDate
                            fragment.viewModel.outboundDate = outboundDate
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }

                    if (rangeusEndDate.isNotEmpty()) {
                        try {
                            // 將 2 日期字串解析為 Date 物件
                            val date2 = inputFormat.parse(rangeusEndDate) ?: return@run
                            // 將日期格式化成所需字串
                            val returnDate = outputFormat.format(date2)
                            rangeusEndDate = returnDate
                            fragment.viewModel.returnDate = returnDate
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }

                    // 輸出結果
                    val rangeString = if (rangeusEndDate.isNotEmpty()) {
                        "$rangeusStartDate - $rangeusEndDate"
                    } else {
                        // Without a return flight, the text shows only the outbound date.
                        rangeusStartDate
                    }

                    fragment.mBinding.flightDateText.setText(rangeString)
                }

                // This early day count is overwritten by validateDates below whenever both
                // itinerary dates parse.
                FlightAddItineraryHelper.showDayCount(fragment, itineraryDataModel.totalDay.toLong())

                // totalDays, startDate and endDate must be set before validateDates runs, since
                // all three checks read them. The dates must be in "yyyy/MM/dd" form to parse.
                fragment.viewModel.totalDays = itineraryDataModel.totalDay
                fragment.mBinding.startDateEditText.setText(itineraryDataModel.startDate)
                fragment.viewModel.startDate = itineraryDataModel.startDate
                fragment.mBinding.endDateEditText.setText(itineraryDataModel.endDate)
                fragment.viewModel.endDate = itineraryDataModel.endDate

                // Making the date fields unfocusable stops keyboard entry, so the range changes
                // only through the date picker path.
                fragment.mBinding.startDateEditText.setFocusable(false)
                fragment.mBinding.startDateEditText.setFocusableInTouchMode(false)
                fragment.mBinding.endDateEditText.setFocusable(false)
                fragment.mBinding.endDateEditText.setFocusableInTouchMode(false)

                // Sets the confirm button's initial state from the loaded dates. An empty
                // outboundDate leaves it unselected.
                FlightAddItineraryHelper.validateDates(fragment)
            }

            else -> {
                val throwable = value as Throwable

                // 錯誤僅讀取標籤與訊息，不另行處理
                fragment.logTag
                throwable.message
            }
        }
    }
}
