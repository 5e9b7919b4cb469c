/*
 * Holds one POI row's binding, its callbacks and per-row state (current POI, tag view,
 * subscriptions), which the adapter sets on each bind and clears on recycle.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.PoiListAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.DataModel.PoiItemViewEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.databinding.PoiListItemBinding
import listeners.PoiItemClickListener
import poi.MapPoi

class PoiListViewHolder(
    mContext: Context,
    val binding: PoiListItemBinding,
    val onItemClick: (MapPoi, Int) -> Unit,
    val onFavoriteClick: (MapPoi, Int) -> Unit,
    val onMapClick: (MapPoi, Int) -> Unit,
    val onShareClick: (MapPoi, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultViewType = 0
    }

    val context = mContext

    /**
     * The adapter replaces this on every bind: it removes the previous instance from itemView,
     * then stores and adds a fresh one. It stays null until the first bind.
     */
    var tagView: POIItemTagView? = null
    lateinit var mPoi: MapPoi

    // Subscriptions cleared when the view is recycled
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * The adapter passes this to POIItemTagView.bind.
     */
    val viewType = PoiItemViewEnum.LIST_ITEM

    /**
     * Each listener gets this holder and its own code: 0 for the row, 1 for the favorite button, 2
     * for the map button and 3 for the favorite image.
     */
    init {
        binding.root.setOnClickListener(PoiItemClickListener(this, 0))
        binding.favoriteButton.setOnClickListener(PoiItemClickListener(this, 1))
        binding.mapButton.setOnClickListener(PoiItemClickListener(this, 2))
        binding.favoriteImageView.setOnClickListener(PoiItemClickListener(this, 3))
    }

}
