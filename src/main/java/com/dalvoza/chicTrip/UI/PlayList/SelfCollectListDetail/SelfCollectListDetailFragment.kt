/*
 * Shows the detail page for a collection list the user made, with a map above a sheet listing the
 * list's POIs and a snapping card carousel over the map. onCreate passes the list id from the
 * arguments to the ViewModel. onViewCreated adds the map fragment, sets up the adapters, refresh,
 * buttons and observers. onApiState then reacts to API results by their type string. The adapters,
 * map and sheet share state through the ViewModel's sheetViewStateFlow, selectedPoi and editMode.
 * mMapFragment must be assigned before mCollectListPOIMarkerService is first read, because that
 * lazy value reads mMapFragment.mMap.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.hideCircleFloatBottomAnimState
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.location.LocationServices
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.PoiFlowEvent
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.DataModel.IntroductionHeightModelEnum
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.Adapter.CollectListEmptyAdapter.CollectListEmptyAdapter
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.Adapter.CollectListHeaderAdapter.CollectListHeaderAdapter
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.Adapter.PoiListOptionAdapter
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup.SelectMutableListAttractionToastMessageView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.CollectListPOIMarkerService.CollectListPOIMarkerService
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.databinding.SelfCollectListDetailFragmentBinding
import app.media2.MediaHelper2
import app.explore.model.PoiObject
import kotlinx.coroutines.launch

/**
 * 使用者自己建立收藏清單的詳細頁面
 */
class SelfCollectListDetailFragment : BaseDialogFragment() {

    val TAG = "SelfCollectListDetailFragment"

    /** [View] --------------------------------------------------------------------------- */
    lateinit var mBinding: SelfCollectListDetailFragmentBinding
    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException; the marker service and onDestroyView both depend on
     * it.
     */
    lateinit var mMapFragment: GoogleMapFragment
    /**
     * Held so onPause can dismiss it; null means no dialog is tracked.
     */
    var alertDialog: AlertDialog? = null
    /**
     * Held so onPause can fade it out; it stays null until something assigns it.
     */
    var toastMessageView: SelectMutableListAttractionToastMessageView? = null

    /** [ViewModel] ------------------------------------------------------------------------ */
    val viewModel: SelfCollectListDetailFragmentViewModel by viewModels()

    /** [Properties] ---------------------------------------------------------------------- */
    val collectListId: String
        get() = requireArguments().getString("mCollectListId", "")
    /**
     * Like collectListId, this is read from the arguments on each access, and a missing key gives
     * an empty string. requireArguments throws IllegalStateException if the fragment has no
     * arguments.
     */
    val itineraryId: String
        get() = requireArguments().getString("mItineraryId", "")

    /** [Custom Service] ------------------------------------------------------------------- */
    val mCollectListPOIMarkerService by lazy { CollectListPOIMarkerService.init(requireContext(), mMapFragment.mMap) }

    /** [RecyclerView] --------------------------------------------------------------------- */
    val mHeaderAdapter by lazy { CollectListHeaderAdapter(
        requireContext(),
        {
            // The sheet title comes from a fixed string resource. The description is whatever
            // overviewState holds at tap time.
            val title = ContextCompat.getString(requireContext(), R.string.self_collect_list_title)
            MediaHelper2.newGeneralIntroductionSheet(title, viewModel.overviewState.value.description, IntroductionHeightModelEnum.FULL_SCREEN)
                .show(childFragmentManager, GeneralIntroductionSheetFragment::class.java.name)
        },
        {
            // emit is a suspend function, so it runs in a coroutine tied to this fragment's
            // lifecycle; FILL_VIEW asks for the sheet to be expanded.
            lifecycleScope.launch {
                viewModel.sheetViewStateFlow.emit(SheetViewStateEnum.FILL_VIEW)
            }
        }
    ) }

    /**
     * The four callbacks handle opening a card, adding it to an itinerary, locating it on the map,
     * and a change in its selection state.
     */
    val mItemAdapter by lazy { PoiListOptionAdapter(
        requireContext(),
        { _, poi ->
            trackPoiCard(0, poi)
            // GA is tracked before the POI page is opened, while the add action below tracks after
            // adding.
            entryPOIInfoFragment(poi)
        },
        { _, poi ->
            addItinerary(poi)
            trackPoiCard(1, poi)
        },
        { _, poi ->
            lifecycleScope.launch {
                // Collapsing the sheet leaves the map in view, and trackPoiCard then reports "map"
                // once this value is in the replay cache.
                viewModel.sheetViewStateFlow.emit(SheetViewStateEnum.COLLAPSE_VIEW)
            }
            // Publishes the tapped POI through the ViewModel so whatever observes selectedPoi can
            // react to it.
            viewModel.selectedPoi.value = poi

            trackPoiCard(2, poi)
        },
        { _, _ ->
            // 選擇狀態改變時更新 ViewModel
            viewModel.calculateSelectedPOICount()
            // Any single selection change clears the select-all flag, even when every row is now
            // selected by hand.
            viewModel.updateSelectedAllState(false)
        }
    ) }

    /**
     * GA for a POI card: kind 0 card opened, 1 added to an itinerary, 2 located on the map. The
     * view mode is "map" while the sheet is collapsed, "list" otherwise (also before any state).
     */
    fun trackPoiCard(kind: Int, poi: PoiObject) {
        // replayCache is empty until something is emitted, so firstOrNull gives null and the mode
        // is "list". For example, after a locate tap emits COLLAPSE_VIEW, a later card open
        // reports "map".
        val viewMode = if (viewModel.sheetViewStateFlow.replayCache.firstOrNull() == SheetViewStateEnum.COLLAPSE_VIEW) "map" else "list"
        // Country, city and area ids are widened with toLong for the GA calls.
        val location = poi.location
        val ga = CollectListFragmentGABuild()
        // Any kind other than 0 or 1 falls into the else branch and is logged as a location event.
        when (kind) {
            0 -> ga.onFavListCardClick(
                poi.name, poi.id,
                location.countryName, location.countryId.toLong(),
                location.cityName, location.cityId.toLong(),
                location.areaName, location.areaId.toLong(), viewMode
            )
            1 -> ga.onFavListCardAddToTravelSchedule(
                poi.name, poi.id,
                location.countryName, location.countryId.toLong(),
                location.cityName, location.cityId.toLong(),
                location.areaName, location.areaId.toLong(), viewMode
            )
            else -> ga.onFavListCardLocation(
                poi.name, poi.id,
                location.countryName, location.countryId.toLong(),
                location.cityName, location.cityId.toLong(),
                location.areaName, location.areaId.toLong(), viewMode
            )
        }
    }

    /**
     * Appended last in the concat adapter, after the POI rows.
     */
    val mFooterAdapter by lazy { GeneralFooterAdapter(requireContext()) }

    /**
     * Not part of mConcatAdapter; it is kept separate for showing an empty list.
     */
    val mEmptyAdapter by lazy { CollectListEmptyAdapter(
        requireContext()
    ) }

    /**
     * The order fixes the row order: header first, then the POI items, then the footer.
     */
    val mConcatAdapter by lazy { ConcatAdapter(mHeaderAdapter, mItemAdapter, mFooterAdapter) }

    /**
     * Carousel adapter for the cards over the map. Its callbacks take the POI as the first
     * argument, unlike PoiListOptionAdapter, and the third event is ignored.
     */
    val mValriNixAdapter by lazy { ValriNixAdapter(
        requireContext(),
        PoiUIStyleTypeEnum.SELF_COLLECT_LIST,
        { poi, _ ->
            trackPoiCard(0, poi)
            // Same flow as the list adapter: track kind 0, then open the POI page.
            entryPOIInfoFragment(poi)
        },
        { poi, _ ->
            addItinerary(poi)
            // Same as the list: add first, then track kind 1.
            trackPoiCard(1, poi)
        },
        { _, _ -> }
    ) }

    /**
     * Card RecyclerView helper
     */
    val mLinearSnapHelper by lazy { LinearSnapHelper() }

    /** [Google Map] ------------------------------------------------------------------- */
    // 定位權限常數
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // 權限請求啟動器
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultHandler(this)
    )

    /**
     * requireActivity is cast to BaseActivity, so a host of any other type throws
     * ClassCastException on first use.
     */
    val mPermissionRequester by lazy {
        PermissionRequester(requireActivity() as BaseActivity, permissionLauncher)
    }

    /** [Fused Location Client] ------------------------------------------------------- */
    val mFusedLocationClient by lazy {
        // Created on first access and bound to the host activity.
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    /** [pendingCallback] - From outside --------------------------------------------- */
    /**
     * 刪除收藏清單或刪除 POI 成功後執行的 callback
     */
    var pendingCallback: (() -> Unit)? = null



    /** ============================================================================================
     *
     * [Lifecycle] --->
     *
     */

    /** [onCreate] ------------------------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The ViewModel outlives configuration changes, so copying the id here sets it before any
        // view work reads it.
        super.onCreate(savedInstanceState)

        // An empty string reaches the ViewModel when the argument is absent.
        viewModel.collectListId = collectListId
    }

    /** [onCreateView] --------------------------------------------------------------------- */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is created on each view creation and replaces the previous one.
        mBinding = SelfCollectListDetailFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /** [onViewCreated] -------------------------------------------------------------------- */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UI: Initial Status & Navigation Bar Color
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        // A missing flag counts as not the default list. The default list cannot be shared, so
        // the tools bar hides its share and more buttons for it.
        mBinding.toolsBarView.isBusy = requireArguments().getBoolean("mIsDefaultList", false)
        // isBusy is set first so the tools bar setup can already see the default-list flag.
        initToolsBarView()

        /** [ Google Map Service ] ================================================= */
        mMapFragment = GoogleMapService.getMapFragment()
        // The ready callback is registered before the fragment is added, so the ready event is not
        // missed.
        mMapFragment.setCallBack(MapReadyCallback(this))
        // Clears any previous map content before the fragment is placed in this container.
        mMapFragment.clearMap()
        childFragmentManager.beginTransaction()
            .add(mBinding.mapFragmentContainerView.id, mMapFragment, GoogleMapFragment::class.java.name)
            .commit()
        /** ======================================================================== */

        mBinding.mapCardView.setOnTouchListener(DropSheetTouchListener(this))

        // post defers LayoutRunnable until after the view has been laid out, when sizes are
        // measured.
        mBinding.root.post(LayoutRunnable(this, 0))

        /** [ | RecyclerViews - | ] ============================================================================= */
        initRecyclerView()

        // Makes the carousel settle on one card after a fling; it runs after initRecyclerView.
        mLinearSnapHelper.attachToRecyclerView(mBinding.valriNixRecyclerView)
        /** ===================================================================================================== */

        /**
         * [ setRefreshLayout / setOnRefreshListener ]
         *
         */
        mBinding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().getColor(R.color.accent_default)
        )

        // Pull-to-refresh is turned on; the listener below handles the refresh request.
        mBinding.swipeRefreshLayout.isEnabled = true

        mBinding.swipeRefreshLayout.setOnRefreshListener(SelfCollectMapListener(this))

        /**
         * [ bottom bar ]
         *
         */
        initBottomBarView()

        /**
         * [ setOnClickListener ]
         *
         */
        initClickEvent()

        /**
         * [Buttons]
         *
         */
        mBinding.switchFloatingButton.setVisibility(View.VISIBLE)
        // Both buttons are made visible and then moved straight into their hidden animation state,
        // so they start hidden.
        mBinding.locationFloatingButton.setVisibility(View.VISIBLE)
        mBinding.switchFloatingButton.hideCircleFloatBottomAnimState(requireContext())
        mBinding.locationFloatingButton.hideCircleFloatBottomAnimState(requireContext())
        // The overlay starts hidden.
        setOverlayVisible(this, false)

        /**
         * [Observers] ------------------------------------------
         *
         */
        initObserver()

    }

    /** [onPause] -------------------------------------------------------------------------- */
    override fun onPause() {
        super.onPause()
        // Dialogs and the toast are closed when leaving the foreground so they do not stay on
        // screen on return.
        alertDialog?.dismiss()
        toastMessageView?.fadeOut()
    }

    /** [onDestroyView] -------------------------------------------------------------------- */
    override fun onDestroyView() {
        super.onDestroyView()
        // Reading the lazy value here creates the marker service if it was never used. That needs
        // mMapFragment to be assigned, so the service is released before the map.
        mCollectListPOIMarkerService.releaseResource()
        mMapFragment.releaseMap()
    }


    /** ============================================================================================
     *
     * [subscribe API] --->
     *
     */

    override fun onApiState(apiMessageModel: ApiMessageModel) {

        // Any failed call, whatever its type, closes the wait dialog, leaves edit mode and skips
        // the handling below.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            viewModel.editMode.value = false
            return
        }

        // Results are matched by type string, and types not listed here are ignored.
        when (apiMessageModel.apiType) {
            "GET_PLAYLIST_DETAIL_LIST" -> {
                // A fresh detail load always ends edit mode before the lists are rebuilt.
                viewModel.editMode.value = false
                // Refresh RecyclerViews
                updateAdapterList()
            }
            "POST_GET_SHARE_PLAY_LIST_DEEP_LINK" -> {
            }
            "DELETE_PLAYLIST" -> {
                dismissWaitDialog()
                showMessageSnackBar(R.drawable.blacksnackbar, requireContext().getString(R.string.Done_success))
                // The previous page's callback runs before this dialog is dismissed.
                pendingCallback?.invoke()
                dismissDialogFragment()
            }
            "DELETE_PLAYLIST_POIS" -> {
                // The selection is reset before the lists are rebuilt, so removed POIs leave no
                // selected state behind.
                viewModel.resetSelectedState()
                dismissWaitDialog()
                showMessageSnackBar(R.drawable.blacksnackbar, requireContext().getString(R.string.Done_success))

                // Refresh RecyclerViews
                updateAdapterList()

                // Refresh - previous page
                pendingCallback?.invoke()

                // Notify - event bus
                FlowEventBusUnit.post(PoiFlowEvent.onPoiRemoveFromCollectList(true, collectListId))
            }
        }
    }

    /** ------------------------------------------------------------------------------------------ */
}
