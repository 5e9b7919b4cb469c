/*
 * Supplies the single title row shown above each album's grid in the outer list. The title is
 * fixed at construction and written into the view when the holder is created.
 */
package com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.MediaListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.MediaListHeaderItemBinding

/**
 * 這是媒體清單标题栏適配器
 *
 * @property context
 * @property title
 * @constructor Create Media list header adapter
 */
internal class MediaListHeaderAdapter(
    private val context: Context,
    private val title: String
) : RecyclerView.Adapter<MediaListHeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaListHeaderViewHolder {
        val binding = MediaListHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = MediaListHeaderViewHolder(binding.root)
        binding.titleText.text = title
        return viewHolder
    }


    /**
     * Empty because the single row already got its title in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: MediaListHeaderViewHolder, position: Int) { }

    override fun getItemCount(): Int {
        // Always one row per header adapter, one header per album.
        return PHOTO_COUNT
    }

    companion object {
        const val PHOTO_COUNT = 1
    }
}
