/*
 * Writes each keyword it receives into the view model's keywordFlow.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation

internal class KeywordChangeListener(
    private val fragment: SelectedLocationFragment
) : (String) -> Unit {
    override fun invoke(keyword: String) {
        fragment.viewModel.keywordFlow.value = keyword
    }
}
