/*
 * Resizes the action button's bottom margin to match a numeric event value, and scrolls the list
 * back to the top when the value is exactly 100. Each event is read with peekContent. The value
 * picks between two margin sizes, and the button's layout params are rewritten only when its
 * margin actually changes.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

private class BottomMarginObserver(
    private val fragment: MyItineraryFragment
) : (Event<Double>) -> Unit {
    override fun invoke(event: Event<Double>) {
        val value = event.peekContent()
        //確認邊距顯示或隱藏相對應的高度變數
        var mBottomMarginSize = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.fab_margin)
        //數值達 50 以上時，以兩倍外邊距加上額外高度做為底部邊距
        if (value >= 50) {
            // Any value of 50 or more, including 100, gets the larger margin: with a 16px
            // fab_margin and a 48px item height, this gives 2*16+48 = 80px.
            mBottomMarginSize =
                (2 * mBottomMarginSize) +
                        fragment.requireContext().resources.getDimensionPixelSize(R.dimen.horizontal_scroll_view_check_menu_item_layout_height)
        }
        val mParams = fragment.mBinding.actionButton.layoutParams
        // A safe cast, so a missing MarginLayoutParams reads as margin 0 in the comparison below.
        val p = mParams as? ViewGroup.MarginLayoutParams
        //設置按鈕的底部外邊距
        if (p?.bottomMargin ?: 0 != mBottomMarginSize) {
            (fragment.mBinding.actionButton.layoutParams as ConstraintLayout.LayoutParams).let {
                it.bottomMargin = mBottomMarginSize
                // Assigning layoutParams again makes the view lay itself out with the new margin.
                fragment.mBinding.actionButton.layoutParams = it
            }
        }
        // Only exactly 100 triggers scrollToPosition(0); an IndexOutOfBoundsException from it is printed and
        // swallowed.
        if (value == 100.toDouble()) {
            try {
                fragment.mBinding.recyclerView.scrollToPosition(0)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }
}
