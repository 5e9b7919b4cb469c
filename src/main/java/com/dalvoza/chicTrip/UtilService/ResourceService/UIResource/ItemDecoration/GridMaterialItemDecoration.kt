/*
 * Spaces the cells of a grid-style RecyclerView so the gaps between columns and rows equal
 * `space`, and optionally also puts `space` around the outer edges. `getItemOffsets` does all the
 * work. It takes the item's column from the layout manager's span index, or from position modulo
 * `spanCount`. It splits the horizontal space between columns using integer arithmetic. It then
 * asks the first-row and last-row tests to choose the top and bottom insets.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * `space` is in pixels. `spanCount` must match the layout's column count and must not be zero,
 * because the column split divides by it. `includeTopEdgeExtraSpace` only matters when
 * `includeEdge` is true.
 */
class GridMaterialItemDecoration(private val space: Int, private val spanCount: Int, private val includeEdge: Boolean = true, private val includeTopEdgeExtraSpace: Boolean = true) : RecyclerView.ItemDecoration() {

    private fun getColumnIndex(parent: RecyclerView, view: View, position: Int): Int {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                // 如果是GridLayoutManager，可以直接获取列索引
                (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            }
            is StaggeredGridLayoutManager -> {
                // 如果是StaggeredGridLayoutManager，可以获取相应的列索引（未分配时为-1）
                (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            }
            else -> {
                // 对于其他类型的布局管理器，根据位置计算列索引
                position % spanCount
            }
        }
    }

    private fun isFirstRow(position: Int, parent: RecyclerView): Boolean {
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                position < spanCount
            }
            is StaggeredGridLayoutManager -> {
                // 如果是StaggeredGridLayoutManager，可以使用相应的方法来判断是否是首行
                position < spanCount
            }
            else -> {
                // 对于其他类型的布局管理器，根据位置是否小于列数来判断是否是首行
                position < spanCount
            }
        }
    }

    private fun isLastRow(position: Int, parent: RecyclerView, state: RecyclerView.State): Boolean {
        val itemCount = state.itemCount
        return when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                position >= itemCount - spanCount
            }
            is StaggeredGridLayoutManager -> {
                // 如果是StaggeredGridLayoutManager，可以使用相应的方法来判断是否是末行
                position >= itemCount - spanCount
            }
            else -> {
                // 对于其他类型的布局管理器，根据位置是否大于等于总项目数量-列数来判断是否是末行
                position >= itemCount - spanCount
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //得到当前item的位置
        val itemPosition = parent.getChildLayoutPosition(view)
        if (itemPosition == RecyclerView.NO_POSITION)
            return
        val column = getColumnIndex(parent, view, itemPosition)
        if (includeEdge) { // 如果需要包边，即左边、右边也需要等宽度的空白
            // Each column's left and right shares add up so that neighbours always meet at
            // `space`. With space 12 and 3 columns the pairs are (12,4), (8,8) and (4,12), so
            // every inner gap is 12 and both outer edges get 12.
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
        } else { // 不包边
            // Without edges the outer sides get 0. For space 12 and 3 columns the pairs are (0,8),
            // (4,4) and (8,0), which still leaves 12 between neighbours.
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
        }
        val isFirstRow = isFirstRow(itemPosition, parent)
        val isLastRow = isLastRow(itemPosition, parent, state)
        if (includeEdge) { //四边等宽
            // Inner rows give `space/2` above and below, so two stacked rows are one full `space`
            // apart. When `space` is odd the gap is one pixel less.
            outRect.top = if (isFirstRow && includeTopEdgeExtraSpace) space else space / 2 //如果是首行还要添加上edge
            outRect.bottom = if (!isLastRow) space / 2 else space
        } else { //四边不包边
            outRect.top = if (isFirstRow) 0 else space / 2
            outRect.bottom = if (!isLastRow) space / 2 else 0
        }
    }
}
