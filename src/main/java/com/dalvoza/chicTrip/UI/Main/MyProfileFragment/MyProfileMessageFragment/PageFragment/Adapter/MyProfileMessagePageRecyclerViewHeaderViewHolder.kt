/*
 * Wraps the header row and sends clicks on msgHistoryView and chgDrivModView to HeaderClickHandler
 * objects built with this holder and the indexes 0 and 1.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.ProfileMessageRecyclerViewHeaderViewBinding

import api.MessageHeaderListener
import api.HeaderClickHandler

class MyProfileMessagePageRecyclerViewHeaderViewHolder(context: Context, binding: ProfileMessageRecyclerViewHeaderViewBinding, val listener: MessageHeaderListener) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.msgHistoryView.setOnClickListener (HeaderClickHandler(this, 0))
        binding.chgDrivModView.setOnClickListener (HeaderClickHandler(this, 1))
    }

    companion object {
        /**
         * Matches the 0 that the adapter's getItemViewType returns for HEADER_VIEW.
         */
        const val viewType = 0
    }
}
