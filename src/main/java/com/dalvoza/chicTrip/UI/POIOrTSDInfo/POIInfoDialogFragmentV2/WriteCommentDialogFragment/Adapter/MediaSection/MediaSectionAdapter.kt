/*
 * Shows one row that holds a horizontal RecyclerView, driven by a ConcatAdapter. That
 * ConcatAdapter puts the media thumbnails first and the add-photo tile after them. Click and
 * long-click callbacks pass straight through to the caller. The caller supplies items with
 * submitMediaItemList and reports the photo count with updateAddPhotoCount, which shows or hides
 * the add-photo tile and updates its count. All child adapters are created lazily and shared by
 * every holder this adapter creates.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.MediaSection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.MediaSection.AddPhotoItem.AddPhotoItemAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.MediaSection.MediaItem.MediaItemListAdapter
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.ItemDecoration.HorizontalMiddleSpaceItemDecoration
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentMediaSectionBinding

class MediaSectionAdapter(
    private val onMediaItemClick: (data: POIInfoDataMaterialObject, position: Int) -> Unit,
    private val onMediaItemLongClick: (data: POIInfoDataMaterialObject, position: Int) -> Unit,
    private val onAddPhotoClick: () -> Unit,
) : RecyclerView.Adapter<MediaSectionViewHolder>() {

    /**
     * The add-photo tile is present from the start; updateAddPhotoCount may remove it or add it
     * back later.
     */
    private val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            mMediaItemListAdapter,
            getAddPhotoItemAdapter(),
        )
    }

    private val mMediaItemListAdapter: MediaItemListAdapter by lazy {
        MediaItemListAdapter(
            { data, position -> onMediaItemClick(data, position) },
            { data, position -> onMediaItemLongClick(data, position) },
        )
    }

    /**
     * maxPhotoCount is read only when this adapter is first created, so any change to it must come
     * before that first access.
     */
    private val mAddPhotoItemAdapter: AddPhotoItemAdapter by lazy {
        AddPhotoItemAdapter(
            maxPhotoCount,
            { onAddPhotoClick() },
        )
    }

    var maxPhotoCount = 5

    fun getAddPhotoItemAdapter() = mAddPhotoItemAdapter

    val mediaItemListAdapter: MediaItemListAdapter get() = mMediaItemListAdapter

    fun submitMediaItemList(list: List<POIInfoDataMaterialObject>) = mMediaItemListAdapter.submitList(list)

    /**
     * For example, with maxPhotoCount 5, a count of 3 keeps or re-adds the tile, sets its
     * selectedCount to 3 and redraws item 0. A count of 0 or 5 removes the tile if it is present.
     */
    fun updateAddPhotoCount(count: Int) {
        val hasPhoto = count in 1 until maxPhotoCount
        val hasAdapter = mConcatAdapter.adapters.contains(mAddPhotoItemAdapter)
        // 如果有照片而且section並沒有 AddPhotoItemAdapter, 則加入至此 ConcatAdapter
        if (hasPhoto && !hasAdapter) mConcatAdapter.addAdapter(getAddPhotoItemAdapter())

        // The tile's own count changes only while it is visible; in the other cases the tile is
        // only taken out.
        if (hasPhoto) {
            mAddPhotoItemAdapter.selectedCount = count
            mAddPhotoItemAdapter.notifyItemChanged(0)
        } else if (hasAdapter) {
            mConcatAdapter.removeAdapter(getAddPhotoItemAdapter())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaSectionViewHolder {
        val binding = PoiInfoWriteCommentMediaSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        with(binding.recyclerView) {
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mConcatAdapter
            // Prevents a second spacing decoration from stacking on a RecyclerView that already
            // has one.
            if (itemDecorationCount == 0) {
                val size = context.resources.getDimensionPixelSize(R.dimen.space_rv_item)
                addItemDecoration(HorizontalMiddleSpaceItemDecoration(size))
            }
        }

        return MediaSectionViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: MediaSectionViewHolder, position: Int) {}

    override fun getItemCount() = 1
}
