/*
 * Shows a profile's materials as a list of cover cards in a RecyclerView, or a single placeholder
 * row when there are none. getItemCount and getItemViewType both depend only on whether materials
 * is empty, so an empty list gives one row of VIEW_TYPE_EMPTY, for which onCreateViewHolder builds
 * the empty holder. A non-empty list gives one card per material. updateData empties the list and
 * refreshes the view, and rows come only from what is later put into materials. Both holders send
 * their taps to the fragment, and the mode fields are re-read on every bind.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.MaterialObjectAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMediaSourceType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MaterialEmptyItemBinding
import com.dalvoza.chicTrip.databinding.MaterialItemBinding

class MaterialObjectAdapter(
    val context: Context,
    val fragment: OtherProfileDialogFragment,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutable list whose size drives getItemCount. If it is changed without a notify call, the
     * RecyclerView keeps showing stale rows.
     */
    val materials = arrayListOf<MaterialObject>()
    /**
     * When true, the empty row shows a prompt message. When false, it shows a "no data" message
     * with a visible explore button.
     */
    var showEmptyPrompt: Boolean = true
    /**
     * Read only when an empty holder is created, and copied into it. Changing it later does not
     * reach a holder that already exists.
     */
    var isOwner: Boolean = true
    /**
     * Decides whether cards show a rating or a view count, and which empty-state text is used.
     */
    var materialType: String = MaterialType.PHOTO.type

    /**
     * Switches the list to another material type: the prompt flag and type are taken over and the
     * rows are cleared until the new list arrives. isGuest does not change the owner flag.
     */
    fun updateData(isShowEmptyPrompt: Boolean, isGuest: Boolean, materialType: String) {
        this.showEmptyPrompt = isShowEmptyPrompt
        this.materialType = materialType
        materials.clear()
        notifyDataSetChanged()
    }

    /**
     * An empty list still counts as one row so the placeholder can appear. For example, 0
     * materials gives 1 row and 3 materials give 3 rows.
     */
    override fun getItemCount(): Int {
        return if (materials.isNotEmpty()) {
            materials.size
        } else {
            1 // Return 1 for the empty view holder
        }
    }

    /**
     * Card rows use 1. Any value other than VIEW_TYPE_EMPTY (0) makes onCreateViewHolder build a
     * card holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (materials.isNotEmpty()) {
            1
        } else {
            MaterialObjectEmptyViewHolder.VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MaterialObjectItemViewHolder) {
            // Holders are recycled, so both fields are overwritten on every bind. This way a later
            // tap previews the material now shown, not an earlier one.
            holder.mMaterial = materials[position]
            holder.mMaterialType = materialType

            val binding = holder.binding
            binding.arrowIcon.visibility = View.GONE

            val imageView = binding.coverImage
            imageView.requestLayout()
            // Clears the bitmap so a recycled card does not show its previous cover while the new
            // one loads.
            imageView.setImageBitmap(null)

            val mediaHeight = holder.mMaterial.height
            val mediaWidth = holder.mMaterial.width
            val context = holder.mContext

            // Covers sit two per row. If margin_30 resolves to 60px on a 1080px screen, coverWidth
            // is 510. A 1080x1920 media then gives 510*1920/1080 = 906 (integer division).
            // A zero mediaWidth falls back to a square cover.
            val screenWidth = context.resources.displayMetrics.widthPixels
            val padding = context.resources.getDimensionPixelSize(R.dimen.margin_30) * 1
            val containerWidth = screenWidth - padding
            val count = 2
            val coverWidth = containerWidth / count
            val coverHeight = if (mediaWidth > 0) coverWidth * mediaHeight / mediaWidth else coverWidth

            val layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    coverHeight
                )
            // The card's height is fixed from the media's aspect ratio before loading, so the row
            // does not resize when the image arrives.
            imageView.layoutParams = layoutParams

            // Set title
            val title = holder.mMaterial.poiName
            binding.titleText.text = title

            // Handle avatar image visibility
            if (holder.mMaterial.authority == MaterialPermissionEnum.PUBLIC.permission) {
                binding.avatarImage.visibility = View.GONE
            } else {
                binding.avatarImage.visibility = View.VISIBLE
            }

            // Determine the media URL
            val mediaUrl = if (holder.mMaterial.mediaType == MaterialType.PHOTO.type) {
                holder.mMaterial.mediaUrl
            } else {
                holder.mMaterial.coverUrl
            }

            // Set subtitle based on media type
            if (holder.mMaterial.mediaType == POIMediaSourceType.FILM.type) {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text =
                    with(FunctionService) { holder.mMaterial.length.videoDurationStringForTime() }
            } else {
                binding.subtitleText.visibility = View.GONE
            }

            // Set date text based on materialType
            if (holder.mMaterialType == MaterialType.FAVORITE.type) {
                binding.thumbnailImage.setImageResource(R.drawable.ic_favorite)

                val rating = holder.mMaterial.ratingCount
                var locationText = holder.mMaterial.locationCountryName
                if (holder.mMaterial.locationCityName.isNotEmpty()) {
                    locationText = holder.mMaterial.locationCityName
                }
                if (holder.mMaterial.locationAreaName.isNotEmpty()) {
                    locationText = holder.mMaterial.locationAreaName
                }
                binding.dateText.text = "$rating・$locationText"
            } else {
                binding.thumbnailImage.setImageResource(R.drawable.ic_eye)
                val views = holder.mMaterial.likeCount
                val viewsFormatted = FunctionService.countViews(views)
                var locationText = holder.mMaterial.locationCountryName
                if (holder.mMaterial.locationCityName.isNotEmpty()) {
                    locationText = holder.mMaterial.locationCityName
                }
                if (holder.mMaterial.locationAreaName.isNotEmpty()) {
                    locationText = holder.mMaterial.locationAreaName
                }
                binding.dateText.text = "$viewsFormatted・$locationText"
            }

            // Load image using Glide
            if (mediaUrl.isEmpty()) {
                imageView.setImageResource(R.drawable.ic_location_basic)
            } else {
                Glide.with(context).load(mediaUrl)
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.ic_location_basic)
                    .error(R.drawable.ic_location_basic)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView)
            }
        } else if (holder is MaterialObjectEmptyViewHolder) {
            // Both fields are refreshed on each bind, because the holder can outlive an updateData
            // call that changed them.
            holder.materialType = materialType
            holder.showEmptyPrompt = showEmptyPrompt

            showEmptyPrompt.toString()

            val context = holder.mContext
            // There are three cases. With the prompt on, owners get a type-specific message and a
            // hidden button. Non-owners get a message for PHOTO or FILM only, and other types keep
            // the text already in the view. With the prompt off, the button is shown with
            // "explore" text for PHOTO or FILM only.
            if (holder.showEmptyPrompt) {
                if (holder.isOwner) {
                    val binding = holder.binding
                    binding.actionButton.visibility = View.GONE
                    if (holder.materialType == MaterialType.PHOTO.type) {
                        binding.messageText.text = context.getString(R.string.comment_login_message)
                        binding.actionButton.text = context.getString(R.string.add_media)
                    } else if (holder.materialType == MaterialType.FILM.type) {
                        binding.messageText.text = context.getString(R.string.film_login_message)
                        binding.actionButton.text = context.getString(R.string.add_media)
                    } else {
                        binding.messageText.text = context.getString(R.string.get_info)
                        binding.actionButton.text = context.getString(R.string.about_issue_share)
                    }
                } else {
                    val binding = holder.binding
                    binding.actionButton.visibility = View.GONE
                    if (holder.materialType == MaterialType.PHOTO.type) {
                        binding.messageText.text = context.getString(R.string.comment_login_message)
                    } else if (holder.materialType == MaterialType.FILM.type) {
                        binding.messageText.text = context.getString(R.string.film_login_message)
                    }
                }
            } else {
                val binding = holder.binding
                binding.actionButton.visibility = View.VISIBLE
                if (holder.materialType == MaterialType.PHOTO.type) {
                    binding.messageText.text = context.getString(R.string.ts_has_no_data)
                    binding.actionButton.text = context.getString(R.string.ts_go_explore)
                } else if (holder.materialType == MaterialType.FILM.type) {
                    binding.messageText.text = context.getString(R.string.ts_has_no_data)
                    binding.actionButton.text = context.getString(R.string.ts_go_explore)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The inflater uses the parent's context. The holders receive the adapter's context, and
        // the fragment acts as their listener.
        return if (viewType == MaterialObjectEmptyViewHolder.VIEW_TYPE_EMPTY) {
            val binding = MaterialEmptyItemBinding.inflate(inflater, parent, false)
            // isOwner and showEmptyPrompt are passed by value here. Later binds overwrite
            // showEmptyPrompt, but never isOwner.
            MaterialObjectEmptyViewHolder(
                mContext = context,
                binding = binding,
                mListener = fragment,
                showEmptyPrompt = showEmptyPrompt,
                isOwner = isOwner
            )
        } else {
            val binding = MaterialItemBinding.inflate(inflater, parent, false)
            MaterialObjectItemViewHolder(
                mContext = context,
                binding = binding,
                mListener = fragment
            )
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.absoluteAdapterPosition
    }
}
