/*
 * Shows at most one badge on a point-of-interest item: an advertise label or an icon image. The
 * init block inflates the layout, attaches it and hides both badges. `bind` then stores the view
 * style and item, and picks a branch from the item's type and promote tag. Each branch sets which
 * badge is visible, the icon, and this view's padding. `setViewParameters` reads the stored style,
 * so `bind` must set it before choosing a branch. Until `bind` runs, nothing is shown.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ViewGroup

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.circularreveal.CircularRevealLinearLayout
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.DataModel.PoiItemViewEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.DataModel.PoiTagViewIconEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIPromoteTagEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.databinding.PoiItemTagViewBinding

import app.explore.model.PoiObject

class POIItemTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    // data
    private var poi: PoiObject? = null
    /**
     * Stays `CARD_ITEM` until `bind` assigns it. Both the padding choice and the advertise corner
     * radius read it.
     */
    private var viewStyle: PoiItemViewEnum = PoiItemViewEnum.CARD_ITEM
    // view binding
    private val binding: PoiItemTagViewBinding
    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated without attaching so the root can be added as one child and handed to the
        // binding below.
        val viewRoot = layoutInflater.inflate(R.layout.poi_item_tag_view, this, false)
        addView(viewRoot)
        // The binding is built on the inflated root rather than on this layout, so its views are
        // looked up inside that single child.
        binding = PoiItemTagViewBinding.bind(viewRoot)
        // init view visibility
        setAdTagView(false)
        // Both badges start `GONE`, so an unbound view takes no space for either.
        setTagView(false)
    }

    private fun setAdTagView(isVisible: Boolean) {
        // `GONE` is used rather than `INVISIBLE`, so a hidden label also gives up its layout
        // space.
        binding.adTagLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setTagView(isVisible: Boolean) {
        binding.tagImage.visibility=if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setImageView(id: Int) {
        // The drawable stays set after the image is hidden, until another icon replaces it.
        binding.tagImage.setImageResource(id)
    }

    /**
     * Looks up two dimension resources chosen by style and icon, then passes the second as left
     * padding and the first as top padding. Right and bottom padding keep their current values.
     * For example, `GRID_ITEM` with `NEW` gives left = `tag_new_padding` and top =
     * `tag_grid_new_vertical_padding`.
     */
    private fun setViewParameters(viewIcon: PoiTagViewIconEnum) {
        when (viewStyle) {
            PoiItemViewEnum.CARD_ITEM -> {
                val end = when (viewIcon) {
                    PoiTagViewIconEnum.ADVERTISE -> resources.getDimensionPixelSize(R.dimen.tag_card_advertise_horizontal_padding)
                    PoiTagViewIconEnum.TOP -> resources.getDimensionPixelSize(R.dimen.tag_default_vertical_padding)
                    PoiTagViewIconEnum.NEW -> resources.getDimensionPixelSize(R.dimen.tag_card_new_horizontal_padding)
                }
                val horizontalPadding = when (viewIcon) {
                    PoiTagViewIconEnum.ADVERTISE -> resources.getDimensionPixelSize(R.dimen.tag_card_advertise_horizontal_padding)
                    PoiTagViewIconEnum.TOP -> resources.getDimensionPixelSize(R.dimen.tag_default_vertical_padding)
                    PoiTagViewIconEnum.NEW -> resources.getDimensionPixelSize(R.dimen.tag_card_new_horizontal_padding)
                }
                // For each icon in the card style, both lookups use the same resource, so left and
                // top padding end up equal.
                this.setPadding(horizontalPadding, end, paddingRight, paddingBottom)
            }
            PoiItemViewEnum.LIST_ITEM -> {
                val end: Int = when (viewIcon) {
                    PoiTagViewIconEnum.ADVERTISE -> resources.getDimensionPixelSize(R.dimen.tag_list_advertise_horizontal_padding)
                    PoiTagViewIconEnum.TOP -> resources.getDimensionPixelSize(R.dimen.tag_list_top_horizontal_padding)
                    PoiTagViewIconEnum.NEW -> resources.getDimensionPixelSize(R.dimen.tag_new_padding)
                }
                val horizontalPadding: Int = when (viewIcon) {
                    PoiTagViewIconEnum.ADVERTISE -> resources.getDimensionPixelSize(R.dimen.tag_list_advertise_vertical_padding)
                    PoiTagViewIconEnum.TOP -> resources.getDimensionPixelSize(R.dimen.tag_list_top_vertical_padding)
                    PoiTagViewIconEnum.NEW -> resources.getDimensionPixelSize(R.dimen.tag_list_new_vertical_padding)
                }
                // In the list style, left padding comes from the `*_vertical_padding` resources
                // and top padding from the horizontal or new ones.
                this.setPadding(horizontalPadding, end, paddingRight, paddingBottom)
            }
            PoiItemViewEnum.GRID_ITEM -> {
                val end: Int = when (viewIcon) {
                    PoiTagViewIconEnum.ADVERTISE -> resources.getDimensionPixelSize(R.dimen.tag_grid_advertise_padding)
                    PoiTagViewIconEnum.TOP -> resources.getDimensionPixelSize(R.dimen.tag_default_vertical_padding)
                    PoiTagViewIconEnum.NEW -> resources.getDimensionPixelSize(R.dimen.tag_grid_new_vertical_padding)
                }
                val horizontalPadding: Int = when (viewIcon) {
                    PoiTagViewIconEnum.ADVERTISE -> resources.getDimensionPixelSize(R.dimen.tag_grid_advertise_padding)
                    PoiTagViewIconEnum.TOP -> resources.getDimensionPixelSize(R.dimen.tag_default_vertical_padding)
                    PoiTagViewIconEnum.NEW -> resources.getDimensionPixelSize(R.dimen.tag_new_padding)
                }
                this.setPadding(horizontalPadding, end, paddingRight, paddingBottom)
            }
            else -> {}
        }
    }
    // interface

    fun bind(itemViewEnum: PoiItemViewEnum,
             poi: PoiObject) {
        // data
        viewStyle = itemViewEnum
        // Stored in the field, which the promote-tag checks below read back through `this.poi`.
        this.poi = poi
        // checking tag
        when {
            // Checks run in this order: an advertise type wins over any promote tag, and
            // HOT_LOCATION wins over NEW. If none match, both tags are hidden and the image and
            // padding are left as they are.
            poi.type == PoiTypeEnum.ADVERTISE.type-> {

                // Pixel sizes are converted to Float because `GradientDrawable` corner radii are
                // floats. A list item takes the list advertise radius, a grid item reuses
                // `tag_default_vertical_padding`, and any other style takes the small advertise
                // radius.
                val cornerRadius = when(viewStyle) {
                    PoiItemViewEnum.LIST_ITEM -> resources.getDimensionPixelSize(R.dimen.tag_list_advertise_default_corner_radius).toFloat()
                    PoiItemViewEnum.GRID_ITEM -> resources.getDimensionPixelSize(R.dimen.tag_default_vertical_padding).toFloat()
                    else -> resources.getDimensionPixelSize(R.dimen.advertise_corner_radius_small).toFloat()
                }
                // The cast requires the ad text's background to be a `GradientDrawable`. Any other
                // drawable type throws `ClassCastException` here.
                val background = binding.adTagText.background as GradientDrawable
                // `getCornerRadii` returns null when the drawable has no per-corner radii. In that
                // case the `let` block is skipped and the shape keeps its existing corners.
                val radii: FloatArray? = background.cornerRadii
                radii?.let {
                    // Only the top-left x and y radii change. The array is set back on the drawable
                    // so the change takes effect.
                    radii[0] = cornerRadius
                    radii[1] = cornerRadius
                    background.cornerRadii = radii
                }

                // Showing the ad label and hiding the image keeps only one badge visible, even
                // when the view previously showed an icon.
                setAdTagView(isVisible = true)
                setTagView(isVisible = false)

                setViewParameters(PoiTagViewIconEnum.ADVERTISE)
            }
            // Reached only for non-advertise items. A hot location shows the star icon with the
            // `TOP` padding values.
            this.poi?.promoteTag == POIPromoteTagEnum.HOT_LOCATION.tag -> {
                setAdTagView(isVisible = false)
                setTagView(isVisible = true)
                setImageView(R.drawable.ic_convert_star)

                setViewParameters(PoiTagViewIconEnum.TOP)
            }
            // Because `HOT_LOCATION` is checked first, `NEW` applies only when the promote tag
            // matches `NEW` and the item is neither an advertise type nor a hot location.
            this.poi?.promoteTag == POIPromoteTagEnum.NEW.tag -> {
                setAdTagView(isVisible = false)
                setTagView(isVisible = true)
                setImageView(R.drawable.ic_new)

                setViewParameters(PoiTagViewIconEnum.NEW)
            }
            else -> {
                setAdTagView(isVisible = false)
                setTagView(isVisible = false)
            }
        }
    }
}
