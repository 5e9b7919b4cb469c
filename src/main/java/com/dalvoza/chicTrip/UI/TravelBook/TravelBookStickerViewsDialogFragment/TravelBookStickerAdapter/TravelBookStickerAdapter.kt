/*
 * Shows stickers as image cells, each backed by a drawable resource id kept in stickerIds.
 * updateStickers swaps the whole id list and tells the RecyclerView about it. onCreateViewHolder
 * builds each cell with this adapter's context and listener. onBindViewHolder gives the cell its
 * id and draws the image, and a tap on the cell sends that id to the listener.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.TravelBookStickerItemBinding
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerListener

class TravelBookStickerAdapter(val context: Context, val mListener: TravelBookStickerListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position i shows stickerIds[i]; change it only through updateStickers so that the
     * notifications match the list.
     */
    val stickerIds = ArrayList<Int>()

    /**
     * Replaces the whole list; for example, 5 old ids and 3 new ones report removal of 0–4, then an
     * insertion of 0–2.
     */
    fun updateStickers(stickers: Array<Int>){

        val oldSize = stickerIds.size

        // The list is cleared before the removal is reported, because RecyclerView expects its
        // data to already match each notification.
        stickerIds.clear()
        notifyItemRangeRemoved(0, oldSize)
        stickerIds.addAll(stickers)
        notifyItemRangeInserted(0, stickerIds.size)
    }


    override fun getItemCount(): Int {

        return stickerIds.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TravelBookStickerViewHolder) {
            // The id is stored before the image is set, so a tap still reports this sticker if
            // setImageResource throws.
            holder.stickerId = stickerIds[position]
            try {
                holder.binding.primaryImage.setImageResource(stickerIds[position])
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TravelBookStickerItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TravelBookStickerViewHolder(context, binding, mListener)
    }

}
