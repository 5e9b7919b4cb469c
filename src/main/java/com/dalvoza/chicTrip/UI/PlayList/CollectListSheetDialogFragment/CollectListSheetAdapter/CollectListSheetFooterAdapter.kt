/*
 * Supplies the sheet's list with exactly one footer row holding a progress indicator. The row is
 * set up once, when its holder is created, and is never rebound, so nothing in it varies by
 * position.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.CollectListFooterItemBinding

class CollectListSheetFooterAdapter(
    val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CollectListFooterItemBinding =
            CollectListFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val viewHolder =
            CollectListSheetFooterViewHolder(binding.root)

        // The indicator's scale runs from 0 to 100. Its tint comes from the adapter's own context,
        // not the parent's, and both are fixed at creation.
        binding.progressIndicator.apply {
            max = 100
            progressTintList = ColorStateList.valueOf(
                this@CollectListSheetFooterAdapter.context.getColor(R.color.hex_089CF7)
            )
        }

        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as CollectListSheetFooterViewHolder
    }

}
