/*
 * Displays one point-of-interest row in a RecyclerView list and forwards taps on the row and its
 * buttons to optional callbacks. The constructor sets the card's side margins from the style type,
 * sets the favorite icon drawables and attaches all click handlers once, so recycling the holder
 * does not re-register them. Each handler reads the current mPoi and adapter position only when
 * the tap happens. Binding code must therefore assign mPoi before the row can be tapped.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.Adapters.PoiListAdapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.explore.model.PoiObject
import app.ui.poi.PoiListClickListener
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.DataModel.PoiItemViewEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.databinding.PoiListItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PoiListViewHolder(
    private val mContext: Context,
    val binding: PoiListItemBinding,
    val mUIStyleTypeEnum: PoiUIStyleTypeEnum,
    val itemClickListener: ((data: PoiObject, index: Int) -> Unit)?,
    val secondaryClickListener: ((data: PoiObject, index: Int) -> Unit)? = null,
    val thirdClickListener: ((data: PoiObject, index: Int) -> Unit)? = null,
    val fourthClickListener: ((data: PoiObject, index: Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    val disposables = CompositeDisposable()

    internal val itemViewType: PoiItemViewEnum = PoiItemViewEnum.LIST_ITEM

    /**
     * Reading this before it is assigned, whether by a click handler or by displayName, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPoi: PoiObject

    init {
        // set item margins
        val cardViewPadding: Int = mContext.resources.getDimensionPixelSize(
            when (mUIStyleTypeEnum) {
                // These two styles get the wider spaceXSmallPlus margin; every other style gets
                // spaceXSmall.
                PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST,
                PoiUIStyleTypeEnum.SHARE_EXTENSION
                -> R.dimen.spaceXSmallPlus
                else -> R.dimen.spaceXSmall
            }
        )

        (binding.cardView.layoutParams as ConstraintLayout.LayoutParams).run {
            marginStart = cardViewPadding
            marginEnd = cardViewPadding
            // Assigning the params back makes the view request a layout with the new margins.
            binding.cardView.layoutParams = this
        }

        binding.favoriteView.setFavoriteResource(
            R.drawable.shape_points,
            R.drawable.ic_svg_favorite_white
        )

        // Card item onClick; recycler item onClick
        itemView.setOnClickListener {
            // The position is read at tap time and can be RecyclerView.NO_POSITION (-1) if the row
            // is being removed.
            itemClickListener?.invoke(mPoi, bindingAdapterPosition)
        }

        // Action button onClick; recycler item secondary onClick.
        binding.actionButton.setOnClickListener {
            secondaryClickListener?.invoke(mPoi, bindingAdapterPosition)
        }

        // More button onClick; recycler item third onClick.
        binding.moreButton.setOnClickListener {
            thirdClickListener?.invoke(mPoi, bindingAdapterPosition)
        }

        // Add favorite onClick; favorite click listener
        binding.favoriteView.setOnClickListener(PoiListClickListener(this, 3))
    }

    /**
     *  Tag view of this item
     */
    var tagView: POIItemTagView? = null

    /**
     * Generates display name.
     */
    val displayName: String
        get() {
            return when {
                // The first non-empty name wins: an empty primary and a secondary of "Cafe" gives
                // "Cafe". If both are empty, fallbackName is returned without being checked.
                mPoi.location.primaryName.isNotEmpty() -> mPoi.location.primaryName
                mPoi.location.secondaryName.isNotEmpty() -> mPoi.location.secondaryName
                else -> mPoi.location.fallbackName
            }
        }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

}
