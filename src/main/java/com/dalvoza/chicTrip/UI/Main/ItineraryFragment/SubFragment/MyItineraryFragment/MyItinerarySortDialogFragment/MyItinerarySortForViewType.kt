/*
 * Sort choices shown in the dialog; each string is what onCreateView compares the "sortType"
 * argument against.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment

enum class MyItinerarySortForViewType(val type: String){
    UPDATE_TIME("updatetime"),
    CREATE_TIME_DSEC("createtime_desc"),
    CREATE_TIME_ASC("createtime_asc")
}
