/*
 * Click handler, run as a no-argument function, that collapses the filter sheet by animating its
 * root view downward.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

internal class ECProductThemeFilterSheetFragmentExtensionInitClickEvent1(private val fragment: ECProductThemeFilterSheetFragment) :
    Function0<Unit> {

    /**
     * 以向下滑動動畫收合篩選表單的根視圖。
     */
    override fun invoke() {
        fragment.binding.root.let { fragment.slideDownAnimate(it) }
    }
}
