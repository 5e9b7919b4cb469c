/*
 * Shows a trip's days and a map so the user can pick the day on which to add the place carried in
 * this dialog's arguments. The argument model supplies the place, the selected day and the trip
 * id. The view model is borrowed from the TravelDetailDialogFragment found by tag, so the day
 * list, update times and API calls are shared with that page. Picking a day writes the day back
 * into the argument, then refreshes the cards and map data. Confirming a day posts an add-place
 * request. An API error 004 re-syncs the trip's updateTime and reloads its detail.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryMapTSDDialogFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.BundleUtils
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapCardAdapter.AddItineraryMapCardAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapDayAdapter.AddItineraryMapDayAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.DataModel.AddItineraryMapPOIModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailPoiRequester
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddPOIRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ZoomCenterLinearLayoutManager
import com.dalvoza.chicTrip.databinding.AddItineraryMapFragmentBinding

import androidx.core.content.ContextCompat

import uithread.FragmentUiHelper

import apierror.ApiErrorListener

import daylistener.AddItineraryMapDayListener

import dayitem.AddItineraryMapDayItem

import org.json.JSONObject

class AddItineraryMapTSDDialogFragment : BaseDialogFragment() ,
    AddItineraryMapDayListener, ApiErrorListener {
    //Binding
    private lateinit var mBinding: AddItineraryMapFragmentBinding
    /**
     * Valid only after onCreateView has inflated the layout.
     */
    fun getBinding() = mBinding

    //ViewModel
    lateinit var mViewModel: TravelDetailFragmentViewModel
    /**
     * Throws if read before onCreateView assigns mViewModel, or when onCreateView returned early
     * because no parent was found.
     */
    fun getViewModel() = mViewModel

    /**
     * Both adapters are created in onCreate and set back to null in onDestroy, so they are null
     * outside that span.
     */
    var dayAdapter: AddItineraryMapDayAdapter? = null
    var cardAdapter: AddItineraryMapCardAdapter? = null
    /**
     * Attached to the card list in onCreateView, where it snaps the card nearest the centre into
     * place after a fling or drag.
     */
    val snapHelper = LinearSnapHelper()
    var googleMap: GoogleMap? = null

    //定義資料變數
    val cardItems: MutableList<Any> = mutableListOf()
    val dayItems: MutableList<Any> = mutableListOf()

    var isFirstLoad = true

    /**
     * Appears only in the exception message when the argument is missing.
     */
    val defaultPoiModel = AddItineraryMapPOIModel()
    /**
     * Reads the model from the bundle on every call. On Android 13 and later it goes through
     * BundleUtils. Earlier versions use the key "mAddItineraryMapPOIModel". A missing or
     * wrong-typed value throws IllegalArgumentException instead of returning null.
     */
    fun getPoiModelArgument(): AddItineraryMapPOIModel {
        val bundle = requireArguments()
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleUtils.getPoiModelParcelable(bundle) as AddItineraryMapPOIModel?
        else bundle.getParcelable("mAddItineraryMapPOIModel") as? AddItineraryMapPOIModel
        return model ?: throw IllegalArgumentException("Argument $defaultPoiModel required")
    }

    /**
     * position is zero-based and the stored day is one-based, so tapping the first day (position
     * 0) stores day 1. The day is stored first so that the card and map refreshes that follow see
     * the new selection.
     */
    override fun onDaySelected(position: Int) {
        //將目前點到的天數 更新到 argument
        getPoiModelArgument().day = position + 1
        requireActivity().runOnUiThread(FragmentUiHelper(this, position, 14))
        updateCardRecyclerView(position)
        getMapViewData()
    }

    /**
     * Needs the argument's poiInfo to be non-null before the view exists, or the !! throws here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //初始化天數Adapter
        dayAdapter = AddItineraryMapDayAdapter(requireContext(), this)

        //初始化詳情Adapter
        cardAdapter = AddItineraryMapCardAdapter(
            requireContext(),
            this@AddItineraryMapTSDDialogFragment,
            getPoiModelArgument().poiInfo!!
        )
    }

    /**
     * If no TravelDetailDialogFragment is found, the dialog dismisses itself and returns the bare
     * root. In that case the map, lists and toolbar are never set up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = AddItineraryMapFragmentBinding.inflate(inflater, container)

        //Status Bar
        setSystemBarSetting(getBinding().mainConstraintLayout, Color.WHITE, true, true)

        //inject viewModel
        val parentFragment = parentFragmentManager.findFragmentByTag(TravelDetailDialogFragment::class.java.name)
        if (parentFragment == null) {
            dismissDialogFragment()
            return getBinding().root
        }
        // Scoping the view model to the parent fragment gives this dialog the same instance the
        // detail page uses.
        mViewModel = ViewModelProvider(parentFragment as TravelDetailDialogFragment)[TravelDetailFragmentViewModel::class.java]

        val mapFragment = childFragmentManager.findFragmentById(getBinding().mapFragmentContainer.id) as SupportMapFragment
        initGoogleMap(mapFragment)

        //init day items
        val dayAdapterItems = getViewModel().dayItemLists?.map { getAllData ->
            getAllData.first { it.viewType == 0 }
        }?.sortedBy { it.day } ?: ArrayList()
        dayAdapter?.setItems(dayAdapterItems)
        //bind day recyclerView
        getBinding().dayRecyclerView.run {
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = dayAdapter
        }

        //show dayItem Selected
        val perviousSelectedDay = getPoiModelArgument().day - 1
        requireActivity().runOnUiThread(FragmentUiHelper(this, perviousSelectedDay, 14))
        updateCardRecyclerView(getPoiModelArgument().day - 1)

        //bind card recyclerView
        getBinding().cardRecyclerView.run {
            layoutManager = ZoomCenterLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false, 0.09f, 0.8f, 12.0f)
            adapter = cardAdapter
        }
        snapHelper.attachToRecyclerView(getBinding().cardRecyclerView)
        getBinding().cardRecyclerView.h(RecyclerViewScrollListener(this))

        //設定標題列與返回鍵
        getBinding().toolbar.toolbarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.MainBlack))
        with(getBinding().toolbar) {
            rightButton.visibility = View.INVISIBLE
            rightText.visibility = View.INVISIBLE
            backButton.visibility = View.VISIBLE
            backButton.setImageResource(R.drawable.arrow_back_24px)
            backButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            backButton.setOnClickListener(TravelBookEditSortClickListener(this@AddItineraryMapTSDDialogFragment, 11))

            titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            titleText.setText(requireContext().getString(R.string.TravelSchedule_add_itinerary_poi_fragment_location_detail))
        }
        return getBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the adapters and clears everything drawn on the map, so nothing keeps the context
        // or the map after the fragment is gone.
        dayAdapter = null
        cardAdapter = null
        googleMap?.clear()
        googleMap = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // The error binding is set up on each resume and paired with the callback invoked in
        // onStop.
        initBindMainApiErrorProtocol()
    }

    override fun onStop() {
        super.onStop()

        // mApiErrorCallback is nullable, so nothing runs if no callback was registered.
        mApiErrorCallback?.invoke()
    }

    /**
     * Reads data.updateTime from the error response. It stores that value in the in-memory
     * itinerary list and in the database, then re-requests the trip detail with it while a wait
     * dialog shows. Last, if the detail page's fragment id is found and both checks on the
     * activity's fragment manager are false, Q is called with that id.
     */
    override fun onApiErrorForError004(apiMessageModel: ApiMessageModel) {
        getPoiModelArgument().let { getPoiModelArgument ->
            val data = JSONObject(apiMessageModel.getResponseData())
            val dataValue = JsonObjectService.getJsonObject(data, "data")
            val updateTimeValue = JsonObjectService.getLong(dataValue, "updateTime")
            //於本地端更新旅程的updateTime
            ItineraryListDataService.updateItineraryUpdateTimeById(getPoiModelArgument.travelScheduleId, updateTimeValue)

            //更新DB中旅程的updateTime
            getViewModel().updateDBTravelScheduleUpdateTime(getPoiModelArgument.travelScheduleId, updateTimeValue)

            //重新取得旅程詳情
            val part1 = GetTravelScheduleDetailRequest(getPoiModelArgument.travelScheduleId, updateTimeValue)
            showWaitDialog()
            with(BaseViewModelApiService) { getViewModel().callGetTravelScheduleDetailApi(part1, null, true) }

            //回到旅程詳情頁
            val parentFragmentManagerId = queryMyFragmentId(TravelDetailDialogFragment::class.java.name)
            parentFragmentManagerId?.let { validId ->
                if (!requireActivity().supportFragmentManager.N() && !requireActivity().supportFragmentManager.J)
                    (requireActivity() as BaseActivity).supportFragmentManager.Q(validId, 0, false)
            }
        }
    }

    /*接口*/
    override fun onAddPoiSelected(selectedItem: AddItineraryMapDayItem) {
        // The constructor takes its values in the order trip id, day, place id, date, update time,
        // cover media id and name. The part numbers follow that order, not the order of these
        // lines.
        val part1 = selectedItem.day
        val part3 = getPoiModelArgument().poiInfo!!.id
        val part2 = selectedItem.date
        val part4 = getPoiModelArgument().poiInfo!!.coverMediaId
        val part5 = getPoiModelArgument().poiInfo!!.name
        val travelScheduleId = getPoiModelArgument().travelScheduleId
        // Takes the update time from the shared view model instead of the argument, so it reflects
        // any value refreshed after this dialog opened.
        val travelScheduleUpdateTime = getViewModel().getTravelDetailUpdateTime(getPoiModelArgument().travelScheduleId)
        val request = PostTravelScheduleAddPOIRequest(travelScheduleId, part1, part3, part2, travelScheduleUpdateTime, part4, part5)

        // The wait dialog is shown before the post starts. Nothing in this method hides it, so the
        // response has to be handled outside this method.
        showWaitDialog()
        TravelDetailPoiRequester.postTravelScheduleAddPoi(getViewModel(), request)
    }
}
