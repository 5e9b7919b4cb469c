/*
 * Runs once the address has been copied and shows a snackbar on the POI fragment with the copy
 * confirmation text for a duration of 2000.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2

import com.dalvoza.chicTrip.R


internal class AddressCopiedMessageAction(
    private val poiFragment: POIInfoDialogFragmentV2
) : Function0<Unit> {
    override fun invoke() {
        poiFragment.showMessageSnackBar(
            icon = R.drawable.snackbar_no_wifi,
            message = poiFragment.getString(
                R.string.item_poi_info_detail_action_snackBar_copy
            ),
            duration = 2000
        )
    }
}
