/*
 * Wires the toolbar row so a tap on the avatar image closes the profile browser dialog through its
 * dismiss call.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.databinding.BrowseProfileToolbarItemBinding

class BrowseProfileToolBerItemViewHolder(mContext: Context, val listener: BrowseProfileDialogFragment, binding: BrowseProfileToolbarItemBinding) : RecyclerView.ViewHolder(binding.root)
{
    companion object{
        const val defaultIndex: Int = 0
    }

    // wire up data binding
    init {
        // The listener is set once at creation, since the adapter never rebinds this row.
        binding.avatarImage.setOnClickListener { listener.dismiss() }
    }
}
