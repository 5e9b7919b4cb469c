/*
 * Feeds paged MapPoi items into RecyclerView rows. Each row gets a ValriNixViewHolder, built from
 * an inflated ValriNixItemBinding and the three click callbacks given to the adapter.
 * PoiDiffCallback decides which items changed between pages. Rows are bound only once paging has
 * loaded their item, and a recycled row drops its favorite-state subscription.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.ValriNixAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.dalvoza.chicTrip.databinding.ValriNixItemBinding

import callbacks.PoiDiffCallback

import model.MapPoi

class ValriNixAdapter(
    val context: Context,
    private val onCardClick: (poi: MapPoi, expand: Boolean) -> Unit,
    private val onFavoriteClick: (view: View, poi: MapPoi) -> Unit,
    private val onDetailClick: (poi: MapPoi, getItem: Boolean) -> Unit
) : PagingDataAdapter<MapPoi, ValriNixViewHolder>(PoiDiffCallback()) {

    /**
     * Paging returns null for items that are not loaded yet; such rows are left as they are until
     * a real item arrives.
     */
    override fun onBindViewHolder(holder: ValriNixViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bindPOI(item)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValriNixViewHolder {
        val binding = ValriNixItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ValriNixViewHolder(context, binding, onCardClick, onFavoriteClick, onDetailClick)
    }

    override fun onViewRecycled(holder: ValriNixViewHolder) {
        super.onViewRecycled(holder)
        holder.disposables.clear()
    }
}
