/*
 * Reset handler: on the fragment's lifecycle scope, it clears every item's selection and every
 * category's all-selected flag inside categoryFlow on an IO thread. After that block returns, it
 * refreshes the reset button and redraws the rows back on the scope's main dispatcher.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ECProductThemeFilterSheetFragmentExtensionInitClickEvent2(private val fragment: ECProductThemeFilterSheetFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // 清除所有已選取的項目狀態，並設定所有分類為未全選
                fragment.categoryFlow.update { old ->
                    old.onEach { category ->
                        category.list.onEach {
                            it.isSelected = false
                        }
                    }.also {
                        it.onEach { category ->
                            category.isAllSelected = false
                        }
                    }.toMutableList()
                }
            }

            // 更新按鈕狀態，通知 Adapter 刷新 UI
            fragment.mAdapter.let { adapter ->
                fragment.updateResetButtonState()
                // The category objects are changed in place rather than replaced, so every row
                // from 0 to itemCount is rebound explicitly.
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }
}
