/*
 * Supplies an Rx filter that passes an API state message only when
 * AdPopupWindowUtils.getApiTypeLength gives a positive result for it with "it". It also adds an
 * extension that sends a POI search event to analytics, tagged with the source page and the area's
 * names.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import androidx.fragment.app.Fragment
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AutoCompleteSearchFragment.AutoCompleteSearchFragmentGABuilder
import io.reactivex.rxjava3.functions.Predicate

internal object ApiMessagePredicate: Predicate<ApiMessageModel> {
    override fun test(t: ApiMessageModel): Boolean {
        return AdPopupWindowUtils.getApiTypeLength(t,"it")>0
    }

    /**
     * The source page comes from the second-to-last fragment in the activity's fragment manager.
     * With fewer than two fragments the index is out of bounds, so the exception is caught and
     * printed, frgt stays null and the second label is used.
     */
    fun AutoCompleteSearchFragment.trackPoiSearch(keyword: String, type: String, searchKeyword: String, areaModel: AreaModel?){
        val AutoCompleteSearchFragmentGABuilder=AutoCompleteSearchFragmentGABuilder()
        val fm=requireActivity().supportFragmentManager.fragments
        var frgt:Fragment? = null
        //获取fragmentList的最后第二个fragment
        try {
            frgt=fm[fm.size-2]
        }catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
        }
        val fromPage=if (frgt is ItineraryMapFindAttractionFragment) "地圖找景點" else "找附近"
        var areaCountry=""
        var areaCity=""
        var areaZone=""
        // A null areaModel, or null names inside it, leaves country, city and zone as empty
        // strings.
        areaModel?.let {
            areaCountry=it.countryName ?: ""
            areaZone=it.areaName ?: ""
            areaCity=it.cityName ?: ""
        }
        AutoCompleteSearchFragmentGABuilder.onPOISearch(fromPage,keyword,type,searchKeyword,areaCountry,areaCity,areaZone)
    }
}
