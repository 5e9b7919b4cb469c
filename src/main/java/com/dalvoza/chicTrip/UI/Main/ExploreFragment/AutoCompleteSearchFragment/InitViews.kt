package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The suppression covers the touch listener set on the results list below.
 */
@SuppressLint("ClickableViewAccessibility")
fun AutoCompleteSearchFragment.initViews() {
    // Runs on Main because every step touches views.
    lifecycleScope.launch(Dispatchers.Main){
        //搜尋列
        binding.searchBarView.apply {
            onSearch = { text ->
                viewModel.searchKeyword.value = text
            }
            // After clearing, the keyword is empty, so the indicator is always hidden.
            onClear = {
                binding.searchBarView.keyword = ""
                setIndicatorVisible(binding.searchBarView.keyword.isNotEmpty())
            }
            // The indicator shows while the bar is focused or still holds text.
            onFocusChange = { hasFocus ->
                setIndicatorVisible(hasFocus || binding.searchBarView.keyword.isNotEmpty())
            }
            onBack = {
                onBackCallback?.invoke()
                dismissDialogFragment()
            }
        }

        //系統關鍵字
        binding.systemKeywordsRecyclerView.apply {
            adapter = systemConcatAdapter
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        //ViewType 0 最多保留 15 個 ViewHolder
        searchResultViewPool.setMaxRecycledViews(0, 15)

        //搜尋結果
        binding.searchResultRecyclerView.apply {
            // The result list uses its own shared pool, capped above.
            setRecycledViewPool(searchResultViewPool)
            adapter = searchResultConcatAdapter
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        binding.searchResultRecyclerView.setOnTouchListener(KeyboardCloseTouchListener(this@initViews))

        // The initial indicator state comes from the fragment's keyword, before the bar receives
        // it.
        setIndicatorVisible(keyword.isNotEmpty())

        //判斷是否要直接 Focus EditView
        withContext(Dispatchers.IO){
            // Keyword and focus are applied 250 ms after the views are set up.
            delay(250)
        }
        binding.searchBarView.apply {
            keyword =  this@initViews.keyword
            // Focus when a preset keyword exists or the "mIsAutoFocus" argument is true.
            // requireArguments throws if the fragment has no arguments.
            focusState =  this@initViews.keyword.isNotEmpty() || requireArguments().getBoolean("mIsAutoFocus")
        }
    }
}
