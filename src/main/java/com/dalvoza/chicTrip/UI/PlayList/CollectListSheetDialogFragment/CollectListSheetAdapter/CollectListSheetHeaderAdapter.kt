/*
 * Supplies exactly one header row whose look depends only on the isDefaultList flag given at
 * construction. The holder configures itself when created, so binding does nothing beyond a type
 * check.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.databinding.CollectListHeaderItemBinding

class CollectListSheetHeaderAdapter(
    val context: Context,
    val fragment: CollectListSheetDialogFragment,
    val isDefaultList: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CollectListHeaderItemBinding =
            CollectListHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListSheetHeaderViewHolder(
            context,
            fragment,
            binding,
            isDefaultList
        )
    }

    override fun getItemCount(): Int = 1

    /**
     * The cast throws if another holder type arrives. No rebinding is needed because the row's
     * content never changes while this adapter lives.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as CollectListSheetHeaderViewHolder
    }
}
