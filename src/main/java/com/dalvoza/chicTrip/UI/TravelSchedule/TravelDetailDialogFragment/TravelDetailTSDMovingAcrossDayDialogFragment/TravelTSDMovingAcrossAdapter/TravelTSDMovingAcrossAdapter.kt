/*
 * Binds one card per schedule day inside the moving-across-day sheet, showing the day title, the
 * date with a schedule count, and a border on the card whose day equals selectedDay. The fragment
 * passed in doubles as the SheetClickListener, and each view holder is built with it to handle
 * card clicks. onBindViewHolder stores the row's table on the holder, so a click can tell which
 * day was tapped.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment.TravelTSDMovingAcrossAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment
import com.dalvoza.chicTrip.databinding.TravelTsdMovingItemBinding

import listener.SheetClickListener

class TravelTSDMovingAcrossAdapter(val context: Context, fragment: TravelDetailTSDMovingAcrossDayDialogFragment, val details: List<MyTravelScheduleTSDDetailTable>, var selectedDay: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This assignment compiles only because the fragment type implements SheetClickListener, so
     * the sheet itself receives the holders' click events.
     */
    val listener: SheetClickListener = fragment

    override fun getItemCount(): Int = details.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TravelTSDMovingItemHolder) {
            // This is set on every bind, before any click can happen, so the holder's lateinit
            // field always holds the row currently shown even after the view is recycled.
            holder.detailTable = details[position]
            // "%i" in the label is replaced by the day number
            val dayString = context.getString(R.string.TravelDetailTSD_Ep1_TSDH_Day_title_label)
            val day = dayString.replace("%i", details[position].day.toString())
            holder.binding.dayTitleText.text = day
            // date, then the label with "%i" replaced by the schedule count
            val countString = context.getString(R.string.TravelDetailTSD_Ep1_TSDH_Count_label)
            // For a row with tsdCount 4, every "%i" in the count label becomes "4", and the result
            // is appended after dayByDate and a "・" separator.
            holder.binding.dayInfoText.text = details[position].dayByDate + "・" + countString.replace("%i", details[position].tsdCount.toString())
            //selected border
            if (details[position].day == selectedDay) {
                holder.binding.cardView.strokeColor = context.getColor(R.color.viewBorder)
            }
            else {
                holder.binding.cardView.strokeColor = context.getColor(android.R.color.transparent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.travel_tsd_moving_item, parent, false)
        val item = TravelTsdMovingItemBinding.bind(view)
        return TravelTSDMovingItemHolder(context, listener, item)
    }
}
