package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationViewModel.BasicInformationEditDataModel
import com.dalvoza.chicTrip.UI.Main.MainActivity.DataModel.AppConfigModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Keeps main-screen state in a ViewModel, so it lasts across activity re-creation.
 */
class MainActivityViewModel : BaseViewModel() {
    var loaded = false
    var pageTitle = ""
    val disposables = CompositeDisposable()
    var dataRepository: BooleanCallback? = null
    var appConfig: AppConfigModel? = null
    var basicInformation: BasicInformationEditDataModel? = null

    override fun onCleared() {
        super.onCleared()

        // Ends every subscription added to disposables, so none outlives the ViewModel.
        disposables.dispose()
    }
}
