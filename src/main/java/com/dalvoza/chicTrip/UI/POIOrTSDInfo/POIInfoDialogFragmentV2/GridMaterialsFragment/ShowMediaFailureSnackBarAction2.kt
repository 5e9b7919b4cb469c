/*
 * Packages a snackbar with the yellow announcement icon and the check-internet message as a
 * callback that takes no arguments.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import com.dalvoza.chicTrip.R

/**
 * 顯示提示 SnackBar。
 */
internal class ShowMediaFailureSnackBarAction2(
    private val fragment: GridMaterialsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showMessageSnackBar(
            R.drawable.ic_announcement_yellow,
            fragment.requireContext().getString(R.string.common_string_check_internet)
        )
    }
}
