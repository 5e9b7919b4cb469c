package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

/** Receives the index (0, 1, 2 in on-screen order) of the option picked in the member-file sheet. */
interface ButtonSheetListener {
    fun onClickButton(index: Int)
}
