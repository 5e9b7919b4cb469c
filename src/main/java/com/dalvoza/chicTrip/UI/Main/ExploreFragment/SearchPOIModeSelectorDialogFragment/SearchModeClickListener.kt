/*
 * Handles the sort sheet's confirm and close buttons. Index 0 passes the fragment's currently
 * stored sort mode to onSelectListener, if one is set. Every index then slides the sheet down, so
 * confirming and closing both dismiss it.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment

import android.view.View

class SearchModeClickListener(private val fragment: SearchPOIModeSelectorDialogFragment,
                              private val index: Int // 0：確認，其他：取消
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(index) {
            0 -> {
                if (fragment.onSelectListener != null) {
                    fragment.onSelectListener?.invoke(fragment.selectedSortMode)
                }

                fragment.slideDownAnimate(fragment.mBinding.root)
            }
            else -> {
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }
    }
}
