/*
 * Clears focus from any focused text field in the hosting main activity, then hides the soft
 * keyboard.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService

internal fun clearEditFocusAndHideKeyboard(fragment: HomeFragment) {
    (fragment.requireActivity() as MainActivity).clearEditTextFocusIfPresent()
    FunctionService.hideKeyboard(fragment.requireActivity())
}
