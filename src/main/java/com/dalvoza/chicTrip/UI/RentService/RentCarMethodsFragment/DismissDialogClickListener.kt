/*
 * Click handler that closes the given RentCarMethodsFragment's dialog; every value of type,
 * including 0, leads to the same dismissDialogFragment call.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment

import android.view.View
import android.view.View.OnClickListener

class DismissDialogClickListener(
    val fragment: RentCarMethodsFragment,
    val type: Int
) : OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.dismissDialogFragment()
            else -> fragment.dismissDialogFragment()
        }
    }
}
