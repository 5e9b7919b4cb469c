/*
 * Click handler that hides the host activity's keyboard tools bar; the host must be a BaseActivity
 * or the cast throws.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

internal class InitClickEventKeyboardClose(private val fragment: EditProfileItemDialogFragment) : () -> Unit {

    override fun invoke() {
        // 關閉工具列
        (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }

}
