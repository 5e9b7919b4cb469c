/*
 * Holds one grid cell's binding and connects its clicks to the callbacks passed in at
 * construction. The shown item sits in poi, and the root and Button clicks do nothing until it is
 * set. Clicks on the favorite view go to a PoiGridClickListener built from this holder.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.DataModel.PoiItemViewEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView
import com.dalvoza.chicTrip.databinding.PoiGridItemBinding

import app.explore.model.PoiObject
import app.explore.poi.PoiGridClickListener

import io.reactivex.rxjava3.disposables.CompositeDisposable

class PoiGridViewHolder(
    private val mContext: Context,
    val binding: PoiGridItemBinding,
    val itemClickListener: ((Int, View) -> Unit),
    val favoriteClickListener: ((PoiObject, FavoriteView) -> Unit),
    val secondaryClickListener: ((PoiObject, Int) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

     companion object {
         const val DEFAULT_VALUE = 0
     }

     var poi: PoiObject? = null
     /**
      * Non-null view of poi; reading it while poi is null throws from the !! assertion.
      */
     var mPoi: PoiObject
         get() = poi!!
         set(value) { poi = value }
     val context: Context get() = mContext
     var tagView: POIItemTagView? = null

     val viewType: PoiItemViewEnum = PoiItemViewEnum.GRID_ITEM

     /**
      * Gathers subscriptions made for this holder so they can be cleared together.
      */
     val disposables = CompositeDisposable()

    init {
        val favoriteView: FavoriteView = binding.favoriteView
        favoriteView.setFavoriteResource(R.drawable.ic_favorite_on, R.drawable.ic_favorite_off)
        // each click hands the bound poi and this holder to its callback
        binding.root.setOnClickListener { view -> poi?.let { itemClickListener(absoluteAdapterPosition, view) } }
        // Sends the bound item with the holder's absolute adapter position, read at click time
        // rather than at bind time.
        binding.Button.setOnClickListener { poi?.let { secondaryClickListener(it, absoluteAdapterPosition) } }
        favoriteView.setOnClickListener(PoiGridClickListener(this, 2))
    }
}
