/*
 * Sets the confirm button's state from the current filter groups: true when any option in any
 * group is selected, and false when none is or the list is empty.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.resetButtonState

fun ExploreFilterOptionsFragment.updateApplyButtonState() {
    val isAnySelected = filterOptionsFlow.value.any { option ->
        option.options.any { it.isSelected }
    }
    mBinding.confirmButton.resetButtonState(isAnySelected)
}
