/*
 * Sets up the search dialog's views inside one main-thread coroutine. It wires the search-bar
 * callbacks to the view model and to the dialog callbacks, and attaches both lists to their concat
 * adapters. After a 250 ms pause it fills the bar with the initial keyword and decides whether to
 * focus it.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ClickableViewAccessibility")
fun AutoCompleteSearchFragment.initViews() {
    lifecycleScope.launch(Dispatchers.Main){
        //搜尋列
        mBinding.autoCompleteSearchBarView.apply {
            // Each edit is written to viewModel.searchKeyword, which the result adapters also read
            // as the current keyword.
            onKeywordChange = { text ->
                viewModel.searchKeyword.value = text
            }
            onCancelClick = {
                mBinding.autoCompleteSearchBarView.keyword = ""
                setIndicatorVisible(mBinding.autoCompleteSearchBarView.keyword.isNotEmpty())
            }
            // The indicator stays visible while the bar is focused or still holds text. For
            // example, losing focus with text kept leaves it shown.
            onFocusChange = { hasFocus ->
                setIndicatorVisible(hasFocus || mBinding.autoCompleteSearchBarView.keyword.isNotEmpty())
            }
            onBackClick = {
                onBackCallback?.invoke()
                dismissDialogFragment()
            }
        }

        //系統關鍵字
        mBinding.systemKeywordsRecyclerView.apply {
            adapter = mSystemConcatAdapter
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        //ViewType 0 最多保留 15 個 ViewHolder
        mRecycledViewPool.setMaxRecycledViews(0, 15)

        //搜尋結果
        mBinding.searchResultRecyclerView.apply {
            setRecycledViewPool(mRecycledViewPool)
            adapter = mSearchResultConcatAdapter
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        mBinding.searchResultRecyclerView.setOnTouchListener(KeyboardCloseTouchListener(this@initViews))

        setIndicatorVisible(keyword.isNotEmpty())

        //判斷是否要直接 Focus EditView
        withContext(Dispatchers.IO){
            delay(250)
        }
        mBinding.autoCompleteSearchBarView.apply {
            setKeyword(this@initViews.keyword)
            // Focus is requested when there is an initial keyword or the mIsAutoFocus argument is
            // true. requireArguments throws if the fragment has no arguments.
            setFocusState(this@initViews.keyword.isNotEmpty() || requireArguments().getBoolean("mIsAutoFocus"))
        }
    }
}
