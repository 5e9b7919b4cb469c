/*
 * Inflates one theme's layout and wires its header and select-all image to
 * ProductThemeClickHandler. bind rebuilds one row view per category item and records them in
 * categoryItemViews in list order. Expansion is a container height of 0 or WRAP_CONTENT.
 * updateHeader and refreshSelection only copy the category's flags into selected states, so
 * callers change the category first.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import com.dalvoza.chicTrip.databinding.EcProductThemeItemViewBinding

/**
 * One theme of the EC-product filter: a header (tap to expand or collapse, the image to select all)
 * over one ECProductThemeCategoryItemView per category of the theme.
 */
class ECProductThemeItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var onItemChanged: (() -> Unit)? = null

    /**
     * Replaced on every bind; handlers read its isExpand and isAllSelected flags.
     */
    internal var category = HomeECProductCategory()
        private set

    /**
     * Same order as category.list and rebuilt on each bind; each row reports back through
     * ProductionItemViewListener.
     */
    internal val categoryItemViews = arrayListOf<ECProductThemeCategoryItemView>()

    val binding: EcProductThemeItemViewBinding

    init {
        // Inflated without attaching, then added by hand, so the binding is bound to this inflated
        // root.
        val parentLayout = LayoutInflater.from(context).inflate(R.layout.ec_product_theme_item_view, this, false)
        addView(parentLayout)
        binding = EcProductThemeItemViewBinding.bind(parentLayout)
        // Mode 0 expands or collapses the theme, mode 1 toggles select-all.
        binding.headerLayout.setOnClickListener(ProductThemeClickHandler(this, 0))
        binding.selectAllImage.setOnClickListener(ProductThemeClickHandler(this, 1))
    }

    fun bind(category: HomeECProductCategory, isLast: Boolean) {
        this.category = category
        binding.titleText.text = category.name
        // Clearing both the container and the list first keeps a rebound view from holding rows of
        // a previous theme.
        binding.childrenContainer.removeAllViews()
        categoryItemViews.clear()
        category.list.forEachIndexed { index, item ->
            val itemView = ECProductThemeCategoryItemView(context, null)
            itemView.setCategoryItem(item)
            // Every row but the last gets a divider: with 3 items, indices 0 and 1 show it and 2
            // does not.
            itemView.setMaterialDividerVisibleState(index < category.list.size - 1)
            itemView.onItemSelected = ProductionItemViewListener(this)
            categoryItemViews.add(itemView)
            binding.childrenContainer.addView(itemView)
        }
        binding.childrenContainer.layoutParams.height =
            if (category.isExpand) ViewGroup.LayoutParams.WRAP_CONTENT else 0
        binding.childrenContainer.requestLayout()
        // The divider between themes is hidden under the last one.
        binding.materialDivider.visibility = if (isLast) View.GONE else View.VISIBLE
        updateHeader()
        refreshSelection()
    }

    fun updateHeader() {
        binding.expandImage.isSelected = category.isExpand
    }

    fun refreshSelection() {
        binding.selectAllImage.isSelected = category.isAllSelected
    }

    /** End of the expand/collapse animation: an expanded theme follows its rows' height again. */
    fun onExpandStateChanged() {
        if (category.isExpand) {
            binding.childrenContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.childrenContainer.requestLayout()
        }
    }
}
