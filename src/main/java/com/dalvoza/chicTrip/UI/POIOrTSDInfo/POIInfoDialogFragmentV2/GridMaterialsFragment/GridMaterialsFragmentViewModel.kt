/*
 * Holds the grid's material list as a StateFlow that starts empty, is seeded by
 * GridMaterialsFragment in onCreate and is collected by it while STARTED. onCleared runs the base
 * cleanup first and then disposes the CompositeDisposable.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import androidx.lifecycle.SavedStateHandle

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject

import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow

class GridMaterialsFragmentViewModel
    (
        savedStateHandle: SavedStateHandle
    )
    :
        BaseViewModel()
{

    private val disposables = CompositeDisposable()

    /** 素材清單 */
    val materialListFlow = MutableStateFlow<List<POIInfoDataMaterialObject>>(emptyList())

    override fun onCleared()
    {
        super.onCleared()
        disposables.dispose()
    }
}
