/*
 * Holds the area picker's state as MutableStateFlows and issues its API requests. The getters hand
 * out the same flow instances the fields hold, so a value the fragment writes, such as loadingFlow
 * set to true, reaches every collector. Each request builds its call from
 * AppClientManager.create(ApiRepositories) and passes it to a new ApiService together with a
 * listener that receives this view model. The CompositeDisposable lives as long as the view model
 * and is disposed in onCleared.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class SelectedLocationFragmentViewModel : BaseViewModel() {

    @JvmField val disposables = CompositeDisposable()

    @JvmField val keywordFlow = MutableStateFlow(String())

    @JvmField val loginFlow = MutableStateFlow(false)

    @JvmField val pageFlow = MutableStateFlow(0)

    @JvmField val listFlow = MutableStateFlow<List<Any>>(emptyList())

    @JvmField val areaFlow = MutableStateFlow(AreaModel())

    @JvmField val areasFlow = MutableStateFlow(AreaTabModel())

    @JvmField val refreshFlow: MutableStateFlow<List<AreaModel>> = AdPopupWindowUtils.createEventFlow()

    @JvmField val errorFlow: MutableStateFlow<List<AreaModel>> = AdPopupWindowUtils.createEventFlow()

    private val loadingFlow = MutableStateFlow(true)

    @JvmField val eventFlow: MutableStateFlow<List<AreaTabModel>> = AdPopupWindowUtils.createEventFlow()

    /**
     * A plain HashMap with untyped keys and values, not synchronized for concurrent access.
     */
    @JvmField val cacheMap = HashMap<Any, Any>()

    @JvmField val countFlow = MutableStateFlow(0)

    // 推薦頁的廣告
    @JvmField val advertiseFlow = MutableStateFlow<List<AdvertiseObject>>(emptyList())


    fun getAreasFlow():MutableStateFlow<AreaTabModel> {

        return areasFlow
    }

    fun getLoginFlow():MutableStateFlow<Boolean> {

        return loginFlow
    }

    fun getKeywordFlow():MutableStateFlow<String> {

        return keywordFlow
    }

    fun getListFlow():MutableStateFlow<List<Any>> {

        return listFlow
    }

    fun getPageFlow():MutableStateFlow<Int> {

        return pageFlow
    }

    fun getAreaFlow():MutableStateFlow<AreaModel> {

        return areaFlow
    }

    fun getRefreshFlow() = refreshFlow

    fun getErrorFlow() = errorFlow

    fun getLoadingFlow(): MutableStateFlow<Boolean> {

        return loadingFlow
    }

    fun getEventFlow() = eventFlow

    fun getCacheMap():HashMap<Any, Any> {

        return cacheMap
    }

    fun getCountFlow():MutableStateFlow<Int> {

        return countFlow
    }

    fun getDisposables(): CompositeDisposable {

        return disposables
    }

    // 取得地區分頁
    fun getSelectAreaGroup() {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getSelectAreaGroupAPI(),
            SelectedLocationApiListener(this, 1)
        )
    }

    // 取得最近瀏覽的地區
    fun getSelectedAreaGroupRecently() {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getSelectAreaRecentlyViewAPI(),
            SelectedLocationApiListener(this, 2)
        )
    }

    // 取得某一分頁的地區內容
    fun getSelectAreaGroupDetail(seqNo: Int) {
        // Unlike the other requests, this listener also gets seqNo along with the view model.
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getSelectAreaGroupDetailAPI(seqNo),
            AreaGroupDetailApiListener(this, seqNo)
        )
    }

    // 以關鍵字搜尋地區
    fun getLocationSearch(keyword: String) {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getLocationSearchAPI(keyword),
            SelectedLocationApiListener(this, 0)
        )
    }

    // 記錄使用者選擇的地區
    fun postAddClickLocation(areaModel: AreaModel) {
        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).postSelectAreaAddClickLocationAPI(areaModel.locationKey),
            SelectedLocationApiListener(this, 3)
        )
    }

    override fun onCleared() {
        super.onCleared()

        // Tied to the view model rather than the fragment's view, so subscriptions added here
        // outlive view recreation; after dispose, anything added is disposed at once.
        disposables.dispose()
    }
}
