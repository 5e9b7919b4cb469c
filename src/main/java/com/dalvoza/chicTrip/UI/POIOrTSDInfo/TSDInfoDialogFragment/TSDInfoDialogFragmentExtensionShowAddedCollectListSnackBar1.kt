/*
 * Returns a callback that shows the added snackbar when invoked.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

fun TSDInfoDialogFragment.showAddedCollectListSnackBar(): () -> Unit {

    return {
        showAddedSnackBar()
    }
}
