/*
 * Holds the home screen's state as StateFlows that HomeFragment's extensions read and write, along
 * with a paging counter and an Rx disposable bag. Construction opens the realm and registers with
 * ItineraryRefresher, and refreshes at once only for a logged-in user. refreshHomeData resets the
 * paging counter, product config, cached list and readyFlag before raising isLoading. The
 * disposable bag is disposed when the view model is cleared.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookDao
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import app.itinerary.state.ItineraryStore
import app.itinerary.state.ItineraryViewState
import app.ralmemex.RalmeMexPoiObject
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class HomeFragmentViewModel() : BaseViewModel() {

    var hasLoaded = false

    val disposables = CompositeDisposable()

    /**
     * Lazy, so the DAO is built on first access, which comes after init has run
     * initializationRealm.
     */
    val travelBookDao: TravelBookDao by lazy { TravelBookDao(mRealm) }

    val isLoading = MutableStateFlow(false)
    // the home must load again (HomeFragmentExtensionInitObserver3 reloads; its Part1 clears the flag)
    val needReload = MutableStateFlow(false)
    val productState = MutableStateFlow(ItineraryViewState())
    val poiList = MutableStateFlow<List<RalmeMexPoiObject>?>(null)

    val selectedItem = MutableStateFlow<ItineraryStore?>(null)
    val bannerAd: MutableStateFlow<List<Any>> = AdPopupWindowUtils.newListStateFlow()
    val popupAd: MutableStateFlow<List<Any>> = AdPopupWindowUtils.newListStateFlow()
    val nativeAd: MutableStateFlow<List<ClassificationInfoObject>> = AdPopupWindowUtils.newListStateFlow()
    val interstitialAd: MutableStateFlow<List<Any>> = AdPopupWindowUtils.newListStateFlow()

    val itemList = MutableStateFlow(listOf<Any>())
    /**
     * A nonzero count makes the Maru A follow-up slide hide its image first.
     */
    val dataCount = MutableStateFlow(0)
    val ecProductConfig = MutableStateFlow(HomeECProductConfigObject())
    /** The product list's display mode (the display-mode picker's choice); in mode 1 a new list scrolls back to its top. */
    var displayMode = 0
    val readyFlag = MutableStateFlow(true)
    val cachedList: MutableStateFlow<List<Any>> = AdPopupWindowUtils.newListStateFlow()
    val newMessageFlag = MutableStateFlow(false)
    // 首頁廣告
    val advertiseList = MutableStateFlow<List<AdvertiseObject>>(emptyList())

    init {
        initializationRealm()
        ItineraryRefresher.register(this)
        if (checkIsLogin()) {
            ItineraryRefresher.refresh(this)
        }
    }

    /**
     * The last requested product page. resetState sets it to 0 and triggerGetMainEcProductApi
     * pre-increments it, so the next request asks for page 1.
     */
    var pageCount = 0

    /** Reloads the home page from its first state, as a pull to refresh does. */
    fun refreshHomeData() {
        // State is cleared before isLoading is raised, so whatever reacts to loading sees page 0
        // and the default config.
        resetState()
        isLoading.value = true
    }

    fun resetState() {
        ecProductConfig.value = HomeECProductConfigObject()
        cachedList.value = ArrayList()
        pageCount = 0
        readyFlag.value = true
    }

    // Replaces the list with copies, updating the favorite flag of the matching POI
    fun updatePoiFavorite(poiId: String, isFavorite: Boolean) {
        // A null list becomes empty. Every POI is copied, and each entry whose id matches gets the
        // new flag, including duplicates.
        val list = poiList.value.orEmpty().map { poi ->
            val copied = poi.copy()
            if (poiId == poi.poiId) {
                copied.isFavorite = isFavorite
            }
            copied
        }
        // A new list object is assigned instead of the old one being changed in place.
        poiList.value = list.toMutableList()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription added to the bag, so none outlive the view model.
        disposables.dispose()
    }
}
