package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment

import android.view.View
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment.TravelTSDCopyAdapter.TravelTSDCopyItemHolder
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailHorizontalTSDItemAdapter.TravelDetailHorizontalTSDItemHeaderHolder

/**
 * R8-merged click dispatcher of the old itinerary screens' rows (its callers import it from this
 * package; the file sits outside the TravelBookDialogFragment folder, which holds another version kept
 * out of the build). code picks the action:
 * 26 = a day row of the old copy-to-day list (reports the row's day item to the list's
 * SheetClickListener, as the day tabs do), 29 = the option button of the old day page's horizontal
 * header (opens the header item's details through its ItemActionListener, as the vertical rows'
 * detail taps do; nothing before the first bind).
 */
class TravelBookEditSortClickListener(private val owner: Any, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            26 -> (owner as TravelTSDCopyItemHolder).let {
                it.listener.onClick(it.mTSDDetailTable)
            }
            29 -> (owner as TravelDetailHorizontalTSDItemHeaderHolder).let { holder ->
                holder.itemData?.let { holder.listener.onItemDetailClicked(it) }
            }
        }
    }
}
