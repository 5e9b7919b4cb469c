package com.dalvoza.chicTrip.UI.SelectedLocation

import areatab.AreaTabModel
import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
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

    /**
     * Loading starts as true. The fragment writes true again on any failed call and on the area
     * detail response.
     */
    private val loadingFlow = MutableStateFlow(true)

    @JvmField val eventFlow: MutableStateFlow<List<AreaTabModel>> = AdPopupWindowUtils.createEventFlow()

    @JvmField val cacheMap = HashMap<Any, Any>()

    @JvmField val countFlow = MutableStateFlow(0)


    /**
     * The getters hand out the mutable flows themselves, so holders such as the fragment can write
     * state directly.
     */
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

    override fun onCleared() {
        super.onCleared()

        // Once disposed, the CompositeDisposable immediately disposes anything added to it later.
        disposables.dispose()
    }
}
