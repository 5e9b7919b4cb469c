/*
 * This card-item holder's constructor fixes the card width, moves the collect view for
 * collect-list styles, sets the favorite drawables and attaches listeners to the card, favorite
 * and more views. mPoi is lateinit, so it must be assigned before displayTitle or anything else
 * reads it.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.DataModel.PoiItemViewEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView
import com.dalvoza.chicTrip.databinding.ValriNixItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.explore.model.PoiObject
import app.valrinix.ValriNixClickListener

class ValriNixViewHolder(
    private val mContext: Context,
    val binding: ValriNixItemBinding,
    val mUIStyleTypeEnum: PoiUIStyleTypeEnum,
    val onCardClick: (PoiObject, Int) -> Unit,
    val onFavoriteClick: (PoiObject, Int) -> Unit,
    val onMoreClick: (PoiObject, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mPoi: PoiObject
    val viewType = PoiItemViewEnum.CARD_ITEM
    val disposables = CompositeDisposable()

    var tagView: POIItemTagView? = null

    init {
        // 90 % of the screen width, truncated: 1080 px gives 972.
        val width = (mContext.resources.displayMetrics.widthPixels * 0.9).toInt()

        // Cloning keeps every existing constraint, so only the collect view's anchors change.
        // applyTo runs for every style and re-applies the unmodified clone in other styles.
        val constraintSet = ConstraintSet().apply { clone(binding.cardLayout) }
        if (mUIStyleTypeEnum == PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST || mUIStyleTypeEnum == PoiUIStyleTypeEnum.OTHERS_COLLECT_LIST) {
            // Old end and top links are cleared so none remains alongside the new ones.
            constraintSet.clear(binding.collectView.id, ConstraintSet.END)
            constraintSet.clear(binding.collectView.id, ConstraintSet.TOP)

            constraintSet.connect(binding.collectView.id, ConstraintSet.TOP, binding.favoriteView.id, 4, 0)
            constraintSet.connect(binding.collectView.id, ConstraintSet.END, binding.cardLayout.id, ConstraintSet.END, 0)
        }
        constraintSet.applyTo(binding.cardLayout)

        binding.favoriteView.setFavoriteResource(
            R.drawable.button_view_circle_favorite_on,
            R.drawable.button_view_circle_favorite_off
        )

        itemView.updateLayoutParams<RecyclerView.LayoutParams> {
            this.width = width
        }

        // Each listener gets this holder plus its own code: 0 for the card, 2 for more and 1 for
        // favorite.
        itemView.setOnClickListener(ValriNixClickListener(this, 0))

        binding.moreIcon.setOnClickListener(ValriNixClickListener(this, 2))

        binding.favoriteView.setOnClickListener(ValriNixClickListener(this, 1))
    }

    /**
     * Recomputed on each read with the same area name, snippet and city name fallback the grid
     * adapter uses.
     */
    val displayTitle get() = when {
        mPoi.location.areaName.isNotEmpty() -> mPoi.location.areaName
        mPoi.snippet.isNotEmpty() -> mPoi.snippet
        else -> mPoi.location.cityName
    }

    companion object {

        const val ZERO = 0
    }
}
