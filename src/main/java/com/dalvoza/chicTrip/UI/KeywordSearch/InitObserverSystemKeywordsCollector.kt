/*
 * Renders a new system-keywords model into the fragment's concat adapter. It first passes each
 * adapter already in the concat adapter to AdPopupWindowUtils.addAdapterAttached. It then builds
 * up to two titled sections, recent searches before hot keywords. Finally it appends a paging
 * adapter for them, and a coroutine on the fragment's lifecycle scope submits the sections to that
 * adapter.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter.SystemKeywordsItemAdapter
import kotlinx.coroutines.launch
import app.search.model.SystemKeywordsItemModel
import app.search.model.SystemKeywordsModel
import androidx.core.content.ContextCompat

internal class InitObserverSystemKeywordsCollector(private val fragment: KeywordSearchFragment) :
    suspend (SystemKeywordsModel) -> Unit {

    override suspend fun invoke(onBind: SystemKeywordsModel) {
        val systemKeywordsModel = onBind
        val fieldTag = fragment.TAG
        val fieldMemberSearchLogListSize = systemKeywordsModel.memberSearchLogList.size
        val fieldTag2 = fragment.TAG
        val fieldHotKeywordListSize = systemKeywordsModel.hotKeywordList.size
        val systemConcatAdapter = fragment.mSystemConcatAdapter
        val adapters = systemConcatAdapter.adapters
        // Sized to the current adapter count and handed to every addAdapterAttached call in the
        // loop below.
        val list = ArrayList<Any>(adapters.size)
        for (adapter in adapters) {
            AdPopupWindowUtils.addAdapterAttached(
                systemConcatAdapter,
                adapter,
                list,
            )
        }
        // With both lists empty, nothing is built and no adapter is added. For example, an empty
        // search log and three hot keywords give one section, titled with R.string.hot_search.
        if (systemKeywordsModel.memberSearchLogList.isNotEmpty() || systemKeywordsModel.hotKeywordList.isNotEmpty()) {
            val systemKeywordsItemModelList = ArrayList<SystemKeywordsItemModel>()
            if (systemKeywordsModel.memberSearchLogList.isNotEmpty()) {
                val systemKeywordsItemModel = SystemKeywordsItemModel()
                systemKeywordsItemModel.title = ContextCompat.getString(
                    fragment.requireContext(),
                    R.string.last_view,
                )
                systemKeywordsItemModel.keywordList = systemKeywordsModel.memberSearchLogList
                systemKeywordsItemModelList.add(systemKeywordsItemModel)
            }
            if (systemKeywordsModel.hotKeywordList.isNotEmpty()) {
                val systemKeywordsItemModel = SystemKeywordsItemModel()
                systemKeywordsItemModel.title = ContextCompat.getString(
                    fragment.requireContext(),
                    R.string.hot_search,
                )
                systemKeywordsItemModel.keywordList = systemKeywordsModel.hotKeywordList
                systemKeywordsItemModelList.add(systemKeywordsItemModel)
            }
            // requireContext throws if the fragment is detached; the isAdded filter upstream
            // checks this just before the model arrives here.
            val context = fragment.requireContext()
            val systemKeywordsItemAdapter = SystemKeywordsItemAdapter(
                context,
                SystemKeywordsItemClickNoOp,
            )
            // launch returns without waiting, so the adapter is appended below while the
            // submission runs in a coroutine that is cancelled with the fragment's lifecycle.
            fragment.lifecycleScope.launch(
                block = SystemKeywordsAdapterLoader(
                    adapter = systemKeywordsItemAdapter,
                    fragment = fragment,
                    list = systemKeywordsItemModelList,
                ),
            )
            systemConcatAdapter.addAdapter(systemKeywordsItemAdapter)
        }
    }
}
