package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.PoiListAdapter

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import coil.request.CachePolicy
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.HolderConsumer
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiSourceType
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PoiListItemBinding
import diff.PoiDiffCallback
import poi.MapPoi

/**
 * A PagingDataAdapter implementation to display a collection of POIs (MapPoi) in a RecyclerView,
 * backed by a Paging 3 data source.
 *
 * ### Features:
 * - Loads POI cover images.
 * - Displays formatted titles, statistics, and tags.
 * - Clears RxJava subscriptions when views are recycled.
 *
 * @param context The context used for layouts and resources.
 * @param onItemClick Callback passed to each view holder.
 * @param onFavoriteClick Callback passed to each view holder.
 * @param onMapClick Callback passed to each view holder.
 * @param onShareClick Callback passed to each view holder.
 */
class PoiListAdapter(
    private val context: Context,
    private val onItemClick: (MapPoi, Int) -> Unit,
    private val onFavoriteClick: (MapPoi, Int) -> Unit,
    private val onMapClick: (MapPoi, Int) -> Unit,
    private val onShareClick: (MapPoi, Int) -> Unit
) : PagingDataAdapter<MapPoi, PoiListViewHolder>(PoiDiffCallback(2)) {

    /**
     * Inflates and binds a new [PoiListViewHolder] instance to the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiListViewHolder {
        // Passing the parent supplies its layout params, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        val binding = PoiListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PoiListViewHolder(context, binding, onItemClick, onFavoriteClick, onMapClick, onShareClick)
    }

    /**
     * Binds data from the paging source to the ViewHolder and sets UI state accordingly.
     * Also handles image loading, tag overlays, and asynchronous item updates.
     */
    override fun onBindViewHolder(holder: PoiListViewHolder, position: Int) {
        // getItem returns null for a paging placeholder, so the row is left as it was and no
        // subscription is added.
        val poi = getItem(position) ?: return
        holder.mPoi = poi

        with(holder.binding) {
            // Cleared first so a recycled row does not show the previous POI's image while the new
            // request loads.
            imageView.setImageDrawable(null)
            imageView.setImageBitmap(null)
            // === Load media (image or video) ===
            val mediaUrl = when {
                // POI rows read media from videoInfo and other rows from content().media; for FILM
                // media the cover URL is loaded instead of the media URL.
                holder.mPoi.poiType() == PoiTypeEnum.POI.type -> {
                    if (holder.mPoi.videoInfo().mediaType() == PoiSourceType.FILM.type) {
                        holder.mPoi.videoInfo().coverUrl()
                    } else {
                        holder.mPoi.videoInfo().url()
                    }
                }

                else -> {
                    if (holder.mPoi.content().media.type == PoiSourceType.FILM.type) {
                        holder.mPoi.content().media.coverUrl
                    } else {
                        holder.mPoi.content().media.url
                    }
                }
            }

            val mContext = holder.context
            // coverPhoto
            if (mediaUrl.isEmpty()) {
                // An empty URL sends no request and shows the default cover directly.
                imageView.setImageResource(R.drawable.ic_cover_photo_default)
            } else {
                // Build an image loader and enqueue the cover request
                val imageLoader = coil.e_2(mContext).apply {
                    b()
                    d(R.drawable.ic_cover_photo_default)
                    f(R.drawable.ic_cover_photo_default)
                    e(CachePolicy.ENABLED)
                }.a()
                val request = coil.request.e_2(mContext)
                    .apply {
                        c = mediaUrl
                        c(mediaUrl)
                        g = mediaUrl
                        f(imageView)
                        L = Scale.FILL
                    }
                    .a()
                imageLoader.b(request)
            }


            // set title
            val title = if (holder.mPoi.poiType() == PoiTypeEnum.ADVERTISE.type) {
                holder.mPoi.content().title
            } else {
                holder.mPoi.title()
            }
            titleTextView.text = title

            // === Set stats and distance ===
            val sortPoiModeType = SortPOIModeEnum.entries.find { it.type == holder.mPoi.sortType() } ?: SortPOIModeEnum.RECOMMEND

            // A sortType with no matching entry uses the RECOMMEND branch, and its icon below.
            val viewCount = when (sortPoiModeType) {
                SortPOIModeEnum.RECOMMEND -> {
                    FunctionService.countViews(holder.mPoi.id())
                }

                SortPOIModeEnum.POPULAR_COLLECTION -> {
                    FunctionService.countViews(holder.mPoi.id())
                }

                SortPOIModeEnum.ADD_ITINERARY_COUNT -> {
                    FunctionService.countViews(holder.mPoi.addItineraryCount())
                }

                SortPOIModeEnum.HIGHEST_STAR_RATING -> {
                    holder.mPoi.starRating()
                }

                SortPOIModeEnum.DISTANCE -> {
                    FunctionService.countViews(holder.mPoi.id())
                }

            }

            // distance
            val distance = holder.mPoi.distance?.let { distance ->
                val distanceGap = distance.toDouble()
                // A null distance gives "", which drops the separator from the stats text.
                FunctionService.distanceConvert(distanceGap)
            } ?: ""

            // For example, viewCount 42 with no distance gives "%icon% 42"; with distance D it
            // gives "%icon% 42・D".
            val placeHolderText = if (distance.isEmpty()) {
                "%icon% $viewCount"
            } else {
                "%icon% $viewCount\u30fb$distance"
            }

            val statsText = SpannableString(placeHolderText)

            // Prepare icon drawable
            val drawable = mContext.getDrawable(sortPoiModeType.icon)
            // ImageSpan draws using the drawable's bounds, so without setBounds the icon would
            // have zero size; here it is a 12sdp square.
            val iconSize = mContext.resources.getDimensionPixelSize(R.dimen._12sdp)
            drawable?.setBounds(0, 0, iconSize, iconSize)

            // Create ImageSpan (API 29+ uses new alignment style)
            val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The drawable must exist or this throws. ALIGN_CENTER is only accepted from API
                // 29, so older versions use the default alignment.
                ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_CENTER)
            } else {
                @Suppress("DEPRECATION")
                ImageSpan(drawable!!)
            }

            // The placeholder always starts the text, so start is 0 and end is 6, and the span
            // covers exactly those six characters.
            val start = placeHolderText.indexOf("%icon%")
            val end = start + "%icon%".length

            // Replace placeholder with image span
            statsText.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            statTextView.text = statsText

            // The time label is shown only for FILM media, though its text is set on every bind.
            val isVideo = holder.mPoi.videoInfo().mediaType() == PoiSourceType.FILM.type
            poiMaxTimeTextView.visibility = if (isVideo) View.VISIBLE else View.GONE
            val duration = holder.mPoi.videoInfo().durationSeconds()

            // param is seconds; whole hours go in front when present (3725 gives "1:02:05"), and a
            // duration of 0 gives "0:00".
            val formattedTime = with(FunctionService) { duration.videoDurationStringForTime() }

            poiMaxTimeTextView.text =
                formattedTime

            // === Address ===
            val address = when {
                // Address precedence is primary, then secondary, then fallback; the fallback is
                // used even if it is empty too.
                holder.mPoi.location().primaryAddress().isNotEmpty() -> holder.mPoi.location().primaryAddress()
                holder.mPoi.location().secondaryAddress().isNotEmpty() -> holder.mPoi.location().secondaryAddress()
                else -> holder.mPoi.location().fallbackAddress()
            }
            addressTextView.text = address

            // POIItemTagView layout
            val containerLayout = holder.itemView as ViewGroup
            // Remove TagView
            containerLayout.removeView(holder.tagView)

            // Create TagView
            val tagView = POIItemTagView(mContext, null)
            // The previous tag view was removed above before this one is added, so each bind
            // leaves exactly one tag view; it is kept on the holder for removal on the next bind.
            holder.tagView = tagView
            tagView.bind(holder.viewType, holder.mPoi)

            // Add TagView
            containerLayout.addView(tagView)

            // Dynamically set TagView position
            tagView.x = 0f
            // Pinned to the item's top-left corner.
            tagView.y = 0f
            // Favorite Button
            this.favoriteImageView.visibility =
                if (holder.mPoi.poiType() == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE
            // Favorite Button
            this.favoriteButton.visibility =
                if (holder.mPoi.poiType() == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE
            // Map Button
            this.mapButton.visibility =
                if (holder.mPoi.poiType() == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE
            // Stat
            statTextView.visibility =
                if (holder.mPoi.poiType() == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE

            // The favorite, map, stat and mask views are shown only for POI-type items and hidden
            // for every other type.
            val isPoi = holder.mPoi.poiType() == PoiTypeEnum.POI.type

            // Mask
            maskImageView.visibility = if (isPoi) View.VISIBLE else View.GONE
            // Subscribe to the item's update stream
            holder.apply {
                // The detail stream is subscribed on the io scheduler, and its disposable is kept
                // in the holder so recycling ends it.
                val disposable = ViewInflater.prepareStream(
                    holder.mPoi.detailSource
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                )
                    .subscribe(HolderConsumer(holder, 6))
                holder.disposables.add(disposable)
            }

        }
    }

    /**
     * Cleans up resources (disposables) when view is recycled.
     */
    override fun onViewRecycled(holder: PoiListViewHolder) {
        super.onViewRecycled(holder)
        // clear() disposes every subscription but keeps the composite usable for the next bind.
        holder.disposables.clear()
    }


}
