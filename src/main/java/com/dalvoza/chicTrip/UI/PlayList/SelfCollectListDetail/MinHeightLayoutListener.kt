/*
 * A one-shot layout listener that removes itself on the first layout change. It then asks the
 * fragment to recompute the horizontal RecyclerView's minimum height only if the two heights given
 * at construction differ.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class MinHeightLayoutListener(
    private val oldH: Int,
    private val newH: Int,
    private val f: SelfCollectListDetailFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, l: Int, t: Int, r: Int, b: Int, oL: Int, oT: Int, oR: Int, oB: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        if (oldH != newH) {
            f.updateHorizontalRecyclerViewMinHeight()
        }
    }
}
