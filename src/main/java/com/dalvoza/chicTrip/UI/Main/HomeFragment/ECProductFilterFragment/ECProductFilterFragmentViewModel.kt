/*
 * Holds the product filter screen's state as StateFlows that the fragment collects, along with a
 * page counter and a CompositeDisposable shared with ECProductFilterObserverTask.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class ECProductFilterFragmentViewModel : BaseViewModel() {
    /**
     * Set back to 0 by resetProductSearch.
     */
    var page = 0
    val disposables = CompositeDisposable()
    val hasNextPage = MutableStateFlow(true)
    val products:MutableStateFlow<MutableList<ECProductObject>> = MutableStateFlow(mutableListOf())
    val sortCondition:MutableStateFlow<ECProductSortConditionEnum> = MutableStateFlow(ECProductSortConditionEnum.NEW_PRODUCT)
    val homeConfig = MutableStateFlow(HomeECProductConfigObject())

    fun resetProductSearch(){
        // If products is already empty, the StateFlow sees the new empty list as equal to the old
        // one and emits nothing.
        products.value = mutableListOf()
        page = 0
        hasNextPage.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription still in the container, including the search-message
        // subscription if the fragment has not already removed it.
        disposables.dispose()
    }
}
