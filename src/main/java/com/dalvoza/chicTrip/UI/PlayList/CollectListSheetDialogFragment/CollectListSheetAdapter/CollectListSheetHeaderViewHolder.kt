/*
 * Configures the single header row once, from its init block. The title and the button's
 * visibility follow the isDefaultList flag, and the button's clicks go through a
 * ViewClickDispatcher tied to this holder.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetAdapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.databinding.CollectListHeaderItemBinding
import app.ui.listeners.ViewClickDispatcher

class CollectListSheetHeaderViewHolder(
    mContext: Context,
    val mListener: CollectListSheetDialogFragment,
    binding: CollectListHeaderItemBinding,
    isDefaultList: Boolean,
) : RecyclerView.ViewHolder(binding.root) {


    private fun initViews(mContext: Context, binding: CollectListHeaderItemBinding, isDefaultList: Boolean) {
        binding.titleText.text = if (isDefaultList) {
            ContextCompat.getString(mContext, R.string.collect_list_sheet_header_title)
        } else {
            ContextCompat.getString(mContext, R.string.collect_list_sheet_header_new)
        }

        // INVISIBLE hides the button but keeps its space in the layout, and the click listener
        // below is still attached in both modes.
        binding.button.visibility = if (isDefaultList) View.INVISIBLE else View.VISIBLE

        binding.button.setOnClickListener(
            ViewClickDispatcher(
                this,
                13
            )
        )
    }

    /**
     * mContext and binding are used only here and are not kept as properties of the holder.
     */
    init {
        initViews(mContext, binding, isDefaultList)
    }
}
