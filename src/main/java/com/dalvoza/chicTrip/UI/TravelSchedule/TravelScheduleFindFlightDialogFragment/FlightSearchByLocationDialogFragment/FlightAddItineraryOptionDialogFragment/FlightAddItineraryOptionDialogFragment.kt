/*
 * Shows a bottom sheet that adds one searched flight itinerary to an existing travel schedule,
 * letting the user first widen or move the schedule's date range. onCreateView reads the
 * itinerary's outbound and return dates and the schedule's current range, and updateSubmitState
 * enables the submit button only while the range covers the flight dates, meets the schedule's day
 * count and stays within 60 days. On submit, a changed range is first sent through the view
 * model's start-time update. Its success callback in onApiStatus then calls submitItinerary, which
 * maps each flight to a day number and posts the add request. Success closes the sheet and
 * publishes a dismiss event on the flow bus.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightAddItineraryOptionDialogFragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationItinerariesTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FindFlightDismissEvent
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.FlightToDayList
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostFlightAddItineraryRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SkyScannerFlightsSearchByLocationFlights
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SkyScannerFlightsSearchByLocationSegments
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.databinding.FlightAddItineraryOptionFragmentBinding

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FlightAddItineraryOptionDialogFragment: BaseBottomSheetDialogFragment(), View.OnClickListener, ApiStatusListener {

    // 跟UI綁定的View物件
    lateinit var mBinding: FlightAddItineraryOptionFragmentBinding
    // 操作動態資料的VM物件
    val viewModel by viewModels<FlightAddItineraryOptionDialogFragmentViewModel>()
    /**
     * Minimum number of days the chosen range must span, taken from the schedule's total day count
     * in onCreateView.
     */
    var totalDays = DEFAULT_INT
    /**
     * Chosen range start as a yyyy/MM/dd string; it starts as the schedule's own start date and is
     * replaced by the picker.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Outbound and return flight dates reformatted to yyyy/MM/dd; each stays empty when its flight
     * is missing or its date fails to parse.
     */
    var departureDate = ""
    var returnDate = ""

    /**
     * Both must be assigned before the sheet is shown: onCreateView reads them, and initViewModel
     * dereferences travelSchedule with !!.
     */
    var travelSchedule: MyTravelScheduleTable? = null
    var itinerary: SkyScannerFlightsSearchByLocationItinerariesTable? = null
    /**
     * One request object is reused and filled in by submitItinerary just before posting.
     */
    val request = PostFlightAddItineraryRequest()

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * 初始化動作
     */
    @SuppressLint("SetTextI18n")
    private fun initViewModel(){
        // 設定API的監聽器
        viewModel.setApiStatusListener(this)
        // 初始化Realm & DB物件
        with(viewModel) {
            // The DAO is built on the view model's Realm instance, so the Realm must be
            // initialized first.
            initializationRealm()
            mTravelScheduleDao = MyTravelScheduleDao(mRealm)
        }
        // 確認行程資料存在
        travelSchedule!!.updateTime
    }

    // 端出日期選取的方法
    private fun dataRangePicker() {
        // Parsing and formatting in UTC keeps the day stable, because the picker selection is
        // given as UTC-midnight milliseconds.
        val format = java.text.SimpleDateFormat("yyyy/MM/dd")
        format.timeZone = TimeZone.getTimeZone("UTC")

        // If either current date cannot be parsed, the picker is not shown at all.
        val startSelectedDate = try { format.parse(startDate) } catch (e: java.text.ParseException) { null } ?: return
        val endSelectedDate = try { format.parse(endDate) } catch (e: java.text.ParseException) { null } ?: return

        // 建立日期選取的方法 & 設定顯示模式
        val builder = MaterialDatePicker.Builder.dateRangePicker().apply {
            // The current range is preselected so the picker opens on the dates already shown in
            // the fields.
            setTheme(R.style.ThemeOverlay_ChicTrip_DatePicker)
            // 設定已選日期
            setSelection(Pair(startSelectedDate.time, endSelectedDate.time))
        }
        val minDate = Calendar.getInstance(TimeZone.getDefault())
        minDate.add(Calendar.DAY_OF_YEAR, -1)
        builder.setCalendarConstraints(CalendarConstraints.Builder().build())
        val picker = builder.build()
        // 設定點選確定後的監聽方法
        picker.addOnPositiveButtonClickListener { selection ->
            val startDateCalendar = Calendar.getInstance(TimeZone.getDefault())
            // Both picker results are formatted with the same UTC formatter, so the text matches
            // the day the user tapped.
            val startDateCalendarLong: Long = selection.first
            startDateCalendar.timeInMillis = startDateCalendarLong
            val startDateString = format.format(startDateCalendar.time)
            startDate = startDateString
            mBinding.startDateEditText.setText(startDate)

            val endDateCalendar = Calendar.getInstance(TimeZone.getDefault())
            val endDateCalendarLong: Long = selection.second
            endDateCalendar.timeInMillis = endDateCalendarLong
            val endDateString = format.format(endDateCalendar.time)
            endDate = endDateString
            mBinding.endDateEditText.setText(endDate)
            // Re-validates after every pick so the button state and day count follow the new
            // range.
            updateSubmitState()
        }
        picker.show(childFragmentManager, picker.toString())
    }

    /**
     * 顯示幾天的計算
     */
    private fun showDayCount(dayCount: Long) {
        // The resource text carries a literal "%i" placeholder that is replaced by plain string
        // substitution rather than by format arguments.
        val numberString = requireContext().getString(R.string.string_key_638)
        val replaceText = numberString.replace("%i", "$dayCount")
        mBinding.dayCountTextView.setText(replaceText)
    }

    private fun submitItinerary() {
        // travelScheduleId is set before the day list is built because the update-time lookup
        // further down reads it back from the request.
        request.travelScheduleId = travelSchedule!!.id
        request.flightToDayList = listOf()
        // This formatter uses the device time zone, while updateSubmitState parses in UTC.
        val format = java.text.SimpleDateFormat("yyyy/MM/dd")
        val flightToDayListArray: ArrayList<FlightToDayList> = ArrayList<FlightToDayList>()
        var dayListString = arrayListOf<String>()
        var formatterDate = arrayListOf<String>()
        try {
            val start = java.text.SimpleDateFormat("yyyy/MM/dd").parse(startDate)
            if (start != null) {
                val end = java.text.SimpleDateFormat("yyyy/MM/dd").parse(endDate)
                if (end != null) {
                    val calendar: MutableList<Date> = ArrayList<Date>()
                    val currTime = Calendar.getInstance().apply { time = start }
                    // Lists every day from start to end inclusive in calendar-day steps. For example, a
                    // range whose end is two days after the start gives three entries.
                    while (!currTime.time.after(end)) {
                        calendar.add(currTime.time)
                        currTime.add(Calendar.DAY_OF_MONTH, 1)
                    }
                    val calendarSize = calendar.size
                    for (day in 0 until calendarSize) {
                        dayListString.add(format.format(calendar[day]))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure leaves an empty day list, so no flight can match a day and nothing
            // is sent.
            dayListString = arrayListOf()
        }
        formatterDate.addAll(dayListString)
        try {
        // With no itinerary or no flights, the method returns before the wait dialog is shown.
        val flight = itinerary?.flights ?: return
        for (flightObject in flight) {
            // Each flight date arrives as a local timestamp and is reduced to yyyy/MM/dd so it can
            // be looked up in the day list.
            val departure = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(flightObject.flightDate)
            val stringDepartureDate = format.format(departure)
            val departureIndex = formatterDate.indexOf(stringDepartureDate)
            // Flights departing outside the chosen range get index -1 and are left out of the
            // request.
            if(departureIndex != -1){
                val flights = ArrayList<SkyScannerFlightsSearchByLocationSegments>()
                val segment = flightObject.segments
                if (segment != null) {
                    for (segments in segment) {
                        flights.add(
                            SkyScannerFlightsSearchByLocationSegments(
                                airlineCompanyImageUrl = segments.airlineCompanyImageUrl,
                                airlineCompanyName = segments.airlineCompanyName,
                                flightNumber = segments.flightNumber,
                                flightIata = segments.flightIata,
                                flightDate = segments.flightDate,
                                departureAirportName = segments.departureAirportName,
                                departureAirportIata = segments.departureAirportIata,
                                departureTerminal = segments.departureTerminal,
                                departureTime = segments.departureTime,
                                departureAddDays = segments.departureAddDays,
                                arrivalAirportName = segments.arrivalAirportName,
                                arrivalAirportIata = segments.arrivalAirportIata,
                                arrivalTerminal = segments.arrivalTerminal,
                                arrivalTime = segments.arrivalTime,
                                arrivalAddDays = segments.arrivalAddDays,
                                flightDuration = segments.flightDuration,
                                stayDuration = segments.stayDuration,
                                isChangeAirport = segments.isChangeAirport,
                                isChangeTerminal = segments.isChangeTerminal,
                                isLongStay = segments.isLongStay,
                                isRedEyeFlight = segments.isRedEyeFlight,
                            )
                        )
                    }
                }
                // The day number is one-based: a flight departing two days after the range start
                // has index 2 and is sent as day 3.
                flightToDayListArray.add(
                    FlightToDayList(
                        day = departureIndex + 1,
                        flight = SkyScannerFlightsSearchByLocationFlights(
                            airlineCompanyImageUrl = flightObject.airlineCompanyImageUrl,
                            airlineCompanyName = flightObject.airlineCompanyName,
                            type = flightObject.type,
                            flightDate = flightObject.flightDate,
                            departureAirportName = flightObject.departureAirportName,
                            departureAirportIata = flightObject.departureAirportIata,
                            arrivalAirportName = flightObject.arrivalAirportName,
                            arrivalAirportIata = flightObject.arrivalAirportIata,
                            departureTime = flightObject.departureTime,
                            arrivalTime = flightObject.arrivalTime,
                            addDays = flightObject.addDays,
                            flightDuration = flightObject.flightDuration,
                            stopCount = flightObject.stopCount,
                            isDirect = flightObject.isDirect,
                            segments = flights.toList(),
                        ),
                    )
                )
            }
        }
        } catch (e: Exception) {
            // A failure while converting any flight discards all collected entries and sends
            // nothing.
            e.printStackTrace()
            flightToDayListArray.clear()
            return
        }
        // When no flight falls inside the range, the request is not posted and no wait dialog
        // appears.
        if (flightToDayListArray.isEmpty()) return
        (requireActivity() as BaseActivity).showWaitDialog()

        // The server flag is 0 when the user is a co-editor of the schedule and 1 when the user
        // owns it.
        val isMyEditor = if (travelSchedule?.isCoEditor == true) 0 else 1
        val travelScheduleId = request.travelScheduleId
        request.flightToDayList = flightToDayListArray.toList()
        // The schedule's last update time is sent along with the request, read through the view
        // model for this schedule id.
        request.travelScheduleUpdateTime = viewModel.getTravelDetailUpdateTime(travelScheduleId)
        request.isMyTravelSchedule = isMyEditor

        viewModel.postFlightAddItinerary(request)
    }

    /**
     * Sets the submit button's selected state, which the click handler treats as enabled, and
     * picks the hint text. All three checks below must pass.
     */
    private fun updateSubmitState() {
        val format = java.text.SimpleDateFormat("yyyy/MM/dd")
        format.timeZone = TimeZone.getTimeZone("UTC")
        // Empty or malformed dates give null, which makes every check below false.
        val start = try { format.parse(startDate) } catch (e: java.text.ParseException) { null }
        val end = try { format.parse(endDate) } catch (e: java.text.ParseException) { null }
        val scheduleValid = start != null && end != null

        // 驗證詳情日期是否有效且都在選取的日期範圍之內
        val departure = if (scheduleValid && departureDate.isNotEmpty()) format.parse(departureDate) else null
        // The return date is checked only when an outbound date parsed; a missing return date does
        // not block submission.
        val _return = if (departure != null && returnDate.isNotEmpty()) format.parse(returnDate) else null
        // Both bounds are inclusive: a flight on the last day of the range is valid.
        val detailValid = scheduleValid && departure != null && departure >= start && departure <= end && (_return == null || (_return >= start && _return <= end))

        // 驗證選取天數是否 >= 行程原有天數
        val durationValid = if (start != null && end != null) {
            val diff = end.time - start.time
            // The span counts both ends, so a range whose end is three days after its start gives
            // 4 days.
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1
            // Updates the day-count label as a side effect whenever both dates parse.
            showDayCount(days)
            days >= totalDays
        } else {
            false
        }
        // 驗證已排行程日期是否大於 60 天以上
        val isValidScheduleDays = if (start != null && end != null) {
            val diff = end.time - start.time
            val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) + 1
            // A span of 61 days or more is rejected, so the longest accepted range is 60 days.
            days < 61
        } else { false }

        if (detailValid && durationValid && isValidScheduleDays) {
            mBinding.submitButton.isSelected = true
            mBinding.submitHintTextView.text = requireContext().getString(R.string.string_key_639)
            mBinding.submitHintTextView.setTextColor(requireContext().getColor(R.color.white_opacity100))
        } else {
            mBinding.submitButton.isSelected = false
            mBinding.submitHintTextView.setTextColor(requireContext().getColor(R.color.white_opacity20))
            mBinding.submitHintTextView.text = requireContext().getString(R.string.string_key_639)
            // The over-60-days hint replaces the generic hint only for that failure; other
            // failures keep the generic text in a dimmed colour.
            if(!isValidScheduleDays) {
                mBinding.submitHintTextView.text = requireContext().getString(R.string.string_key_702)
            }
        }
    }

    // 處理 ApiStatusListener 回傳狀態的method
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Any failed call only closes the wait dialog; the sheet stays open so the user can retry.
        if (!apiMessageModel.isSuccess) {
            (requireActivity() as BaseActivity).dismissWaitDialog()
            return
        }
        // A successful range update chains straight into the flight submission, so the two calls
        // always run in that order.
        when (apiMessageModel.apiType) {
            "PUT_MODIFY_ITINERARY_START_TIME" -> submitItinerary()
            "POST_FLIGHT_ADD_ITINERARY" -> lifecycleScope.launch(Dispatchers.Main) {
                (requireActivity() as BaseActivity).dismissWaitDialog()
                // The sheet closes before the result dialog is shown on the activity.
                slideDownAnimate(mBinding.root)
                (requireActivity() as BaseActivity).showOptionResultDialog(
                    R.drawable.button_unit_bg_style_01,
                    resources.getString(R.string.string_key_643)
                )
                // The dismiss event is posted only when the response carries the new itinerary id
                // as a Long.
                val itineraryId = (apiMessageModel.dataModel as? Long) ?: return@launch
                FlowEventBusUnit.post(FindFlightDismissEvent(itineraryId = itineraryId))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        // Inflated without a parent, so the layout's root parameters are not applied here.
        val root = inflater.inflate(R.layout.flight_add_itinerary_option_fragment, null, false)
        mBinding = FlightAddItineraryOptionFragmentBinding.bind(root)
        // The notice resource contains literal backslash-n sequences, which are turned into real
        // line breaks.
        mBinding.noticeTextView.text = requireContext().getString(R.string.string_key_644).replace("\\n", "\n")
        // The outbound flight is the first flight whose type equals the outbound label; the return
        // flight is the first whose type differs from it.
        val departureFlight = itinerary?.flights?.firstOrNull { it.type == "去程" }
        val returnFlight = itinerary?.flights?.firstOrNull { it.type != "去程" }
        var departureDateString = (departureFlight?.flightDate ?: "")
        var returnDateString = (returnFlight?.flightDate ?: "")
        val inputFormatter = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val outputFormatter = java.text.SimpleDateFormat("yyyy/MM/dd")
        if (departureDateString.isNotEmpty()) {
            departureDateString = try {
                val date = inputFormatter.parse(departureDateString)
                val formattedDate = outputFormatter.format(date)
                departureDate = formattedDate
                formattedDate
            } catch (e: Exception) {
                e.printStackTrace()
                // On a parse failure the raw date text is still displayed, but departureDate stays
                // empty, so submission remains disabled.
                departureDateString
            }
        }
        if (returnDateString.isNotEmpty()) {
            returnDateString = try {
                val date = inputFormatter.parse(returnDateString)
                val formattedDate = outputFormatter.format(date)
                returnDate = formattedDate
                formattedDate
            } catch (e: Exception) {
                e.printStackTrace()
                returnDateString
            }
        }
        // Shows "outbound - return" for round trips and only the outbound date otherwise.
        val flightDateString = if (returnDateString.isNotEmpty()) {
            "$departureDateString - $returnDateString"
        } else {
            departureDateString
        }
        mBinding.flightDateTextView.text = flightDateString

        // A missing schedule gives 0 required days, so any parseable range passes the duration
        // check.
        totalDays = travelSchedule?.totalDay ?: 0
        showDayCount(totalDays.toLong())

        startDate = travelSchedule?.startDate ?: ""
        mBinding.startDateEditText.setText(startDate)
        endDate = travelSchedule?.endDate ?: ""
        mBinding.endDateEditText.setText(endDate)
        // The date fields are made non-focusable so a tap opens the range picker through onClick
        // instead of the keyboard.
        mBinding.startDateEditText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener(this@FlightAddItineraryOptionDialogFragment)
        }
        mBinding.endDateEditText.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            setOnClickListener(this@FlightAddItineraryOptionDialogFragment)
        }
        // Validates the initial range right away so the button starts in the correct state.
        updateSubmitState()

        mBinding.submitButton.setOnClickListener {
            // Taps do nothing while validation has the button unselected.
            if(mBinding.submitButton.isSelected) {
                val selectedStartDate = startDate
                val selectedEndDate = endDate
                val currentStartDate = travelSchedule?.startDate ?: return@setOnClickListener
                val currentEndDate = travelSchedule?.endDate ?: return@setOnClickListener

                // Only a changed range triggers the start-time update first; submitItinerary then
                // runs from onApiStatus after that call succeeds.
                if(selectedStartDate != currentStartDate || selectedEndDate != currentEndDate){
                    viewModel.modifyItineraryStartTime(travelSchedule?.id ?: return@setOnClickListener, _startDate = selectedStartDate, _endDate = selectedEndDate)
                } else {
                    submitItinerary()
                }
            }
        }
        // Runs after the bindings are set up, so the API listener and Realm are in place before
        // the first tap.
        initViewModel()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-height bottom sheet theme, which must be set before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.Chic_Tram_Bottom_Sheet_Dialog_Theme_FullHeight)
    }

    /**
     * Both date fields open the same range picker, which edits start and end together.
     */
    override fun onClick(view: android.view.View) {
        when (view.id) {
            // 開啟日期選取方法的按鈕
            R.id.startDateEditText, R.id.endDateEditText -> dataRangePicker()
        }
    }
}
