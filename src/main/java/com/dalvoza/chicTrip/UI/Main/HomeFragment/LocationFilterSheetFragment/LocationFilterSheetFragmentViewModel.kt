/*
 * Holds the filter sheet's top and second location lists as StateFlows that start empty.
 * LocationFilterClickListener reads them to fill selectors and to find the selection. A
 * CompositeDisposable holds the Rx subscriptions.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class LocationFilterSheetFragmentViewModel :BaseViewModel() {

    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Once disposed, the CompositeDisposable disposes any disposable added to it later.
        disposables.dispose()
    }

    val topLocations = MutableStateFlow<List<RalmeMexLocationInfoObject>>(emptyList())
    val secondLocations = MutableStateFlow<List<RalmeMexLocationInfoObject>>(emptyList())
}
