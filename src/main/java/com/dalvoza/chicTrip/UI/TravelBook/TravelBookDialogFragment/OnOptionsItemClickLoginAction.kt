/*
 * Calls loginAction on the hosting activity to log in again; the activity must be a BaseActivity,
 * or the cast throws.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

//重新登入會員
private class OnOptionsItemClickLoginAction(
    private val outer: TravelBookDialogFragment
) : () -> Unit {
    override fun invoke() {
        (outer.requireActivity() as BaseActivity).loginAction()
    }
}
