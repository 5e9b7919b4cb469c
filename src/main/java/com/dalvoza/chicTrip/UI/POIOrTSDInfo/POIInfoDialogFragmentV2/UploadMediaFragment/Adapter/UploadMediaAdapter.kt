package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.rx.ItemDiffCallback2
import androidx.recyclerview.widget.DiffUtil
import coil.dispose
import com.dalvoza.chicTrip.UtilService.FunctionService.MediaHelper.MediaInfo
import com.dalvoza.chicTrip.databinding.UploadMediaItemBinding

class UploadMediaAdapter(
    private val onItemClick: (MediaInfo) -> Unit,
    private val onRemoveClick: (MediaInfo) -> Unit,
    private val isVideo: Boolean
) : ListAdapter<MediaInfo, UploadMediaViewHolder>(ItemDiffCallback2(26) as DiffUtil.ItemCallback<MediaInfo>) {
    /**
     * Held only while attached, so refreshVisibleHolders can reach bound holders; cleared on
     * detach so the adapter keeps no reference to a removed list.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Read at bind time only, so holders already bound keep their old frame until they are
     * rebound.
     */
    var frameIndex: Int = 0

    fun refreshVisibleHolders() {
        // Walks every position; positions without a bound holder give null and are skipped. Margin
        // and remove-button state depend on position and list size, which a diff does not rebind
        // for unchanged items.
        repeat(itemCount) { position ->
            val viewHolder = recyclerView?.findViewHolderForAdapterPosition(position) as? UploadMediaViewHolder

            viewHolder?.updateStartMargin()
            viewHolder?.updateRemoveButton(itemCount)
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadMediaViewHolder =
        UploadMediaViewHolder(parent.inflate(), isVideo, onItemClick, onRemoveClick)

    override fun onBindViewHolder(holder: UploadMediaViewHolder, position: Int) {
        val media = getItem(position) ?: return

        val frames = frameIndex
        val size = itemCount

        holder.apply {
            mMediaInfo = media
            bindMedia(frames)
            updateStartMargin()
            updateRemoveButton(size)
            // The listener reads mMediaInfo when tapped, so a holder rebound to another item
            // reports the new one.
            binding.imageView.setOnClickListener { onItemClick(mMediaInfo) }
            binding.removeImageView.setOnClickListener { onRemoveClick(mMediaInfo) }
        }
    }

    override fun onViewRecycled(holder: UploadMediaViewHolder) {
        super.onViewRecycled(holder)

        holder.binding.apply {
            // Cleared so a pooled holder cannot report the item it showed before.
            imageView.setOnClickListener(null)
            removeImageView.setOnClickListener(null)

            imageView.dispose()
        }
    }

    private fun ViewGroup.inflate() =
        UploadMediaItemBinding.inflate(LayoutInflater.from(context), this, false)
}
