/*
 * Shows the planned route between two itinerary stops: it reads the start and end stops from the
 * fragment arguments, asks the shared view model for routes using the end stop's arrival transport
 * type, and lists the results in a vertical list under a horizontal row of transport choices.
 * Results arrive through a one-shot LiveData event that rebuilds the route adapter and refreshes
 * the transport items in place. Tapping a route either opens a detail dialog or, once logged in,
 * requests that route's detail, and one API error code makes it resync the itinerary's update time
 * and reload. The view model belongs to the parent TravelDetailDialogFragment, so the parent must
 * be in the parent fragment manager before this view is built.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.BundleUtils
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.TsdListDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.IxvoZaSpeedTimeSelectorDialogFragmnet.IxvoZaSpeedTimeSelectorDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter.TrafficRouteAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransportAdapter.TransportAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TrafficRouteDetailDialogFragment.TrafficRouteDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.LogService.TrafficRouteBuryPoint.TrafficRouteBuryPointEnum
import com.dalvoza.chicTrip.databinding.IxvoZaFragmentBinding

import androidx.core.content.ContextCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import rg.RouteDetail
import rg.RouteItem
import rg.TransitRoute

import timepicker.TimeSelectionCallback

import tg.ApiErrorListener

import xg.TrafficRouteClickListener

/**
 * 路線規劃 -計畫內容
 */
class IxvoZaDialogFragment : BaseDialogFragment(), ApiErrorListener, TrafficRouteClickListener {
    companion object{
        private const val defaultInt = 0
    }

    /**
     * Set in onCreateView before anything else, so every later method that touches views relies on
     * onCreateView having run.
     */
    lateinit var binding: IxvoZaFragmentBinding

    /**
     * Taken from the parent TravelDetailDialogFragment's ViewModelProvider, so route results and
     * detail data are shared with the parent and with other dialogs that use the same owner.
     */
    lateinit var viewModel: TravelDetailFragmentViewModel

    var transportAdapter: TransportAdapter? = null
    var routeAdapter: TrafficRouteAdapter? = null

    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until the last-known-location callback runs; after that it holds either the
     * device's position or fixed fallback coordinates.
     */
    var currentLocation: LatLng? = null

    /**
     * Starts as driving but is replaced in onCreateView by the end stop's arrival type, and that
     * value is sent with every route request and detail dialog.
     */
    var transportType = TrafficActionEnum.DRIVING.action

    //設定埋點
    fun mapToBuryPointEnum(type:String): TrafficRouteBuryPointEnum {
        // Matching is exact and case-sensitive, so "Transit" maps to the public-transport event,
        // while "transit", an empty string or any unknown type falls to the custom event.
        when (type) {
            "Walking" -> {
                return TrafficRouteBuryPointEnum.TRAFFIC_ROUTE_NAVIGATION_WALKING
            }
            "TwoWheeler" -> {
                return TrafficRouteBuryPointEnum.TRAFFIC_ROUTE_NAVIGATION_MOTOR
            }
            "Driving" -> {
                return TrafficRouteBuryPointEnum.TRAFFIC_ROUTE_NAVIGATION_DRIVING
            }
            "Transit" -> {
                return TrafficRouteBuryPointEnum.TRAFFIC_ROUTE_NAVIGATION_PUBLIC
            }
            else -> {
                return TrafficRouteBuryPointEnum.TRAFFIC_ROUTE_NAVIGATION_CUSTOM
            }
        }
    }

    /**
     * Handles one specific API error: the response body must be JSON with a "data" object holding
     * "updateTime". Otherwise the JSONObject constructor throws before anything is updated.
     */
    override fun onApiErrorForError004(apiMessageModel: ApiMessageModel) {
        //取得旅程id
        val travelScheduleId = startTsdListDataModel.travelId
        //如果發生錯誤 直接去更新update time
        val responseJsonObject = JSONObject(apiMessageModel.responseData)
        // The server's update time is written to both the itinerary list store and the view model
        // before the detail request, so the reload asks with the new time.
        val updateTime = JsonObjectService.getLong(
            JsonObjectService.getJsonObject(
                responseJsonObject,
                "data"
            ), "updateTime"
        )
        //更新db update time
        ItineraryListDataService.updateItineraryUpdateTimeById(
            travelScheduleId,
            updateTime
        )

        //更新db
        viewModel.updateDBTravelScheduleUpdateTime(
            travelScheduleId,
            updateTime
        )
        //重新拿api
        val getTravelScheduleDetailRequest = GetTravelScheduleDetailRequest(
            travelScheduleId,
            updateTime
        )
        // The wait dialog opens before the detail API is called again; closing it is left to the
        // code that handles that response.
        showWaitDialog()
        BaseViewModelApiService.callGetTravelScheduleDetailApi(
            viewModel,
            getTravelScheduleDetailRequest,
            subscribeOnThread = true
        )

        //判斷是否有TravelDetailDialogFragment 有的話 關掉
        val fragmentID =
            TravelDetailDialogFragment::class.java.name.queryMyFragmentId()
        // Popping the back stack after state is saved throws, so the pop only runs while the
        // activity's manager is neither state-saved nor destroyed; with flags 0 the
        // TravelDetailDialogFragment entry stays and only the entries above it are removed.
        if (fragmentID != null &&
            !this@IxvoZaDialogFragment.requireActivity().supportFragmentManager.isStateSaved &&
            !this@IxvoZaDialogFragment.requireActivity().supportFragmentManager.isDestroyed
        ) {
            (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(fragmentID, 0)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IxvoZaFragmentBinding.inflate(inflater, container, false)

        //找當前fragment的parent
        val parentFragment =
            parentFragmentManager.findFragmentByTag(TravelDetailDialogFragment::class.java.name)
        // Without the parent there is no view model to share, so the dialog closes and returns the
        // bare layout; the rest of setup, including the viewModel assignment, is skipped.
        if (parentFragment == null) {
            dismissDialogFragment()
            return binding.root
        }

        setSystemBarSetting(binding.root, Color.WHITE, true, true)


        viewModel = ViewModelProvider(parentFragment as TravelDetailDialogFragment).get(
            TravelDetailFragmentViewModel::class.java
        )

        // Each read of these properties parses the arguments again; with missing extras the names
        // come from an empty TsdListDataModel.
        binding.startLocationTextviewTextmessage.text =
            startTsdListDataModel.tsdName
        binding.endLocationTextviewTextmessage.text =
            endTsdListDataModel.tsdName

            //設定UI
        binding.routeProgress.setColorSchemeColors(
            requireActivity().getColor(R.color.primary_main)
        )

        // 初始化 FusedLocationProviderClient
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireContext())


        //監聽API回傳
        viewModel.trafficRouteDetailDataLiveData?.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { trafficRouteDetail ->
                lifecycleScope.launch(Dispatchers.Main) {
                    //切換畫面
                    val duration = resources.getInteger(R.integer.slide_duration).toLong()
                    // Builds a scene around the result list so that TransitionManager can slide it
                    // in over the slide_duration resource each time a route result arrives.
                    val sceneForLayout = Scene.getSceneForLayout(
                        binding.routeResultRecyclerView,
                        binding.routeResultRecyclerView.rootView.id,
                        requireContext()
                    )
                    TransitionManager.go(sceneForLayout, Slide().setDuration(duration))
                    binding.routeResultRecyclerView.visibility = View.VISIBLE
                    // A result counts as the end of loading, so the refresh spinner is stopped
                    // here as well.
                    binding.routeProgress.isRefreshing = false

                    //把資料給plan的adapter
                    routeAdapter = null
                    // A new adapter is built for each result and swapped in after clearing the old
                    // one, so no rows from an earlier transport type are kept.
                    routeAdapter = TrafficRouteAdapter(
                        requireContext().applicationContext,
                        this@IxvoZaDialogFragment,
                        transportType, trafficRouteDetail
                    )
                    binding.routeResultRecyclerView.apply {
                        adapter = null
                        adapter = routeAdapter
                    }
                    // Sets the type and list again on the new adapter and redraws it, so what is
                    // shown matches the current transportType even if the constructor keeps its
                    // own copies.
                    routeAdapter?.let {
                        it.transportType = transportType
                        it.trafficRouteList = trafficRouteDetail
                        it.notifyDataSetChanged()
                    }

                    //傳物件給transport的adapter
                    val transportAdapter = transportAdapter
                    // The property is copied into a local value so the null check smart-casts; the
                    // item list is cleared and refilled in place, so the adapter keeps the same
                    // list object.
                    if (transportAdapter != null) {
                        val newData = IxvoZaDataHelper.buildTransportItems(
                            viewModel,
                            endTsdListDataModel,
                            transportType
                        )

                        // 直接操作既有的 items 列表，不替換引用
                        transportAdapter.items.apply {
                            clear()
                            addAll(newData)
                        }

                        // 通知 Adapter 更新
                        transportAdapter.notifyDataSetChanged()
                    }
                    //更新路線顯示
                    updateRouteTipVisibility()

                }
            }
        }

        //確認起始點結束點
        transportType = endTsdListDataModel.getArrivalTrafficType().ifEmpty { TrafficActionEnum.DRIVING.action }
        //來到這頁面 第一次先開等待畫面
        showWaitDialog()
        // The LiveData observer above is registered first, so the route result from this first
        // request is handled once it arrives.
        IxvoZaDataHelper.requestRoutes(
            viewModel,
            startTsdListDataModel,
            endTsdListDataModel,
            transportType
        )

        //建立recycleView

        //設定transport的recycle view
        //設定水平
        val horizontalLayoutManager =
            BaseLinearLayoutManager(
                requireContext(), RecyclerView.HORIZONTAL, false
            )
        // 取得 EndTsdListDataModel 中已選擇的交通類型，
        val selectedType = endTsdListDataModel.getArrivalTrafficType().ifEmpty { TrafficActionEnum.DRIVING.action }
        // 設定 transport 資料 List
        transportAdapter = TransportAdapter(
            requireContext().applicationContext,
            this@IxvoZaDialogFragment,
            IxvoZaDataHelper.buildTransportItems(
                viewModel,
                endTsdListDataModel,
                transportType
            ),
            selectedType,
            transportType
        )
        val transportRV = binding.trafficTransportRecyclerView
        transportRV.apply {
            // Both lists use a fixed size and their own linear layout managers: transport choices
            // scroll horizontally, and routes scroll vertically.
            setHasFixedSize(true)
            //套用layout manager
            layoutManager = horizontalLayoutManager
            //套用adapter
            adapter = transportAdapter
        }

        //塞路線的data
        val routeLinearLayoutManager =
            BaseLinearLayoutManager(
                requireContext(), RecyclerView.VERTICAL, false
            )

        //給plan的adapter
        routeAdapter = TrafficRouteAdapter(
            requireContext().applicationContext,
            this@IxvoZaDialogFragment,
            transportType, RouteDetail()
        )

        val routeRV = binding.routeResultRecyclerView
        routeRV.apply {
            setHasFixedSize(true)
            //套用layout manager
            layoutManager = routeLinearLayoutManager
            //套用adapter
            adapter = routeAdapter
        }

        // Only successful lookups are handled; a null location (none cached) is replaced by fixed
        // fallback coordinates, while a failed lookup leaves currentLocation null.
        fusedLocationClient.lastLocation.addOnSuccessListener {
            currentLocation =
                LatLng(
                    it?.latitude ?: 25.0341222,
                    it?.longitude ?: 121.5614463
                )
        }

        //返回按鈕
        binding.backButton.setOnClickListener(
            IxvoZaClickListener(
                this,
                0
            )
        )

        // Pull-to-refresh sends no new request; it only redraws the current adapter and stops the
        // spinner at once.
        binding.routeProgress.setOnRefreshListener {
            routeAdapter?.notifyDataSetChanged()
            binding.routeProgress.isRefreshing = false
        }

        // Called here for the first value and again after every route result, since transportType
        // can change between them.
        updateRouteTipVisibility()

        val toolBar = binding.planFragmentToolsBar
        toolBar.toolsBarBackGroundLinearLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.body_bg
            )
        )
        // The toolbar keeps only the left back button; its right image and IoT items are hidden
        // but still take up space, and the title is cleared.
        toolBar.toolsBarImageViewRightImageImage.visibility = View.INVISIBLE
        toolBar.toolsBarIoTItems.visibility = View.INVISIBLE
        toolBar.toolsBarButtonImageImageButton.visibility = View.VISIBLE
        toolBar.toolsBarButtonImageImageButton.setImageResource(R.drawable.ic_arrow_back)
        toolBar.toolsBarButtonImageImageButton.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.font_02
            )
        )
        toolBar.toolsBarTextViewTitleText.text = ""
        // The back button and the toolbar button share a listener class and differ only in the
        // number passed to it.
        toolBar.toolsBarButtonImageImageButton.setOnClickListener(
            IxvoZaClickListener(
                this,
                1
            )
        )


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Soft input mode is set to pan when paused and to resize when resumed, so the keyboard
     * resizes the window only while this dialog is in front.
     */
    override fun onPause() {
        super.onPause()

        //設定鍵盤
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so it also runs again after returning from other screens.
        initBindMainApiErrorProtocol()
        //設定鍵盤
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        super.onStop()

        // Runs the shared error callback, if one is set, each time this dialog stops.
        mApiErrorCallback?.invoke()
    }

    //出發點
    val startTsdListDataModel: TsdListDataModel
        get() = ((if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the typed lookup goes through BundleUtils; older versions read the same
            // key that showRouteDetail writes, and a missing or wrong type gives an empty
            // TsdListDataModel.
            BundleUtils.getStartParcelable(requireArguments()) as TsdListDataModel?
        } else {
            requireArguments().getParcelable<Parcelable>("mStartTsdListDataModel") as? TsdListDataModel
        }) ?: TsdListDataModel())

    //目的地
    val endTsdListDataModel: TsdListDataModel
        get() = ((if (Build.VERSION.SDK_INT >= 33) {
            BundleUtils.getEndParcelable(requireArguments()) as TsdListDataModel?
        } else {
            requireArguments().getParcelable<Parcelable>("mEndTsdListDataModel") as? TsdListDataModel
        }) ?: TsdListDataModel())

    //點選路線項目
    override fun showRouteDetail(item: Any?) {
        var poiRouteDetailId = ""
        var isSelected = false

        // Only RouteItem and TransitRoute give an id and selection state; any other item opens the
        // detail dialog with an empty id and isSelected false.
        if (item is RouteItem) {
            poiRouteDetailId = item.poiRouteDetailId
            isSelected = item.isSelected
        }
        if (item is TransitRoute) {
            poiRouteDetailId = item.poiRouteDetailId
            isSelected = item.isSelected
        }

        (requireActivity() as BaseActivity).showDialogFragment(
            TrafficRouteDetailDialogFragment().apply {
                // The detail dialog gets this fragment's error callback, so errors there run the
                // same handler, and its arguments use the keys that the start and end getters
                // read.
                mApiErrorCallback = this@IxvoZaDialogFragment.mApiErrorCallback
            }.apply {
                arguments = bundleOf(
                    "mStartTsdListDataModel" to startTsdListDataModel,
                    "mEndTsdListDataModel" to endTsdListDataModel,
                    "mCurrentTransportType" to transportType,
                    "mPoiRouteDetailId" to poiRouteDetailId,
                    "mIsSelected" to isSelected
                )
            },
            4100
        )
    }

    // 更新路線提示文字的顯示狀態
    fun updateRouteTipVisibility() {
        // 檢查當前交通類型是否需要顯示路線提示
        val isTipVisible = transportType == TrafficActionEnum.WALKING.action ||
                transportType == TrafficActionEnum.DRIVING.action ||
                transportType == TrafficActionEnum.TWOWHEELER.action ||
                transportType == TrafficActionEnum.TRANSIT.action

        // 設定路線提示文字顯示狀態
        binding.routeSelectLine.visibility = if (isTipVisible) View.VISIBLE else View.GONE
    }

    /**
     * Waits 250 ms so the layout can settle, then scrolls the result list by yPosition when
     * focused; the scroll runs back on lifecycleScope's main dispatcher after the IO wait.
     */
    fun setPlanRecyclerViewPaddingBottom(yPosition: Int, isFocus: Boolean) {
        //等待切換時間
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(250)
            }
            if (isFocus) {
                binding.routeResultRecyclerView.scrollBy(0, yPosition)
            } else {
                binding.routeResultRecyclerView.scrollBy(0, 0)
            }
        }
    }

    /**
     * The listener is set on the selector instance itself, while the starting hour and minutes go
     * in its arguments.
     */
    override fun handleTimeClick(hour: Int, minutes: Int, listener: TimeSelectionCallback) {
        // 顯示時間選擇器
        val fragment = IxvoZaSpeedTimeSelectorDialogFragment()
        fragment.callback = listener
        fragment.arguments = bundleOf(
            "mHour" to hour,
            "mMinutes" to minutes
        )
        fragment.show(
            requireActivity().supportFragmentManager,
            IxvoZaSpeedTimeSelectorDialogFragment::class.java.name
        )
    }

    /**
     * Without a login no request is sent, and only the login action runs.
     */
    override fun handleRouteClick(item: Any?) {
        //檢查是否登入
        if (!viewModel.checkIsLogin()) {
            (requireActivity() as BaseActivity).loginAction()
        } else {
            when (item) {
                is RouteItem -> {
                    // Call API
                    showWaitDialog()
                    val poiRouteDetailId = item.poiRouteDetailId
                    // Both route kinds send the same detail request with the item's id; the wait
                    // dialog is shown first, and other item types are ignored.
                    IxvoZaDataHelper.requestRouteDetail(
                        viewModel,
                        startTsdListDataModel,
                        endTsdListDataModel,
                        poiRouteDetailId
                    )
                    return
                }

                is TransitRoute -> {
                    // Call API
                    showWaitDialog()
                    val poiRouteDetailId = item.poiRouteDetailId
                    IxvoZaDataHelper.requestRouteDetail(
                        viewModel,
                        startTsdListDataModel,
                        endTsdListDataModel,
                        poiRouteDetailId
                    )
                    return
                }

                else -> {}
            }
        }
    }

}
