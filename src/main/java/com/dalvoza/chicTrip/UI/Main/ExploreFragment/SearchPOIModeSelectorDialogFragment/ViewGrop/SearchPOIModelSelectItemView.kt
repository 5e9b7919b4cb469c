/*
 * Shows one sort mode as a selectable row: bind fills the title, stroke, text colour and check
 * icon from a SearchPOIModel, and a tap hands that same model to onItemClick. bind must run before
 * the first tap, because the click listener reads the lateinit model and would throw if it were
 * still unset.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.SearchPOIModeSelectorDialogFragment.ViewGrop

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.databinding.SearchPoiModelSearchItemViewBinding
import model.SearchPOIModel

/**
 * Row view for one sort mode: inflates its row into itself; a tap on it reports its mode.
 */
class SearchPOIModelSelectItemView : ConstraintLayout {
    /**
     * Assigned in init, which runs right after the super constructor, so it is set before any
     * outside caller can reach it.
     */
    lateinit var binding: SearchPoiModelSearchItemViewBinding

    private lateinit var mSearchPOIModelObject: SearchPOIModel

    val searchPOIModelObject: SearchPOIModel
        get() = mSearchPOIModelObject

    /**
     * Read at tap time, so it may be set before or after bind; while it is null a tap does
     * nothing.
     */
    var onItemClick: ((SearchPOIModel) -> Unit)? = null

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    init {
        binding = SearchPoiModelSearchItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener { onItemClick?.invoke(mSearchPOIModelObject) }
    }

    fun bind(searchPOIModelObject: SearchPOIModel, isSelected: Boolean) {
        mSearchPOIModelObject = searchPOIModelObject
        val context = this.context

        var poiModelSortTitleString =
            ContextCompat.getString(context, mSearchPOIModelObject.sortMode.title)

        // The title swap uses the isSelected argument, while the stroke, text colour and icon
        // below follow the model's own isSelected flag.
        if (isSelected && mSearchPOIModelObject.sortMode == SortPOIModeEnum.RECOMMEND) {
            poiModelSortTitleString = ContextCompat.getString(context, R.string.sort_search_poi_mode_title_recommend)
        }

        binding.titleTextView.text = poiModelSortTitleString

        val colorStateList_StrokeColor: Int = if (mSearchPOIModelObject.isSelected) {
            ContextCompat.getColor(context, R.color.md_theme_outlineVariant)
        } else {
            ContextCompat.getColor(context, android.R.color.transparent)
        }
        // set stroke color for the item background
        val backgroundDrawable = binding.itemLayout.background as GradientDrawable
        // mutate gives this view its own drawable state, so the stroke change is not shared with
        // other views inflated from the same background resource.
        backgroundDrawable.mutate()
        backgroundDrawable.setStroke(
            context.resources.getDimensionPixelSize(R.dimen.bubble_stroke_width),
            colorStateList_StrokeColor
        )

        val textColorStateList: Int =
            if (mSearchPOIModelObject.isSelected) ContextCompat.getColor(context, R.color.md_theme_onPrimary)
            else ContextCompat.getColor(context, R.color.md_theme_onSecondaryContainer)
        // set text color
        binding.titleTextView.setTextColor(textColorStateList)

        val icon = if (mSearchPOIModelObject.isSelected) ContextCompat.getDrawable(context, R.drawable.bubble_check_icon)
        else ContextCompat.getDrawable(context, R.drawable.bubble_uncheck_icon)
        binding.checkImageView.setImageDrawable(icon)
    }
}
