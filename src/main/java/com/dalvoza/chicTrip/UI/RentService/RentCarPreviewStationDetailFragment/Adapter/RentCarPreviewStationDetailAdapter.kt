/*
 * Shows a list of station pictures in a RecyclerView. setPictureList replaces the backing list and
 * refreshes every row. onCreateViewHolder inflates one item layout per row and wraps it in a
 * RentCarPreviewStationDetailViewHolder, and onBindViewHolder hands that holder the item at its
 * position to load. Binding casts each item to IRentStationPictureObject, so every item must be of
 * that type.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPreviewStationDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.IRentStationPictureObject
import com.dalvoza.chicTrip.databinding.RentCarPreviewStationDetailItemBinding

/**
 * 圖片預覽清單
 */
class RentCarPreviewStationDetailAdapter(
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as Any but read back only as IRentStationPictureObject. setPictureList replaces the
     * whole list at once.
     */
    val items = ArrayList<Any>()

    /** Shows these pictures in place of the ones shown before. */
    fun setPictureList(pictures: List<Any>) {
        items.clear()
        items.addAll(pictures)
        // Refreshes all rows, since the new list may differ from the old one in both length and
        // order.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as RentCarPreviewStationDetailViewHolder
        // An out-of-range position is printed and skipped, and the row keeps whatever it showed
        // before.
        try {
            holder.loadPicture(items[position] as IRentStationPictureObject)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.rent_car_preview_station_detail_item, parent, false)
        val binding = RentCarPreviewStationDetailItemBinding.bind(view)
        return RentCarPreviewStationDetailViewHolder(context, binding)
    }
}
