/*
 * Shows one transit route's detail in a dialog, with a map, a horizontal line list, a vertical
 * stop list and a select button. It reaches the edit screen's view model through the parent
 * fragment and clears that model's route state in onCreate. Observer setup is posted to the view's
 * message queue, and clicks, touches, map readiness and permission results go to helper classes.
 * Each helper gets this fragment plus an int mode and reads state through the internal accessors.
 * The map fragment comes from GoogleMapService, is attached in onViewCreated and released in
 * onDestroyView.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Constant
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragmentViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.IxvoZaRouteDetailModel
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.IxvoZaRouteDetailFragmentBinding

/**
 * 交通計劃路線詳情
 */
class IxvoZaRouteDetailFragment : BaseDialogFragment() {

    /**
     * 基礎
     */
    private val tag: String = "IxvoZaRouteDetailFragment"
    /**
     * Looks up the edit fragment in the same fragment manager by its class-name tag. It is null if
     * no fragment has that tag, and then mViewModel is null too.
     */
    private val mParentFragment: Fragment? by lazy {
        this.parentFragmentManager.findFragmentByTag(ItineraryTSDIxvoZaEditFragment::class.java.name)
    }
    /**
     * Scoping the view model to the parent fragment gives this dialog the same instance as the
     * edit screen, so flows written here are seen there. When the parent is null, every
     * mViewModel?.run block is skipped.
     */
    private val mViewModel: ItineraryTSDIxvoZaEditFragmentViewModel? by lazy {
        this.mParentFragment?.run {
            ViewModelProvider(this as ItineraryTSDIxvoZaEditFragment)[ItineraryTSDIxvoZaEditFragmentViewModel::class.java]
        }
    }
    /**
     * Re-reads the arguments on each access. requireArguments throws if the fragment has no
     * arguments. A missing key or an object of another type falls back to a new default model.
     */
    internal val routeDetailModel: IxvoZaRouteDetailModel
        get() = requireArguments().getParcelable<Parcelable>("mRouteDetailModel") as? IxvoZaRouteDetailModel ?: IxvoZaRouteDetailModel()

    /**
     * XML配置
     */
    lateinit var mBinding: IxvoZaRouteDetailFragmentBinding

    /**
     * 地圖相關
     */
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        // requireActivity throws when not attached, so the first access must happen while the
        // fragment is attached.
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    lateinit var mMapFragment: GoogleMapFragment

    /**
     * 權限請求相關
     */
    internal val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    /**
     * AndroidX requires launchers to be registered before the fragment is created. A property
     * initializer runs at construction, which meets that rule.
     */
    private val permissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this@IxvoZaRouteDetailFragment)
    )
    /**
     * Being lazy, the activity is only read and cast to BaseActivity on first use, after
     * attachment.
     */
    private val mPermissionRequester: PermissionRequester by lazy {
        PermissionRequester(this@IxvoZaRouteDetailFragment.requireActivity() as BaseActivity, this.permissionLauncher)
    }

    /**
     * The names this screen's pieces (observers, listeners, callbacks) read.
     */
    internal val logTag get() = tag
    internal val routeDetailConcatAdapter get() = mRouteDetailConcatAdapter
    internal val binding get() = mBinding
    internal val viewModel get() = mViewModel
    internal val mapFragment get() = mMapFragment
    /**
     * Returns the same map fragment as mapFragment.
     */
    internal val startTsd get() = mMapFragment
    internal val fusedLocationClient get() = mFusedLocationClient
    internal fun getLocationClient() = mFusedLocationClient
    /**
     * Wraps the lazy parent lookup in another lazy. The lookup runs on the first value access.
     */
    internal val parentFragmentLazy = lazy { mParentFragment }
    internal val permissionRequester = lazy { mPermissionRequester }
    /**
     * Builds a new CurrentLocationFirstCallback on every call and invokes it with the location.
     */
    internal fun handleCurrentLatLng(location: Location) = CurrentLocationFirstCallback(this)(location)

    /**
     * Adapter
     */
    private val mRouteDetailConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    /**
     * Resets the shared view model before any observer is attached. Without this, the edit
     * screen's earlier day, route, POI and stop data would show at once. It also sends FILL_VIEW
     * to the sheet state and sets zoom back to the city level with a map zoom of 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mViewModel?.run {
            this.arriveTrafficTypeFlow.value = ""
            this.selectedDayFlow.value = null
            this.routeDetailFlow.value = listOf()
            this.poiDetailFlow.value = listOf()
            this.selectedTsdFlow.value = null
            this.sheetStateSubject.onNext(SheetViewStateEnum.FILL_VIEW)
            this.zoomLevel = Constant.GoogleMapZoomLevel.CITY.level
            this.mapZoom = 0f
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = IxvoZaRouteDetailFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, false)
        // mBinding is assigned before anything is posted. Mode 0 of the observer runnable runs on
        // a later main-loop pass, after the view is returned. The four click targets share one
        // listener class, told apart by mode: firstFab 2, headerImage 1, secondFab 0, actionButton
        // 3.
        mBinding.root.post(InitObserversRunnable(this@IxvoZaRouteDetailFragment, 0))
        mBinding.firstFab.setOnClickListener(IxvoZaRouteDetailClickListener(this@IxvoZaRouteDetailFragment, 2))
        mBinding.secondFab.setOnClickListener(IxvoZaRouteDetailClickListener(this@IxvoZaRouteDetailFragment, 0))
        mBinding.actionButton.setOnClickListener(IxvoZaRouteDetailClickListener(this@IxvoZaRouteDetailFragment, 3))
        mBinding.headerImage.setOnClickListener(IxvoZaRouteDetailClickListener(this@IxvoZaRouteDetailFragment, 1))
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // mMapFragment is assigned only in onViewCreated. It is lateinit, so it must have run by
        // this point or this line throws.
        this.mMapFragment.releaseMap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts mode 1 of the observer runnable, separate from the mode 0 one posted in
        // onCreateView.
        mBinding.firstFab.post(InitObserversRunnable(this@IxvoZaRouteDetailFragment, 1))

        /**
         * 資訊卡觸控設定
         */
        mBinding.infoCard.setOnTouchListener(DropSheetTouchListener(this@IxvoZaRouteDetailFragment))

        /**
         * 地圖初始設定
         */
        mMapFragment = GoogleMapService.getMapFragment()
        // The instance comes from GoogleMapService.getMapFragment(). Its callback is swapped and its
        // old content cleared before it is attached to this container.
        mMapFragment.setCallBack(IxvoZaRouteDetailMapReadyCallback(this@IxvoZaRouteDetailFragment, 0))
        // Clearing drops markers or lines left from an earlier use of this instance before it is
        // shown again.
        mMapFragment.clearMap()
        // commit is asynchronous, so the map callback set above receives readiness after this
        // transaction runs.
        childFragmentManager.beginTransaction()
            .add(mBinding.mapContainer.id, mMapFragment, GoogleMapFragment::class.java.name)
            .commit()

        /**
         * RecyclerView設定
         */
        mBinding.lineList.layoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        mBinding.stopList.layoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)

        /**
         * 按鈕狀態設定
         */
        val isSelected = routeDetailModel.isSelected
        // Worked case: isSelected false gives a checked_blue background with white text and icon,
        // and the button enabled. isSelected true gives a translucent dark background with gray
        // tint, and the button disabled.
        val enable: Boolean
        val tintRes: Int
        var actionBackTintColorRes: Int
        if (isSelected.not()) {
            actionBackTintColorRes = R.color.checked_blue
            enable = true
            tintRes = R.color.white
        } else {
            actionBackTintColorRes = R.color.hex_1A2D4057
            enable = false
            tintRes = R.color.gray
        }
        mBinding.actionButton.isEnabled = enable
        mBinding.actionButton.setTextColor(ContextCompat.getColor(this@IxvoZaRouteDetailFragment.requireContext(), tintRes))
        mBinding.actionButton.iconTint = ContextCompat.getColorStateList(this@IxvoZaRouteDetailFragment.requireContext(), tintRes)
        mBinding.actionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this@IxvoZaRouteDetailFragment.requireContext(), actionBackTintColorRes))
        // The label follows the same flag: the select prompt when not yet chosen, the selected
        // text when already chosen.
        if (isSelected.not()) {
            mBinding.actionButton.text = this@IxvoZaRouteDetailFragment.requireContext().getString(R.string.text_traffic_plan_router_select)
        } else {
            mBinding.actionButton.text = this@IxvoZaRouteDetailFragment.requireContext().getString(R.string.text_traffic_plan_router_selected)
        }
    }
}
