/*
 * Holds one color swatch row and passes a tap on it to the color selector dialog fragment,
 * together with the color bound to that row.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListColorSelectorDialogFragment.CollectListColorSelectorAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListColorSelectorDialogFragment.CollectListListColorSelectorDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.databinding.CollectColorSelectorItemBinding

class CollectListColorSelectorItemViewHolder(
    val mContent: Context, val mListener: CollectListListColorSelectorDialogFragment, val binding: CollectColorSelectorItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in onBindViewHolder. A click before the first bind would throw, because the
     * lateinit is still unset.
     */
    lateinit var mItem: CollectColorEnum

    init {
        itemView.setOnClickListener {
            mListener.onColorClicked(mItem)
        }
    }
}
