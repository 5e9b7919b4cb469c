package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.R
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import app.explore.model.PoiObject
import app.text.CompatHelper
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter.ValriNixAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoPageTypeEnum
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.google.android.gms.location.LocationServices
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.PoiFooterAdapter.PoiFooterAdapter
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.databinding.HomeFragmentV2Binding

/**
 * The older home page (another version: MainPageAdapter's tab 0 is HomeFragment, nothing creates
 * this one). It holds what its handlers in this package read: the view model, the binding, the map
 * and the list footer; the handlers do the page's work.
 */
class HomeFragmentV2 : BaseFragment() {

    val viewModel by viewModels<HomeFragmentViewModel>()

    lateinit var binding: HomeFragmentV2Binding

    /** The map, attached in the page's map container as the Explore page attaches its own. */
    lateinit var mapFragment: GoogleMapFragment

    /** The list's loading footer. */
    val footerAdapter = lazy { PoiFooterAdapter(requireContext()) }

    /** Snaps the POI cards (cardRecyclerView) one by one; CardScrollListener reads the centred one. */
    val snapHelper = lazy { LinearSnapHelper() }

    /**
     * The POI cards, the Explore page's card adapter: a tap opens the POI, the heart opens the
     * collect-list sheet, the detail button adds the POI to an itinerary.
     */
    val valriNixAdapter = lazy {
        ValriNixAdapter(
            context = requireContext(),
            mUIStyleTypeEnum = PoiUIStyleTypeEnum.EXPLORE,
            onItemClick = { poi, _ -> openPoi(poi) },
            onFavoriteClick = { poi, position ->
                if (viewModel.checkIsLogin()) AddedCollectListSnackBarAction(this, poi, position)()
                else (requireActivity() as BaseActivity).loginAction()
            },
            onDetailClick = { poi, _ -> addPoiToItinerary(poi) }
        )
    }

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * As on the Explore page: once granted, the last known location centres the map
     * (CurrentLocationHandler); a denial opens the settings dialog.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
                .addOnSuccessListener { location -> CurrentLocationHandler(this)(location) }
        } else {
            permissionRequester.openSettingsDialog(R.string.location_permission_message)
        }
    }

    val permissionRequester by lazy {
        PermissionRequester(requireActivity() as BaseActivity, permissionLauncher)
    }

    fun viewModel(): HomeFragmentViewModel = viewModel

    fun binding(): HomeFragmentV2Binding = binding

    fun requestLocationPermission() {
        if (!permissionRequester.checkSelfPermissions(locationPermissions)) {
            permissionRequester.requestPermissions()
        }
    }

    /** The sort button's text: the mode's title, or the favourites' own wording for RECOMMEND inside a list. */
    fun currentSortModeTitle(sort: SortPOIModeEnum): String {
        if (sort == SortPOIModeEnum.RECOMMEND && viewModel.nearbyRequest.playlistId.isNotEmpty()) {
            return ContextCompat.getString(requireContext(), R.string.sort_option_favorite_recommend)
        }
        return ContextCompat.getString(requireContext(), sort.title)
    }

    fun closeKeyboardToolsBarView() {
        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }

    /** The keyword search bar (searchView) shown or hidden. */
    fun setKeywordSearchLayoutVisible(isVisible: Boolean) {
        binding.searchView.isVisible = isVisible
    }

    /** The home bar (searchBar) and its sort label shown or hidden. */
    fun setHomeLayoutVisible(isVisible: Boolean) {
        binding.searchBar.isVisible = isVisible
        binding.sortTextView.isVisible = isVisible
    }

    /** Keyword search mode swaps the home bar for the keyword search bar, and back. */
    fun setViewForKeywordSearchMode(isKeywordSearch: Boolean) {
        setKeywordSearchLayoutVisible(isKeywordSearch)
        setHomeLayoutVisible(!isKeywordSearch)
    }

    /** The view that slides up over the map (the sort label) hidden or shown. */
    fun setViewHiddenSlideUpView(isHidden: Boolean) {
        binding.sortTextView.isVisible = !isHidden
    }

    /**
     * The page's views for a sheet state: the categories show only in FILL_VIEW (as applyCategoryList
     * sets them), the sort label in every state but COLLAPSE_VIEW.
     */
    fun applySheetViewState(viewState: SheetViewStateEnum) {
        viewModel.setCategoriesVisible(viewState == SheetViewStateEnum.FILL_VIEW)
        binding.sortTextView.isVisible = viewState != SheetViewStateEnum.COLLAPSE_VIEW
    }

    fun setViewForSheetViewState(viewState: SheetViewStateEnum) {
        applySheetViewState(viewState)
    }

    /** The shown POIs and the keyword cleared before a new search. */
    fun resetSearchResult() {
        viewModel.searchKeyword = ""
        viewModel.poiListFlow.value = emptyList()
        viewModel.poiDetailFlow.value = emptyList()
    }

    /** Leaves keyword search: keyboard and keyword bar closed, the home bar back. */
    fun closeSearchBar() {
        binding.searchView.setEditTextFocusState(false)
        closeKeyboardToolsBarView()
        setViewForKeywordSearchMode(false)
    }

    /** Enters keyword search mode (runEntryKeywordSearchMode) in the page's lifecycle scope. */
    fun entryKeywordSearchMode() {
        lifecycleScope.launch { runEntryKeywordSearchMode() }
    }

    /** An advert opens its page; any other POI its info page (as on the Explore page). */
    fun openPoi(poi: PoiObject) {
        closeKeyboardToolsBarView()
        if (poi.type == PoiTypeEnum.ADVERTISE.type) {
            if (poi.advertise.webUrl.isNotEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(poi.advertise.webUrl)))
            }
            return
        }
        (requireActivity() as BaseActivity).showDialogFragment(
            CompatHelper.createPoiInfoDialog(poi.id, "", "", POIInfoPageTypeEnum.FULL)
        )
    }

    /** A guest is sent to login; a member picks the itinerary to add the POI to. */
    fun addPoiToItinerary(poi: PoiObject) {
        if (!viewModel.checkIsLogin()) {
            (requireActivity() as BaseActivity).loginAction()
            return
        }
        (requireActivity() as BaseActivity).showDialogFragment(
            ItineraryListFragmentFactory.newInstance(
                ItineraryListOptionsEnum.FIND_NEARBY_POI_ADD_ITINERARY,
                ItineraryListOptionModel(poi.id, poi.name, poi.longitude, poi.latitude)
            )
        )
    }

    /**
     * Focuses a POI (as the Explore page's focusPoi): the sheet collapses, the POI is marked
     * focused among the page's POIs and the map centres on it; position is its card, scrolled to
     * when given (null when the pick did not come from a card).
     */
    fun selectPoi(poi: PoiObject, position: Int?) {
        closeKeyboardToolsBarView()
        if (poi.type == PoiTypeEnum.ADVERTISE.type) return
        viewModel.sheetViewStateSubject.onNext(SheetViewStateEnum.COLLAPSE_VIEW)
        viewModel.mapPoiSubject.value.orEmpty().filterIsInstance<PoiObject>().forEach { it.isFocused = it.id == poi.id }
        viewModel.centerSubject.onNext(LatLng(poi.latitude, poi.longitude))
        position?.let { binding.cardRecyclerView.smoothScrollToPosition(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeFragmentV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapFragment = GoogleMapService.getMapFragment()
        childFragmentManager.beginTransaction()
            .add(binding.mapContainerView.id, mapFragment, GoogleMapFragment::class.java.name)
            .commit()
        // The POI cards scroll sideways and snap; the centred card is selected (CardScrollListener),
        // as on the itinerary map's card list.
        val cardLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.cardRecyclerView.layoutManager = cardLayoutManager
        binding.cardRecyclerView.adapter = valriNixAdapter.value
        snapHelper.value.attachToRecyclerView(binding.cardRecyclerView)
        binding.cardRecyclerView.addOnScrollListener(CardScrollListener(this, cardLayoutManager))
    }
}
