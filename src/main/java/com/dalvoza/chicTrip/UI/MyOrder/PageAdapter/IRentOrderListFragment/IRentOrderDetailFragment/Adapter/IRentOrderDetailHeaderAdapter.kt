/*
 * Shows one header row whose footer message gets a fixed tip string and info icon while the holder
 * is created, so binding has nothing left to do.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.IrentOrderDeatilHeaderItemBinding
import androidx.core.content.ContextCompat

class IRentOrderDetailHeaderAdapter (val context: Context) : RecyclerView.Adapter<IRentOrderDetailHeaderViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IRentOrderDetailHeaderViewHolder {
            val binding = IrentOrderDeatilHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent,  false )
            val holder = IRentOrderDetailHeaderViewHolder(binding.root)

            // The tip text is read through the adapter's context, not the parent's, then wrapped
            // in a SpannableString and passed with the icon resource id to updateInfo.
            context.let {
                val tips = ContextCompat.getString(it, R.string.IRent_Tip)
                val iconId = R.drawable.message_info_icon
                val content = SpannableString(tips)

                holder.let {  holder ->
                        binding.footerMessage.updateInfo(iconId,content)
                }
            }
            return holder
    }

    override fun onBindViewHolder(holder: IRentOrderDetailHeaderViewHolder, position: Int) {
    }

    /**
     * Always one row, because the header uses no order data.
     */
    override fun getItemCount(): Int {
        return 1
    }




}
