/*
 * A RecyclerView adapter that shows a single empty-state row with no data to bind. Its button runs
 * the click action the caller passes in, through the view holder.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ShareExtensionEmptyItemBinding

class ShareExtensionEmptyAdapter(
    private val mContext: Context,
    private val onClickAction: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ShareExtensionEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareExtensionEmptyViewHolder(mContext, binding, onClickAction)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShareExtensionEmptyViewHolder)
    }

    /**
     * The count is fixed at one, so the placeholder row appears exactly once.
     */
    override fun getItemCount(): Int = 1

}
