/*
 * Handles clicks for both theme header views and category item views, choosing the path by mode
 * and casting the view to match. Mode 0 flips a theme's expanded flag, redraws its header, then
 * animates the children container's height between 0 and the full list height; an end listener
 * reports the new state. Mode 1 flips select-all, copies it onto every item and row, refreshes the
 * view and notifies the change callback. Any other mode toggles a single item and passes it to
 * onItemSelected.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ViewGroup

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper

// mode 0: expand/collapse a theme, 1: toggle select-all of a theme, other: toggle a single category item
class ProductThemeClickHandler(val view: ConstraintLayout, val mode: Int): View.OnClickListener {

    override fun onClick(v: View?) {

        when (mode) {
            0 -> {
                val v = view as ECProductThemeItemView
                val binding = v.binding
                val childrenCount = binding.childrenContainer.childCount
                // With no child rows nothing is toggled or animated, so an empty theme keeps its
                // expand flag unchanged.
                when (childrenCount >= 1) {
                    true -> {
                        v.category.isExpand = !v.category.isExpand
                        v.updateHeader()
                        val duration = v.context.resources.getInteger(R.integer.animation_duration).toLong()
                        // A fresh item view measures itself in its constructor, so its
                        // measuredHeight gives one row's natural height.
                        val childMeasuredHeight = ECProductThemeCategoryItemView(v.context, null).measuredHeight
                        // This assumes every row has the same height; for example, 5 items of 48
                        // px animate between 0 and 240 px.
                        val categoryMeasuredHeight = childMeasuredHeight * v.category.list.size
                        when (v.category.isExpand) {
                            true -> {
                                UIFunctionHelper.expandOrCollapseAnimateViewHeight(
                                    binding.childrenContainer,
                                    0,
                                    categoryMeasuredHeight,
                                    duration,
                                    ExpandAnimationEndListener(v)
                                )
                            }

                            else -> {
                                UIFunctionHelper.expandOrCollapseAnimateViewHeight(
                                    binding.childrenContainer,
                                    categoryMeasuredHeight,
                                    0,
                                    duration,
                                    CollapseAnimationEndListener(v)
                                )
                            }
                        }
                    }
                    false -> {}
                }
            }
            1 -> {
                val v = view as ECProductThemeItemView
                val category = v.category
                category.isAllSelected = !category.isAllSelected
                val categoryItemViews = v.categoryItemViews
                // Items and row views are rewritten only when their counts match; otherwise just
                // the flag flips before the refresh and the notification.
                if (categoryItemViews.size == category.list.size) {
                    category.list.forEach(action = { it.isSelected = category.isAllSelected })
                    categoryItemViews.forEachIndexed { index, itemView ->
                        category.list.getOrNull(index)?.let(block = itemView::setCategoryItem)
                    }
                }
                v.refreshSelection()
                v.onItemChanged?.invoke()
            }

            else -> {
                // The selection lives on the item object and is mirrored on the image before
                // onItemSelected sees the updated item.
                val clickedView = view as ECProductThemeCategoryItemView
                clickedView.categoryItem.isSelected = !clickedView.categoryItem.isSelected
                clickedView.binding.selectionImage.isSelected = clickedView.categoryItem.isSelected
                clickedView.onItemSelected?.invoke(clickedView.categoryItem)
            }
        }
    }

}
