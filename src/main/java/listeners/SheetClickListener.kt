package listeners

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable

/**
 * The confirm of the POI display-mode sheet (DisplayModeSelectorDialogFragment): the chosen mode's
 * type string (PoiDisPlayModeType.type, "poi" or "media"). The old itinerary detail page's day tabs
 * (TabLayoutAdapter) report the tapped day's item through onClick.
 */
interface SheetClickListener {
    fun onDisplayModeChanged(mode: String)

    fun onClick(item: MyTravelScheduleTSDDetailTable)
}
