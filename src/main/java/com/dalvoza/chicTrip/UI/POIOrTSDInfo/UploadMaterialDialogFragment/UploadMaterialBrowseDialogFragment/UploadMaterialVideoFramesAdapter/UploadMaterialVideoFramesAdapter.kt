package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialVideoFramesAdapter

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.d_2
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialBrowseDialogFragment
import com.dalvoza.chicTrip.databinding.UploadVideoFrameItemBinding

import compat.ColorResources

import app.helpers.ViewFactories

class UploadMaterialVideoFramesAdapter(val context: Context, val browseFragment: UploadMaterialBrowseDialogFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are cast to Bitmap when bound, so anything else added here throws
     * ClassCastException.
     */
    val frames = arrayListOf<Any>()
    /**
     * Starts at 0, so the first frame is highlighted. The stroke only changes on bind, so a new
     * value needs a rebind to show.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int = frames.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only frame holders are bound. Any other holder type is left untouched.
        when (holder) {
            is UploadMaterialVideoFramesHolder -> {
                val frameBitmap = frames[position] as Bitmap
                val selected = selectedPosition == position
                val first = position == 0
                // With a single frame, position 0 is both first and last. The first branch below
                // wins, so only its corners apply.
                val last = position == frames.size - 1

                holder.frameBitmap = frameBitmap
                holder.selected = selected
                with(holder.binding) {
                    frameImage.setImageBitmap(frameBitmap)
                    // Both states set the stroke explicitly because holders are recycled.
                    // Otherwise a reused card would keep its old highlight.
                    when (holder.selected) {
                        true -> {
                            frameCard.setStrokeColor(ColorResources.getColor(holder.mContent, R.color.secondaryColor))
                            frameCard.invalidate()
                        }
                        false -> {
                            frameCard.setStrokeColor(ColorResources.getColor(holder.mContent, android.R.color.transparent))
                            frameCard.invalidate()
                        }
                    }
                    val cornerRadius = holder.mContent.resources.getDimensionPixelSize(R.dimen.item_corner_radius).toFloat()
                    // Only the outer corners of the first and last frames are rounded
                    when {
                        first -> frameCard.shapeAppearanceModel = frameCard.shapeAppearanceModel.g().apply {
                            h(cornerRadius)
                            i(0F)
                            g(0F)
                            f(cornerRadius)
                        }.b()
                        last -> frameCard.shapeAppearanceModel = frameCard.shapeAppearanceModel.g().apply {
                            h(0F)
                            i(cornerRadius)
                            g(cornerRadius)
                            f(0F)
                        }.b()
                        else -> frameCard.shapeAppearanceModel = frameCard.shapeAppearanceModel.g().apply {
                            h(0F)
                            i(0F)
                            g(0F)
                            f(0F)
                        }.b()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewFactories.inflate(parent, "parent", 2131559335, parent, false)
        val card = view as MaterialCardView
        val image = d_2.v(view, 2131362651) as ShapeableImageView?
        if (image == null) {
            val resourceName = view.resources.getResourceName(2131362651)
            throw NullPointerException("Missing required view with ID: ".concat(resourceName))
        }
        val binding = UploadVideoFrameItemBinding(card, card, image)
        return UploadMaterialVideoFramesHolder(context, binding, browseFragment)
    }
}
