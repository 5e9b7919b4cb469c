/*
 * A Runnable that is posted to the filter fragment's root view and calls the fragment's
 * initObserver when it runs.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

/**
 * --------------------------------------------------------
 * 檔案：FragmentObserverRunner
 * --------------------------------------------------------
 */
class FragmentObserverRunner(
    private val fragment: ECProductThemeFilterSheetFragment
) : Runnable {
    override fun run() {
        // 在 view 建立後開始觀察分類資料
        fragment.initObserver()
    }
}
