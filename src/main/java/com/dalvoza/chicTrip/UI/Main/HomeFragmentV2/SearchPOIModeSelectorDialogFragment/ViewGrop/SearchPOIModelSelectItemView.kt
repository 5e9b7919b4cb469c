/*
 * A selectable row in the POI sort-mode list. bindSearchPOIModelObject stores the item and paints
 * the title, border, text colour and check icon from its isSelected flag. A tap on the root
 * reports the item through onItemSelected, but only while it is not selected. The bind call must
 * come before any tap, because the click handler reads the lateinit item.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.SearchPOIModeSelectorDialogFragment.ViewGrop

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.databinding.SearchPoiModelSearchItemViewBinding
import model.SortPOIModeItem

class SearchPOIModelSelectItemView(context: Context) : ConstraintLayout(context, null) {

    private val binding: SearchPoiModelSearchItemViewBinding = SearchPoiModelSearchItemViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * This is set only by bindSearchPOIModelObject. Reading it through searchPOIModelObject before
     * the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var mSearchPOIModelObject: SortPOIModeItem

    val searchPOIModelObject: SortPOIModeItem
        get() = mSearchPOIModelObject

    var onItemSelected: ((SortPOIModeItem) -> Unit)? = null

    init {
        binding.root.setOnClickListener {
            // A tap on the already-selected mode does nothing. The view never flips its own
            // selection; the caller must rebind with an updated item to show a new state.
            if (!searchPOIModelObject.isSelected) {
                onItemSelected?.invoke(searchPOIModelObject)
            }
        }
    }

    fun bindSearchPOIModelObject(searchPOIModelObject: SortPOIModeItem, useRecommendTitle: Boolean) {
        this.mSearchPOIModelObject = searchPOIModelObject

        // The recommend title replaces the mode's own title only for RECOMMEND. For example,
        // RECOMMEND with useRecommendTitle = false still shows mode.title.
        val title = if (useRecommendTitle && this.mSearchPOIModelObject.mode == SortPOIModeEnum.RECOMMEND) {
            ContextCompat.getString(context, R.string.recommend)
        } else {
            ContextCompat.getString(context, this.mSearchPOIModelObject.mode.title)
        }
        binding.message.text = title

        val strokeColor = if (this.mSearchPOIModelObject.isSelected) {
            ContextCompat.getColor(context, R.color.select_item_stroke_color)
        } else {
            // Unselected rows keep a stroke of the same width in transparent colour, so the row's
            // size does not change between states.
            ContextCompat.getColor(context, android.R.color.transparent)
        }

        (binding.root.background as GradientDrawable).apply {
            // mutate gives this view its own copy of the drawable state, so the stroke change does
            // not carry over to other views using the same background resource.
            mutate()
            setStroke(context.resources.getDimensionPixelSize(R.dimen._1sdp), strokeColor)
        }

        val textColor = if (this.mSearchPOIModelObject.isSelected) {
            ContextCompat.getColor(context, R.color.white)
        } else {
            ContextCompat.getColor(context, R.color.color_2e2e2e)
        }
        binding.message.setTextColor(textColor)

        val checkDrawable = if (this.mSearchPOIModelObject.isSelected) {
            ContextCompat.getDrawable(context, R.drawable.ic_check_rounded_gold)
        } else {
            // A null drawable clears any check mark left over from an earlier bind when the view
            // is reused.
            null
        }
        binding.imageView.setImageDrawable(checkDrawable)
    }
}
