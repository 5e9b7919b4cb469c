package com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalvoza.chicTrip.UI.IxvoZaSupport.DataModel.IxvoZaObject
import com.dalvoza.chicTrip.databinding.IxvoZaSupportItemBinding
import app.rx.ItemDiffCallback2
import androidx.core.content.ContextCompat

/**
 * Rows are compared through ItemDiffCallback2 (kind 6, plans by icon), so submitList rebinds only the rows it reports as
 * changed.
 */
class IxvoZaSupportAdapter(
    val context: Context,
    val onItemClick: (IxvoZaObject) -> Unit
) : ListAdapter<IxvoZaObject, IxvoZaSupportViewHolder>(ItemDiffCallback2(6)) {

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IxvoZaSupportViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IxvoZaSupportItemBinding.inflate(inflater, parent, false)
        // The holder gets the adapter's context, not parent.context, and onBindViewHolder reads
        // its strings through that context.
        return IxvoZaSupportViewHolder(context, binding, onItemClick)
    }

    // 绑定到 ViewHolder
    override fun onBindViewHolder(holder: IxvoZaSupportViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // Stored before the views are filled, so a click on this row passes this item.
            holder.mPlan = item
            val binding = holder.binding

            binding.icon.setImageResource(item.icon)

            // Title text from the item's string resource
            binding.title.text = ContextCompat.getString(holder.mContext, item.title)

            // Optional subtitle; blank when the item has none
            val subTitleText = item.subTitle?.let { subTitle ->
                ContextCompat.getString(holder.mContext, subTitle)
            } ?: ""

            binding.subtitle.apply {
                text = subTitleText
                // An empty subtitle is set to GONE, so the row takes up no space for it.
                visibility = if (subTitleText.isNotEmpty()) View.VISIBLE else View.GONE
            }

            // Hide the divider on the first item.
            binding.divider.visibility = if (holder.absoluteAdapterPosition != 0) View.VISIBLE else View.GONE
        }
    }
}
