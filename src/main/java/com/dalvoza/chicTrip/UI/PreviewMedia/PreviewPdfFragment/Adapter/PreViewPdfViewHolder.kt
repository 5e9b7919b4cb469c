/*
 * Holds one inflated page-item binding, whose image and card views the adapter fills, plus the
 * fragment that receives taps through selectPage.
 */
package com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PreviewPdfFragment
import com.dalvoza.chicTrip.databinding.PreviewPdfRecyclerItemBinding

class PreViewPdfViewHolder(mContext: Context, val binding: PreviewPdfRecyclerItemBinding, val mListener: PreviewPdfFragment):
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        val VIEW_TYPE = 0
    }
}
