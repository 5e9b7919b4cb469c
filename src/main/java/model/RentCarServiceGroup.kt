package model

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter.Model.RentCarServiceItemObject

/**
 * One card of the old rent-car page (TravelDetailIWantToRantCarDialogFragment): its corner icon,
 * its title and the one or two return services it offers (each row's action is the
 * RentCarServiceEnum.service string the page's handleServiceClick matches).
 */
data class RentCarServiceGroup(
    val iconId: Int,
    val title: String,
    val serviceItems: ArrayList<RentCarServiceItemObject>
)
