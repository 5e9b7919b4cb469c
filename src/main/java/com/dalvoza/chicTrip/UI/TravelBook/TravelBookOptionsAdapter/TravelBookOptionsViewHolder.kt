/*
 * Holds one option tab's views and sends taps on its tag layout to the dialog fragment, together
 * with the option it was last bound to.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookOptionsAdapter

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelBookTabItemBinding

class TravelBookOptionsViewHolder(
        val mContext: Context,
        val mListener: TravelBookDialogFragment,
        val binding: TravelBookTabItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mItem: TravelBookOptionsItem

    init {
        // mItem is read when the tap happens, so the adapter must bind the holder before a tap
        // arrives; otherwise reading the lateinit field throws.
        binding.tagLayout.setOnSingleClickListener {mListener.onOptionsItemClick(mItem)}
    }
}
