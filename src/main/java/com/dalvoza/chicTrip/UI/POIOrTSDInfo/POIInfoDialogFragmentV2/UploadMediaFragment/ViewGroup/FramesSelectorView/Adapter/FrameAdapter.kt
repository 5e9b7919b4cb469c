/*
 * Shows a list of bitmaps as a strip of frame thumbnails and keeps track of which index is
 * selected. Each bind loads the bitmap through Coil and then calls FrameViewHolder.applyState with
 * selected, first and last flags. Clicks are passed back through onItemClick. The adapter
 * remembers the RecyclerView it is attached to, so its owner can restyle visible holders directly
 * without rebinding them.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup.FramesSelectorView.Adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.dispose
import coil.load
import coil.request.CachePolicy
import coil.size.Scale
import com.dalvoza.chicTrip.databinding.UploadMediaFrameItemBinding

class FrameAdapter(
    private val onItemClick : (position: Int) -> Unit
) : ListAdapter<Bitmap, FrameViewHolder>(object : DiffUtil.ItemCallback<Bitmap>() {
    /**
     * Items are compared by reference, so passing a new Bitmap object with the same pixels is
     * treated as a different frame and rebound.
     */
    override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap) = oldItem === newItem
    override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap) = oldItem === newItem
}) {

    // Only onBindViewHolder reads this value. The owner must update it after a click, or a holder
    // that scrolls back into view is styled from the old index.
    var selectedPosition = 0

    // Set on attach and cleared on detach. While detached it is null, and lookups through it
    // simply do nothing.
    var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder {
        val binding = UploadMediaFrameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FrameViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(
        holder: FrameViewHolder,
        position: Int
    ) {
        fun isFirstPosition() = position == FrameViewHolder.DEFAULT_POSITION
        fun isLastPosition() = position == itemCount - 1
        // Index 0 starts out selected before any click.
        fun isSelected() =  position == selectedPosition

        holder.let {
            getItem(position)?.let { frame ->
                with(it.binding.imageView) {
                    load(frame) {
                        crossfade(true)
                        memoryCachePolicy(CachePolicy.ENABLED)
                        diskCachePolicy(CachePolicy.ENABLED)
                        // Software bitmaps are forced here, which keeps the loaded image an
                        // ordinary Bitmap in memory.
                        allowHardware(false)
                        scale(Scale.FIT)
                        // On a failed load the view is blanked, so it does not keep showing the
                        // frame from a recycled holder.
                        listener(onError = { _, _ ->
                            holder.binding.imageView.setImageDrawable(null)
                        })
                    }
                }
                
                holder.applyState(
                    isSelected = isSelected(),
                    isFirstPosition = isFirstPosition(),
                    isLastPosition = isLastPosition()
                )

                it.binding.imageView.setOnClickListener {
                    // Reads the holder's position at click time rather than the captured bind
                    // position, which can be stale after list changes.
                    holder.onClickListener.invoke(holder.bindingAdapterPosition)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onViewRecycled(holder: FrameViewHolder) {
        super.onViewRecycled(holder)
        with (holder.binding) {
            imageView.setOnClickListener(null)
            // Cancels any pending Coil request so a late result cannot land in a view that has
            // been rebound to another frame.
            imageView.dispose()
        }
    }
}
