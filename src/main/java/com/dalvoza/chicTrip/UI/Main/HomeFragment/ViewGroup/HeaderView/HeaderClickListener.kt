/*
 * Routes a click on one header box to the matching nullable callback on the owning HeaderView,
 * picked by the index fixed at construction.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.HeaderView

import android.view.View

class HeaderClickListener(private val owner: HeaderView,
                                   private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any index outside 0 to 5, negatives included, falls to the seventh callback, and an
        // unset callback makes the click do nothing.
        when (index) {
            0 -> owner.onExploreBoxClick?.invoke()
            1 -> owner.onSecondBoxClick?.invoke()
            2 -> owner.onThirdBoxClick?.invoke()
            3 -> owner.onFourthBoxClick?.invoke()
            4 -> owner.onFifthBoxClick?.invoke()
            5 -> owner.onSixthBoxClick?.invoke()
            else -> owner.onSeventhBoxClick?.invoke()
        }
    }
}
