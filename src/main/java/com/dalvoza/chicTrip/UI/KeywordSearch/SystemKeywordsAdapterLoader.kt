/*
 * Coroutine body that submits a fixed list of keyword sections to the paging adapter, tied to the
 * fragment's lifecycle.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import androidx.paging.PagingData
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter.SystemKeywordsItemAdapter
import kotlinx.coroutines.CoroutineScope
import app.search.model.SystemKeywordsItemModel

internal class SystemKeywordsAdapterLoader(
    private val adapter: SystemKeywordsItemAdapter,
    private val fragment: KeywordSearchFragment,
    private val list: List<SystemKeywordsItemModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = fragment.lifecycle
        // PagingData.from wraps the in-memory list as static data, so no source loads further
        // pages.
        adapter.submitData(lifecycle, PagingData.from(list))
    }
}
