package ixvoza

import com.dalvoza.chicTrip.Enum.TrafficActionEnum

/**
 * A tap on one traffic plan in the old plan picker (TravelDetailEditIxvoZaDialogFragment's list).
 */
interface SheetClickListener {
    fun onClickEvent(item: TrafficActionEnum)
}
