package listener

import android.view.View
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailIWantToRantCarDialogFragment.RentCarAdapter.RentCarItemHolder

/**
 * Click dispatcher of a rent-car card's rows: position 0 = the first row, 1 = the second; the
 * service of the row bound there goes to the card's ItemClickListener.
 */
class PositionClickListener(
    private val holder: RentCarItemHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = holder.mServiceObject.serviceItems.getOrNull(position) ?: return
        holder.mListener.handleServiceClick(item.action)
    }
}
