/*
 * Shows a map dialog where the user picks a trip day from a horizontal thumbnail row, browses that
 * day's places on snapping cards, and submits a point of interest to the schedule. Setup reads the
 * model from arguments, borrows the ViewModel owned by the parent AddItineraryDialogFragment, and
 * seeds the thumbnails from the sequence-0 item of each item group. The stored day is 1-based
 * while adapter positions are 0-based, so onCreateView and selectDay convert between them before
 * refreshing the selection, cards and markers. submitPoi shows a wait dialog, then sends the
 * request through AddItineraryWhereParser with the shared ViewModel.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapCardAdapter.AddItineraryMapCardAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapDayAdapter.AddItineraryMapDayAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.DataModel.AddItineraryMapPOIModel
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryWhereParser
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostTravelScheduleAddPOIRequest
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ZoomCenterLinearLayoutManager
import com.dalvoza.chicTrip.databinding.AddItineraryMapFragmentBinding

import mapdaylistener.AddItineraryMapDayListener
import mapcardlistener.AddItineraryMapCardListener
import mapdayitem.AddItineraryMapDayItem

class AddItineraryMapPOIDialogFragment : BaseDialogFragment(), AddItineraryMapDayListener, AddItineraryMapCardListener {

    lateinit var mBinding: AddItineraryMapFragmentBinding
    lateinit var mViewModel: AddItineraryFragmentViewModel
    var mapDayAdapter: AddItineraryMapDayAdapter? = null
    var mapCardAdapter: AddItineraryMapCardAdapter? = null

    var googleMap: GoogleMap? = null
    val snapHelper = LinearSnapHelper()

    val cards = arrayListOf<AddItineraryMapDayItem>()
    val markers = arrayListOf<AddItineraryMapDayItem>()

    var isFirstLoad = true

    // 每次讀取都從 arguments 取出，預設值僅用於錯誤訊息
    val poiModel = AddItineraryMapPOIModel()
        get() = this.requireArguments().run {
            (if (Build.VERSION.SDK_INT >= 33) {
                // The typed getParcelable overload exists only from API 33; older versions use the
                // untyped call with a safe cast, so a value of another type becomes null and hits
                // the same exception.
                getParcelable("mAddItineraryMapPOIModel", AddItineraryMapPOIModel::class.java)
            } else {
                getParcelable<Parcelable>("mAddItineraryMapPOIModel") as? AddItineraryMapPOIModel
            }) ?: throw IllegalArgumentException("Argument $field required")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both adapters are built before the view exists, and poiModel.poiInfo must be non-null
        // here or the !! throws.
        mapDayAdapter = AddItineraryMapDayAdapter(this.requireContext(), this@AddItineraryMapPOIDialogFragment)
        mapCardAdapter = AddItineraryMapCardAdapter(this.requireContext(), this@AddItineraryMapPOIDialogFragment, poiModel.poiInfo!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = AddItineraryMapFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE , true, true)

        // 拿到AddItineraryDialogFragment的ViewModel
        val parentDialog = parentFragmentManager.findFragmentByTag(AddItineraryDialogFragment::class.java.name)
        // If the parent is not found under its class name, the dialog dismisses itself and returns
        // the bare view, skipping all remaining setup.
        if (parentDialog == null) {
            dismissDialogFragment()
            return mBinding.root
        }
        // Using the parent dialog as owner returns the same ViewModel instance that dialog holds,
        // so item groups and update times are shared.
        mViewModel = ViewModelProvider(parentDialog as AddItineraryDialogFragment).get(AddItineraryFragmentViewModel::class.java)

        // The cast throws ClassCastException if the fragment at mapFragment's id is not a
        // SupportMapFragment.
        val mapFragment = childFragmentManager.findFragmentById(mBinding.mapFragment.id) as SupportMapFragment
        initGoogleMap(mapFragment)

        // 取出最小天數封裝紀錄的資料
        val cList = mViewModel.itemGroups?.map {
            // first throws if a group has no item with sequence 0, and a null itemGroups gives an
            // empty list; groups whose sequence-0 items have days 3, 1, 2 become thumbnails
            // ordered 1, 2, 3.
            it.first { item ->
                item.sequence == 0
            }
        }?.sortedBy { it.day } ?: arrayListOf()

        // 更新縮圖列表資料
        mapDayAdapter?.replaceItems(cList)

        // 顯示縮圖列表
        mBinding.dayRecyclerView.run {
            layoutManager = BaseLinearLayoutManager(this@AddItineraryMapPOIDialogFragment.requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mapDayAdapter
        }
        // UI跑至主線程
        requireActivity().runOnUiThread {
            // poiModel.day is 1-based, so day 2 selects thumbnail position 1.
            mapDayAdapter?.setSelectedPosition(poiModel.day - 1)
        }

        // 更新卡片資料
        updateCardRecyclerView(poiModel.day - 1)

        // 顯示卡片列表
        mBinding.poiRecyclerView.run {
            layoutManager = ZoomCenterLinearLayoutManager(this@AddItineraryMapPOIDialogFragment.requireContext(), RecyclerView.HORIZONTAL, false, 0.09f, 0.8f, 12f)
            adapter = mapCardAdapter
        }
        // SnapHelper滑動設定
        snapHelper.attachToRecyclerView(mBinding.poiRecyclerView)

        // 滑動偵聽器
        mBinding.poiRecyclerView.addOnScrollListener(initRecyclerViewListener(this))

        mBinding.toolbar.run {
            barLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.light_blue))
            rightButton.visibility = View.INVISIBLE
            closeButton.visibility = View.INVISIBLE
            leftImageView.visibility = View.VISIBLE
            leftImageView.setImageResource(R.drawable.ic_back)
            leftImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_555555))
            leftImageView.setOnClickListener(TravelBookEditSortClickListener(this@AddItineraryMapPOIDialogFragment, 10))
            titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_555555))
            titleTextView.text = getString(R.string.schedule_find_POI)
        }

        return mBinding.root
    }

    /**
     * The adapters are dropped, and the map's markers and shapes are cleared before its reference
     * is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapDayAdapter = null
        mapCardAdapter = null
        googleMap?.clear()
        googleMap = null
    }

    // RecyclerView Tag監聽
    override fun selectDay(day: Int) {
        // Callers pass the 0-based position, so position 0 stores day 1.
        poiModel.day = day + 1
        // UI跑至主線程
        requireActivity().runOnUiThread {
            mapDayAdapter?.setSelectedPosition(day)
        }
        // 更換顯示地點
        updateCardRecyclerView(day)
        // 更換地圖標記
        getMapViewData()
    }

    override fun submitPoi(mMarkerInfo: AddItineraryMapDayItem) {
        // Day and time come from the tapped marker item, place fields from the argument model's
        // poiInfo, which must be non-null, and the update time from the shared ViewModel keyed by
        // schedule id.
        val request = PostTravelScheduleAddPOIRequest(
            travelScheduleId = poiModel.travelScheduleId,
            day = mMarkerInfo.day,
            poiId = poiModel.poiInfo!!.id,
            tSDTime = mMarkerInfo.tsdTime,
            tSDUpdateTime = mViewModel.getTravelDetailUpdateTime(poiModel.travelScheduleId),
            coverMediaId = poiModel.poiInfo!!.coverMediaId,
            poiName = poiModel.poiInfo!!.name
        )
        showWaitDialog()
        AddItineraryWhereParser.postAddPOI(0, mViewModel, request)
    }
}
