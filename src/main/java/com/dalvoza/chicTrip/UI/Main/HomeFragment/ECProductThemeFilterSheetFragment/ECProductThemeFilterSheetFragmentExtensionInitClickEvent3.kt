/*
 * Apply handler for the sheet. The callback gets the live list held by categoryFlow, not a copy,
 * and the sheet collapses even when no callback is set.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

internal class ECProductThemeFilterSheetFragmentExtensionInitClickEvent3(private val fragment: ECProductThemeFilterSheetFragment) :
    Function0<Unit> {

    /**
     * 將目前篩選條件交給回呼（若有設定），然後以向下動畫收合表單。
     */
    override fun invoke() {
        fragment.onFilterApplied?.invoke(fragment.categoryFlow.value)

        fragment.binding.root.let { fragment.slideDownAnimate(it) }
    }
}
