/*
 * Holds one grid cell's binding, the three callbacks passed from PoiGridAdapter, and the per-item
 * state the adapter fills on each bind: the current MapPoi, the tag overlay and the item's
 * subscriptions. Click listeners for the cell, navigation and favorite views are attached once
 * here, each receiving the holder itself rather than a fixed item.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.PoiGridAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.DataModel.PoiItemViewEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.databinding.PoiGridItemBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable

import listener.PoiClickListener

import poi.MapPoi

class PoiGridViewHolder(
    internal val mContext: Context,
    val binding: PoiGridItemBinding,
    val onItemClick: (item: MapPoi, position: Int) -> Unit,
    val onTagClick: (clickedTag: Int, poi: MapPoi) -> Unit,
    val onFavoriteClick: (item: MapPoi, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Assigned at the start of every bind; reading it before the first bind throws.
     */
    lateinit var mPoi: MapPoi

    internal var tagView: POIItemTagView? = null

    internal val disposables = CompositeDisposable()

    internal val itemViewType = PoiItemViewEnum.GRID_ITEM

    init {
        itemView.setOnClickListener(PoiClickListener(this, 0))

        binding.tvNavigation.setOnClickListener(PoiClickListener(this, 1))

        binding.favoriteImageView.setOnClickListener(PoiClickListener(this, 2))
    }
}
