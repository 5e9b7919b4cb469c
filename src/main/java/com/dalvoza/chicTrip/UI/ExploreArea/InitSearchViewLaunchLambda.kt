/*
 * Runs initSearchViewWork, the expert search reset and the content request one after another on
 * the IO dispatcher, inside the fragment's lifecycleScope so the work is cancelled with that
 * lifecycle.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

/** InitSearchView 的 callback — 在 IO 執行後重置 viewModel 並觸發搜尋內容 */
internal class InitSearchViewLaunchLambda(private val fragment: ExploreAreaDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                initSearchViewWork()
            }
            // The reset comes after initSearchViewWork completes and before the request, so the
            // request starts from cleared expert search state.
            fragment.viewModel.resetExpertSearch()
            fragment.triggerSearchExpertContentApi()
        }
    }
}
