/*
 * Holds a file card's binding together with its context and listener, and the adapter fills the
 * views and attaches the clicks. The adapter's view-type switch does not read TYPE_ITEM.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerItemBinding
import listener.FileOpenListener

class TravelScheduleMemberFileItemViewHolder(
    val context: Context,
    val binding: TravelScheduleMemberFileRecyclerItemBinding,
    val listener: FileOpenListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TYPE_ITEM = 0
    }
}
