/*
 * Holds the autocomplete screen's state as state flows that start empty, with the system keywords
 * and autocomplete result replaced by the two ApiSuccess parsers.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import app.search.model.AutocompleteKeywordSearchResultModel
import app.search.model.SystemKeywordsModel

class AutoCompleteSearchFragmentViewModel : BaseViewModel() {
    val disposables = CompositeDisposable()

    val systemKeywords = MutableStateFlow(SystemKeywordsModel())
    val searchKeyword = MutableStateFlow("")
    val autoCompleteResult = MutableStateFlow(
        AutocompleteKeywordSearchResultModel()
    )

    override fun onCleared() {
        super.onCleared()

        // Disposes every subscription gathered in disposables when the view model is cleared.
        disposables.dispose()
    }
}
