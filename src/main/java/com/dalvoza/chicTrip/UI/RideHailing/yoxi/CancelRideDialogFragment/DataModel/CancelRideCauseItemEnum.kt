/*
 * Defines the six cancel reasons, each with a display string resource and an isSelected flag that
 * starts as false. The flag is a var on a single enum instance, so a change is seen everywhere the
 * constant is used until it is reset.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.DataModel

import androidx.annotation.StringRes
import com.dalvoza.chicTrip.R

// 初始化陣列用 取消代碼簡易Items
enum class CancelRideCauseItemEnum(
    // 對應顯示文字
    @StringRes val cause: Int,
    // 是否選取
    var isSelected: Boolean
) {
    /**
     * Declaration order sets both the list order and which entry selectedCauseText picks when
     * several are selected.
     */
    ALREADY_ABOARD(
        cause = R.string.取消原因_已搭車,
        false
    ),
    NOT_FIND_DRIVER(
        cause = R.string.取消原因_找不到司機,
        false
    ),
    WAIT_SO_LONG(
        cause = R.string.取消原因_等車時間過久,
        false
    ),
    CANCEL_JOURNEY(
        cause = R.string.取消原因_取消此趟預約,
        false
    ),
    CHANGE_START_POINT(
        cause = R.string.取消原因_更改上車點,
        false
    ),
    CHANGE_END_POINT(
        cause = R.string.取消原因_更改目的地,
        false
    )
}
