package clickhandler

import android.view.View

import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryAdapter.AddAlleRenAcapter.AddAlleRenItemHolder

/**
 * R8-merged click dispatcher of the add-to-itinerary list's day rows; kind 5 is a day row's tap:
 * the day at the holder's position of the schedule row [index].
 */
class ItemClickHandler(
    private val holder: AddAlleRenItemHolder,
    private val index: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5 -> holder.mListener.onDayClick(index, holder.bindingAdapterPosition)
        }
    }
}
