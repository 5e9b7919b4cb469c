/*
 * Wraps the button row and attaches both click handlers once, when the holder is constructed.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.IrentOrderDetailButtonItemBinding

class IRentOrderDetailButtonsViewHolder (
    mContext:Context,
    binding: IrentOrderDetailButtonItemBinding,
    val onButton1Click: (() -> Unit)?,
    val onButton2Click: (() -> Unit)?
) :ViewHolder(binding.root){
    init {
        // The left button runs onButton2Click and the right button runs onButton1Click; a null
        // callback turns the tap into a no-op, because ?.invoke skips it.
        FunctionService.setOnSingleClickListener(binding.btnBottomL) {
            onButton2Click?.invoke()
        }
        FunctionService.setOnSingleClickListener(binding.btnBottomR) {
            onButton1Click?.invoke()
        }
    }
}
