/*
 * Holds one collect-list row. It reports row taps and remove-button taps, with the bound item, to
 * the overview dialog fragment, and it loads cover images into the row's cover slots on the
 * adapter's behalf.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.CollectListOverviewDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.databinding.CollectOverviewItemBinding


class CollectListOverviewItemViewHolder(
    val mContext: Context,
    val mListener: CollectListOverviewDialogFragment,
    val binding: CollectOverviewItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the adapter in onBindViewHolder. Both click listeners read it at click time, so after
     * recycling they report the row's current item rather than the one present when the listeners
     * were attached.
     */
    lateinit var mItem: CollectListItemObject

    init {
        itemView.setOnClickListener {
            mListener.onItemClicked(mItem)
        }
        binding.removeButton.setOnClickListener {
            mListener.onItemRemoveClicked(mItem)
        }
    }

    /**
     * An empty URL skips Glide and shows the placeholder at once. Any other string goes to Glide
     * through mContext, which center-crops the image into the given view.
     */
    fun loadCover(imageView: ShapeableImageView, imageUrl: String) {
        if (imageUrl.isEmpty()) {
            imageView.setImageResource(R.drawable.jj_popup_window_brand_icon_placeholder_ic)
        } else {
            // Cached on disk, center-cropped, with the placeholder while loading and on failure.
            Glide.with(mContext).load(imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.jj_popup_window_brand_icon_placeholder_ic)
                .error(R.drawable.jj_popup_window_brand_icon_placeholder_ic)
                .into(imageView)
        }
    }
}
