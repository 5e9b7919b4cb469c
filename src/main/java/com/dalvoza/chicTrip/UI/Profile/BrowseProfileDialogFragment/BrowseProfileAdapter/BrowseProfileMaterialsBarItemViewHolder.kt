/*
 * Keeps the photo, video and document tabs of the media bar mutually exclusive in their selected
 * state. The init block hides the document tab, selects the photo tab and installs click listeners
 * that all route to updateSelection. That method sets each tab and its label together, so both
 * views show the same selected state.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.databinding.BrowseProfileMediaBarItemBinding

// wire up components
class BrowseProfileMaterialsBarItemViewHolder(mContext: Context, val listener: BrowseProfileDialogFragment, val binding: BrowseProfileMediaBarItemBinding) : RecyclerView.ViewHolder(binding.root)
{
    /**
     * Starts as the photo type, matching the tab that init selects.
     */
    var materialType: String = MaterialType.PHOTO.type

    companion object
    {
        const val initialIndex: Int = 0
    }

    init {
        binding.docTab.visibility = View.GONE
        // Called at construction so the photo tab and label already show as selected before any
        // click happens.
        updateSelection( binding.photoTab.id )
        binding.photoTab.setOnClickListener { updateSelection(binding.photoTab.id) }
        binding.videoTab.setOnClickListener { updateSelection(binding.videoTab.id) }
        binding.docLabel.setOnClickListener { updateSelection(binding.docTab.id) }
    }

    //region Behavior
    fun updateSelection(id: Int)
    {
        // Matches against the tabs' view ids. Any id other than the video or document tab falls to
        // the photo branch, including an unknown id, so exactly one tab and label pair ends up
        // selected.
        when (id) {
            binding.videoTab.id -> {
                binding.photoTab.isSelected = false
                binding.photoLabel.isSelected = false
                binding.videoTab.isSelected = true
                binding.videoLabel.isSelected = true
                binding.docTab.isSelected = false
                binding.docLabel.isSelected = false
            }
            binding.docTab.id   -> {
                binding.photoTab.isSelected = false
                binding.photoLabel.isSelected = false
                binding.videoTab.isSelected = false
                binding.videoLabel.isSelected = false
                binding.docTab.isSelected = true
                binding.docLabel.isSelected = true
            }
            else            -> {
                binding.photoTab.isSelected = true
                binding.photoLabel.isSelected = true
                binding.videoTab.isSelected = false
                binding.videoLabel.isSelected = false
                binding.docTab.isSelected = false
                binding.docLabel.isSelected = false
            }
        }
    }
    //endregion
}
