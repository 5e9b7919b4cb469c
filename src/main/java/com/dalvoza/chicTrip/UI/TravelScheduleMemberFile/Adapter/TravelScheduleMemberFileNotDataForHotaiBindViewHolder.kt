/*
 * Holds the bind-card placeholder's binding and listener, and the adapter wires its button to
 * request an upload with Constant.TravelScheduleMemberFileValue.hotaiBindCard. The context
 * argument is not kept.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding
import listener.FileOpenListener

class TravelScheduleMemberFileNotDataForHotaiBindViewHolder(
    context: Context,
    val binding: TravelScheduleMemberFileRecyclerNotDataForHotaiBindBinding,
    val listener: FileOpenListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TYPE_NOT_DATA_HOTAI = 0
    }
}
