/*
 * Turns a tap on a bottom bar button into one of the bar's two callbacks, chosen by the code given
 * at construction. Both paths do nothing while the bar's selected count is zero.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup

import android.view.View

internal object PrimaryActionCode {
    const val SHARE = 0
}

internal object SecondActionCode {
    const val ROUTE_SAVE_NORMAL = 1
}

internal class BottomBarClickListener(
    private val barView: SelfCollectListBottomBarView,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        // Only SHARE (0) reaches the primary callback; every other code, ROUTE_SAVE_NORMAL (1)
        // included, falls to the secondary one.
        when (actionType) {
            PrimaryActionCode.SHARE -> {
                // 確認使用者有選擇到景點才執行 callback
                if (barView.getSelectedCount() != 0) {
                    barView.onPrimaryActionClick?.invoke()
                }
            }
            else -> {
                // 確認使用者有選擇到景點才執行 callback
                if (barView.getSelectedCount() != 0) {
                    barView.onSecondaryActionClick?.invoke()
                }
            }
        }
    }

}
