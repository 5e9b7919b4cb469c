/*
 * Feeds a paged list of exclusive itineraries into a RecyclerView. onCreateViewHolder inflates the
 * item layout, checks every required child view and wraps them in a binding for a new view holder,
 * which also receives the click callback. onBindViewHolder stores the item in the holder, fills
 * the text views and resets both images before any URL-based request starts.
 * onViewAttachedToWindow passes the holder's item and position to the optional attach callback, so
 * it relies on the holder having been bound first.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter

import com.google.android.gms.internal.mlkit_vision_internal_vkp.a
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.bumptech.glide.load.engine.p_2
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.DataModel.ExclusiveItineraryObject
import com.dalvoza.chicTrip.databinding.ExclusiveItinerariesItemBinding

import views.ViewFinder

/**
 * ExclusiveSegmentDiffCallback decides row identity and content changes: the same travelScheduleId
 * means the same row, and full equality decides whether that row is rebound.
 */
class ExclusiveItinerariesItemAdapter(
    val context: Context,
    val onItemClickListener: ((ExclusiveItineraryObject, Int) -> Unit)?,
    val onItemAttachedListener: ((ExclusiveItineraryObject, Int) -> Unit)?,
) : PagingDataAdapter<ExclusiveItineraryObject, ExclusiveItinerariesItemViewHolder>(ExclusiveSegmentDiffCallback()) {

    override fun onBindViewHolder(holder: ExclusiveItinerariesItemViewHolder, position: Int) {
        // With placeholders enabled, getItem returns null for a slot that has not loaded yet.
        // Nothing is bound in that case, and the holder keeps what it showed before.
        getItem(position)?.let { item ->
            holder.item = item

            val binding = holder.binding
            binding.nameTextView.text = holder.item.name
            //達人名字
            binding.expertNameTextView.text = holder.item.expertName
            //封面圖面
            binding.coverImageView.setImageResource(0)
            // Clearing first stops a recycled row from briefly showing the previous item's cover.
            // The cover then shows the no-face placeholder, centered, until a real image replaces
            // it.
            binding.coverImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.coverImageView.setImageResource(R.drawable.ic_no_face_image)

            // The expert photo is cleared without a placeholder, so it stays blank when
            // expertPhotoUrl is empty.
            binding.expertPhotoImageView.setImageResource(0)
            binding.expertPhotoImageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

            val path = holder.item.coverUrl
            val diskCacheStrategy = p_2.a
            // The request chain is built only for a non-empty URL, so an empty coverUrl leaves the
            // placeholder set above in place.
            if (path.isNotEmpty()) {
                a.d(path, ViewInflater.loadImage(holder.context, path).e(diskCacheStrategy))
                    .k(R.drawable.ic_no_face_image).f(R.drawable.ic_no_face_image)
                    .z(binding.coverImageView)
            }

            val expertPhotoUrl = holder.item.expertPhotoUrl
            if (expertPhotoUrl.isNotEmpty()) {
                a.d(expertPhotoUrl, ViewInflater.loadImage(holder.context, expertPhotoUrl).e(diskCacheStrategy))
                    .k(R.mipmap.expert_image_placehloder)
                    .f(R.mipmap.expert_image_placehloder)
                    .z(binding.expertPhotoImageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusiveItinerariesItemViewHolder {
        val view = ViewInflater.inflate(parent, "parent", R.layout.exclusive_itineraries_item, parent, false)

        // Each required child view is looked up in turn; viewId tracks the one that is missing
        var viewId = R.id.itineraryCard
        // Example: if poiName is absent, the lookups for itineraryCard, coverImageView and
        // coverShadeView succeed, viewId ends as poiName, and the exception reports that resource
        // name. itineraryCard and coverShadeView are only checked for presence and are not kept in
        // the binding.
        if ((ViewFinder.findChildViewById(view, R.id.itineraryCard) as MaterialCardView?) != null) {
            viewId = R.id.coverImageView
            val coverImageView = ViewFinder.findChildViewById(view, R.id.coverImageView) as ShapeableImageView?
            if (coverImageView != null) {
                viewId = R.id.coverShadeView
                if ((ViewFinder.findChildViewById(view, R.id.coverShadeView) as View?) != null) {
                    viewId = R.id.poiName
                    // The title text view is the one with id poiName, and the binding exposes it
                    // as nameTextView.
                    val nameTextView = ViewFinder.findChildViewById(view, R.id.poiName) as MaterialTextView?
                    if (nameTextView != null) {
                        viewId = R.id.expertPhotoImageView
                        val expertPhotoImageView = ViewFinder.findChildViewById(view, R.id.expertPhotoImageView) as ShapeableImageView?
                        if (expertPhotoImageView != null) {
                            viewId = R.id.expertNameTextView
                            val expertNameTextView = ViewFinder.findChildViewById(view, R.id.expertNameTextView) as MaterialTextView?
                            if (expertNameTextView != null) {
                                val binding = ExclusiveItinerariesItemBinding(
                                    view as ConstraintLayout,
                                    coverImageView,
                                    nameTextView,
                                    expertPhotoImageView,
                                    expertNameTextView,
                                )
                                return ExclusiveItinerariesItemViewHolder(context, binding, onItemClickListener)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(viewId)
        // Reached only when a lookup returned null, and the message names the first view that was
        // missing.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewAttachedToWindow(holder: ExclusiveItinerariesItemViewHolder) {
        super.onViewAttachedToWindow(holder)

        // Runs each time the row attaches, including when it scrolls back into view, so the
        // callback can fire more than once for the same item. absoluteAdapterPosition can be
        // RecyclerView.NO_POSITION if the holder is no longer tied to a position.
        onItemAttachedListener?.invoke(holder.item, holder.absoluteAdapterPosition)
    }

}
