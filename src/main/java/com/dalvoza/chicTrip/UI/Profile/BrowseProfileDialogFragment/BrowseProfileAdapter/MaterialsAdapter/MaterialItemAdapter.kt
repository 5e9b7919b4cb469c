/*
 * Binds a list of materials into cards. Each row sizes its cover to half the screen width at the
 * media's aspect ratio, then fills in the title, the privacy mark, the film duration and a
 * count-and-place line, and finally loads the cover through Glide. The adapter's own
 * mMaterialType, not each item's media type, decides whether that line shows a rating with a star
 * or a like count with a heart. Each bind writes the item and type into the MaterialItemViewHolder
 * before touching views, and every view is set on every path, so a recycled row keeps nothing from
 * its previous item.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileAdapter.MaterialsAdapter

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
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMediaSourceType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment.BrowseProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MaterialItemBinding

class MaterialItemAdapter(
    val mContext: Context,
    val mListener: BrowseProfileDialogFragment,
    private val mMaterialType: String,
    val items: ArrayList<Any>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MaterialItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return MaterialItemViewHolder(mContext, binding, mListener)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as MaterialItemViewHolder
        val item = items[position]
        // items is untyped, so every element must be a MaterialObject or this cast throws
        // ClassCastException.
        val materialObject = item as MaterialObject
        val type = mMaterialType
        holder.mMaterial = materialObject
        holder.materialType = type

        val binding = holder.binding
        // The arrow icon is hidden on every card in this list.
        binding.arrowIcon.visibility = View.GONE

        val coverImage = binding.coverImage; coverImage.requestLayout()
        // Blanks the previous bitmap so a recycled card does not show another item's cover while
        // its own request or placeholder arrives.
        coverImage.setImageBitmap(null)
        val height = materialObject.height
        val width = materialObject.width
        // Cover takes half of the screen width (minus spacing) and keeps the media's aspect ratio
        var resources = holder.mContext.resources
        val margin = resources.getDimensionPixelSize(R.dimen.space_15)
        val displayMetrics = resources?.displayMetrics
        // Example: a 1080 px wide screen with a 30 px margin gives (1080 - 30) / 2 = 525 px per
        // cover.
        val coverLength = (displayMetrics!!.widthPixels - margin) / 2
        // Multiplying before dividing keeps integer precision. Example: 525 * 1600 / 1200 = 700.
        // A width of 0 (size not known) gives a square cover.
        val surfaceHeight: Int = if (width != 0) coverLength * height / width else coverLength
        coverImage.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            surfaceHeight
        )

        val title = materialObject.poiName
        binding.titleText.text = title

        // Only public materials hide avatarImage; any other authority value shows it, so it acts
        // as a mark for non-public items.
        val isShowMarkImage = materialObject.authority == MaterialPermissionEnum.PUBLIC.permission
        val markImageView = binding.avatarImage
        when (isShowMarkImage) {
            true -> {
                markImageView.visibility = View.GONE
            }

            else -> {
                markImageView.visibility = View.VISIBLE
            }
        }

        // Photos load their media URL directly; every other media type loads its cover URL.
        val url =
            when (materialObject.mediaType == MaterialType.PHOTO.type) {
                true -> materialObject.mediaUrl
                else -> materialObject.coverUrl
            }

        // The duration label is shown only for films, with the length formatted by
        // FunctionService's extension. Other types hide it, so a recycled card drops an old
        // duration.
        val isFilm = materialObject.mediaType == POIMediaSourceType.FILM.type
        val bagImageView = binding.subtitleText
        if (isFilm) {
            bagImageView.visibility = View.VISIBLE
            val time: String = with(FunctionService) { materialObject.length.videoDurationStringForTime() }
            bagImageView.text = time
        } else {
            bagImageView.visibility = View.GONE
        }

        // This is chosen by the adapter's type rather than the item's. Favorites show a star with
        // ratingCount, and every other list shows a heart with likeCount passed through
        // FunctionService.countViews.
        val isFavoriteType = mMaterialType == MaterialType.FAVORITE.type
        val dateText = binding.dateText
        val thumbnailImage = binding.thumbnailImage
        when (isFavoriteType) {
            true -> {
                val thumbnailId: Int = R.drawable.ic_star
                thumbnailImage.setImageResource(thumbnailId)
                val rating = materialObject.ratingCount
                // Prefer the area name, then the city name, then the country name
                var areaCityName = materialObject.locationCountryName
                when (materialObject.locationCityName.length <= 0) {
                    false -> {
                        val locationCityName = materialObject.locationCityName
                        areaCityName = locationCityName
                    }
                    else -> {}
                }
                val length = materialObject.locationAreaName.length
                when (length <= 0) {
                    false -> {
                        val locationAreaName = materialObject.locationAreaName
                        areaCityName = locationAreaName
                    }
                    else -> {}
                }
                // Example: rating 4, an empty area name and the city "Kyoto" give "4・Kyoto". With
                // area and city both empty, the country name is used, even if that is empty too.
                val date = "$rating・$areaCityName"
                dateText.text = date
            }

            false -> {
                val thumbnailId: Int = R.drawable.ic_heart
                thumbnailImage.setImageResource(thumbnailId)
                val count = materialObject.likeCount
                val date: String =  FunctionService.countViews(count)
                // Same area, then city, then country fallback as the favorite branch, with the
                // area test written the other way round.
                var areaCityName = materialObject.locationCountryName
                when (materialObject.locationCityName.length <= 0) {
                    false -> {
                        val locationCityName = materialObject.locationCityName
                        areaCityName = locationCityName
                    }
                    else -> {}
                }
                val length = materialObject.locationAreaName.length
                when (length > 0) {
                    true -> {
                        val locationAreaName = materialObject.locationAreaName
                        areaCityName = locationAreaName
                    }
                    else -> {}
                }
                val countText = "$date・$areaCityName"
                dateText.text = countText
            }
        }

        // An empty URL means there is nothing to load.
        val isCover = url.isEmpty()
        when (isCover) {
            true -> {
                val coverImageId: Int = R.drawable.ic_image
                // Clearing first cancels any Glide request still pending for this view from an
                // earlier bind, so it cannot replace the placeholder set next.
                Glide.with(holder.mContext).clear(coverImage)
                coverImage.setImageResource(coverImageId)
                return
            }
            else -> {}
        }

        val requestBuilder = Glide.with(holder.mContext)
            .load(url)
        // The built request goes through AdPopupWindowUtils.loadImage before loading into the
        // cover (centre-cropped, no disk cache, as the program's material list loads its covers).
        val loadImage = AdPopupWindowUtils.loadImage(
            url, requestBuilder.centerCrop()
                .apply(RequestOptions().centerCrop())
                .placeholder(R.drawable.ic_image)
                .error(R.drawable.ic_image)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        )
        // Glide's into replaces any request already attached to coverImage, so fast scrolling does
        // not leave an older cover on the card.
        loadImage.into(coverImage)
    }
}
