/*
 * Fills one card row for a MapPoi. It picks the photo URL, the title, a metric line with a
 * sort-mode icon, a tag label, a video duration and a badge overlay. It hides the action controls
 * for anything that is not a plain POI. The click listeners are set once in init and read mPoi at
 * click time, so each click reports the POI from the latest bindPOI call. bindPOI clears, then
 * renews, the favorite-state subscription, which the adapter also clears on recycle.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.ValriNixAdapter

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiSourceType
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.DataModel.PoiItemViewEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ValriNixItemBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import model.MapPoi

class ValriNixViewHolder(
    mContext: Context,
    val binding: ValriNixItemBinding,
    private val onCardClick: (poi: MapPoi, expand: Boolean) -> Unit,
    private val onFavoriteClick: (view: View, poi: MapPoi) -> Unit,
    private val onDetailClick: (poi: MapPoi, getItem: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_TAG_INDEX = 0
    }

    private val context: Context = mContext
    /**
     * Set by bindPOI; a click before the first bind throws, because the lateinit is still unset.
     */
    private lateinit var mPoi: MapPoi
    /**
     * Kept so the next bind can remove the previous badge before adding a new one.
     */
    private var tagView: POIItemTagView? = null
    val disposables = CompositeDisposable()
    /**
     * Always the card layout, handed to every tag view this holder creates.
     */
    private val viewType = PoiItemViewEnum.CARD_ITEM

    init {
        // The row is 90% of the screen width, so a 1080 px screen gives 972 px. The cast holds
        // because onCreateViewHolder inflates with the RecyclerView as parent, which gives the
        // root RecyclerView.LayoutParams.
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        val width = (screenWidth * 0.9).toInt()
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = width
        itemView.layoutParams = layoutParams

        itemView.setOnClickListener {
            onCardClick(mPoi, false)
        }
        binding.detailIcon.setOnClickListener {
            onDetailClick(mPoi, true)
        }
        binding.favoriteImageView.setOnClickListener {
            onFavoriteClick(binding.favoriteImageView, mPoi)
        }
    }

    fun bindPOI(_pOI: MapPoi) {
        mPoi = _pOI

        // Clear existing image
        binding.cervPhoto.setImageDrawable(null)
        binding.cervPhoto.setImageBitmap(null)

        // Films show their cover image, everything else the media URL
        val placeholder = R.drawable.ic_collect_large_favo08
        // Any type other than the POI type is read as an advertisement here.
        val url = if (mPoi.type == PoiTypeEnum.POI.type) {
            if(mPoi.source.type == PoiSourceType.FILM.type) mPoi.source.coverUrl else mPoi.source.url
        } else {
            if(mPoi.advertisement.media.type == PoiSourceType.FILM.type) mPoi.advertisement.media.coverUrl else mPoi.advertisement.media.url
        }

        // Without a URL only the placeholder is shown
        if (url.isEmpty()) {
            binding.cervPhoto.setImageResource(placeholder)
        } else {
            // A new ImageLoader is built on every bind that has a URL; the request draws into
            // cervPhoto, scaled to fill it.
            val imageLoader = ImageLoader.Builder(context)
                .b()
                .d(placeholder)
                .f(placeholder)
                .e(CachePolicy.ENABLED)
                .build()

            val requestBuilder = ImageRequest.Builder(context)
            requestBuilder.c = url
            requestBuilder.c(url)
            requestBuilder.g = url
            val request = requestBuilder
                .target(binding.cervPhoto)
                .scale(Scale.FILL)
                .build()

            imageLoader.enqueue(request)
        }


        binding.poiTitleTv.text = if(mPoi.type == PoiTypeEnum.ADVERTISE.type) {
            mPoi.advertisement.title
        }else {
            mPoi.name
        }


        // An unknown or missing sortType falls back to RECOMMEND.
        val sortModeEnum = SortPOIModeEnum.entries.find { it.type ==mPoi.sortType }

        val modeEnum = sortModeEnum ?: SortPOIModeEnum.RECOMMEND
        // The number shown depends on the sort mode: the star rating for HIGHEST_STAR_RATING, a
        // count from itineraryId for ADD_ITINERARY_COUNT, and a count from the POI id for the
        // other three.
        val value =when(modeEnum){
            SortPOIModeEnum.RECOMMEND ->  FunctionService.countViews(mPoi.id)
            SortPOIModeEnum.POPULAR_COLLECTION ->  FunctionService.countViews(mPoi.id)
            SortPOIModeEnum.ADD_ITINERARY_COUNT ->  FunctionService.countViews(mPoi.itineraryId)
            SortPOIModeEnum.HIGHEST_STAR_RATING -> mPoi.starRating
            SortPOIModeEnum.DISTANCE -> FunctionService.countViews(mPoi.id)
        }

        // A null distance gives an empty string, so the line then shows only the icon and the
        // value.
        val distanceText = mPoi.distance?.let { FunctionService.distanceConvert(it.toDouble()) } ?: ""
        val icon = "%icon% "
        // With a value of 42 and no distance, the text is "%icon% 42"; with a distance, a katakana
        // middle dot and the converted distance follow the value.
        val str = if(distanceText.isNullOrEmpty()){  icon +"${value}"} else{  icon +"${value}\u30fb${distanceText}"  }
        val spannable = SpannableString(str)
        val drawable = context.getDrawable(modeEnum.icon)
        var iconSize = context.resources.getDimensionPixelSize(R.dimen._12sdp)
        drawable?.setBounds(0, 0,iconSize, iconSize)

        // Centre alignment for ImageSpan exists only from API 29; older versions use the default
        // bottom alignment.
        val imageSpan =if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ImageSpan(drawable!!, ImageSpan.ALIGN_CENTER)
        } else {
            ImageSpan(drawable!!)
        }


        // The token is always at index 0, so the span covers characters 0 to 6, and the drawable
        // is drawn in place of the token text.
        val start = str.indexOf("%icon%")
        spannable.setSpan(
            imageSpan,
            start,
            start + "%icon%".length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.distanceTags.text = spannable
        // The first non-empty label wins, in the order primary, secondary, fallback.
        val tagText = when{
            mPoi.tags.primary.isNotEmpty() -> mPoi.tags.primary
            mPoi.tags.secondary.isNotEmpty() -> mPoi.tags.secondary
            else -> mPoi.tags.fallback
        }

        binding.tag.text = tagText

        // The duration text is visible only when the POI's source type is film.
        val isVideo = mPoi.source.type == PoiSourceType.FILM.type
        binding.poiMaxTimeTextView.visibility = if (isVideo) View.VISIBLE else View.GONE
        val timer = mPoi.source.duration
        // duration is in seconds, with whole hours in front when present, so 3725 is shown as
        // "1:02:05".
        binding.poiMaxTimeTextView.text= with(FunctionService) { timer.videoDurationStringForTime() }

        // Remove existing tag view if it exists
        (itemView as ViewGroup).removeView(tagView)

        // A fresh tag view is made on every bind and pinned to the row's top-left corner.
        tagView = POIItemTagView(context, null)
        tagView!!.bind(viewType,mPoi)
        (itemView as ViewGroup).addView(tagView)
        tagView?.x = 0f
        tagView?.y = 0f

        // The detail icon, metric line, favorite button and mask show only for POI-type items;
        // every other type hides them.
        binding.detailIcon.visibility = if (_pOI.type == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE

        binding.distanceTags.visibility = if (_pOI.type == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE

        binding.favoriteImageView.visibility = if (_pOI.type == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE

        binding.maskImageView.visibility = if (_pOI.type == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE

        // Follow favorite state changes of this poi
        disposables.clear()
        // Updates are subscribed on the io scheduler and applied on the main thread, where they
        // toggle the favorite icon's selected state.
        disposables.add(
            mPoi.favoriteObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isFavorite -> binding.favoriteImageView.isSelected = isFavorite }
        )
    }
}
