/*
 * Handles taps on the sheet's two buttons: mode 0 only slides the sheet down, while any other mode
 * first passes the first selected entry of the fragment's item list to its selection callback and
 * then slides the sheet down.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.TodayItinerarySheetFragment

import android.view.View

class SheetClickListener(private val fragment: TodayItinerarySheetFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Close without choosing
            0 -> {
                fragment.apply {
                    slideDownAnimate(mBinding.root)
                }
            }
            // Report the selected item, then close
            else -> {
                fragment.apply {
                    // If no item is selected or no callback is set, nothing is reported, but the
                    // sheet still closes.
                    itemsFlow.value
                        .firstOrNull { item ->
                            item.isSelected
                        }
                        ?.let { data ->
                            itemSelectedCallback?.invoke(data)
                        }
                    slideDownAnimate(mBinding.root)
                }
            }
        }
    }
}
