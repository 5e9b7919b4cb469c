/*
 * Tells ListAdapter how to diff attraction playlists. Rows with the same playlistId are treated as
 * the same row, and the full object comparison decides whether that row is rebound.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter

import androidx.recyclerview.widget.DiffUtil
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject

class ItemDiffCallback : DiffUtil.ItemCallback<AttractionListObject>() {
    override fun areItemsTheSame(
        oldItem: AttractionListObject,
        newItem: AttractionListObject
    ): Boolean {
        return oldItem.playlistId == newItem.playlistId
    }

    override fun areContentsTheSame(
        oldItem: AttractionListObject,
        newItem: AttractionListObject
    ): Boolean {
        // This relies on AttractionListObject.equals. If equals only compares identity, every
        // fresh instance counts as changed and its row is rebound.
        return oldItem == newItem
    }
}
