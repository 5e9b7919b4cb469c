/*
 * Runs the explore screen: a map in a child fragment, a bottom sheet of POI cards and a grid, and
 * search, sort and category controls. onViewCreated adds the map fragment, wires views, adapters
 * and click handlers, and then starts the observers. Adapters and the marker service are built
 * lazily on first access and call back into this fragment through method references. Results from
 * API calls come back through onApiState, which stops the refresh spinner and, on the first
 * successful POI query, sets up the sheet state once. A grant from the location permission request
 * reads the last known location and sends it to the view model's centerSubject.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDialogFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiFooterAdapter.PoiFooterAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter.PoiGridAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter.PoiListAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeCollectToastMessageView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarkerService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.ExploreFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreFragment : BaseFragment() {

    val logTag = "ExploreFragment"

    /**
     * The view model is scoped to the activity, so its state outlives this fragment's view and is
     * shared with other fragments of the same activity.
     */
    val viewModel by activityViewModels<ExploreFragmentViewModel>()
    /**
     * The same object as this, used to build the bound method references handed to the adapters
     * and the marker service.
     */
    val selfRef = this
    /**
     * Set the first time GET_POIS_BY_CONDITION succeeds, so that initSheetViewState runs only
     * once; nothing in this class clears it.
     */
    var sheetStateInitialized = false

    /**
     * Assigned in onViewCreated. Reading it earlier, including indirectly through
     * mPOIMarkerService, throws UninitializedPropertyAccessException.
     */
    lateinit var mMapFragment: GoogleMapFragment
    lateinit var mBinding: ExploreFragmentBinding

    val mLinearSnapHelper by lazy {
        LinearSnapHelper()
    }
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val allGranted = permissions.values.all { it }
        if (allGranted) {
            // The @RequiresPermission check is met here because this branch runs only when every
            // requested permission was granted.
            getLastLocation { location ->
                if (location == null) {
                    (requireActivity() as BaseActivity).showMessageSnackBar(
                        rootView = mBinding.notDataView,
                        message = getString(R.string.home_map_message_unavailable),
                        duration = 2000,
                        icon = 0
                    )
                } else {
                    // The location is only pushed to the view model; this class does not move the
                    // map camera itself.
                    viewModel.centerSubject.onNext(location)
                }
            }
        } else {
            mPermissionRequester.openSettingsDialog(R.string.location_permission_message)
        }
    }

    /**
     * Lazy because requireActivity needs the fragment to be attached; the requester reuses
     * permissionLauncher for its requests.
     */
    val mPermissionRequester by lazy {
        PermissionRequester(
            requireActivity() as BaseActivity,
            permissionLauncher
        )
    }

    val mFusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /**
     * Nullable, because the toast view may not exist; onPause hides it only when it is set.
     */
    var collectToastView: HomeCollectToastMessageView? = null

    /**
     * The grid items come first and the footer is appended after them. The first access also
     * builds both child adapters.
     */
    val mConcatAdapter by lazy {
        ConcatAdapter(mPoiGridAdapter, mPoiFooterAdapter)
    }
    val mPoiFooterAdapter by lazy {
        PoiFooterAdapter(requireContext())
    }
    val mValriNixAdapter by lazy {
        ValriNixAdapter(
            requireContext(),
            PoiUIStyleTypeEnum.EXPLORE,
            selfRef::cardItemClick,
            selfRef::cardFavoriteClick,
            selfRef::cardDetailClick
        )
    }
    val mPoiGridAdapter by lazy {
        PoiGridAdapter(
            requireContext(),
            selfRef::gridCardClick,
            selfRef::gridFavoriteClick,
            selfRef::gridMoreClick
        )
    }
    val mPoiListAdapter by lazy {
        PoiListAdapter(
            requireContext(),
            PoiUIStyleTypeEnum.EXPLORE,
            selfRef::listItemClick,
            selfRef::listSecondaryClick,
            selfRef::listFavoriteClick,
            selfRef::listAddClick
        )
    }

    /**
     * Must first be read after mMapFragment is assigned, since init receives mMapFragment.mMap;
     * the map's marker, cluster and camera-idle events are routed back to this fragment's
     * callbacks.
     */
    val mPOIMarkerService: POIMarkerService by lazy {
        POIMarkerService.init(
            requireContext(),
            mMapFragment.mMap,
            selfRef::markerClickCallback,
            selfRef::markerSelectCallback,
            selfRef::clusterClickCallback,
            selfRef::cameraIdleCallback
        )
    }

    /**
     * Only logs the result code; no data is read from the returned intent.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            logger("startActivityLauncher-RESULT_OK", logTag)
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            logger("startActivityLauncher-RESULT_CANCELED", logTag)
        }
    }

    fun onSearchAgainEvent() {
        // The search again button is hidden while fully transparent.
        if (mBinding.searchAgainButton.alpha == 0f) return
        // The condition query runs on the IO dispatcher so the main thread stays free during the
        // request.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getPoisByCondition()
        }
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // The pull-to-refresh spinner stops on every API result, whether it succeeded or failed.
        mBinding.swipeRefreshLayout.isRefreshing = false

        // A failed call only dismisses the wait dialog and skips all handling for that API type.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }

        when (apiMessageModel.apiType) {
            ApiUrlData.GET_MEMBER_POI_CLASSIFICATION -> {
                if (viewModel.canLoadMore) {
                    viewModel.loadingSubject.onNext(true)
                }
                // A non-empty playlistId means the search is tied to a playlist, so the matching
                // classification is reselected and recoloured once the classifications arrive.
                if (viewModel.nearbyRequest.playlistId.isNotEmpty()) {
                    viewModel.selectClassificationById(viewModel.nearbyRequest.playlistId)
                    viewModel.updateClassificationColor(viewModel.selectedColorRes, getString(R.string.bottomsheet_category_color))
                }
            }

            ApiUrlData.GET_POIS_BY_CONDITION -> {
                dismissWaitDialog()
                // This flag makes sheet initialisation happen on the first successful POI query
                // only; later refreshes just dismiss the dialog.
                if (!sheetStateInitialized) {
                    sheetStateInitialized = true
                    lifecycleScope.launch { initSheetViewState() }
                }
            }
        }
    }

    override fun onClickCloseKeyboardBarShowState(isShow: Boolean) {
        if (!isShow) return
        // On an empty fragment list, lastOrNull gives null, so the keyboard bar is closed.
        val fragments = requireActivity().supportFragmentManager.fragments
        // Keep the keyboard bar while a CustomPoiDialogFragment is on top.
        if (fragments.lastOrNull() is CustomPoiDialogFragment) return
        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        mBinding = ExploreFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSystemBarSetting(mBinding.rootConstraintLayout, Color.WHITE, true, false)
        mMapFragment = GoogleMapService.getMapFragment()

        // The callback is set and the map cleared before the fragment is added, so markers from
        // earlier use are gone when the map is shown again.
        mMapFragment.setCallBack(ExploreMapReadyCallback(selfRef))
        mMapFragment.clearMap()

        // The fragment is tagged with its class name and added as a child, so it lives and dies
        // with this fragment.
        childFragmentManager.beginTransaction()
            .add(mBinding.mapContainerView.id, mMapFragment, GoogleMapFragment::class.java.name)
            .commit()

        initSearchBarView()
        initSearchConditionView()
        initCategoryBarView()
        setHomeContainerTouchListener()

        // Posting defers the runnable until after the first layout pass, when view sizes are
        // known.
        mBinding.root.post(ExploreFragmentLayoutRunnable(this))

        mBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.ChicTripGreen500))
        mBinding.swipeRefreshLayout.isEnabled = true

        mBinding.swipeRefreshLayout.setOnRefreshListener(ExploreMapListener(this))

        initCardRecyclerView()
        initGridRecyclerView()
        updateView()
        initClickEvent()

        // Observers start last so that updates only reach views and adapters that are already set
        // up.
        initObserver()
        initFlowEventObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The markers are released before the map they were drawn on.
        mPOIMarkerService.releaseResources()
        mMapFragment.releaseMap()
        // The launcher is unregistered together with the view, so results are no longer delivered
        // after this.
        startActivityLauncher.unregister()
    }

    override fun onPause() {
        super.onPause()
        collectToastView?.hide()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setHomeContainerTouchListener() {
        mBinding.sheetCardView.setOnTouchListener(DropSheetTouchListener(selfRef))
    }

    private fun updateView() {
        with(mBinding) {
            notDataView.isClickable = true
            initNotDataView()
            val sortModel = viewModel.nearbyRequest.sortModel
            // sortModel.title is a string resource id from SortPOIModeEnum.
            var sortTitle = ContextCompat.getString(requireContext(), sortModel.title)

            // For RECOMMEND with a playlist selected, the button shows the playlist title instead
            // of the sort name.
            if (sortModel == SortPOIModeEnum.RECOMMEND && viewModel.nearbyRequest.playlistId.isNotEmpty()) {
                sortTitle = ContextCompat.getString(requireContext(), R.string.playlist_title)
            }

            sortButton.text = sortTitle
        }
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION])
    private fun getLastLocation(onComplete: (point: LatLng?) -> Unit) {

        // lastLocation yields null when no recent fix is cached. A null result and a failed task
        // both reach onComplete(null), which the permission callback shows as the unavailable
        // snackbar.
        mFusedLocationClient.lastLocation
            .addOnSuccessListener { location ->

                if (location != null) {
                    onComplete(LatLng(location.latitude, location.longitude))

                } else {
                    onComplete(null)
                }

            }
            .addOnFailureListener {
                onComplete(null)
            }

    }
}
