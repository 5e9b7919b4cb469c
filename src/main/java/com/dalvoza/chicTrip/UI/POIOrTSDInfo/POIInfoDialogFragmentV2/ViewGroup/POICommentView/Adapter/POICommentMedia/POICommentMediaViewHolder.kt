/*
 * Holds one media row. The click listener is set once, when the holder is created, and reads item
 * only at click time. So it reports whatever the adapter last bound, or null before any bind.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.POICommentView.Adapter.POICommentMedia

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.databinding.PoiInfoCommentViewCommentMediaItemBinding

class POICommentMediaViewHolder(
    val binding: PoiInfoCommentViewCommentMediaItemBinding,
    val onCommentMediaClick: (POIInfoDataMaterialObject?, View) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    var item: POIInfoDataMaterialObject? = null

    init {
        binding.root.setOnClickListener { onCommentMediaClick.invoke(item, it)  }
    }
}
