package com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PdfPageItem
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PreviewPdfFragment
import com.dalvoza.chicTrip.databinding.PreviewPdfRecyclerItemBinding

/**
 * Entries are typed Any, but every bound entry is cast to PdfPageItem, so anything else in the
 * list throws on bind.
 */
class PreViewPdfViewAdapter(val context:Context, val mPageBitmap: ArrayList<Any>, val fragment: PreviewPdfFragment):
    RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    override fun getItemCount(): Int {
        return mPageBitmap.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is PreViewPdfViewHolder){
            val item = mPageBitmap[position] as PdfPageItem
            item.run{
                holder.binding.image.setImageBitmap(bitmap)
                // Only the selected page's card gets a 10-px outline; all other cards get none.
                holder.binding.card.strokeWidth = if(selected) 10 else 0
                holder.binding.root.setOnClickListener {
                    // Sends the position captured at bind time to the fragment, which handles page
                    // selection.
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
            // All rows share one holder type, with the fragment passed in as its click listener.
            return PreViewPdfViewHolder(
                context,
                this,
                fragment
            )
        }
    }
}
