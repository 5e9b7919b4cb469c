/*
 * Hosts the profile's materials area as a one-row adapter whose single holder contains an inner
 * RecyclerView. Owning code sets showItems and materialType and pushes pages through
 * updateItemList. Each bind copies that state into the holder and picks the inner content: a
 * staggered grid of MaterialItemAdapter when items exist and showing is on, otherwise a linear
 * list with MaterialEmptyItemAdapter. An inner adapter of the matching type is refilled rather
 * than rebuilt.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.MaterialsAdapter.MaterialEmptyItemAdapter
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.MaterialsAdapter.MaterialItemAdapter
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.databinding.BrowseProfileMaterialsItemBinding

// RecyclerView.Adapter
class BrowseProfileMaterialsItemAdapter(val context: Context, val dialogFragment: BrowseProfileDialogFragment): RecyclerView.Adapter<BrowseProfileMaterialsItemViewHolder>()
{
    /**
     * When false, the empty adapter is used even if items has entries; its value is also passed on
     * as the empty adapter's hint flag.
     */
    var showItems: Boolean = false
    var materialType: String    = MaterialType.PHOTO.type
    val items: ArrayList<Any>   = ArrayList()
    /**
     * True until a page arrives. While true the inner list is invisible, and the next
     * updateItemList call replaces the items rather than appending to them.
     */
    var hidden: Boolean         = true

    override fun getItemCount(): Int = 1
    override fun onBindViewHolder(holder: BrowseProfileMaterialsItemViewHolder, position: Int) {
        holder.showItems = showItems
        holder.listener = dialogFragment
        holder.materialType = materialType
        // This shares the adapter's list with the holder by reference, so later changes to items
        // are seen by the holder without another assignment.
        holder.items = items
        holder.hidden = hidden
        items.size
        val recyclerView = holder.binding.materialRecyclerView
        recyclerView.itemDecorationCount
        // INVISIBLE rather than GONE keeps the inner list's space in the layout while it is
        // hidden.
        recyclerView.visibility = if (holder.hidden) View.INVISIBLE else View.VISIBLE

        if (holder.showItems && holder.items.isNotEmpty()) {
            // materials grid, reusing the current adapter where possible
            val adapter = recyclerView.adapter
            val materialAdapter: MaterialItemAdapter
            if (adapter is MaterialItemAdapter) {
                // The grid's contents are replaced by the pages loaded since the last reset, so a
                // rebind shows each material once.
                val removedCount = adapter.items.size
                adapter.items.clear()
                adapter.notifyItemRangeRemoved(0, removedCount)
                materialAdapter = adapter
                // After the clear above this is always 0. For example, 6 old items are removed,
                // then 10 holder items are inserted at positions 0 to 9.
                val insertStart = materialAdapter.items.size
                materialAdapter.items.addAll(holder.items)
                materialAdapter.notifyItemRangeInserted(insertStart, holder.items.size)
            } else {
                // A fresh adapter starts from a copy of the holder's current items and the material
                // type.
                materialAdapter = MaterialItemAdapter(holder.context, holder.listener, holder.materialType, ArrayList(holder.items))
            }
            recyclerView.layoutManager = holder.gridLayoutManager
            // Detaching and reattaching the adapter after setting the layout manager makes the
            // inner list lay out its rows again from the current adapter state.
            recyclerView.adapter = null
            recyclerView.adapter = materialAdapter
        } else {
            // empty state
            val adapter = recyclerView.adapter
            val emptyAdapter: MaterialEmptyItemAdapter
            if (adapter is MaterialEmptyItemAdapter) {
                emptyAdapter = adapter
                // Reusing the empty adapter keeps its single row and only refreshes its hint flag
                // and material type.
                emptyAdapter.showHint = holder.showItems
                emptyAdapter.mMaterialType = holder.materialType
                emptyAdapter.notifyItemRangeChanged(0, 1)
            } else {
                emptyAdapter = MaterialEmptyItemAdapter(holder.context, holder.listener, holder.showItems, holder.materialType)
            }
            recyclerView.layoutManager = holder.linearLayoutManager
            recyclerView.adapter = null
            recyclerView.adapter = emptyAdapter
        }
    }
    /**
     * Shows a loaded page of materials and makes the list visible again: after a reset the grid
     * starts afresh from this page, later pages are added after it.
     */
    fun updateItemList(list: List<Any>) {
        // Example: 10 items held while hidden plus an incoming 6-item page gives 6 items. A second
        // 4-item page then gives 10, since hidden is now false.
        if (hidden) items.clear()
        items.addAll(list)
        hidden = false
        // Only row 0 exists, so this rebinds the whole materials area.
        notifyItemRangeChanged(0, 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseProfileMaterialsItemViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.browse_profile_materials_item, parent, false)
        val binding = BrowseProfileMaterialsItemBinding.bind(v)
        return BrowseProfileMaterialsItemViewHolder(context, dialogFragment, binding )
    }
}
