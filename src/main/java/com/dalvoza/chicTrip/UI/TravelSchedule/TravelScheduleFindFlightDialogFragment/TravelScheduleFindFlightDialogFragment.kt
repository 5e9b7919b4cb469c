/*
 * Drives a flight search for one travel schedule, run as a dialog. onCreateView seeds the shared
 * FlightsSearchByLocationRequest with departure and return dates taken from the schedule, or from
 * today. It then attaches an adapter whose row 0 shows that request and whose row 1 shows ads, and
 * wires the view model's Realm DAOs and this listener before loading stored search data. The
 * adapter calls back into this fragment for location dialogs, date pickers and the one-way toggle;
 * each handler edits mRequest and redraws the header. Results come back through onApiStatus: a
 * location search either shows a no-flight alert or opens the results dialog with mRequest, and a
 * saved itinerary shows a snackbar and posts a dismiss event.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchLocationDialogFragment.FlightSearchLocationDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightAdapter.AdapterCallback
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.TravelScheduleFindFlightAdapter.TravelScheduleFindFlightAdapter
import com.dalvoza.chicTrip.UtilService.AdvertiseService.AdvertiseService
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertisePositionEnum
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseRequestParams
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.FlightsSearchByLocationRequest
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.databinding.TravelScheduleFindFlightFragmentBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements AdapterCallback so the list's header can ask for pickers and header refreshes, and
 * ApiStatusListener so the view model can report finished requests.
 */
class TravelScheduleFindFlightDialogFragment: BaseDialogFragment()
    , AdapterCallback
    , ApiStatusListener
{
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private lateinit var mBinding: TravelScheduleFindFlightFragmentBinding
    // Reading this before onCreateView has run throws, because mBinding is lateinit.
    val binding get() = mBinding

    private var alertDialog: AlertDialog? = null
    private var adapter: TravelScheduleFindFlightAdapter? = null

    // A reference to this same fragment, handed to the adapter. onDestroy clears it together with
    // the adapter.
    private var findFlightFragment: TravelScheduleFindFlightDialogFragment? = null
    // Copied into the adapter's showingResults every time refreshHeader runs.
    var isResultMode: Boolean = false
    // Supplies the default search dates and the ad-tracking fields. It must be non-null by the
    // time a location search succeeds, because that branch force-unwraps it.
    var travelSchedule: MyTravelScheduleTable? = null

    // Scoped to this fragment, so it survives configuration changes but not the fragment's
    // removal.
    val mViewModel: TravelScheduleFindFlightDialogFragmentViewModel by viewModels()

    // refreshHeader and setOneWayTrip only act while this is 1.
    var mode: Int = 1

    // The single mutable request shared by the header, both pickers and the one-way toggle. It is
    // passed whole to the results dialog through its arguments bundle.
    val mRequest = FlightsSearchByLocationRequest()

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        if (apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                "GET_SKYSCANNER_FIND_FLIGHTS_BY_LOCATION" -> {
                    // peekContent reads the token without consuming the event. With no token, an
                    // empty string is stored.
                    mRequest.sessionToken = mViewModel.sessionTokenLiveData.value?.peekContent() ?: ""

                    val mData = mViewModel.mSkyScannerFlightsSearchByLocationDao.getFlightsSearchByLocationData()
                    // A null result and an empty itinerary list both lead to the no-flight alert.
                    if (mData?.itineraries.isNullOrEmpty()) {
                        dismissWaitDialog()
                        // Kept in a field so that onDestroyView and dismissNoFlightAlert can close
                        // it later.
                        alertDialog =
                            (requireActivity() as BaseActivity).showOptionAlertDialog(
                                R.drawable.bt00_000_deal_04,
                                requireContext().getString(R.string.manage_find_no_flight),
                                "",
                                resources.getString(R.string.dialog_btn_close),
                                resources.getString(R.string.manage_your_trip),
                                NoFlightDialogCallback(this),
                                true
                            )
                        return
                    }
                    else {
                        // The wait dialog closes 750 ms later on the main dispatcher, while the
                        // results dialog below is opened at once, so the two overlap briefly.
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                delay(750)
                            }
                            dismissWaitDialog()
                        }

                        // The results dialog opens only if this fragment is the activity's
                        // last-added fragment. A result that arrives while another fragment sits
                        // on top opens nothing, although the wait dialog still closes.
                        val mFlightSearchTopFragment = requireActivity().supportFragmentManager.fragments.lastOrNull()
                        if (mFlightSearchTopFragment is TravelScheduleFindFlightDialogFragment) {
                            (requireActivity() as BaseActivity).showDialogFragment(FlightSearchByLocationDialogFragment().apply {
                                travelScheduleTable = travelSchedule!!
                                arguments = bundleOf("mSearchRequest" to mRequest)
                            }, 4100)
                        }
                    }
                }
                "POST_FLIGHT_ADD_ITINERARY" -> {
                    // The response may come from a background thread, so the UI work is moved to
                    // Main.
                    lifecycleScope.launch(Dispatchers.Main) {
                        dismissWaitDialog()
                        showMessageSnackBar(R.drawable.bt00_000_notify_01, requireContext().getString(R.string.save_success))

                        val dataModel = apiMessageModel.dataModel
                        // The dismiss event is posted only when the payload is a Long, and it
                        // carries that value.
                        if (dataModel is Long)
                            FlowEventBusUnit.post(FindFlightDismissEvent(dataModel))
                    }
                }
            }
        }
        else {
            // Any failed call just closes the wait dialog, whatever its apiType.
            dismissWaitDialog()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding =  TravelScheduleFindFlightFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        //Set current date
        val format = SimpleDateFormat("yyyy/MM/dd")
        // The format parses with the device's default locale and zone. An empty, null or
        // unparsable schedule date throws, the exception is swallowed, and the value stays 0.
        val currDate = Date()
        var currDateStr = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(currDate)
        var startDate = 0L
        var endDate = 0L

        try { startDate = format.parse(travelSchedule?.startDate ?: "")?.time ?: 0 } catch (e: Exception) {}
        try { endDate = format.parse(travelSchedule?.endDate ?: "")?.time ?: 0 } catch (e: Exception) {}

        // A start time of 0 is never later than now. So a missing, unparsable or already-past
        // start date makes the departure today, and only a future start date is used as is.
        var departureDateStr = currDateStr
        if (startDate > currDate.time && travelSchedule?.startDate != null)
            departureDateStr = travelSchedule?.startDate!!
        mRequest.departureDate = departureDateStr

        // currDateStr is reused as the return date: it becomes the schedule's end date if that is
        // later than now, otherwise it stays today. A trip that has already ended therefore
        // searches today for both dates.
        if (endDate > currDate.time && travelSchedule?.endDate != null)
            currDateStr = travelSchedule?.endDate!!
        mRequest.returnDate = currDateStr

        // This runs on the main thread, so runOnUiThread executes each runnable immediately, in
        // the order 1, 2, 0.
        requireActivity().runOnUiThread(FindFlightHeaderRunnable(this, 1))

        requireActivity().runOnUiThread(FindFlightHeaderRunnable(this, 2))
        // Both rows share one click class and are told apart by the number: 1 for departure, 2 for
        // arrival. The bar button uses 0.
        mBinding.llDeparture.setOnClickListener(FindFlightBtnCallback(this, 1))
        mBinding.llArrive.setOnClickListener(FindFlightBtnCallback(this, 2))

        requireActivity().runOnUiThread(FindFlightHeaderRunnable(this, 0))

        findFlightFragment = this
        // This fragment is passed twice: once as the AdapterCallback and once as the owning
        // fragment.
        adapter = TravelScheduleFindFlightAdapter(this, findFlightFragment!!)
        adapter!!.viewMode = 1
        adapter!!.pendingRequest = mRequest
        adapter!!.showingResults = false
        adapter!!.notifyItemChanged(0)

        mBinding.rvFindFlightItemList.also {
            it.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = adapter
        }

        mBinding.tvBarTvFunction.isSelected = true
        mBinding.tvBarTvFunction.setOnClickListener(
            FindFlightBtnCallback(this, 0)
        )

        // The ads list is cleared and refilled in place, then only row 1 is redrawn. If the
        // adapter was nulled in onDestroy before the call returns, nothing happens.
        lifecycleScope.launch {
            val ads = AdvertiseService().getAdvertises(
                AdvertiseRequestParams(
                    position = AdvertisePositionEnum.SEARCH_FLIGHT.position))
            adapter?.ads?.also {
                it.clear()
                it.addAll(ads)
                adapter?.notifyItemChanged(1)
            }
        }

        //Initialization
        with(mViewModel) {
            // Order matters: both DAOs need mRealm from initializationRealm, and
            // loadFlightsSearchByLocationData runs only after they exist.
            setApiStatusListener(this@TravelScheduleFindFlightDialogFragment)

            initializationRealm()
            travelScheduleDao = MyTravelScheduleDao(mRealm)
            mSkyScannerFlightsSearchByLocationDao = SkyScannerFlightsSearchByLocationDao(mRealm)
        }

        mViewModel.loadFlightsSearchByLocationData()
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter and the self reference, since the adapter holds this fragment.
        this.adapter = null
        this.findFlightFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any no-flight alert so it does not outlive the view that created it.
        alertDialog?.dismiss()
    }

    // FindFlightHolder wraps this fragment so the location dialog can report back. The
    // mIsDeparture argument tells that dialog which end of the trip it is editing.
    override fun showLocationDialog(isDeparture: Boolean) {
        with((requireActivity() as BaseActivity)) {
            showDialogFragment(FlightSearchLocationDialogFragment().apply {
                findFlightHolder = FindFlightHolder(this@TravelScheduleFindFlightDialogFragment)
                arguments = bundleOf("mIsDeparture" to isDeparture)
            }, 4100)
        }
    }

    override fun showDatePicker() {
        // Dates from yesterday onward are selectable
        val constraintsBuilder = CalendarConstraints.Builder().also {
            // minCal is the current local time minus one day, so the validator's lower bound falls
            // partway through yesterday.
            val minCal = Calendar.getInstance(TimeZone.getDefault()).also { cal ->
                cal.add(Calendar.DAY_OF_YEAR, -1)
            }
            it.setValidator(
                CompositeDateValidator.allOf(arrayListOf<CalendarConstraints.DateValidator>(DateValidatorPointForward.from(minCal.timeInMillis)))
            )
        }
        // A round trip gets a range picker seeded with both dates; a one-way trip gets a
        // single-date picker seeded with the departure date.
        when (mRequest.oneWay) {
            false -> {
                // The picker works in UTC-midnight milliseconds, so dates are parsed and formatted
                // in UTC. The Calendar's own zone below does not change the formatted day, because
                // dfm formats in UTC.
                val dfm = SimpleDateFormat("yyyy/MM/dd").also { it.timeZone = TimeZone.getTimeZone("UTC") }
                val startDate = dfm.parse(mRequest.departureDate) ?: return
                val endDate = dfm.parse(mRequest.returnDate) ?: return

                val dateRangePicker =
                    MaterialDatePicker.Builder.dateRangePicker()
                        .setTheme(R.style.Theme_ChicTrip_Launch)
                        .setCalendarConstraints(constraintsBuilder.build())
                        .setSelection(Pair(startDate.time, endDate.time))
                        .build()

                dateRangePicker.addOnPositiveButtonClickListener { selection ->
                    val mStartCal = Calendar.getInstance(TimeZone.getDefault()).also {
                        it.timeInMillis = selection.first
                    }

                    // selection.first is the range start and selection.second is the range end;
                    // both are written back into the shared request.
                    mRequest.departureDate = dfm.format(mStartCal.time)

                    val mEndCal = Calendar.getInstance(TimeZone.getDefault()).also {
                        it.timeInMillis = selection.second
                    }

                    mRequest.returnDate = dfm.format(mEndCal.time)

                    refreshHeader()
                }

                dateRangePicker.show(this@TravelScheduleFindFlightDialogFragment.childFragmentManager, dateRangePicker.toString())
            }
            true -> {
                val dfm = SimpleDateFormat("yyyy/MM/dd").also { it.timeZone = TimeZone.getTimeZone("UTC") }
                val mSelection = dfm.parse(mRequest.departureDate) ?: return

                val datePicker =
                    MaterialDatePicker.Builder.datePicker()
                        .setTheme(R.style.Theme_ChicTrip_Launch)
                        .setCalendarConstraints(constraintsBuilder.build())
                        .setSelection(mSelection.time)
                        .build()

                datePicker.addOnPositiveButtonClickListener { m ->
                    val mCalendar = Calendar.getInstance(TimeZone.getDefault()).also {
                        it.timeInMillis = m
                    }

                    mRequest.departureDate = dfm.format(mCalendar.time)
                    refreshHeader()
                }

                datePicker.show(this@TravelScheduleFindFlightDialogFragment.childFragmentManager, datePicker.toString())
            }
        }
    }

    // Pushes the current request and result flag into the adapter and redraws only row 0. Outside
    // mode 1 it does nothing.
    override fun refreshHeader() {
        if (mode == 1) {
            adapter?.also {
                it.viewMode = 1
                it.pendingRequest = mRequest
                it.showingResults = isResultMode
                it.notifyItemChanged(0)
            }
        }
    }

    // Besides setting the flag, keeps the return date from coming before the departure date. For
    // example, a return two days before departure is reset to the departure date, while equal
    // dates are left alone.
    override fun setOneWayTrip(isOneWay: Boolean) {
        when(mode) {
            1 -> {
                mRequest.oneWay = isOneWay

                val dfm = SimpleDateFormat("yyyy/MM/dd").also { it.timeZone = TimeZone.getTimeZone("UTC") }
                val startDate = dfm.parse(mRequest.departureDate) ?: return
                val endDate = dfm.parse(mRequest.returnDate) ?: return

                if (endDate < startDate) {
                    mRequest.returnDate = mRequest.departureDate
                    refreshHeader()
                }
            }
        }
    }

    // Sends one banner-impression event per ad shown. adPosition is sent as index and position as
    // total_index; without a schedule, the travel id and dates are sent as empty strings.
    fun trackAdImpression(ad: AdvertiseObject, position: Int, adPosition: Int) {
        AdvertiseGABuilder().onAdBannerImpression(
            AdvertiseGAParamsObject(
                ad_name = ad.title,
                ad_id = ad.id,
                type = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_FIND_FLIGHT_AD.type,
                click_url = ad.webUrl,
                action = AdvertiseGAActionFactory().invoke(ad.appAction),
                index = adPosition,
                travel_id = travelSchedule?.id ?: "",
                start_date = travelSchedule?.startDate ?: "",
                end_date = travelSchedule?.endDate ?: "",
                total_index = position
            )
        )
    }

    /** Closes the "no flight found" prompt. */
    fun dismissNoFlightAlert() {
        alertDialog?.dismiss()
    }
}
