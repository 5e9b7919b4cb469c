package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Every item gets space on the left, right and bottom. Layout positions 0 and 1 get double top.
 */
class MaterialSpacesItemDecoration(
    private val space: Int,
) : RecyclerView.ItemDecoration() {
    //**************************************************************************
    // Access functions.
    //**************************************************************************
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Set the left, right, and bottom offsets
        // based on the specified space.
        outRect.apply {
            // With space = 8, rows stack as bottom 8 + top 8 = 16, matching the 16 given to
            // positions 0 and 1 at the top edge. Side-by-side items also get 8 + 8 = 16 between
            // them.
            left = space
            right = space
            bottom = space
        }

        // Check if the item position is not the first or second item.
        if (parent.getChildLayoutPosition(view) != 0 &&
            parent.getChildLayoutPosition(view) != 1
        ) {
            // Set the top offset to the specified space.
            outRect.top = space
        } else {
            // Set the top offset to double the specified space for
            // the first two items.
            outRect.top = space * 2
        }
    }
}
