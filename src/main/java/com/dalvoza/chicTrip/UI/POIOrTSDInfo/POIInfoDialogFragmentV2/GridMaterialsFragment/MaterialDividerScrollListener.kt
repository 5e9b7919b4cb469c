/*
 * Shows the app bar divider only once the material list has scrolled away from the top. Alpha is 0
 * while the vertical scroll offset is exactly 0 and 1 for any other offset, so even a one-pixel
 * scroll reveals the divider.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.GridMaterialsFragment

import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.GridMaterialsFragmentBinding

/**
 * 監聽素材列表捲動狀態，調整 AppBar 分隔線透明度。
 */
internal class MaterialDividerScrollListener(
    private val fragment: GridMaterialsFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.binding.appBarView.mDividerViewAlpha =
            if (recyclerView.computeVerticalScrollOffset() == 0) 0f else 1f
    }
}
