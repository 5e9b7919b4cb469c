/*
 * Rebuilds the search-result list from one autocomplete result. It ends any running item
 * animations and empties the shared concat adapter. It then adds either a single empty-state
 * adapter or the location, classification and keyword adapters, in that order. Each row click
 * reports through one of the fragment's callbacks and then dismisses the dialog. Location and
 * keyword clicks are also tracked with trackPoiSearch.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.ClassificationResultAdapter.ClassificationResultAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.KeywordResultAdapter.KeywordResultAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.LocationResultAdapter.LocationResultAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.SearchEmptyResultAdapter.SearchEmptyResultAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.DataModel.KeywordModelTypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AutoCompleteSearchFragment.AutoCompleteSearchGATypeEnum
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.ApiMessagePredicate.trackPoiSearch
import app.search.model.AutocompleteKeywordSearchResultModel
import app.search.model.KeywordModel

//顯示搜尋結果
fun AutoCompleteSearchFragment.initObserver11(model :AutocompleteKeywordSearchResultModel){
    val animator = mBinding.searchResultRecyclerView.itemAnimator
    // Pending animations are finished before the adapters they animate are removed below.
    if(animator != null && animator.isRunning) {
        animator.endAnimations()
    }
    // Every current adapter is removed, so rows from an earlier keyword never stay on screen next
    // to new ones.
    mSearchResultConcatAdapter.adapters.forEach { mSearchResultConcatAdapter.removeAdapter(it) }
    // The empty state is shown only when all four lists are empty. For example, no locations and
    // no classifications but one search-input entry still takes the else branch and shows a
    // keyword row.
    if(model.locationList.isEmpty() && model.poiClassificationList.isEmpty() && model.searchInputList.isEmpty() && model.keywordAutocompleteList.isEmpty() ){
        mSearchResultConcatAdapter.addAdapter(SearchEmptyResultAdapter(requireContext()))
    }else{
        //地區
        if (model.locationList.isNotEmpty()){
            //地區結果 Adapter
            mSearchResultConcatAdapter.addAdapter(LocationResultAdapter(requireContext(),viewModel.searchKeyword.value,model){ item ->
                trackPoiSearch(item.name,AutoCompleteSearchGATypeEnum.Area.type,viewModel.searchKeyword.value,item)
                onCancelCallback?.invoke(item)
                dismissDialogFragment()
            }.apply { submitList(model.locationList) })
        }
        //分類
        if (model.poiClassificationList.isNotEmpty()){
            //分類結果 Adapter
            mSearchResultConcatAdapter.addAdapter(ClassificationResultAdapter(requireContext(),viewModel.searchKeyword.value,model){ item ->
                if(item.name == ContextCompat.getString(requireContext(),R.string.text_all_classification)){
                    //全部
                    onSelectCallback?.invoke(item)
                }else{
                    onResultCallback?.invoke(item)
                }
                dismissDialogFragment()
            }.apply { submitList(model.poiClassificationList) })
        }
        //關鍵字
        mSearchResultConcatAdapter.addAdapter(KeywordResultAdapter(requireContext(),viewModel.searchKeyword.value ){ item ->
            trackPoiSearch(item.name,if(item.type == KeywordModelTypeEnum.SEARCH_INPUT.value) AutoCompleteSearchGATypeEnum.Category.type else if(item.type == KeywordModelTypeEnum.KEYWORD_AUTOCOMPLETE.value) AutoCompleteSearchGATypeEnum.Recommendation.type else "",viewModel.searchKeyword.value,null)
            onSearchCallback?.invoke(item)
            dismissDialogFragment()
        }.apply { submitList(ArrayList<KeywordModel>().apply {
            addAll(model.searchInputList)
            addAll(model.keywordAutocompleteList)
        }) })
    }
}
