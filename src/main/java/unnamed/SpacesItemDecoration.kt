/*
 * Gives every RecyclerView item the same fixed pixel margins, set once at construction, and any
 * side left out defaults to zero.
 */
package unnamed

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(private val left: Int = 0, private val right: Int = 0, private val bottom: Int = 0, private val top: Int = 0) : RecyclerView.ItemDecoration() {

    /**
     * The adapter position passed to this overload is ignored.
     */
    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        //分别设置距离左、上、右、下边缘的距离，单位：像素
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
        outRect.top = top
    }
}
