package listeners

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable

/**
 * The confirm of the POI display-mode sheet (DisplayModeSelectorDialogFragment): the chosen mode's
 * type string (PoiDisPlayModeType.type, "poi" or "media"). The old itinerary detail page's day tabs
 * (TabLayoutAdapter) report the tapped day's item through onClick; the header of its copy-to-day
 * list asks for a new day at the end (onAddDayClick), as the program's copy sheet header does.
 */
interface SheetClickListener {
    fun onDisplayModeChanged(mode: String)

    fun onClick(item: MyTravelScheduleTSDDetailTable)

    fun onAddDayClick()
}
