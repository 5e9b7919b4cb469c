package listener

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransportAdapter.Model.TransportAdapterItem

/**
 * Row taps of the old itinerary sheets: a day row of the move-across-day list reports its day item
 * (onClick), a transport row of the route picker's transport list reports its transport item
 * (onTransportClick).
 */
interface SheetClickListener {
    fun onClick(item: MyTravelScheduleTSDDetailTable)

    fun onTransportClick(item: TransportAdapterItem)
}
