/*
 * Feeds a RecyclerView a row of video-frame bitmaps, each drawn in a card whose stroke marks the
 * selected frame and whose corners are rounded only at the two outer ends of the row. updateFrames
 * swaps the whole list and rebinds every row. onBindViewHolder then reads selectedPosition and the
 * list size to choose each card's stroke and corner shape. Every holder is built with the same
 * browse fragment, and the bound bitmap and selection flag are copied onto it.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialVideoFramesAdapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialBrowseDialogFragment
import com.dalvoza.chicTrip.databinding.UploadVideoFrameItemBinding

import androidx.core.content.ContextCompat


class UploadMaterialVideoFramesAdapter(val context: Context, val browseFragment: UploadMaterialBrowseDialogFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are cast to Bitmap on bind, so only bitmaps may be added here.
     */
    val frames = arrayListOf<Any>()
    /**
     * Starts at 0, so the first frame is highlighted; changing it redraws nothing until the
     * affected rows are rebound.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int = frames.size

    /** Shows the video's frames, one a second, in place of any earlier ones. */
    fun updateFrames(newFrames: List<Bitmap>) {
        frames.clear()
        frames.addAll(newFrames)
        // Every row is rebound, since the bitmaps and the first and last corner shapes may all
        // change with the new list size.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UploadMaterialVideoFramesHolder -> {
                val frameBitmap = frames[position] as Bitmap
                // Stroke and corners are set on every bind, in every case, so a recycled card
                // never keeps the look of another position.
                val selected = selectedPosition == position
                val first = position == 0
                val last = position == frames.size - 1

                holder.frameBitmap = frameBitmap
                holder.selected = selected
                with(holder.binding) {
                    frameImage.setImageBitmap(frameBitmap)
                    when (holder.selected) {
                        true -> {
                            frameCard.setStrokeColor(ContextCompat.getColor(holder.mContent, R.color.secondaryColor))
                            frameCard.invalidate()
                        }
                        false -> {
                            frameCard.setStrokeColor(ContextCompat.getColor(holder.mContent, android.R.color.transparent))
                            frameCard.invalidate()
                        }
                    }
                    val cornerRadius = holder.mContent.resources.getDimensionPixelSize(R.dimen.item_corner_radius).toFloat()
                    // Only the outer corners of the first and last frames are rounded
                    when {
                        // first is checked before last, so a single frame gets only its left
                        // corners rounded; with five frames, position 0 rounds its left side,
                        // position 4 its right side, and positions 1 to 3 stay square.
                        first -> frameCard.shapeAppearanceModel = frameCard.shapeAppearanceModel.toBuilder().apply {
                            setTopLeftCornerSize(cornerRadius)
                            setTopRightCornerSize(0F)
                            setBottomRightCornerSize(0F)
                            setBottomLeftCornerSize(cornerRadius)
                        }.build()
                        last -> frameCard.shapeAppearanceModel = frameCard.shapeAppearanceModel.toBuilder().apply {
                            setTopLeftCornerSize(0F)
                            setTopRightCornerSize(cornerRadius)
                            setBottomRightCornerSize(cornerRadius)
                            setBottomLeftCornerSize(0F)
                        }.build()
                        else -> frameCard.shapeAppearanceModel = frameCard.shapeAppearanceModel.toBuilder().apply {
                            setTopLeftCornerSize(0F)
                            setTopRightCornerSize(0F)
                            setBottomRightCornerSize(0F)
                            setBottomLeftCornerSize(0F)
                        }.build()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself; viewType is
        // ignored because only one holder type is built.
        val binding = UploadVideoFrameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UploadMaterialVideoFramesHolder(context, binding, browseFragment)
    }
}
