/*
 * Shows one row per entry of mPageBitmap, binding each entry's bitmap into an inflated item and
 * outlining the card when that entry's isSelect flag is set. Every holder is handed the fragment
 * as its listener, so a tap on a row calls the fragment's selectPage with that row's position.
 */
package com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PreviewPdfViewModel
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PreviewPdfFragment
import com.dalvoza.chicTrip.databinding.PreviewPdfRecyclerItemBinding

/**
 * One row per rendered page; the selected page's card is outlined.
 */
class PreViewPdfViewAdapter(val context:Context, val mPageBitmap: ArrayList<PreviewPdfViewModel>, val fragment: PreviewPdfFragment):
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    override fun getItemCount(): Int {
        return mPageBitmap.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PreViewPdfViewHolder){
            val item = mPageBitmap[position]
            item.run{
                holder.binding.image.setImageBitmap(bitmap)
                // Both widths are assigned because a recycled holder keeps the stroke from its
                // previous row, and setting only the selected case would leave stale outlines.
                holder.binding.card.strokeWidth = if(isSelect) 10 else 0
                holder.binding.root.setOnClickListener {
                    // position is captured when the row is bound, so after items are inserted or
                    // removed the rows must be rebound or a tap reports an old index.
                    holder.mListener.selectPage(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        PreviewPdfRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            return PreViewPdfViewHolder(
                context,
                this,
                fragment
            )
        }
    }
}
