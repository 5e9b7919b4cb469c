/*
 * Passes the reset button to UIFunctionHelper together with whether any item in any category is
 * selected. An empty category list gives false.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

fun ECProductThemeFilterSheetFragment.updateResetButtonState() {
    val hasAnySelection = categoryFlow.value.any { category ->
        category.list.any { it.isSelected }
    }
    UIFunctionHelper.resetButtonState(binding.btnReset, hasAnySelection)
}
