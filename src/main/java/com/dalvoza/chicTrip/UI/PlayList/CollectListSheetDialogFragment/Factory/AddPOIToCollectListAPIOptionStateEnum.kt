/*
 * Pairs each of the three options with the lowercase string held in state.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory

enum class AddPOIToCollectListAPIOptionStateEnum(val state: String) {
    ADD("add"),
    UN_CHANGE("unchange"),
    REMOVE("remove")
}
