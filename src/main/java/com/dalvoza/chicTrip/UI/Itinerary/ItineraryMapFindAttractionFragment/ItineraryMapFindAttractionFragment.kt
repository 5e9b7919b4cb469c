/*
 * Builds the itinerary map screen for finding attractions, as a dialog fragment that pairs a
 * Google map with a horizontal snapping card list and a two-column result grid. onCreate reads the
 * required parcelable argument into the view model, then onCreateView and onViewCreated inflate
 * the binding, install the map fragment and hand every tap, scroll and search callback to small
 * helper classes that each receive this fragment as `self`. Results come back through onApiState,
 * which switches on the API type string to dismiss the wait dialog, show snackbars, pop the back
 * stack or start the first sheet animation. onDestroyView and onDestroy then release the marker
 * services, the map and the activity-result launcher.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment

import android.Manifest
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.DataModel.ItineraryMapFindAttractionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.ShowMyItineraryToastMessageView.ShowMyItineraryToastMessageView
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiFooterAdapter.PoiFooterAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter.PoiGridAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter.PoiListAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup.HomeCollectToastMessageView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.POIMarkerService.POIMarkerService
import com.dalvoza.chicTrip.UtilService.GoogleMapService.Markers.TSDMarkerService.TSDMarkerService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.ItineraryMapFindAttractionFragmentBinding
import io.realm.kotlin.internal.platform.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.onSearchAgainEvent as searchAgainInCurrentArea

/**
 * ItineraryMapFindAttractionFragment：行程中-尋找景點-地圖頁
 *
 */
class ItineraryMapFindAttractionFragment : BaseDialogFragment() {

    private val tag = ItineraryMapFindAttractionFragment::class.java.simpleName

    /**
     * Assigned in onCreateView, so it must not be read before that call or after the view is gone.
     */
    lateinit var binding: ItineraryMapFindAttractionFragmentBinding
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not
     * removal of the fragment.
     */
    val viewModel: ItineraryMapFindAttractionFragmentViewModel by viewModels()
    /**
     * Set in onViewCreated; mPOIMarkerService reads mapFragment.mMap on first access, so that
     * service must not be touched earlier.
     */
    lateinit var mapFragment: GoogleMapFragment

    /**
     * Both toast views are nullable, and onPause only hides the ones that have been set.
     */
    var collectToastView: HomeCollectToastMessageView? = null
    var myItineraryToastView: ShowMyItineraryToastMessageView? = null

    /**
     * Makes runInitialSheetViewState run once, on the first successful GET_POIS_BY_CONDITION
     * result, even if that search is repeated later.
     */
    var initialSheetShown = false
    /**
     * Passed to updateDayListSelectState once a day-sort request succeeds, so the chosen day stays
     * selected.
     */
    var selectedDayIndex: Int = 0

    /**
     * Alias of this, handed to the many listener and callback helper classes as their
     * back-reference to the fragment.
     */
    val self = this

    /**
     * LinearSnapHelper centres the nearest card after a fling on the horizontal attraction list.
     */
    val mLinearSnapHelper: LinearSnapHelper by lazy { LinearSnapHelper() }
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Registered in a property initializer so the registration happens while the fragment is being
     * created, as registerForActivityResult requires; the 0 code tells the shared callback class
     * this is the permission result.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ItineraryMapFindAttractionResultCallback(self, 0)
    )
    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    val mPermissionRequester: PermissionRequester by lazy { PermissionRequester(requireActivity() as BaseActivity, permissionLauncher) }
    val mFusedLocationClient: FusedLocationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }

    /**
     * Shows the grid items first, then the footer; it may name adapters declared below it because
     * all of them are lazy.
     */
    val mConcatAdapter: ConcatAdapter by lazy { ConcatAdapter(mPoiGridAdapter, mPoiFooterAdapter) }
    val mPoiFooterAdapter: PoiFooterAdapter by lazy { PoiFooterAdapter(requireContext()) }

    val mValriNixAdapter: ValriNixAdapter by lazy {
        ValriNixAdapter(
            context = requireContext(),
            mUIStyleTypeEnum = PoiUIStyleTypeEnum.EXPLORE,
            onItemClick = ValriNixAdapterClickPoi(self),
            onFavoriteClick = ValriNixAdapterAddToFavorite(self),
            onDetailClick = ValriNixAdapterAddToItinerary(self),
        )
    }
    /**
     * Uses the same click-helper pattern as the list adapters, and its "more" button focuses the
     * POI rather than opening it.
     */
    val mPoiGridAdapter: PoiGridAdapter by lazy {
        PoiGridAdapter(
            context = requireContext(),
            onCardClick = PoiGridAdapterClickPoi(self),
            onFavoriteClick = PoiGridAdapterAddToFavorite(self),
            onMoreClick = PoiGridAdapterFocusPoi(self),
        )
    }
    val mPoiListAdapter: PoiListAdapter by lazy {
        PoiListAdapter(
            mContext = requireContext(),
            mUIStyleTypeEnum = PoiUIStyleTypeEnum.EXPLORE,
            itemClickListener = PoiListAdapterClickPoi(self),
            secondaryClickListener = PoiListAdapterFocusPoi(self),
            favoriteClickListener = PoiListAdapterAddToFavorite(self),
            addClickListener = PoiListAdapterAddToItinerary(self)
        )
    }

    /**
     * Created on first access by blocking the calling thread, and it needs the map object from
     * mapFragment to exist by then.
     */
    val mPOIMarkerService: POIMarkerService by lazy {
        runBlocking { POIMarkerService(requireContext(), mapFragment.mMap) }
    }
    val mTSDMarkerService: TSDMarkerService by lazy {
        runBlocking { TSDMarkerService(requireContext()) }
    }

    /**
     * A default instance that is only used to build the error message in
     * readMapFindAttractionObject.
     */
    val argumentObject = ItineraryMapFindAttractionObject()
    /**
     * Code 1 separates this result from the permission result, which uses the same callback class;
     * the launcher is unregistered in onDestroy.
     */
    val startActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ItineraryMapFindAttractionResultCallback(self, 1)
        )

    /**
     * requireArguments throws IllegalStateException when there is no bundle at all; a missing key,
     * or a value that is not an ItineraryMapFindAttractionObject, ends in
     * IllegalArgumentException.
     */
    fun readMapFindAttractionObject(): ItineraryMapFindAttractionObject {
        val bundle = requireArguments()
        val mapFindAttractionObject = if (bundle.containsKey("mMapFindAttractionObject")) {
            // API 33 and above use the typed getParcelable, while older releases use the
            // deprecated form with a safe cast, so a wrong type yields null instead of a
            // ClassCastException.
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("mMapFindAttractionObject", ItineraryMapFindAttractionObject::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("mMapFindAttractionObject") as? ItineraryMapFindAttractionObject
            }
        } else {
            null
        }
        return mapFindAttractionObject ?: throw IllegalArgumentException("Argument $argumentObject required")
    }

    /**
     * The alias imported at the top points to the package-level onSearchAgainEvent; calling it by
     * its own name here would resolve to this member and recurse.
     */
    fun onSearchAgainEvent() {
        // The button is hidden while fully transparent
        if (binding.clearButton.alpha == 0f) return
        // The search runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            searchAgainInCurrentArea()
        }
    }

    /**
     * The argument must be read before zoomLevel is copied from it, and both happen before
     * initializationRealm runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.itineraryObject = readMapFindAttractionObject()
        viewModel.zoomLevel = viewModel.itineraryObject.zoomLevel
        viewModel.initializationRealm()
    }

    /**
     * One ItineraryMapClickListener class serves many buttons, and the integer code (0 to 7) tells
     * it which action to run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItineraryMapFindAttractionFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(binding.rootView, Color.WHITE, true, true)

        // Posting defers the runnable with code 0 until the root view is attached, so it can rely
        // on measured views.
        binding.root.post(ItineraryMapFindAttractionRunnable(self, 0))
        binding.saveButton.setOnClickListener(ItineraryMapClickListener(self, 2))
        binding.addFab.setOnClickListener(ItineraryMapClickListener(self, 0))
        binding.clearButton.setOnClickListener(ItineraryMapClickListener(self, 3))
        // The single-click wrapper keeps fast repeated taps from opening the sort-mode selector
        // more than once.
        FunctionService.setOnSingleClickListener(binding.primaryButton, OpenSortModeSelectorAction(self))
        binding.secondaryButton.setOnClickListener(ItineraryMapClickListener(self, 4))
        binding.tertiaryButton.setOnClickListener(ItineraryMapClickListener(self, 5))
        binding.locateFab.setOnClickListener(ItineraryMapClickListener(self, 6))
        binding.myLocationFab.setOnClickListener(ItineraryMapClickListener(self, 7))
        binding.headerView.setOnClickListener(ItineraryMapClickListener(self, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every floating button and action button starts hidden; the card and image also start
        // fully transparent.
        binding.addFab.visibility = View.GONE
        binding.myLocationFab.visibility = View.GONE
        binding.clearButton.visibility = View.GONE
        binding.locateFab.visibility = View.GONE
        binding.primaryButton.visibility = View.GONE
        binding.tertiaryButton.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.secondaryButton.visibility = View.GONE

        binding.imageView.alpha = 0f
        binding.cardView.alpha = 0f

        binding.appBar.setCloseImageVisibility(false)
        binding.appBar.setRightImageVisibility(false)
        binding.appBar.setLeftImageVisibility(true)
        binding.appBar.setTitle(getString(R.string.my_itinerary))
        binding.appBar.setDividerAlpha(0f)
        binding.appBar.setBarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F1F5FA))
        binding.appBar.setLeftImageViewTint(requireContext().getColor(R.color.color_FF0000))
        binding.appBar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.color_FF0000))
        binding.appBar.setOnClickLeftListener(DismissToolsAction(self))

        // The map fragment is obtained from GoogleMapService and cleared of old content before
        // being placed, under its class name as tag, in this fragment's child manager.
        mapFragment = GoogleMapService.getMapFragment()
        mapFragment.setCallBack(ItineraryMapReadyCallback(self))
        mapFragment.clearMap()
        childFragmentManager.beginTransaction()
            .replace(binding.mapContainer.id, mapFragment, GoogleMapFragment::class.java.name)
            .commit()

        binding.searchBar.onIconClick = VoiceSearchAction(self)
        binding.searchBar.onClearClick = ClearKeywordAction(self)
        binding.searchBar.onButtonClick = SearchBarAutoCompleteAction(self)
        binding.searchCondition.onClearListener = ClearKeywordAction(self)
        binding.searchCondition.onCancelListener = { closeKeyboard() }
        binding.searchCondition.onSearchListener = SearchConditionClickAction(self)
        binding.categoryBar.onCategoryBarItemClick = CategoryBarClickHandler(self)
        binding.categoryBar.onScrollState = CategoryBarPageChangeHandler(self)

        binding.infoCard.setOnTouchListener(ItineraryDropSheetTouchListener(self))
        binding.dayTabLayout.onDaySelectedListener = UpdateDaySelectAction(self)
        binding.dayTabLayout.onDaysChangedListener = ApplyDaySortAction(self)
        binding.dayTabLayout.onLeftClickListener = ReduceDayAction(self)
        binding.dayTabLayout.onRightClickListener = AddDayAction(self)
        binding.tsdListView.setLifecycle(lifecycle)
        binding.tsdListView.onItemClickListener = FocusTsdOnMapAction(self)
        binding.tsdListView.onExpandClickListener = ToggleTsdExpandAction(self)
        // Each drag-reorder request starts a coroutine in lifecycleScope that runs the TSD sort
        // extension on that request.
        binding.tsdListView.onItemMoveListener = { request -> lifecycleScope.launch { request.ItineraryMapFindAttractionFragmentExtensionExecutionTSDSortAction1(self) } }
        binding.tsdListView.onAddClickListener = FocusTsdOnMapAction(self)

        // A second posted runnable, code 3, runs after the one posted in onCreateView because both
        // go to the same view queue.
        binding.root.post(ItineraryMapFindAttractionRunnable(self, 3))

        viewModel.emptyStateSubject.onNext(false)

        // Rounds only the top-left and top-right corners to 52 and leaves the bottom corners
        // square.
        binding.cardView.setShapeAppearanceModel(
            AdPopupWindowUtils.setCardCornerRadii(
                binding.cardView,
                52f,
                52f,
                0f,
                0f
            )
        )
        binding.cardView.isClickable = true

        binding.refreshLayout.setColorSchemeColors(requireContext().getColor(R.color.color_007FA8))    // 設置進度條的顏色
        binding.refreshLayout.setEnabled(true)
        // A pull-to-refresh stops spinning in onApiState, which calls setRefreshing(false) for
        // every API result.
        binding.refreshLayout.setOnRefreshListener(ItineraryMapListener(self))

        // Kept in a local so CardScrollListener can query the visible positions of the same
        // manager.
        val cardLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.attractionList.layoutManager = cardLayoutManager
        binding.attractionList.adapter = mValriNixAdapter
        mLinearSnapHelper.attachToRecyclerView(binding.attractionList)
        binding.attractionList.addOnScrollListener(CardScrollListener(self, cardLayoutManager))
        binding.attractionList.addOnChildAttachStateChangeListener(CardClickListener(self))

        // Starts as a two-column vertical staggered grid; updatePoiResultLayoutManager runs right
        // after and may replace it.
        binding.secondaryList.layoutManager = BaseStaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.secondaryList.adapter = mConcatAdapter
        updatePoiResultLayoutManager()
        binding.secondaryList.addOnScrollListener(GridRecyclerViewScrollListener(self))
        binding.secondaryList.addOnChildAttachStateChangeListener(GridRecyclerViewItemListener(self))

        binding.noDataView.isClickable = true

        updateNoDataView()

        // The primary button shows the current sort mode's title, except that RECOMMEND with a
        // non-empty playlistId shows the "update" string instead.
        val sortModel: SortPOIModeEnum = viewModel.nearbyRequest.sortModel
        var title = ContextCompat.getString(requireContext(), sortModel.title)
        if(sortModel == SortPOIModeEnum.RECOMMEND && viewModel.nearbyRequest.playlistId.isNotEmpty()) {
            title = ContextCompat.getString(requireContext(), R.string.update)

        }
        binding.primaryButton.text = title

    }

    /**
     * Everything is released before super.onDestroyView; accessing the lazy marker services here
     * creates them if they were never used.
     */
    override fun onDestroyView() {
        binding.infoCard.getAnimation()?.cancel()
        mPOIMarkerService.releaseResources()
        mapFragment.releaseMap()
        mTSDMarkerService.releaseResource()
        super.onDestroyView()
    }

    /**
     * Unregisters the start-activity launcher before the fragment is destroyed.
     */
    override fun onDestroy() {
        startActivityLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Hides any visible toast so it does not stay on screen while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        collectToastView?.hide()
        myItineraryToastView?.fadeOut()
    }

    /**
     * Does nothing when the bar is being hidden, or when the activity's top fragment is a
     * CustomPoiDialogFragment, which handles the keyboard bar itself.
     */
    override fun onClickCloseKeyboardBarShowState(show: Boolean) {
        // 優先回傳給子Fragment處理
        if (!show) return

        requireActivity().supportFragmentManager.fragments.lastOrNull()?.let {
            if (it is CustomPoiDialogFragment) return
        }

        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }

    /**
     * The refresh spinner stops for every result; a failure only dismisses the wait dialog and
     * skips the per-type handling.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        binding.refreshLayout.setRefreshing(false)
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }
        when (apiMessageModel.apiType) {
            "GET_MEMBER_POI_CLASSIFICATION" -> {
                // This branch leaves the wait dialog open and, when a playlistId is set,
                // preselects that classification and updates its badge.
                if (viewModel.shouldAutoSearch) {
                    viewModel.loadingSubject.onNext(true)
                }
                if (viewModel.nearbyRequest.playlistId.isNotEmpty()) {
                    viewModel.selectClassification(viewModel.nearbyRequest.playlistId)
                    viewModel.updateClassificationBadge(viewModel.errorViewResId, getString(R.string.disable_unclassified))
                }
            }
            "GET_POIS_BY_CONDITION" -> {
                dismissWaitDialog()
                if (!initialSheetShown) {
                    initialSheetShown = true
                    lifecycleScope.launch {
                        runInitialSheetViewState()
                    }
                }
            }
            "POST_TRAVEL_SCHEDULE_DETAIL_ADD" -> {
                dismissWaitDialog()
                // The success snackbar appears only when errorCode is 1, but the back-stack pop
                // below runs either way.
                if (apiMessageModel.errorCode == 1) {
                    val message = requireContext().getString(R.string.add_itineraryMap)
                    showMessageSnackBar(R.drawable.ic_successful, message)
                }
                val fragmentId = queryMyFragmentId(ItineraryMapFindAttractionFragment::class.java.name)
                // Popping with flag 0 removes the entries above this fragment's entry but keeps
                // that entry; it is skipped once state is saved or the manager is destroyed, where
                // popBackStack would throw.
                if (fragmentId != null && !requireActivity().supportFragmentManager.isStateSaved && !requireActivity().supportFragmentManager.isDestroyed) {
                    (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(fragmentId, 0)
                }
            }
            "POST_TRAVEL_SCHEDULE_ADD_ONE_DAY_TO_THE_END" -> {
                dismissWaitDialog()
                val message = requireContext().getString(R.string.add_itinerary_day)
                showMessageSnackBar(R.drawable.ic_successful, message)
            }
            "DELETE_TRAVEL_SCHEDULE_DAY" -> {
                dismissWaitDialog()
                val message = requireContext().getString(R.string.delete_itinerary_day)
                showMessageSnackBar(R.drawable.ic_successful, message)
            }
            "PUT_TRAVEL_SCHEDULE_DAY_SORT" -> {
                // with() brings the ItineraryDataServiceExtension members into scope so
                // updateDayListSelectState can be called on the data service.
                with(ItineraryDataServiceExtension) { viewModel.itineraryDataService.updateDayListSelectState(selectedDayIndex) }
                dismissWaitDialog()
            }
            "PUT_TRAVEL_SCHEDULE_DETAIL_SORT" -> {
            }
        }
    }

}
