/*
 * Feeds the profile grid a list of MaterialObject items or, when the list is empty, a single
 * placeholder row. updateMaterialType stores the tab type and the login and ownership flags and
 * clears the list, after which the caller fills materials. Binding a material item sets its image,
 * size, counts and location. Binding the placeholder picks its message and button action from the
 * stored flags and type. Both holders forward clicks to the MyProfileFragment passed in.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MaterialAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMediaSourceType
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MaterialEmptyItemBinding
import com.dalvoza.chicTrip.databinding.ProfileMaterialItemBinding

/**
 * The context given here is handed to every holder for resources and Glide, while inflation uses
 * the parent view's context.
 */
class MaterialAdapter(val context: Context, val profileFragment: MyProfileFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Until updateMaterialType runs, the adapter acts as the photo tab of a logged-in user's own
     * profile.
     */
    private var materialType: String = MaterialType.PHOTO.type
    private var isLoggedIn = true
    private var isOwnProfile = true

    /**
     * Public and mutable, so callers add items directly and must notify the adapter themselves;
     * within this class it is cleared only in updateMaterialType.
     */
    var materials: ArrayList<MaterialObject> = ArrayList<MaterialObject>()
    /**
     * Clears the list, so callers must refill materials afterwards. The empty holder reads the
     * login and ownership flags from these fields on each bind.
     */
    fun updateMaterialType(materialType: String, isLoggedIn: Boolean, isOwnProfile: Boolean) {
        this.isLoggedIn = isLoggedIn
        this.isOwnProfile = isOwnProfile
        this.materialType = materialType

        materials.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the placeholder shows: 3 materials give 3 rows, 0
        // give 1.
        return if (materials.isNotEmpty()) materials.size else 1
    }

    // 1 = material item, 0 = empty placeholder
    override fun getItemViewType(position: Int): Int {
        // Position is ignored, so every row shares one type and a list never mixes items with the
        // placeholder.
        return if (materials.isNotEmpty()) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MaterialViewHolder) {
            // Indexing materials by position holds because a material holder is only bound while
            // the list is non-empty.
            val material = materials[position]
            val type = materialType
            holder.mMaterial = material
            holder.mMaterialType = type

            val vh = holder

            // Reset on every bind because holders are reused across rows.
            vh.binding.hiddenView.visibility = View.GONE

            vh.binding.poiNameText.text = material.poiName
            // Photos load their media URL; any other media type loads its cover image instead.
            val materialImage = if (material.mediaType == MaterialType.PHOTO.type) {
                material.mediaUrl
            } else {
                material.coverUrl
            }

            // The duration label appears only for films and is hidden otherwise, so a reused
            // holder never keeps a stale duration.
            if (material.mediaType == POIMediaSourceType.FILM.type) {
                vh.binding.durationText.visibility = View.VISIBLE
                vh.binding.durationText.text = with(FunctionService) { material.length.videoDurationStringForTime() }
            } else {
                vh.binding.durationText.visibility = View.GONE
            }

            // The layout is chosen by the adapter's tab type, not by the material's own type. The
            // favorite tab shows a star with the rating count, and other tabs show a heart with
            // the like count.
            val focused = vh.mMaterialType == MaterialType.FAVORITE.type

            val authorityView = vh.binding.privateIcon
            val detailsTextView = vh.binding.detailsText
            val imageViewIcon = vh.binding.iconImage

            if (focused) {
                imageViewIcon.setImageResource(R.drawable.ic_rating_star_focused)
                val ratingCount = vh.mMaterial.ratingCount
                // The most specific non-empty place name wins, area over city over country: city
                // "A" with area "B" shows B, and both empty fall back to the country.
                var cityName = vh.mMaterial.locationCountryName
                if (vh.mMaterial.locationCityName.isNotEmpty()) {
                    cityName = vh.mMaterial.locationCityName
                }
                if (vh.mMaterial.locationAreaName.isNotEmpty()) {
                    cityName = vh.mMaterial.locationAreaName
                }
                detailsTextView.text = "$ratingCount・$cityName"

                authorityView.visibility = View.GONE

            } else {
                imageViewIcon.setImageResource(R.drawable.ic_heart_life)
                val favoriteCount = vh.mMaterial.likeCount
                val favorite = FunctionService.countViews(favoriteCount)
                var cityName = vh.mMaterial.locationCountryName
                if (vh.mMaterial.locationCityName.isNotEmpty()) {
                    cityName = vh.mMaterial.locationCityName
                }
                if (vh.mMaterial.locationAreaName.isNotEmpty()) {
                    cityName = vh.mMaterial.locationAreaName
                }
                detailsTextView.text = "$favorite・$cityName"

                // The private icon shows only when authority equals the PRIVATE permission, and
                // the favorite branch always hides it.
                if (vh.mMaterial.authority == MaterialPermissionEnum.PRIVATE.permission) {
                    authorityView.visibility = View.VISIBLE
                } else {
                    authorityView.visibility = View.GONE
                }
            }

            // Scales the image to the column width and keeps the media's aspect ratio. A screen
            // 1080 px wide with 80 px of padding gives w = 500. A 1600×1200 media then gives h =
            // 500 × 1200 / 1600 = 375. Integer division applies; a width of 0 (size not known)
            // gives a square cell, h = w.
            val height = material.height
            val width = material.width
            val padding = vh.mContext.resources.getDimensionPixelSize(R.dimen.margin_45)
            val w = (vh.mContext.resources.displayMetrics.widthPixels - padding) / 2
            val h = if (width != 0) w * height / width else w
            val progressHeight = vh.mContext.resources.getDimensionPixelSize(R.dimen.margin_590)
            // The view gets the scaled height plus a fixed dimension, so with h = 375 it is 375 px
            // plus that dimension tall.
            val imageHeight = progressHeight + h
            val params = vh.binding.mediaImage.layoutParams as ConstraintLayout.LayoutParams
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = imageHeight
            vh.binding.mediaImage.layoutParams = params

            // The same drawable stands in while the image loads and when loading fails; centerCrop
            // fills the resized view.
            Glide.with(vh.mContext).load(materialImage).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.image_default_background)
                .error(R.drawable.image_default_background)
                .into(vh.binding.mediaImage)

        } else if (holder is MaterialEmptyViewHolder) {
            // The type and the login and ownership flags are read from the adapter on each bind.
            holder.materialType = materialType
            val vh = holder
            val context = holder.mContext

            // The flags come from the adapter, so they follow the latest update.
            if (isLoggedIn) {
                // On the user's own profile the action defaults to upload and the button stays
                // hidden, though its text is still set for each tab. Any type other than photo or
                // film, such as favorites, switches the action to explore.
                if (isOwnProfile) {
                    vh.action = "onUploadVideosAndShareJourney"
                    vh.binding.actionButton.visibility = View.GONE
                    if (vh.materialType == MaterialType.PHOTO.type) {
                        vh.binding.messageText.text = context.getString(R.string.photo_empty_message)
                        vh.binding.actionButton.text = context.getString(R.string.upload_1)
                    } else if (vh.materialType == MaterialType.FILM.type) {
                        vh.binding.messageText.text = context.getString(R.string.film_empty_message)
                        vh.binding.actionButton.text = context.getString(R.string.upload_1)
                    } else {
                        vh.action = "onExploreAttractions"
                        vh.binding.messageText.text = context.getString(R.string.favorite_empty_message)
                        vh.binding.actionButton.text = context.getString(R.string.explorer_now)
                    }

                } else {
                    // On another user's profile there is no button, and a message is set only for
                    // photo and film.
                    vh.binding.actionButton.visibility = View.GONE
                    if (vh.materialType == MaterialType.PHOTO.type) {
                        vh.binding.messageText.text = context.getString(R.string.photo_empty_message)
                    } else if (vh.materialType == MaterialType.FILM.type) {
                        vh.binding.messageText.text = context.getString(R.string.film_empty_message)
                    }
                }
            } else {
                // When logged out, the button is shown and wired to login. Photo and film share
                // one message, and other types leave the message and button text unchanged.
                vh.action = "onLoginNow"
                vh.binding.actionButton.visibility = View.VISIBLE
                if (vh.materialType == MaterialType.PHOTO.type) {
                    vh.binding.messageText.text = context.getString(R.string.not_login_photo_empty_message)
                    vh.binding.actionButton.text = context.getString(R.string.login)
                } else if (vh.materialType == MaterialType.FILM.type) {
                    vh.binding.messageText.text = context.getString(R.string.not_login_photo_empty_message)
                    vh.binding.actionButton.text = context.getString(R.string.login)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The placeholder's own flags are fixed when it is created, while the bind logic reads the
        // adapter's current fields instead.
        return if (viewType == 0) {
            val binding = MaterialEmptyItemBinding.inflate(inflater, parent, false)
            MaterialEmptyViewHolder(context, binding, profileFragment, isLoggedIn, isOwnProfile)

        } else {
            val itemView = inflater.inflate(R.layout.profile_material_item, parent, false)
            val binding = ProfileMaterialItemBinding.bind(itemView)
            MaterialViewHolder(context, binding, profileFragment)
        }
    }


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.absoluteAdapterPosition
    }
}
