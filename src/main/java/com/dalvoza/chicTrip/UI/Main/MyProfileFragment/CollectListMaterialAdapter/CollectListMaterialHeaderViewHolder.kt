/*
 * Holds the header row view and, once at construction, attaches a ViewClickDispatcher to the
 * action button, passing this holder and the fixed argument 21.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.databinding.CollectListMaterialHeaderItemBinding

import app.ui.listeners.ViewClickDispatcher

class CollectListMaterialHeaderViewHolder(
    mContext: Context,
    val mListener: MyProfileFragment,
    binding: CollectListMaterialHeaderItemBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs once per holder, so the listener stays in place for every later bind without being set
     * again.
     */
    init {
        //清單內功能按鈕
        binding.actionButton.setOnClickListener(
            ViewClickDispatcher(
                this,
                21
            )
        )
    }
}
