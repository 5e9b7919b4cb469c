/*
 * Builds the clickable row for one category item inside a theme. It inflates its own layout and
 * shows the item's name and selection state. A click goes to ProductThemeClickHandler in its item
 * mode. setCategoryItem is the only way to replace categoryItem, and it also redraws the title and
 * the selection image.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategoryItem
import com.dalvoza.chicTrip.databinding.EcProductThemeCategoryItemViewBinding

class ECProductThemeCategoryItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    companion object {
        const val defaultIndex = 0
    }

    @JvmField
    var onItemSelected: ((HomeECProductCategoryItem) -> Unit)? = null

    internal var categoryItem = HomeECProductCategoryItem()
        private set

    val binding: EcProductThemeCategoryItemViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        val parentLayout = inflater.inflate(R.layout.ec_product_theme_category_item_view, this, false)
        addView(parentLayout)
        val subParentLayout = parentLayout as ConstraintLayout
        binding = bindViews(parentLayout, subParentLayout)
    }

    private fun bindViews(parentLayout: View, subParentLayout: ConstraintLayout): EcProductThemeCategoryItemViewBinding {
        val binding = EcProductThemeCategoryItemViewBinding.bind(parentLayout)
        // A measure spec of 0 means UNSPECIFIED with size 0, so measuredHeight holds the row's
        // natural height; the expand animation reads it from a throwaway instance.
        measure(defaultIndex, defaultIndex)
        // Mode 2 reaches the handler's single-item branch, which toggles this row's selection.
        subParentLayout.setOnClickListener(ProductThemeClickHandler(this, 2))

        return binding
    }

    internal fun setCategoryItem(categoryItem: HomeECProductCategoryItem) {
        this.categoryItem = categoryItem
        val name = categoryItem.name
        binding.titleText.text = name
        binding.selectionImage.isSelected = this.categoryItem.isSelected
    }

    internal fun setMaterialDividerVisibleState(isVisible: Boolean) {
        binding.materialDivider.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
