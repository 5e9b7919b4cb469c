/*
 * Click listener that closes the settings dialog through its dismissDialogFragment method.
 */
package com.dalvoza.chicTrip.UI.SystemSetting

import android.view.View

class SystemSettingCloseListener(private val fragment: SystemSettingDialogFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismissDialogFragment()
    }
}
