/*
 * Shows at most one promotional marker on a POI item: an ad label for advertise-type items,
 * otherwise an icon for the hot-location or new promote tag, otherwise nothing. bind stores the
 * view type and item, picks one case, sets the visibility of both child views, and then sets the
 * left and top padding of the whole view from the view type and the marker kind. The layout is
 * inflated and attached once in init, where both markers start hidden. Every branch of bind sets
 * both visibilities, so re-binding a reused view replaces whatever marker it showed before.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.ViewGroup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.DataModel.PoiItemViewEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.DataModel.PoiTagViewIconEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.POIPromoteTagEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.databinding.PoiItemTagViewBinding

import app.explore.model.PoiObject

class POIItemTagView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs){
    private val binding: PoiItemTagViewBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the binding is
        // made from the inflated root, which becomes the single child of this ConstraintLayout.
        binding = PoiItemTagViewBinding.bind(
            LayoutInflater.from(
                context
            ).inflate(R.layout.poi_item_tag_view, this, false).apply {
                addView(this)
            }
        )
        // Both markers start hidden, so an unbound view shows no tag.
        setAdTagView(false)
        setTagView(false)
    }

    /**
     * Defaults to CARD_ITEM until bind overwrites it. The corner radius and setViewParameters read
     * it, so it must be assigned before they run, as bind does first.
     */
    var viewType = PoiItemViewEnum.CARD_ITEM
    var item: PoiObject? = null

    fun bind(itemViewEnum: PoiItemViewEnum, item: PoiObject) {
        viewType = itemViewEnum
        this.item = item

        // The advertise check comes first, so an advertise item shows only the ad label, whatever
        // its promoteTag holds.
        if (item.type == PoiTypeEnum.ADVERTISE.type) {
            // The radius follows the view type: GRID_ITEM uses _10sdp, LIST_ITEM uses _7sdp, and
            // CARD_ITEM or any other value uses _9sdp. The pixel size is an Int and is turned into
            // a Float for cornerRadii.
            val cornerRadius: Float = when (viewType) {
                PoiItemViewEnum.GRID_ITEM -> {
                    resources.getDimensionPixelSize(R.dimen._10sdp)
                }
                PoiItemViewEnum.LIST_ITEM -> {
                    resources.getDimensionPixelSize(R.dimen._7sdp)
                }
                else -> {
                    resources.getDimensionPixelSize(R.dimen._9sdp)
                }
            }.toFloat()
            (binding.adTagText.background as GradientDrawable).apply {

                // cornerRadii is null when no per-corner radii are set, so nothing changes then.
                // Otherwise the array is assigned back so the drawable applies it. Only indices 0
                // and 1, the x and y radii of the top-left corner, change.
                this.cornerRadii?.also {
                    it[0] = cornerRadius // top left
                    it[1] = cornerRadius
                    cornerRadii = it
                }
            }
            setAdTagView(true)
            setTagView(false)
            setViewParameters(PoiTagViewIconEnum.ADVERTISE)
        } else if (item?.promoteTag ?: "" == POIPromoteTagEnum.HOT_LOCATION.tag) {
            setAdTagView(false)
            setTagView(true)
            setImageView(R.drawable.top)

            setViewParameters(PoiTagViewIconEnum.TOP)
        } else if (item?.promoteTag ?: "" == POIPromoteTagEnum.NEW.tag) {
            setAdTagView(false)
            setTagView(true)
            setImageView(R.drawable.newtag)
            setViewParameters(PoiTagViewIconEnum.NEW)
        } else {
            // No known tag leaves both markers hidden and skips setViewParameters, so the padding
            // is not set on this path.
            setAdTagView(false)
            setTagView(false)
        }

    }

    /**
     * Sets only the left padding (from iconWidth) and the top padding (from iconHeight) and keeps
     * the current right and bottom padding. For example, GRID_ITEM with TOP gives _4sdp left and
     * _4sdp top, and LIST_ITEM with NEW gives _20sdp left and _15sdp top.
     */
    private fun setViewParameters(iconEnum: PoiTagViewIconEnum) {
        when (viewType) {
            PoiItemViewEnum.GRID_ITEM -> {
                //icon 間距設定
                val iconHeight: Int = when (iconEnum) {
                    PoiTagViewIconEnum.TOP -> {
                        resources.getDimensionPixelSize(R.dimen._4sdp)
                    }
                    PoiTagViewIconEnum.NEW -> {
                        resources.getDimensionPixelSize(R.dimen._10sdp)
                    }
                    PoiTagViewIconEnum.ADVERTISE -> {
                        resources.getDimensionPixelSize(R.dimen._2sdp)
                    }
                }
                val iconWidth: Int = when (iconEnum) {
                    PoiTagViewIconEnum.TOP -> {
                        resources.getDimensionPixelSize(R.dimen._4sdp)
                    }
                    PoiTagViewIconEnum.NEW -> {
                        resources.getDimensionPixelSize(R.dimen._10sdp)
                    }
                    PoiTagViewIconEnum.ADVERTISE -> {
                        resources.getDimensionPixelSize(R.dimen._8sdp)
                    }
                }
                setPadding(iconWidth,
                    iconHeight,
                    paddingRight,
                    paddingBottom)
            }
            // In a list row the offsets are larger than in the grid. ADVERTISE gets _12sdp left
            // and _8sdp top.
            PoiItemViewEnum.LIST_ITEM -> {
                //icon 間距設定
                val iconHeight: Int = when (iconEnum) {
                    PoiTagViewIconEnum.TOP -> {
                        resources.getDimensionPixelSize(R.dimen._11sdp)
                    }
                    PoiTagViewIconEnum.NEW -> {
                        resources.getDimensionPixelSize(R.dimen._15sdp)
                    }
                    PoiTagViewIconEnum.ADVERTISE -> {
                        resources.getDimensionPixelSize(R.dimen._8sdp)
                    }
                }
                val iconWidth: Int = when (iconEnum) {
                    PoiTagViewIconEnum.TOP -> {
                        resources.getDimensionPixelSize(R.dimen._16sdp)
                    }
                    PoiTagViewIconEnum.NEW -> {
                        resources.getDimensionPixelSize(R.dimen._20sdp)
                    }
                    PoiTagViewIconEnum.ADVERTISE -> {
                        resources.getDimensionPixelSize(R.dimen._12sdp)
                    }
                }
                setPadding(iconWidth,
                    iconHeight,
                    paddingRight,
                    paddingBottom)
            }
            // In a card, TOP uses _6sdp on both sides, NEW uses _10sdp, and ADVERTISE uses _5sdp.
            PoiItemViewEnum.CARD_ITEM -> {
                //icon 間距設定
                val iconHeight: Int = when (iconEnum) {
                    PoiTagViewIconEnum.TOP -> {
                        resources.getDimensionPixelSize(R.dimen._6sdp)
                    }
                    PoiTagViewIconEnum.NEW -> {
                        resources.getDimensionPixelSize(R.dimen._10sdp)
                    }
                    PoiTagViewIconEnum.ADVERTISE -> {
                        resources.getDimensionPixelSize(R.dimen._5sdp)
                    }
                }
                val iconWidth: Int = when (iconEnum) {
                    PoiTagViewIconEnum.TOP -> {
                        resources.getDimensionPixelSize(R.dimen._6sdp)
                    }
                    PoiTagViewIconEnum.NEW -> {
                        resources.getDimensionPixelSize(R.dimen._10sdp)
                    }
                    PoiTagViewIconEnum.ADVERTISE -> {
                        resources.getDimensionPixelSize(R.dimen._5sdp)
                    }
                }
                setPadding(iconWidth,
                    iconHeight,
                    paddingRight,
                    paddingBottom)
            }

        }

    }

    /**
     * This toggles only the icon image. The ad label's visibility is handled separately by
     * setAdTagView.
     */
    private fun setTagView(isVisible: Boolean) {
        binding.tagImage.isVisible =
           isVisible
    }
    private fun setAdTagView(isVisible: Boolean) {
        binding.adTagLayout.isVisible =
            isVisible
    }

    private fun setImageView(icon: Int) {
        binding.tagImage.setImageResource(icon)
    }


}
