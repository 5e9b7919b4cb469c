package com.dalvoza.chicTrip.UI.KeywordSearch

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import app.search.model.SystemKeywordsModel

class KeywordSearchFragmentViewModel : BaseViewModel() {

    val disposables = CompositeDisposable()
    val keywordState = MutableStateFlow(SystemKeywordsModel())

    /**
     * Ends every subscription added to disposables, including the fragment's API message stream,
     * once the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
