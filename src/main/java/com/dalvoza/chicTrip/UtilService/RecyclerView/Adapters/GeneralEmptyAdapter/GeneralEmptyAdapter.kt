/*
 * Shows a single placeholder row with a notice text for a list with no data. The adapter hands its
 * string resource to GeneralEmptyViewHolder, which sets the text once at creation. It also passes
 * its optional padding, which the holder applies to its container on each bind.
 */
package com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.GeneralEmptyItemBinding

class GeneralEmptyAdapter(
    private val mContext: Context,
    private val titleResourceId: Int = R.string.notice_empty_data,
    private val verticalPadding: Int? = null
) : RecyclerView.Adapter<GeneralEmptyViewHolder>() {
    // viewHolder 需要綁定的資料內容
    override fun onBindViewHolder(holder: GeneralEmptyViewHolder, position: Int) {
        // With a null padding, the layout's own padding stays untouched.
        verticalPadding?.let(holder::setVerticalPadding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralEmptyViewHolder {
        val binding = GeneralEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeneralEmptyViewHolder(mContext, binding, titleResourceId)
    }

    /**
     * Fixed at one, whatever data the screen holds, so this adapter always renders exactly the
     * notice row.
     */
    override fun getItemCount(): Int = 1
}
