/*
 * Holds one flight row of the vertical schedule-detail list. At construction it does three things:
 * it sets a whole-row click listener built from this holder and the code 1, it makes the Compose
 * ad view dispose on detach, and it listens to the flight title, info and time views. onClick
 * matches view ids and, for matched ids, reports itemData and the absolute adapter position to
 * onItemSelected. listener and itemData are public because the flight ad click handler reads both.
 * itemData starts as an empty table rather than null.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.databinding.TravelDetailVerticalTsdFlightItemBinding

@SuppressLint("ClickableViewAccessibility")
class TravelDetailVerticalTSDFlightItemHolder(
    private val context: Context,
    private val binding: TravelDetailVerticalTsdFlightItemBinding,
    val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    // [Item] flight =========================
    var itemData: MyTravelScheduleTSDDetailTable = MyTravelScheduleTSDDetailTable()
    private var flightData: MyTravelScheduleTSDDetailTable? = null

    // [狀態] =========================
    private var isExpanded = false

    // [INIT]] =========================
    init {

        // Whole-row taps go to this listener. Child views that set their own listener below
        // consume their own taps first.
        itemView.setOnClickListener(
            TravelDetailVerticalFlightClickListener(
                this,
                1
            )
        )
        // The ad composition is torn down whenever the row leaves the window, as when scrolled
        // off, and is composed again on reattach.
        binding.advertiseView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)

        // View Click
        binding.flightTitle.setOnClickListener(this)
        binding.flightInfo.setOnClickListener(this)
        binding.flightTime.setOnClickListener(this)
    }

    // [資料]=========================
    companion object {
        const val INITIAL_POSITION = 0
    }

    // [click]=========================
    override fun onClick(view: View) {
        // Dispatch is by view id; any id not listed falls through with no action.
        when (view.id) {
            R.id.itemTitle, R.id.itemTime, R.id.itemInfo -> {
                // The position is read at tap time and is NO_POSITION (-1) while the holder is
                // being removed.
                listener.onItemSelected(itemData, absoluteAdapterPosition)
            }
        }
    }
}
