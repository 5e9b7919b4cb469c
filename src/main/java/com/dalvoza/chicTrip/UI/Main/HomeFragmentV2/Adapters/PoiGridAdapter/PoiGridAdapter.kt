/*
 * Binds paged MapPoi items into staggered grid cells: each bind swaps in a fresh tag overlay,
 * sizes the cover image to the column width by the media's aspect ratio, loads it with Coil, and
 * builds a sort-metric line with an inline icon. Items of the POI type read dimensions and URLs
 * from videoInfo(), other types from detail().media, and only POI items show the sort tag,
 * navigation, favorite and mask views. Each bind also subscribes the holder to the item's
 * detailStream; the subscription is stored in the holder and cleared on recycle, so results for an
 * old item stop reaching a reused view.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.PoiGridAdapter

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.PoiStateObserver
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiSourceType
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PoiGridItemBinding

import diff.PoiDiffCallback

import io.reactivex.rxjava3.schedulers.Schedulers

import poi.MapPoi

/**
 * The three callbacks are not used here; they are handed unchanged to every holder created.
 */
class PoiGridAdapter(
    private val context: Context,
    private val onItemClick: (item: MapPoi, position: Int) -> Unit,
    private val onTagClick: (clickedTag: Int, poi: MapPoi) -> Unit,
    private val onFavoriteClick: (item: MapPoi, position: Int) -> Unit
) : PagingDataAdapter<MapPoi, PoiGridViewHolder>(PoiDiffCallback(1)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiGridViewHolder {
        val binding = PoiGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PoiGridViewHolder(context, binding, onItemClick, onTagClick, onFavoriteClick)
    }

    override fun onBindViewHolder(holder: PoiGridViewHolder, position: Int) {
        // getItem returns null for a paging placeholder; such a position is skipped, so its views
        // keep whatever the previous item set.
        getItem(position)?.let { it ->
            holder.mPoi = it

            // Replace the previous tag view with a fresh one for this item
            holder.let { h ->
                h.itemView.let { v ->
                    (v as ViewGroup).removeView(h.tagView)
                    // A new POIItemTagView is built on every bind instead of rebinding the old
                    // one, so no tag state from a previously shown item survives; the old one is
                    // removed first so overlays don't stack.
                    h.tagView = POIItemTagView(h.mContext, null)
                    h.tagView?.bind(h.itemViewType, h.mPoi)
                    v.addView(h.tagView)
                    // Pinned to the top-left corner of the cell.
                    h.tagView?.let { t ->
                        t.x = 0f
                        t.y = 0f
                    }
                }
            }

            holder.binding.let { b ->
                b.sortPoiTag.visibility = if (it.poiType() == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE
                b.tvNavigation.visibility = if (it.poiType() == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE
                b.tvPoiTitle.text = if (it.poiType() == PoiTypeEnum.ADVERTISE.type) {
                    it.detail().title
                } else {
                    it.title()
                }
                // The image is cleared first so a recycled cell doesn't show the previous item's
                // picture while the new request is in flight.
                b.poiImage.let { iv ->
                    iv.setImageDrawable(null)
                    iv.setImageBitmap(null)
                    // For POI items a missing video height or width counts as 0.
                    val poiImageHeight = if (it.poiType() == PoiTypeEnum.POI.type) {
                        it.videoInfo().videoHeight.value ?: 0
                    } else {
                        it.detail().media.height
                    }
                    val poiImageWidth = if (it.poiType() == PoiTypeEnum.POI.type) {
                        it.videoInfo().videoWidth.value ?: 0
                    } else {
                        it.detail().media.width
                    }
                    // Fit the image to the column width, keeping the media's aspect ratio
                    var px = (context.resources.displayMetrics.widthPixels - context.resources.getDimensionPixelSize(R.dimen._32sdp)) / 2
                    // The column is half of the screen width after subtracting _32sdp; multiplying
                    // before dividing keeps integer precision. Example: a 500 px column with media
                    // 720 wide and 1280 high gives 500 * 1280 / 720 = 888 px, while a zero width
                    // skips the scaling and leaves a square of column height.
                    if (poiImageWidth != 0) {
                        px *= poiImageHeight
                        px /= poiImageWidth
                    }
                    val lp = iv.layoutParams
                    // -1 is MATCH_PARENT; only the height is computed.
                    lp.width = -1
                    lp.height = px
                    iv.layoutParams = lp

                    // Film sources use the cover image URL; any other source uses its URL
                    // directly.
                    val imageUrl = if (it.poiType() == PoiTypeEnum.POI.type) {
                        if (it.videoInfo().sourceType() == PoiSourceType.FILM.type) {
                            it.videoInfo().coverUrl()
                        } else {
                            it.videoInfo().url()
                        }
                    } else {
                        if (it.detail().media.type == PoiSourceType.FILM.type) {
                            it.detail().media.coverUrl
                        } else {
                            it.detail().media.url
                        }
                    }
                    // An empty URL shows the placeholder without making any request.
                    if (imageUrl.isEmpty()) {
                        iv.setImageResource(R.drawable.img_placeholder)
                    } else {
                        // A new loader is built on every bind, with the placeholder drawable
                        // doubling as the error image, so it also shows while loading and on
                        // failure.
                        val imgLoader = ImageLoader.Builder(context)
                            .crossfade(true)
                            .placeholder(R.drawable.img_placeholder)
                            .error(R.drawable.img_placeholder)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .build()
                        // Both cache keys are the URL itself, so the same cover shown in several
                        // cells or on rebinds can be served from cache.
                        val req = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .memoryCacheKey(imageUrl)
                            .diskCacheKey(imageUrl)
                            .target(iv)
                            .scale(Scale.FIT)
                            .build()
                        imgLoader.enqueue(req)
                    }
                }
                // The duration label is shown only for film sources, but its text is set for every
                // item.
                b.poiMaxTimeTextView.visibility =
                    if (it.videoInfo().sourceType() == PoiSourceType.FILM.type) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Whole hours go in front when present: 125 s shows 2:05, and 3725 s shows 1:02:05.
                b.poiMaxTimeTextView.text = with(FunctionService) { it.videoInfo().durationSeconds().videoDurationStringForTime() }

                // An unknown sortType falls back to RECOMMEND, which picks both the shown value
                // and the icon.
                val sortMode = SortPOIModeEnum.entries.firstOrNull { v -> v.type == it.sortType() } ?: SortPOIModeEnum.RECOMMEND
                // Every mode except star rating shows a count from FunctionService.countViews;
                // ADD_ITINERARY_COUNT counts by itineraryKey, the rest by poiId.
                val sortValue = when (sortMode) {
                    SortPOIModeEnum.RECOMMEND -> FunctionService.countViews(it.poiId())
                    SortPOIModeEnum.POPULAR_COLLECTION -> FunctionService.countViews(it.poiId())
                    SortPOIModeEnum.ADD_ITINERARY_COUNT -> FunctionService.countViews(it.itineraryKey())
                    SortPOIModeEnum.HIGHEST_STAR_RATING -> it.starRating()
                    SortPOIModeEnum.DISTANCE -> FunctionService.countViews(it.poiId())
                }
                // A null distance, or one distanceConvert returns null for, gives an empty string,
                // which also drops the separator below.
                val dist: String = if (it.distanceMeters != null) {
                    FunctionService.distanceConvert(it.distanceMeters!!.toDouble()) ?: ""
                } else {
                    ""
                }
                val customFinal = if (dist.isEmpty()) {
                    "%icon% $sortValue"
                } else {
                    "%icon% $sortValue・$dist"
                }
                val iconSize = context.resources.getDimensionPixelSize(R.dimen._12sdp)
                val icon = context.getDrawable(sortMode.icon)?.apply {
                    setBounds(0, 0, iconSize, iconSize)
                }
                val spannableString = SpannableString(customFinal)
                // Center alignment for ImageSpan exists only from API 29; older versions use the
                // default bottom alignment.
                val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan(icon!!, ImageSpan.ALIGN_CENTER)
                } else {
                    ImageSpan(icon!!)
                }
                // Replace the "%icon%" placeholder with the sort mode icon
                val pos = customFinal.indexOf("%icon%")
                // customFinal always starts with the placeholder, so the span covers characters 0
                // to 6 and the icon replaces exactly that text.
                spannableString.setSpan(span, pos, pos + "%icon%".length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                b.sortPoiTag.text = spannableString

                // Takes the first non-empty of primaryLine and secondaryLine, otherwise
                // fallbackLine as it is.
                b.tvPoiAddress.text = if (it.address().primaryLine().isNotEmpty()) {
                    it.address().primaryLine()
                } else if (it.address().secondaryLine().isNotEmpty()) {
                    it.address().secondaryLine()
                } else {
                    it.address().fallbackLine()
                }
                b.favoriteImageView.visibility = if (it.poiType() == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE
                b.maskImageView.visibility = if (it.poiType() == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE
            }

            // The stream is subscribed on the IO scheduler and passed through
            // ViewInflater.observeOnMainThread before reaching PoiStateObserver; the disposable
            // goes into the holder so recycling can end it.
            ViewInflater.observeOnMainThread(it.detailStream.subscribeOn(Schedulers.io()))
                .subscribe(PoiStateObserver(holder, 5)).let { d ->
                    holder.disposables.add(d)
                }
        }
    }

    override fun onViewRecycled(holder: PoiGridViewHolder) {
        super.onViewRecycled(holder)
        // clear() disposes the current item's subscriptions but keeps the CompositeDisposable
        // usable for the next bind, unlike dispose().
        holder.disposables.clear()
    }
}
