/*
 * Shows one travel schedule as a map with a draggable bottom sheet of day tabs and stop cards, and
 * turns the results of many schedule API calls into reloads, messages and dialog changes.
 * onCreateView opens the view model's Realm and DAOs, adds the map fragment, builds the day tabs,
 * pager and FAB menu, and then subscribes to view model LiveData, flow-bus events and an Rx stream
 * of itinerary list data. User actions mostly start view model API calls. onApiStatus receives
 * each result by its apiType string, dismisses the wait dialog and usually reloads the schedule
 * through loadTravelSchedule while clearing requestApiType. Helpers such as
 * TravelDetailDialogNavigator, the observers and the listeners are handed this fragment, so its
 * public fields and binding are reachable from them.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import backevent.BackEventListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.dalvoza.chicTrip.BaseUnit.AddGpsLogMode
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.DataModel.GetAddTsdGpsModel
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Constant.GoogleMapZoomLevel
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.DataBase.Table.TravelDetailTSDEditInfo.TravelDetailTSDEditInfoDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.MapToFindAttactionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.FunctionTaskListener
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItinerarySettingDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.IxvoZaSelectorDialogFragment.IxvoZaSelectorDialogFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationDialogFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.LocationEntryParentPointEnum
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivityNavigator
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.HowGoToDialogFragment.DataModel.HowToGoInfo
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarItineraryObject
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryMapTSDDialogFragment.AddItineraryMapTSDDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindAttractionsFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TabLayoutAdapter.TabLayoutAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailNoteEditDialogFragment.TravelDetailNoteEditLauncher
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailReduceDayDialogFragment.TravelDetailReduceDayDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment.TravelDetailTSDCopyDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailViewPageAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleUpdateTimeVerifyRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddGpsLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddOneDayToTheEndRequest
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.LogService.BuryPoint
import com.dalvoza.chicTrip.UtilService.LogService.POIOrTSDInfoBuryPoint.POIOrTSDInfoBuryPointFactory
import com.dalvoza.chicTrip.databinding.TravelDetailFragmentBinding
import howtogo.HowToGoListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import maplistener.MapInfoWindowClickListener
import org.json.JSONObject
import rentcar.RentCarInfoDialogFactory
import swiperefresh.SwipeRefreshListener

/**
 * Implements the API status callbacks, clicks, map readiness, the how-to-go actions, back events
 * and swipe refresh itself, so every one of these callbacks is handled in this class. onCreate
 * also sets callbackListener to this instance.
 */
class TravelDetailDialogFragment : BaseDialogFragment(),
    ApiStatusListener,
    View.OnClickListener, OnMapReadyCallback, HowToGoListener, BackEventListener, SwipeRefreshListener {
    val fragmentTag = "TravelDetailDialogFragment"
    /**
     * Scoped to this fragment by viewModels(), so it outlives a view recreation. It holds the
     * Realm, the DAOs, the LiveData observed in onCreateView and the request state that
     * onApiStatus reads, such as requestApiType, sourceFragmentName and the rent-car fields.
     */
    val viewModel: TravelDetailFragmentViewModel by viewModels()
    /**
     * Assigned in onCreateView. Code that reaches it earlier, such as requestTravelDetail or an
     * API callback arriving before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TravelDetailFragmentBinding
    /**
     * Holds the confirm dialog that the GET_ADD_TSD_GPS branch shows when the first stop is about
     * to be added.
     */
    var alertDialog: AlertDialog? = null
    var viewPageAdapter: TravelDetailViewPageAdapter? = null
    val defaultZoom = 14f
    val markerCache = HashMap<Int, Marker>()
    val dayMarkers = HashMap<Int, Marker>()
    val dayRouteCache = HashMap<Int, List<LatLng>>()
    /**
     * The iv_exit handler removes every Polyline in this map and in transitPolylines from the map
     * and then clears both, so each entry must be a line that is still drawn on the map.
     */
    val routePolylines = HashMap<Int, ArrayList<Polyline>>()
    val rentCarRoutes = HashMap<Int, Polyline?>()
    val transitPolylines = HashMap<Int, ArrayList<Polyline>>()
    val dayHighlights = HashMap<Int, Circle?>()
    var pageIndex: Int = 0
    /**
     * Selects the TSD_INFO_* tracking codes instead of the TSD_CARD_INFO_* ones in the parking,
     * vehicle and navigation handlers. The rent-car handler always uses the card code.
     */
    var isInfoMode: Boolean = false
    /**
     * Invoked first in onDestroyView, before the Rx stream, the map and the composition are
     * released.
     */
    var onDestroyCallback: (() -> Unit)? = null
    var tabScrollOffset = 0f
    var hasLoadedDetail = false
    /**
     * Set in onCreateView from GoogleMapService and added as a child fragment. onDestroyView
     * clears and releases it.
     */
    lateinit var mMapFragment: GoogleMapFragment
    /**
     * Assigned in onCreateView before initMapSetting runs. The iv_current_location click reads its
     * last location.
     */
    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Written by the LatLng flow-bus observer. While it is null, the GPS logs and the add-map
     * fallback use the fixed coordinates instead.
     */
    var currentLatLng: LatLng? = null
    /**
     * Written by the MyTravelScheduleTSDDetailTable flow-bus observer. The TSD note branch reads
     * its day and id, and both are null if no event has arrived yet.
     */
    var currentTsdTable: MyTravelScheduleTSDDetailTable? = null
    /**
     * Its selectedPosition becomes the day of an add-stop request. When the adapter is null, day 1
     * is used.
     */
    var tabLayoutAdapter: TabLayoutAdapter? = null
    var callbackListener: HowToGoListener? = null
    /**
     * Kept so that onDestroyView can take this one subscription out of the view model's composite
     * without clearing the others.
     */
    private var itineraryListDisposable: Disposable? = null

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments. The as?
     * cast yields null when "mParams" is absent or holds another Parcelable type, so callers treat
     * a null result as having no schedule.
     */
    fun getTravelDetailParams(): TravelDetailParams? =
        requireArguments().getParcelable<Parcelable>("mParams") as? TravelDetailParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbackListener = this
    }

    /**
     * Handles the 004 error by reading data.updateTime from the raw response. It stores that time
     * in the in-memory itinerary service and in the database row, so that requests which read
     * either source carry the newer time. Without a travelScheduleId nothing is written. Invalid
     * JSON makes the JSONObject constructor throw JSONException, and the explicit cast throws if
     * the view model holds no ItineraryDataService.
     */
    override fun onApiErrorForError004(apiMessageModel: ApiMessageModel) {
        val travelId = getTravelDetailParams()?.travelScheduleId ?: return
        val root = JSONObject(apiMessageModel.responseData)
        val dataNode = JsonObjectService.getJsonObject(root, "data")
        val latestUpdateTime = JsonObjectService.getLong(dataNode, "updateTime")

        ItineraryDataServiceExtension.updateItineraryUpdateTime(
            viewModel.itineraryDataService.value as ItineraryDataService, latestUpdateTime
        )
        viewModel.updateDBTravelScheduleUpdateTime(travelId, latestUpdateTime)
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Set before the success check, so observers of apiMessage see failed calls as well as
        // successful ones.
        viewModel.apiMessage.value = apiMessageModel
        if (!apiMessageModel.isSuccess) {
            // On failure the schedule is reloaded from the id in the arguments, whatever apiType
            // failed. Unlike most success branches, requestApiType is left unchanged here.
            dismissWaitDialog()
            getTravelDetailParams()?.travelScheduleId?.let {
                viewModel.loadTravelSchedule(it)
            }
            return
        }

        when (apiMessageModel.apiType) {
            "GET_TRAVEL_SCHEDULE_BY_DAY_DETAIL" -> {
                // The first of many branches that reload the schedule and then reset
                // requestApiType to empty. requestTravelDetail passes requestApiType to the detail
                // call, so the next pull request carries an empty type.
                dismissWaitDialog()

                // Reloads by the id in the arguments. Most later branches reload by the id of the
                // schedule that travelSchedule currently holds.
                getTravelDetailParams()?.travelScheduleId?.let {
                    viewModel.apply {
                        loadTravelSchedule(it)
                        requestApiType = ""
                    }
                }
            }

            "GET_TRAVEL_SCHEDULE_NOTE" -> {
                dismissWaitDialog()

                getTravelDetailParams()?.travelScheduleId?.let {
                    // Opens the note editor in mode 1 with no day or detail id. The TSD note
                    // branch below uses mode 2 and supplies both.
                    TravelDetailNoteEditLauncher.show(viewModel, it, 1, null, null)
                }
            }

            "GET_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE" -> {
                dismissWaitDialog()

                getTravelDetailParams()?.travelScheduleId?.let {
                    // The day and id come from currentTsdTable, so the flow-bus event that sets it
                    // must arrive before this result does, or both values are null.
                    TravelDetailNoteEditLauncher.show(
                        viewModel, it, 2, currentTsdTable?.day, currentTsdTable?.id
                    )
                }
            }

            "PUT_TRAVEL_SCHEDULE_NOTE" -> {
                dismissWaitDialog()

                // Closes the dialog on top and shows the saved toast. Only this branch calls
                // initBindMainApiErrorProtocol again, in addition to the call in onResume.
                dismissDialogFragment()
                showSimpleMessage(
                    R.drawable.ic_error_green_stroke,
                    requireContext().getString(R.string.best_travel_detail_update_best_travel_detail_note_success)
                )

                initBindMainApiErrorProtocol()

                // If travelSchedule holds no value, no reload happens and requestApiType keeps its
                // value.
                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }
                }
            }

            "PUT_TRAVEL_SCHEDULE_DETAIL_TSD_NOTE" -> {
                dismissWaitDialog()

                dismissDialogFragment()

                showSimpleMessage(
                    R.drawable.ic_error_green_stroke,
                    requireContext().getString(R.string.best_travel_detail_update_best_travel_detail_note_success)
                )

                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }
                }
            }

            "DELETE_TRAVEL_SCHEDULE_DETAIL_DELETE" -> {
                dismissWaitDialog()

                // The success toast sits inside the let, so it appears only when a schedule is
                // loaded.
                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }
                    showSimpleMessage(
                        R.drawable.ic_error_green_stroke,
                        requireContext().getString(R.string.best_travel_detail_delete_best_travel_detail_success)
                    )
                }
            }

            "PUT_TRAVEL_SCHEDULE" -> {
                dismissWaitDialog()

                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }

                    // Reads the last fragment of the parent manager as the visible one. The
                    // refresh event is posted whatever that fragment is, and this fragment's own
                    // TravelScheduleRefreshEvent observer answers it with requestTravelDetail.
                    if (parentFragmentManager.fragments.isNotEmpty()) {
                        val fragmentVisible = parentFragmentManager.fragments.last()
                        FlowEventBusUnit.post(TravelScheduleRefreshEvent())

                        // The toast appears only when the last fragment is a
                        // TravelDetailDialogFragment. Any other fragment, including the copy
                        // dialog, gets no message.
                        if (fragmentVisible !is TravelDetailTSDCopyDialogFragment) {
                            when (fragmentVisible) {
                                is TravelDetailDialogFragment -> showSimpleMessage(
                                    R.drawable.ic_error_green_stroke,
                                    requireContext().getString(R.string.travel_detail_copied_message)
                                )
                            }
                        }
                    }
                }
            }

            "POST_TRAVEL_SCHEDULE_DETAIL_COPY" -> {
                dismissWaitDialog()

                // The reload, the copy toast and the dialog dismissal all run only while a
                // schedule is loaded.
                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }
                    showSimpleMessage(
                        R.drawable.ic_error_green_stroke,
                        requireContext().getString(R.string.best_travel_detail_copy_best_travel_detail_success)
                    )

                    dismissDialogFragment()
                }
            }

            "DELETE_TRAVEL_SCHEDULE_DAY" -> {
                dismissWaitDialog()

                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }
                    showSimpleMessage(
                        R.drawable.ic_error_green_stroke,
                        requireContext().getString(R.string.best_travel_detail_delete_best_travel_detail_success)
                    )
                }
            }

            "PUT_TRAVEL_SCHEDULE_DETAIL_SORT" -> {
                dismissWaitDialog()

                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }

                    // Every sort result reloads the schedule. The move-across-day toast and the
                    // dismissal happen only when the last fragment in the parent manager is the
                    // move dialog.
                    if (parentFragmentManager.fragments.isNotEmpty()) {
                        val fragmentVisible = parentFragmentManager.fragments.last()

                        when (fragmentVisible) {
                            is TravelDetailTSDMovingAcrossDayDialogFragment -> {
                                showSimpleMessage(
                                    R.drawable.ic_error_green_stroke,
                                    requireContext().getString(R.string.best_travel_detail_move_best_travel_detail_across_day_success)
                                )
                                dismissDialogFragment()
                            }
                        }
                    }
                }
            }

            "PUT_TRAVEL_SCHEDULE_DAY_SORT" -> {
                // This branch reloads first and then dismisses the wait dialog, with both steps
                // inside the let.
                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }
                    dismissWaitDialog()
                }
            }

            "GET_ADD_TSD_GPS" -> {
                // With no day tab adapter the day defaults to 1. The cast throws
                // ClassCastException if the API places any other model in dataModel.
                dismissWaitDialog()

                val day = tabLayoutAdapter?.selectedPosition ?: 1
                val resultModel = apiMessageModel.dataModel as GetAddTsdGpsModel

                resultModel.day = day

                // There are three routes. A target FAB other than fabGps opens the add map. fabGps
                // opens the location dialog. With no target, a first stop asks for confirmation
                // and anything else opens the add map with resultModel as it is. Only the last two
                // routes keep the day written above.
                if (resultModel.targetFabButtonId != null) {
                    if (resultModel.targetFabButtonId != mBinding.fabGps.id) {
                        // Fall back to a fixed position when neither the result nor the device has one
                        val lat = resultModel.latitude ?: currentLatLng?.latitude ?: 25.0341222
                        // Example: a result with a null latitude and currentLatLng at (24.1,
                        // 120.6) gives lat 24.1. With both null, the fixed coordinates are used.
                        val lng = resultModel.longitude ?: currentLatLng?.longitude ?: 121.5614463

                        // A new GetAddTsdGpsModel is built from isFirstTsd and the resolved
                        // coordinates. Any other fields of resultModel, including the day, are not
                        // carried into it.
                        TravelDetailDialogNavigator.openAddItineraryMap(
                            this,
                            GetAddTsdGpsModel(resultModel.isFirstTsd, lng, lat, 1, 14.0f, 0, "")
                        )
                    } else {
                        // Opens the location dialog through the activity with the MYTRAVELDETAIL
                        // entry point and request code 4100.
                        val locationDialogFragment = LocationDialogFragment()
                        locationDialogFragment.arguments =
                            bundleOf("mEntryParent" to LocationEntryParentPointEnum.MYTRAVELDETAIL)
                        (requireActivity() as BaseActivity).showDialogFragment(locationDialogFragment, 4100)
                    }
                } else if (resultModel.isFirstTsd == true) {
                    // The dialog is kept in alertDialog. AddFirstTsdDialogListener receives this
                    // fragment and the unchanged resultModel for the confirm action.
                    alertDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
                        R.drawable.ic_clarify_yellow,
                        resources.getString(R.string.itinerary_page_go_to_add_map_without_no_first_tsd_dialog_title),
                        "",
                        resources.getString(R.string.itinerary_page_go_to_add_map_without_no_first_tsd_dialog_message),
                        resources.getString(R.string.common_confirm),
                        AddFirstTsdDialogListener(this, resultModel)
                    )
                } else {
                    TravelDetailDialogNavigator.openAddItineraryMap(this, resultModel)
                }
            }

            "PUT_SET_BEST_SORT_BY_DAY" -> {
                dismissWaitDialog()
                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }
                    showSimpleMessage(
                        R.drawable.ic_error_green_stroke,
                        requireContext().getString(R.string.best_travel_detail_set_best_sort_by_day_success)
                    )
                }
            }

            "GET_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO" -> {
                // Reads the stored edit info from Realm and publishes it with postValue, which
                // delivers the Event to observers later on the main thread.
                dismissWaitDialog()
                viewModel.apply {
                    tsdEditInfo.postValue(Event(mTravelDetailTSDEditInfoDao.getTravelDetailTSDEditInfo()))
                }
            }

            "PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO" -> {
                dismissWaitDialog()

                // The reload and the dismissal both run only when a schedule is loaded.
                viewModel.travelSchedule.value?.peekContent()?.let {
                    viewModel.apply {
                        loadTravelSchedule(it.id)
                        requestApiType = ""
                    }
                    dismissDialogFragment()
                }
            }

            "GET_TRAVEL_COVER_LIST" -> {

            }

            "POST_TRAVEL_SCHEDULE_COVER" -> {
                dismissWaitDialog()
            }

            "GET_TRAVEL_SCHEDULE_USER_LABEL" -> {
                dismissWaitDialog()
            }

            "PUT_TRAVEL_SCHEDULE_USER_LABEL_SORT" -> {
                dismissWaitDialog()
                dismissDialogFragment()
            }

            "POST_TRAVEL_SCHEDULE_USER_LABEL" -> {
                // The toast is shown before the wait dialog is dismissed.
                showSimpleMessage(
                    R.drawable.ic_error_green_stroke, requireContext().getString(R.string.travel_detail_copied_message)
                )

                dismissWaitDialog()
            }

            "PUT_TRAVEL_SCHEDULE_USER_LABEL" -> {
                // The label change is followed by an update-time check that uses the time stored
                // for this schedule. A refresh event is then posted, and this fragment's own
                // observer answers it with another detail request. The wait dialog is not
                // dismissed in this branch.
                getTravelDetailParams()?.travelScheduleId?.let { travelScheduleId ->
                    val travelScheduleUpdateTime = viewModel.getTravelDetailUpdateTime(travelScheduleId)

                    viewModel.callGetTravelScheduleUpdateTimeVerifyApi(
                        GetTravelScheduleUpdateTimeVerifyRequest(
                            travelScheduleId, travelScheduleUpdateTime
                        )
                    )

                    FlowEventBusUnit.post(TravelScheduleRefreshEvent())
                }
            }

            "DELETE_TRAVEL_SCHEDULE_USER_LABEL" -> {
                // Same sequence as the label update above, with a delete-success toast added at
                // the end.
                getTravelDetailParams()?.travelScheduleId?.let { travelScheduleId ->
                    val travelScheduleUpdateTime = viewModel.getTravelDetailUpdateTime(travelScheduleId)

                    viewModel.callGetTravelScheduleUpdateTimeVerifyApi(
                        GetTravelScheduleUpdateTimeVerifyRequest(
                            travelScheduleId, travelScheduleUpdateTime
                        )
                    )

                    FlowEventBusUnit.post(TravelScheduleRefreshEvent())

                    showSimpleMessage(
                        R.drawable.ic_error_green_stroke, requireContext().getString(
                            R.string.best_travel_detail_delete_best_travel_detail_success
                        )
                    )
                }
            }

            "GET_TRAVEL_SCHEDULE_UPDATE_TIME_VERIFY" -> {
                dismissWaitDialog()
            }

            "PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_DAY_DEFAULT_ROUTE" -> {
                dismissWaitDialog()

                // When no schedule is loaded, the reload is called with an empty id.
                val travelScheduleUid = viewModel.travelSchedule.value?.peekContent()?.id ?: ""

                viewModel.apply {
                    loadTravelSchedule(travelScheduleUid)
                    requestApiType = ""
                }

                showSimpleMessage(
                    R.drawable.ic_error_green_stroke, requireContext().getString(
                        R.string.best_travel_detail_set_default_route_success
                    )
                )

                // Posted after the local reload, so other observers of the bus, this fragment
                // included, refresh as well.
                FlowEventBusUnit.post(TravelScheduleRefreshEvent())
            }

            "GET_TRAVEL_SCHEDULE_DETAIL" -> {
                dismissWaitDialog()
            }

            "GET_POI_DETAIL" -> {
                dismissWaitDialog()
            }

            "PUT_TRAVEL_SCHEDULE_DETAIL_COVER" -> {
                dismissWaitDialog()

                // Refreshes through requestTravelDetail instead of loadTravelSchedule.
                requestTravelDetail()

                showSimpleMessage(
                    R.drawable.ic_error_green_stroke,
                    requireContext().getString(R.string.best_travel_detail_edit_main_page_success)
                )

                // popBackStack with flags 0 pops every entry above this fragment's recorded entry
                // and keeps that entry, so the stack returns to this page.
                queryMyFragmentId(TravelDetailDialogFragment::class.java.name)?.let {
                    (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(it, 0)
                }
            }

            "GET_SHARE_GET_POI_QRCODE", "POST_POI_FAVORITE", "POST_POI_MEDIA_LIKE" -> {

            }

            "GET_TSD_ADD_WHERE" -> {
                dismissWaitDialog()

                // Needs the POI model that the view model stored before the request. When that
                // model is null, the result is dropped after the wait dialog closes.
                if (viewModel.addItineraryMapPOIModel != null) {
                    val activity = requireActivity() as BaseActivity
                    val addItineraryMapPOIModel = viewModel.addItineraryMapPOIModel!!
                    val fragment = AddItineraryMapTSDDialogFragment()
                    // Errors from the add dialog are routed back through a callback that wraps
                    // this fragment.
                    fragment.mApiErrorCallback = TravelDetailDialogFragmentApiStatusCallback(this)
                    fragment.arguments = bundleOf("mAddItineraryMapPOIModel" to addItineraryMapPOIModel)
                    activity.showDialogFragment(fragment, 4100)
                }
            }

            "POST_TRAVEL_SCHEDULE_DETAIL_ADD" -> {
                dismissWaitDialog()

                showSimpleMessage(
                    R.drawable.ic_error_green_stroke, requireContext().getString(
                        R.string.add_attraction_success
                    )
                )

                // Chooses the back-stack entry to return to. A stop added from this page returns
                // here. A stop added from the find-attraction map returns there and tells that
                // page to reload.
                val targetFragmentRecord =
                    if (viewModel.sourceFragmentName == TravelDetailDialogFragment::class.java.name) {
                        queryMyFragmentId(TravelDetailDialogFragment::class.java.name)
                    } else {
                        val fragmentId = queryMyFragmentId(MapToFindAttractionsFragment::class.java.name)

                        // Let the find-attraction page reload its list and markers
                        viewModel.postMapToFindAttractionsEvent(
                            MapToFindAttactionsEnum.RELOAD_TSD_RECYCLER_VIEW_AND_MARKER.type
                        )

                        fragmentId
                    }

                // The schedule is reloaded whichever page started the add.
                val travelScheduleUid = viewModel.travelSchedule.value?.peekContent()?.id ?: ""

                viewModel.apply {
                    loadTravelSchedule(travelScheduleUid)
                    requestApiType = ""
                }

                // Popping after the activity has saved its state throws IllegalStateException, so
                // the pop is skipped then, and also when the manager is destroyed or no entry id
                // was found.
                if (targetFragmentRecord != null && !requireActivity().supportFragmentManager.isStateSaved && !requireActivity().supportFragmentManager.isDestroyed) {
                    (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(
                        targetFragmentRecord, 0
                    )
                }
            }

            "GET_POIS_BY_CONDITION" -> {
                dismissWaitDialog()
            }

            "GET_POIS_BY_KEYWORD" -> {
                dismissWaitDialog()
            }

            "GET_MEMBER_POI_CLASSIFICATION" -> {
                dismissWaitDialog()
            }

            "GET_TSD_ROUTE_LIST" -> {
                dismissWaitDialog()
            }

            "PUT_TRANSIT_SETTING" -> {

            }

            "GET_TSD_ROUTE_DETAIL_LIST" -> {
                dismissWaitDialog()
            }

            "PUT_SET_TSD_CUSTOM_ROUTE" -> {
                dismissWaitDialog()

                // The custom, flight and plain route results all end by reloading the route
                // through TravelDetailRouteHelper with this fragment.
                TravelDetailRouteHelper.reloadRoute(this)
            }

            "PUT_SET_TSD_FLIGHT_ROUTE" -> {
                dismissWaitDialog()

                TravelDetailRouteHelper.reloadRoute(this)
            }

            "PUT_SET_TSD_ROUTE" -> {
                dismissWaitDialog()

                TravelDetailRouteHelper.reloadRoute(this)
            }

            "GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME", "GET_PICK_UP_AND_RETURN_TIME_BY_ITINERARY_TIME" -> {
                // Both the schedule id and updateTime must be present, otherwise return@let skips
                // the dialog. rentCarStart and rentCarEnd come from onGoToIRent, which sets them
                // before requesting these times.
                getTravelDetailParams()?.travelScheduleId?.let { travelScheduleId ->
                    val updateTime =
                        getTravelDetailParams()?.updateTime ?: return@let

                    (requireActivity() as BaseActivity).showDialogFragment(
                        RentCarInfoDialogFactory.newInstance(
                            viewModel.rentCarStart,
                            viewModel.rentCarEnd,
                            viewModel.pickUpTime,
                            viewModel.returnTime,
                            viewModel.getRentCarAttractionByTSD(),
                            RentCarItineraryObject(travelScheduleId, updateTime)
                        ),
                        4100
                    )
                }
            }

            "POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END" -> {
                dismissWaitDialog()

                // Answers the add-day request sent from the mfbShare click. It reloads by the id
                // in the arguments and shows a toast.
                getTravelDetailParams()?.travelScheduleId?.let { travelScheduleId ->
                    viewModel.apply {
                        loadTravelSchedule(travelScheduleId)
                        requestApiType = ""
                    }

                    showSimpleMessage(
                        R.drawable.ic_error_green_stroke, requireContext().getString(R.string.travel_detail_copied_message)
                    )
                }
            }

            "GET_TRAVEL_SCHEDULE_DETAIL_DETAIL" -> {
                dismissWaitDialog()

                // Reloads without clearing requestApiType, unlike the default branch below.
                getTravelDetailParams()?.travelScheduleId?.let {
                    viewModel.loadTravelSchedule(it)
                }
            }

            else -> {
                // Any apiType not listed above takes this branch, which dismisses the wait dialog,
                // reloads by the id in the arguments and clears requestApiType.
                dismissWaitDialog()

                getTravelDetailParams()?.travelScheduleId?.let {
                    viewModel.apply {
                        loadTravelSchedule(it)
                        requestApiType = ""
                    }
                }
            }
        }
    }

    /**
     * Opens Google Maps on a geo: URI. Example: a stop at (24.15, 120.67) gives
     * geo:24.15,120.67?q=<parking label>&z=<PARKING level>. A GPS log is sent for logged-in users
     * only, and the click log records the URI together with a code chosen by isInfoMode.
     */
    override fun onGoToParking(info: HowToGoInfo) {
        val tsdPoiName = resources.getString(R.string.itinerary_poi_detail_page_parking)
        val uri = Uri.parse("geo:${info.latitude},${info.longitude}?q=${tsdPoiName}&z=${GoogleMapZoomLevel.PARKING.level}")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // The package is set on the intent, so only the Google Maps app is asked to handle it.
        intent.setPackage("com.google.android.apps.maps")

        startActivity(intent)

        if (viewModel.checkIsLogin()) {
            viewModel.callPostAddGpsLogApi(
                PostAddGpsLogRequest().apply {
                    latitude = currentLatLng?.latitude ?: 25.0341222
                    longitude = currentLatLng?.longitude ?: 121.5614463
                    action = AddGpsLogMode.NAVIG_TAD_PARKING_GPS.type
                })
        }

        val googleAnalyticsBuryPointCode: BuryPoint =
            if (isInfoMode) POIOrTSDInfoBuryPointFactory("TSD_INFO_GO_TO_PARKING")
            else POIOrTSDInfoBuryPointFactory("TSD_CARD_INFO_GO_TO_PARKING")
        viewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(uri.toString(), googleAnalyticsBuryPointCode.code)
        )
    }

    /**
     * Logs the click with the factory's external link and code, because no URI is built here. It
     * then hands the login state and the stop's coordinates to MainActivityNavigator. The
     * MainActivity cast throws if another activity hosts this fragment.
     */
    override fun onGoToYoxi(info: HowToGoInfo) {
        val googleAnalyticsBuryPointCode: BuryPoint =
            if (isInfoMode) POIOrTSDInfoBuryPointFactory("TSD_INFO_GO_TO_YOXI")
            else POIOrTSDInfoBuryPointFactory("TSD_CARD_INFO_GO_TO_YOXI")
        viewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(
                googleAnalyticsBuryPointCode.externalLink, googleAnalyticsBuryPointCode.code
            )
        )

        val isLoggedIn = viewModel.isLoggedIn()
        MainActivityNavigator.openYoxi(
            requireActivity() as MainActivity, isLoggedIn, LatLng(info.latitude, info.longitude)
        )
    }

    /**
     * Takes the destination from viewModel.selectedTsd and not from info. Any null among its six
     * fields ends the method silently. The start point is the view model's currentLatLng, not the
     * field of the same name in this fragment.
     */
    override fun onGoToIRent(info: HowToGoInfo) {
        if (!viewModel.checkIsLogin()) {
            (requireActivity() as MainActivity).loginAction()
            return
        }

        if (viewModel.selectedTsd == null) {
            return
        }
        val destinationLatitude = viewModel.selectedTsd?.latitude ?: return
        val destinationLongitude = viewModel.selectedTsd?.longitude ?: return
        val destinationTitle = viewModel.selectedTsd?.name ?: return
        val destinationPoiId = viewModel.selectedTsd?.poiId ?: return
        val destinationTravelScheduleDetailId = viewModel.selectedTsd?.id ?: return
        val destinationDay = viewModel.selectedTsd?.day ?: return
        val destinationLatLng = LatLng(destinationLatitude, destinationLongitude)

        // rentCarStart and rentCarEnd must be set before the time request, because the
        // GET_PICK_UP_AND_RETURN_TIME branch of onApiStatus reads them to build the rent-car
        // dialog.
        viewModel.rentCarStart = RentCarAttractionInfoObject(mLatLng = viewModel.currentLatLng)
        viewModel.rentCarEnd = RentCarAttractionInfoObject(
            mName = destinationTitle,
            mLatLng = destinationLatLng,
            mPoiId = destinationPoiId,
            mTravelScheduleDetailId = destinationTravelScheduleDetailId,
            mDay = destinationDay
        )

        viewModel.getPickupTimeAndReturnTimeByCurrentTimeApi()

        val googleAnalyticsBuryPointCode =
            POIOrTSDInfoBuryPointFactory("TSD_CARD_INFO_GO_TO_IRENT")

        viewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(
                googleAnalyticsBuryPointCode.externalLink, googleAnalyticsBuryPointCode.code
            )
        )
    }

    /**
     * dirflg comes from FunctionService.trafficTypeTravelMode for the stop's traffic type. The GPS
     * log uses the NAVIG_TSD_DCARD_GPS action, and the click log uses the URI with a code chosen
     * by isInfoMode.
     */
    override fun onGoToNavigation(info: HowToGoInfo) {
        val tsdPoiTrafficType = FunctionService.trafficTypeTravelMode(info.trafficType)
        val uri = Uri.parse("http://maps.google.com/maps?daddr=${info.latitude},${info.longitude}&dirflg=${tsdPoiTrafficType}")
        val intent = Intent(Intent.ACTION_VIEW, uri)

        intent.setPackage("com.google.android.apps.maps")

        startActivity(intent)

        if (viewModel.checkIsLogin()) {
            viewModel.callPostAddGpsLogApi(
                PostAddGpsLogRequest().apply {
                    latitude = currentLatLng?.latitude ?: 25.0341222
                    longitude = currentLatLng?.longitude ?: 121.5614463
                    action = AddGpsLogMode.NAVIG_TSD_DCARD_GPS.type
                })
        }

        val googleAnalyticsBuryPointCode: BuryPoint =
            if (isInfoMode) POIOrTSDInfoBuryPointFactory("TSD_INFO_GO_TO_NAVIGATION")
            else POIOrTSDInfoBuryPointFactory("TSD_CARD_INFO_GO_TO_NAVIGATION")
        viewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(uri.toString(), googleAnalyticsBuryPointCode.code)
        )
    }

    override fun onBackEvent() {
        TravelDetailDialogNavigator.onBackEvent(this)
    }

    /**
     * Each branch that changes the schedule first checks login and, when the user is not logged
     * in, sends them to loginAction before anything else runs.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mfbShare -> {
                if (!viewModel.checkIsLogin()) {
                    (requireActivity() as BaseActivity).loginAction()
                    return
                }

                // The add-day request needs updateTime, a cover media id, a user label id, a name
                // and a non-zero totalDay, and returns silently if any of them is missing.
                val updateTime = getTravelDetailParams()?.updateTime ?: return

                val coverMediaId = viewModel.travelSchedule.value?.peekContent()?.coverMediaId ?: ""
                if (coverMediaId.isEmpty()) {
                    return
                }

                val userLabelId = viewModel.travelSchedule.value?.peekContent()?.userLabelId ?: ""
                if (userLabelId.isEmpty()) {
                    return
                }

                val name = viewModel.travelSchedule.value?.peekContent()?.name ?: ""
                if (name.isEmpty()) {
                    return
                }

                val totalDay = viewModel.travelSchedule.value?.peekContent()?.totalDay ?: 0
                if (totalDay == 0) {
                    return
                }

                // Example: with totalDay 60 only the saved message appears, while with 59 the
                // add-one-day request is sent.
                if (totalDay == 60) {
                    showSimpleMessage(R.drawable.ic_message_success, requireContext().getString(R.string.travel_detail_saved_message))
                    return
                }

                val travelScheduleId = getTravelDetailParams()?.travelScheduleId ?: return
                showWaitDialog()
                viewModel.callPostTravelScheduleAddOneDayToTheEndApi(
                    PostTravelScheduleAddOneDayToTheEndRequest(travelScheduleId, updateTime)
                )
            }

            R.id.civ_back -> {
                TravelDetailDialogNavigator.onBackEvent(this)
            }

            // Records offset 1 in the view model and then slides cvBottomSheet back to
            // translationY 0 over the travel_book_animation_duration resource.
            R.id.iv_top, mBinding.bottomSheet.mtvTop.id -> {
                viewModel.bottomSheetOffset = 1F
                viewModel.updateBottomSheetOffset(1F)
                mBinding.cvBottomSheet.animate().translationY(0F)
                    .setDuration(resources.getInteger(R.integer.travel_book_animation_duration).toLong())
                    .setListener(BottomSheetAnimatorListener(this, 0))
            }

            R.id.iv_current_location -> {
                // Without location permission nothing happens. lastLocation may complete with a
                // null Location when none is cached, and that result goes to the listener as it
                // is.
                if ((requireActivity() as BaseActivity).checkLocationPermissionState()) {
                    mFusedLocationClient.lastLocation.addOnSuccessListener(
                        FunctionTaskListener(
                            TravelDetailDialogFragmentExtensionMoveToCurrentPosition(this), 28
                        )
                    )
                }
            }

            R.id.mfab_open_map -> {
                TravelDetailDialogNavigator.openMap(this)
                getTravelDetailParams()?.travelScheduleId?.let {
                    OverviewPageFragmentGABuilder().onTravelOpenMapClick(it)
                }
            }

            R.id.iv_new -> {
                if (!viewModel.checkIsLogin()) {
                    (requireActivity() as BaseActivity).loginAction()
                    return
                }

                if (!viewModel.checkIsLogin()) {
                    (requireActivity() as BaseActivity).loginAction()
                    return
                }

                val dialogView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.travel_detail_reduce_day_dialog_layout, null, false)
                // The reduce-day layout must contain reduceDayRecyclerView, otherwise a
                // NullPointerException naming the missing id is thrown.
                if (ViewBindings.findChildViewById<RecyclerView>(dialogView, R.id.reduceDayRecyclerView) == null) {
                    val resourceName = dialogView.resources.getResourceName(R.id.reduceDayRecyclerView)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }

                // Only items with viewType 0 are offered. A null or empty result opens no dialog.
                val mTravelDetailList = viewModel.tsdDetailList.value?.peekContent()?.filter {
                    it.viewType == 0
                }

                if (mTravelDetailList.isNullOrEmpty()) {
                    return
                }

                TravelDetailReduceDayDialogFragment().also {
                    it.mListener = this
                    // Clearing before addAll keeps the dialog's result set equal to the current
                    // list.
                    it.mResultSet.clear()
                    it.mResultSet.addAll(mTravelDetailList)
                }.show(childFragmentManager, IxvoZaSelectorDialogFragment::class.java.name)
            }

            R.id.iv_exit -> {
                viewModel.currentDay.value?.peekContent()?.toInt()

                // With no route stops, a message is shown and nothing else changes.
                val resultData = viewModel.routeTsdList.value?.peekContent()
                if (resultData.isNullOrEmpty()) {
                    showSimpleMessage(
                        R.drawable.ic_error_green_stroke,
                        requireContext().getString(R.string.overview_map_current_no_tsd_data)
                    )
                    return
                }

                // The unselected state is the first press. It shows a message, removes every route
                // and transit polyline from the map, empties both caches and marks the button
                // selected.
                if (!mBinding.ivExit.isSelected) {
                    showSimpleMessage(
                        R.drawable.ic_error_green_stroke,
                        requireContext().getString(R.string.overview_map_current_no_change_data)
                    )

                    routePolylines.forEach { (_, polylines) ->
                        polylines.forEach { it.remove() }
                    }
                    transitPolylines.forEach { (_, plines) ->
                        plines.forEach { it.remove() }
                    }
                    routePolylines.clear()
                    transitPolylines.clear()
                    mBinding.ivExit.isSelected = true
                    return
                }

                val currentTsdList = viewModel.tsdDetailList.value?.peekContent()
                    ?.filter { it.viewType == 0 }

                // While selected, an original order that is non-empty and has as many entries as
                // the current viewType-0 list blocks the save. Example: 5 original and 5 current
                // shows a message and stays selected, while 5 and 4 proceeds to save.
                if (viewModel.originalTsdOrder.isNotEmpty() && currentTsdList?.size == viewModel.originalTsdOrder.size) {
                    showSimpleMessage(
                        R.drawable.ic_error_green_stroke,
                        requireContext().getString(R.string.map_attraction_delete_to_add_back)
                    )
                    return
                }

                mBinding.ivExit.isSelected = false
                showSimpleMessage(
                    R.drawable.ic_error_green_stroke,
                    requireContext().getString(R.string.overview_map_current_save_change_data_hint)
                )

                // toList copies the route list, so later changes to the LiveData's list do not
                // reach the saved order.
                TravelDetailDialogNavigator.saveRouteOrder(this, resultData.toList())
            }

            R.id.iv_setting -> {
                if (!viewModel.checkIsLogin()) {
                    (requireActivity() as BaseActivity).loginAction()
                    return
                }

                // Opens the settings dialog with request code 4097 and records a title-click
                // event, both only when an id is present.
                getTravelDetailParams()?.travelScheduleId?.let {
                    (requireActivity() as BaseActivity).showDialogFragment(
                        ItinerarySettingDialogFragment().apply {
                            arguments = bundleOf("mItineraryId" to it)
                        }, 4097
                    )
                    OverviewPageFragmentGABuilder().onTravelTitleClick(it)
                }
            }

            R.id.mfb_share -> {
                if (!viewModel.checkIsLogin()) {
                    (requireActivity() as BaseActivity).loginAction()
                    return
                }

                getTravelDetailParams()?.travelScheduleId?.let { travelScheduleId ->
                    val updateTime = viewModel.travelSchedule.value?.peekContent()?.updateTime ?: 0L

                    // A schedule that is not loaded sends update time 0.
                    // UpdateTimeVerifiedCallback receives this fragment and the id to carry out
                    // whatever follows the check.
                    viewModel.verifyTravelScheduleUpdateTime(
                        GetTravelScheduleUpdateTimeVerifyRequest(travelScheduleId, updateTime),
                        UpdateTimeVerifiedCallback(this, travelScheduleId)
                    )
                }
            }
        }
    }

    /**
     * This fragment was passed to mMapFragment.setCallBack in onCreateView. The listeners are
     * attached through mMapFragment.mMap, so both are skipped while mMap is null, and
     * enableMyLocation is called in any case.
     */
    override fun onMapReady(p0: GoogleMap) {
        mMapFragment.mMap?.setOnMarkerClickListener(androidx.compose.ui.graphics.colorspace.d_2(1))

        // Info-window clicks go to MapInfoWindowClickListener together with this fragment.
        mMapFragment.mMap?.setOnInfoWindowClickListener(MapInfoWindowClickListener(this, 4))

        mMapFragment.enableMyLocation()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Without params the dialog is dismissed, but view creation continues, so viewModel.params
        // is null for the rest of setup.
        if (getTravelDetailParams() == null) {
            dismissDialogFragment()
        }

        mBinding = TravelDetailFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, false)

        // Registered before any request is made, so every result reaches onApiStatus.
        viewModel.setApiStatusListener(this)

        // Realm is opened before the three DAOs are built on mRealm. The edit-info branch of
        // onApiStatus reads one of these DAOs.
        viewModel.apply {
            initializationRealm()
            mMyTravelScheduleDao = MyTravelScheduleDao(mRealm)
            mTravelBookDao = TravelBookDao(mRealm)
            mTravelDetailTSDEditInfoDao = TravelDetailTSDEditInfoDao(mRealm)
        }
        viewModel.params = getTravelDetailParams()

        // The map is cleared before it is added under the class-name tag. commit is asynchronous,
        // so the child fragment attaches after this method returns.
        mMapFragment = GoogleMapService.getMapFragment()
        mMapFragment.setCallBack(this)
        mMapFragment.clearMap()

        childFragmentManager.beginTransaction()
            .add(
                mBinding.flMap.id, mMapFragment, GoogleMapFragment::class.java.name
            )
            .commit()

        mBinding.cvBottomSheet.setOnTouchListener(com.google.android.material.search.c_2(this, 10))

        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps the order unreversed, so
        // the day tabs scroll sideways.
        val layoutManager = BaseLinearLayoutManager(requireContext(), 0, false)

        val tempMutableList = ArrayList<MyTravelScheduleTSDDetailTable>()
        val myTsdSelectItem = MyTravelScheduleTSDDetailTable().also { it.day = -1 }
        tempMutableList.add(0, myTsdSelectItem)

        // Disable the default item animation of the day list
        mBinding.rv4Days.itemAnimator = null
        mBinding.rv4Days.layoutManager = layoutManager

        // Drag and swipe on the day tabs are handled by a callback built on this fragment.
        ItemTouchHelper(TravelDetailDialogFragmentTabTouchHelper(this)).attachToRecyclerView(mBinding.rv4Days)

        mBinding.bottomSheet.vp2Content.registerOnPageChangeCallback(
            TravelDetailDialogFragmentExtensionInitTabLayout(this)
        )

        // The day tabs and the pager are set up before the first updateBottomSheet call, and the
        // location client is assigned before initMapSetting.
        TravelDetailDialogNavigator.initDayTabs(this)

        TravelDetailDialogNavigator.initViewPager(this)

        TravelDetailDialogNavigator.updateBottomSheet(this, true, true)

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        TravelDetailDialogNavigator.initMapSetting(this)

        mBinding.bottomSheet.swipe.g(100)
        mBinding.bottomSheet.swipe.setColorSchemeColors(requireContext().getColor(R.color.primary))
        mBinding.bottomSheet.swipe.isEnabled = true

        // A pull refreshes both the detail and the ads. requestTravelDetail stops the spinner
        // itself when there is no schedule id.
        mBinding.bottomSheet.swipe.setOnRefreshListener {
            requestTravelDetail()
            getAdvertisesInfo()
        }

        // The menu button starts collapsed
        mBinding.fabMenu.tag = false
        mBinding.vTouchBlocker.setOnTouchListener(com.google.android.material.search.d_2(7))
        // The four FABs share one listener class with index 0 to 3. The add-stop result compares
        // its target button id with fabGps to choose the location dialog.
        mBinding.fabMenu.setOnClickListener(TravelDetailFabClickListener(this, 0))
        mBinding.fabSearch.setOnClickListener(TravelDetailFabClickListener(this, 1))
        mBinding.fabGps.setOnClickListener(TravelDetailFabClickListener(this, 2))
        mBinding.fabMap.setOnClickListener(TravelDetailFabClickListener(this, 3))

        TravelDetailDialogNavigator.initFabMenu(this)
        // The menu is built and then collapsed, which matches the false tag set above.
        TravelDetailDialogNavigator.setFabMenuExpanded(this, false)

        mBinding.mtvHint.visibility = View.GONE

        // Starts unselected, which the iv_exit handler treats as the first press.
        mBinding.ivExit.isSelected = false

        // Each of these views sends its clicks to onClick, which dispatches on the view id.
        mBinding.civBack.setOnClickListener(this)
        mBinding.ivSetting.setOnClickListener(this)
        mBinding.mfbShare.setOnClickListener(this)
        mBinding.mfabOpenMap.setOnClickListener(this)
        mBinding.ivCurrentLocation.setOnClickListener(this)
        mBinding.ivExit.setOnClickListener(this)
        mBinding.bottomSheet.mtvTop.setOnClickListener(this)
        mBinding.ivAddDay.setOnClickListener(this)
        mBinding.ivNew.setOnClickListener(this)

        mBinding.rlBottomBar.visibility = View.GONE
        mBinding.rlRouteInfo.visibility = View.GONE

        mBinding.fabMenu.g()

        // Keep the header below the status bar
        val parentConstraintLayout = mBinding.parentConstraintLayout
        parentConstraintLayout.setPadding(
            parentConstraintLayout.paddingLeft,
            FunctionService.getStatusBarHeight(requireContext()),
            parentConstraintLayout.paddingRight,
            parentConstraintLayout.paddingBottom
        )

        // The composition is disposed when the view detaches, and onDestroyView disposes it
        // explicitly as well.
        mBinding.bottomSheet.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

        // Every observer wraps a handler built on this fragment and is bound to
        // viewLifecycleOwner, so it stops when the view is destroyed and is registered again on
        // recreation.
        viewModel.travelSchedule.observe(viewLifecycleOwner, FunctionObserver(TravelScheduleObserver(this)))
        viewModel.currentDay.observe(viewLifecycleOwner, FunctionObserver(CurrentDayObserver(this)))
        viewModel.mapRoute.observe(viewLifecycleOwner, FunctionObserver(MapRouteObserver(this)))
        viewModel.routeTsdList.observe(viewLifecycleOwner, FunctionObserver(RouteTsdListObserver(this)))
        viewModel.dayInfo.observe(viewLifecycleOwner, FunctionObserver(DayInfoObserver(this)))

        initFlowEventObserver()

        // List work runs on the IO scheduler and results arrive on the main thread. Emissions the
        // comparer finds equal to the previous one are dropped. The subscription is disposed in
        // onDestroyView, or along with the view model's composite.
        val disposable = ItineraryListDataService.mItineraryListDataObservable
            .flatMap(ItineraryListFlatMapper(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged(ItineraryListComparer(this))
            .subscribe(ItineraryListConsumer(this))
        // Kept both in the view model's composite and in the field, so onDestroyView can remove
        // this one subscription.
        viewModel.compositeDisposable.add(disposable)
        itineraryListDisposable = disposable

        getAdvertisesInfo()

        return mBinding.root
    }

    /**
     * Each subscription is bound to the view lifecycle. A refresh event triggers a detail request,
     * an add-stop model opens the add map, a LatLng updates currentLatLng and a TSD table updates
     * currentTsdTable.
     */
    private fun initFlowEventObserver() {
        FlowEventBusUnit.observe<TravelScheduleRefreshEvent>(viewLifecycleOwner) {
            requestTravelDetail()
        }

        FlowEventBusUnit.observe<String>(viewLifecycleOwner) {
        }

        // Bound to the view's lifecycle, so this subscription detaches when the view is destroyed
        // and is added afresh on recreation.
        FlowEventBusUnit.observe<GetAddTsdGpsModel>(viewLifecycleOwner) {
            TravelDetailDialogNavigator.openAddItineraryMap(this, it)
        }

        FlowEventBusUnit.observe<LatLng>(viewLifecycleOwner) {
            currentLatLng = it
        }

        FlowEventBusUnit.observe<MyTravelScheduleTSDDetailTable>(viewLifecycleOwner) {
            currentTsdTable = it
        }
    }

    override fun onDestroyView() {
        // The order matters: the callback runs first, then the stream is stopped, then the map and
        // the composition are released, and super runs last.
        onDestroyCallback?.invoke()

        // CompositeDisposable.remove also disposes the subscription, so list updates stop reaching
        // this view.
        itineraryListDisposable?.let { viewModel.compositeDisposable.remove(it) }
        itineraryListDisposable = null
        mMapFragment.clearMap()
        mMapFragment.releaseMap()
        mBinding.bottomSheet.composeView.disposeComposition()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The API error protocol is bound again on every resume.
        initBindMainApiErrorProtocol()
    }

    /**
     * The explicit cast throws if the view model holds no ItineraryDataService. When an itinerary
     * is already cached, no request is made here and the cached data is used.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Load the detail when no itinerary is cached yet
        if (ItineraryDataServiceExtension.getItinerary(viewModel.itineraryDataService.value as ItineraryDataService) == null) {
            requestTravelDetail()
        }
    }

    /**
     * Pulls the schedule detail using the update time cached in the itinerary service. It is
     * called from the pull to refresh, refresh events, the cover result and onViewCreated.
     */
    fun requestTravelDetail() {
        val itineraryId = getTravelDetailParams()?.travelScheduleId
        // With no id there is nothing to request, so the refresh spinner is stopped here.
        if (itineraryId.isNullOrEmpty()) {
            mBinding.bottomSheet.swipe.isRefreshing = false
            return
        }

        val updateTime = ItineraryDataServiceExtension.getUpdateTime(
            viewModel.itineraryDataService.value as ItineraryDataService
        )

        // The third argument is the negation of isCoEditor. Example: a co-editor sends false,
        // while missing params count as not a co-editor and send true.
        val isCoEditor = getTravelDetailParams()?.isCoEditor == true
        val request = GetTravelScheduleDetailRequest(
            itineraryId,
            updateTime,
            isCoEditor.not()
        )

        // The call runs with BaseViewModelApiService as receiver and passes the current
        // requestApiType, which most branches of onApiStatus reset to empty.
        with(BaseViewModelApiService) {
            viewModel.callGetTravelScheduleDetailApi(request, viewModel.requestApiType)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
