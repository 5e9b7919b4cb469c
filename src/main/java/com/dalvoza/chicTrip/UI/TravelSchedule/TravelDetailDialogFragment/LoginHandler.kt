/*
 * Receives bus events typed as Any. The is-check filters for LoginEvent, and only then does it
 * call clearAllStackFragments on the fragment.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.UI.Login.LoginEvent

/**
 * 條件: 若 event 是 LoginEvent → 呼叫 [clearAllStackFragments] 清除所有堆疊中的頁面
 * */
internal class LoginHandler(
    private val event: Any,
    private val fragment: TravelDetailDialogFragment
) {
    operator fun invoke() {

        if (event is LoginEvent) {
            fragment.run { clearAllStackFragments() }
        }
    }

}
