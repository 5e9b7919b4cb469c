/*
 * Holds the view binding for one row of the collect list sheet, together with that row's data
 * object. The row's click listener is registered once, when the holder is built, rather than each
 * time the row is bound.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.ui.listeners.ViewClickDispatcher

import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.databinding.CollectListSheetItemBinding

class CollectListSheetItemViewHolder(
    private val mContext: Context,
    val mListener: CollectListSheetDialogFragment,
    val binding: CollectListSheetItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    // region Key
    companion object {
        const val DEFAULT_POSITION = 0
    }
    // endregion

    // region var
    lateinit var item: CollectListItemObject
    // endregion

    // region initComponent
    init {
        // Registered in init so each holder is wired once. The listener can fire before item has
        // been assigned, so reading item too early throws UninitializedPropertyAccessException.
        itemView.setOnClickListener(ViewClickDispatcher(this, 14))
    }
    // endregion
}
