package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment

import android.view.View
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransportAdapter.TransportViewHolder
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment.TravelTSDCopyAdapter.TravelTSDCopyHeaderHolder
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment.TravelTSDCopyAdapter.TravelTSDCopyItemHolder
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment.TravelTSDMovingAcrossAdapter.TravelTSDMovingItemHolder
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailHorizontalTSDItemAdapter.TravelDetailHorizontalTSDItemHeaderHolder

/**
 * R8-merged click dispatcher of the old itinerary screens' rows (its callers import it from this
 * package; the file sits outside the TravelBookDialogFragment folder, which holds another version kept
 * out of the build). code picks the action:
 * 15 = a row of the route picker's transport list (reports the row's transport item),
 * 25 = the header of the old copy-to-day list (asks for a new day at the end, as the program's copy
 * sheet header does), 26 = a day row of the old copy-to-day list (reports the row's day item to the
 * list's SheetClickListener, as the day tabs do), 28 = a day row of the old move-across-day list
 * (reports the row's day item), 29 = the option button of the old day page's horizontal
 * header (opens the header item's details through its ItemActionListener, as the vertical rows'
 * detail taps do; nothing before the first bind).
 */
class TravelBookEditSortClickListener(private val owner: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            15 -> (owner as TransportViewHolder).let {
                it.mListener.onTransportClick(it.mTransportAdapterItem)
            }
            25 -> (owner as TravelTSDCopyHeaderHolder).listener.onAddDayClick()
            26 -> (owner as TravelTSDCopyItemHolder).let {
                it.listener.onClick(it.mTSDDetailTable)
            }
            28 -> (owner as TravelTSDMovingItemHolder).let {
                it.listener.onClick(it.detailTable)
            }
            29 -> (owner as TravelDetailHorizontalTSDItemHeaderHolder).let { holder ->
                holder.itemData?.let { holder.listener.onItemDetailClicked(it) }
            }
        }
    }
}
