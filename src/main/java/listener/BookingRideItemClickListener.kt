package listener

import android.view.View
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailBookRideCarDialogFragment.BookingRideAdapter.BookingRideItemHolder

/**
 * The R8-merged click dispatcher the book-a-ride card holder builds as ItemClickListener(holder, n)
 * (the name is shared with the rent-car page's listener interface, so it is this factory): row
 * 0 = the first service row, 1 = the second; the service of the row bound there goes to the
 * card's BookingRideListener.
 */
fun ItemClickListener(holder: BookingRideItemHolder, position: Int): View.OnClickListener =
    View.OnClickListener {
        val item = holder.mServiceObject.items.getOrNull(position) ?: return@OnClickListener
        holder.listener.onBookingServiceClick(item.action)
    }
