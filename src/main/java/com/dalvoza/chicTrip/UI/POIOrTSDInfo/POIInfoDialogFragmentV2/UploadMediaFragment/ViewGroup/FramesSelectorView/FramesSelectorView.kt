/*
 * Hosts a horizontal RecyclerView of frame thumbnails. It feeds bitmaps into FrameAdapter through
 * setBitmapList. On a click, it reports the position, restyles the old and new selected holders in
 * place through the adapter's stored RecyclerView, and then records the new index in the adapter.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.FramesSelectorView

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.FramesSelectorView.Adapter.FrameAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.FramesSelectorView.Adapter.FrameViewHolder
import com.dalvoza.chicTrip.databinding.UploadMediaFramesSelectorViewBinding

class FramesSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Lazy, so the click lambda can refer to mAdapter itself. The lambda runs only after
     * construction has finished.
     */
    private val mAdapter: FrameAdapter by lazy {
        // The callback fires before the visual update. Clicking the selected frame again deselects
        // it and then reselects it, so it ends up selected.
        FrameAdapter { position ->
            onFrameSelected?.invoke(position)

            // Deselect the previously selected frame
            mAdapter.recyclerView?.findViewHolderForAdapterPosition(mAdapter.selectedPosition)?.let {
                val frameViewHolder = it as? FrameViewHolder
                frameViewHolder?.applyState(
                    isSelected = false,
                    isFirstPosition = mAdapter.selectedPosition == FrameViewHolder.DEFAULT_POSITION,
                    isLastPosition = mAdapter.selectedPosition == mAdapter.itemCount - 1
                )
            }

            // Highlight the newly selected frame
            mAdapter.recyclerView?.findViewHolderForAdapterPosition(position)?.let {
                val frameViewHolder = it as? FrameViewHolder
                frameViewHolder?.applyState(
                    isSelected = true,
                    isFirstPosition = position == FrameViewHolder.DEFAULT_POSITION,
                    isLastPosition = position == mAdapter.itemCount - 1
                )
            }

            // Updated last, because the deselection above needs the old index.
            mAdapter.selectedPosition = position
        }
    }

    var onFrameSelected: ((position: Int) -> Unit)? = null

    init {
        val binding = UploadMediaFramesSelectorViewBinding.inflate(LayoutInflater.from(getContext()), this)
        with (binding.recyclerView) {
            adapter = mAdapter
            layoutManager = BaseLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        }
    }

    internal fun setBitmapList(bitmapList: List<Bitmap>) {
        // submitList diffs by reference and leaves selectedPosition unchanged, so the selected
        // index carries over to the new list.
        mAdapter.submitList(bitmapList)
    }
}
