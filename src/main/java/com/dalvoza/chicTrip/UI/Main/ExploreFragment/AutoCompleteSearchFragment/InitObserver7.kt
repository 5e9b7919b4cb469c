/*
 * Rebuilds the system-keyword panel. The member search log and hot keyword lists become up to two
 * titled sections, shown through one paging adapter fed a static PagingData. Each keyword gets its
 * index within its own list as its position, and a hot-keyword click uses it to report a 1-based
 * rank. A click on a search-log or hot keyword logs an analytics event, labelled by the page the
 * search was opened from. It then passes the keyword to onSearchCallback and dismisses the dialog.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter.SystemKeywordsItemAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.DataModel.KeywordModelTypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AutoCompleteSearchFragment.AutoCompleteSearchFragmentGABuilder
import app.search.model.KeywordModel
import app.search.model.SystemKeywordsItemModel
import app.search.model.SystemKeywordsModel
import kotlinx.coroutines.launch

//顯示系統關鍵字搜尋結果
fun AutoCompleteSearchFragment.initObserver7(model :SystemKeywordsModel){
    // All adapters are removed before the emptiness check. A later model with both lists empty
    // therefore leaves the panel blank instead of showing older keywords.
    mSystemConcatAdapter.adapters.map { mSystemConcatAdapter.removeAdapter(it) }
    if(model.memberSearchLogList.isNotEmpty() || model.hotKeywordList.isNotEmpty()){
        val items = ArrayList<SystemKeywordsItemModel>()
        //搜尋紀錄
        if(model.memberSearchLogList.isNotEmpty()){
            // Positions are set from 0 in list order on the KeywordModel objects themselves, so
            // the model's own items change too. For example, three log entries get positions 0, 1
            // and 2.
            val searchList = model.memberSearchLogList.run {
                val list = ArrayList<KeywordModel>()
                forEachIndexed { index, keywordModel ->
                    keywordModel.position = index
                    list.add(keywordModel)
                }
                list.toMutableList()
            }
            // Sections are added in a fixed order, with search record before hot landmarks. A
            // missing list simply drops its section.
            val item = SystemKeywordsItemModel().apply {
                title = getString(R.string.text_search_record_title)
                keywordList = searchList
            }
            items.add(item)
        }
        //熱門景點
        if(model.hotKeywordList.isNotEmpty()){
            val hotKeywordsList = model.hotKeywordList.run {
                val list = ArrayList<KeywordModel>()
                forEachIndexed { index, keywordModel ->
                    keywordModel.position = index
                    list.add(keywordModel)
                }
                list.toMutableList()
            }
            val item = SystemKeywordsItemModel().apply {
                title = getString(R.string.text_hot_landmark_title)
                keywordList = hotKeywordsList
            }
            items.add(item)
        }
        //系統關鍵字分類
        SystemKeywordsItemAdapter(requireContext()){ keyword ->
            if(keyword.type == KeywordModelTypeEnum.MEMBER_SEARCH_LOG.value){
                val builder = AutoCompleteSearchFragmentGABuilder()
                // The fragment second from the end of the activity's fragment list is taken as the
                // opening page. With fewer than two fragments the index is out of range, so the
                // exception is printed and fragment becomes Unit.
                val view = requireActivity().supportFragmentManager.fragments
                val fragment = try {
                    view[view.size - 2]
                }catch (e :IndexOutOfBoundsException){
                    e.printStackTrace()
                }
                // The label is 地圖找景點 only when that fragment is an
                // ItineraryMapFindAttractionFragment. Any other page, or the Unit fallback, gets
                // 找附近.
                builder.onClickSearchBarRecentPOI(if(fragment is ItineraryMapFindAttractionFragment) "地圖找景點" else "找附近",keyword.name)
            }else if(keyword.type == KeywordModelTypeEnum.HOT_KEYWORD.value){
                val builder = AutoCompleteSearchFragmentGABuilder()
                val view = requireActivity().supportFragmentManager.fragments
                val fragment = try {
                    view[view.size - 2]
                }catch (e :IndexOutOfBoundsException){
                    e.printStackTrace()
                }
                // The rank is the 0-based position plus one, so the third hot keyword (position 2)
                // is reported as 3. Search-log clicks send no rank.
                builder.onClickSearchBarHotPOI(if(fragment is ItineraryMapFindAttractionFragment) "地圖找景點" else "找附近",keyword.name,(keyword.position + 1).toLong())
            }
            // This runs for every clicked keyword, so types other than search log and hot keyword
            // skip tracking but still reach onSearchCallback.
            onSearchCallback?.invoke(keyword)
            dismissDialogFragment()
        }.apply systemKeywordsAdapter@{
            //Submit PagingData
            lifecycleScope.launch{submitData(lifecycle, PagingData.from(items))}
            //ConcatAdapter 加入 Adapter
            mSystemConcatAdapter.addAdapter(this@systemKeywordsAdapter)
            //重新整理，更新內容
            refresh()
        }
    }
}
