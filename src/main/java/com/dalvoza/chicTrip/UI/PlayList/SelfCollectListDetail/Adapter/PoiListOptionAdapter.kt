/*
 * Shows a list of POI and advertisement rows, each with a cover image, a title, an optional video
 * duration and a stats line that starts with an inline icon. The adapter binds each PoiObject to a
 * PoiListOptionViewHolder, which owns the click listeners and passes clicks on to the four
 * callbacks given to the adapter. Binding stores the item in the holder first, because those
 * listeners read it. It then subscribes to the item's edit-state and selection streams, which show
 * the trailing button and swap the action icon. These subscriptions live in the holder's
 * CompositeDisposable and are cleared when the view is recycled.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.Adapter

import android.content.Context
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.observeOnMainDistinct
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMediaSourceType
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.SortPOIMode.SortPOIModeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.PoiListOptionItemBinding
import app.explore.model.PoiObject
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import diff.MultiTypeDiffCallback

/**
 * The four callbacks are not used here; each is passed unchanged to every holder this adapter
 * creates.
 */
class PoiListOptionAdapter(
    val context: Context,
    private val onItemClick: (Any?, PoiObject) -> Unit,
    private val onFirstAction: (Any?, PoiObject) -> Unit,
    private val onSecondAction: (Any?, PoiObject) -> Unit,
    private val onThirdAction: (Any?, PoiObject) -> Unit
) : ListAdapter<PoiObject, PoiListOptionViewHolder>(MultiTypeDiffCallback(2)) {

    override fun onBindViewHolder(holder: PoiListOptionViewHolder, position: Int) {
        getItem(position)?.let { poi ->
            val isLast = position == itemCount - 1
            // Must come first: the holder's click listeners read the lateinit mPoi, and every
            // later step of binding reads from it too.
            holder.mPoi = poi
            val binding = holder.binding

            // Plain POIs take their own media, and any other type takes the advertisement's media;
            // for a film the cover image is loaded instead of the video URL.
            val url =
                when (poi.type) {
                    PoiTypeEnum.POI.type ->
                        if (holder.mPoi.media.type == POIMediaSourceType.FILM.type)
                            holder.mPoi.media.coverUrl
                        else
                            holder.mPoi.media.url

                    else ->
                        if (holder.mPoi.advertise.media.type == POIMediaSourceType.FILM.type)
                            holder.mPoi.advertise.media.coverUrl
                        else
                            holder.mPoi.advertise.media.url
                }

            with(binding.leadingImage) {
                load(url) {
                    defaultDrawables(R.drawable.card_view_default_bg)
                    scale(Scale.FILL)
                }
            }
            with(binding.valueText) {
                text =
                    when (holder.mPoi.type) {
                        PoiTypeEnum.ADVERTISE.type -> holder.mPoi.advertise.title
                        else -> holder.mPoi.name
                    }
            }
            with(binding.subtitleText) {
                // Whole hours go in front when present. For example, 125 s is shown as "2:05"
                // and 3725 s as "1:02:05".
                visibility = if (holder.mPoi.media.type == POIMediaSourceType.FILM.type) View.VISIBLE else View.GONE
                text = with(FunctionService) { holder.mPoi.media.duration.videoDurationStringForTime() }
            }

            with(binding.titleText) {
                visibility = if (holder.mPoi.type == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE
                // An unknown displayMode falls back to RECOMMEND.
                val sortPOIMode = SortPOIModeEnum.entries.firstOrNull { it.type == holder.mPoi.displayMode }
                    ?: SortPOIModeEnum.RECOMMEND

                // Only ADD_ITINERARY_COUNT shows joinCount, and the star-rating mode shows
                // ratingCount as it is, without countViews formatting; every other mode shows the
                // favourite count.
                val value = when (sortPOIMode) {
                    SortPOIModeEnum.RECOMMEND -> FunctionService.countViews(holder.mPoi.favoriteCount)
                    SortPOIModeEnum.POPULAR_COLLECTION -> FunctionService.countViews(holder.mPoi.favoriteCount)
                    SortPOIModeEnum.ADD_ITINERARY_COUNT -> FunctionService.countViews(holder.mPoi.joinCount)
                    SortPOIModeEnum.DISTANCE -> FunctionService.countViews(holder.mPoi.favoriteCount)
                    SortPOIModeEnum.HIGHEST_STAR_RATING -> holder.mPoi.ratingCount
                }
                // The place name: the first non-empty of area, city and country.
                val distanceText = holder.mPoi.location.let {
                    when {
                        it.areaName.isNotEmpty() -> it.areaName
                        it.cityName.isNotEmpty() -> it.cityName
                        else -> it.countryName
                    }
                }

                // For example, value "12" and place "Kyoto" give "%icon% 12・Kyoto"; with no place
                // name the separator is left out.
                val format =
                    if (distanceText.isEmpty()) {
                        "%icon% $value"
                    } else {
                        "%icon% $value・$distanceText"
                    }
                val spannableString = SpannableString(format)

                val iconRes = sortPOIMode.icon

                val drawable = holder.mContext.getDrawable(iconRes)
                val size = holder.mContext.resources.getDimensionPixelSize(R.dimen.spacing_simple_15)
                val topMargin = holder.mContext.resources.getDimensionPixelSize(R.dimen.spacing_simple_7)
                // The icon is a size-by-size square moved down by topMargin, so it sits lower
                // within the text line.
                drawable?.setBounds(0, topMargin, size, size + topMargin)

                // ALIGN_CENTER exists only from API 29; older devices use the default ImageSpan
                // alignment. The !! throws if the icon drawable cannot be loaded.
                val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_CENTER)
                } else {
                    ImageSpan(drawable!!)
                }

                // The format always starts with the placeholder, so the span covers characters 0
                // to 6, and the icon is drawn in place of that text.
                val startIndex = format.indexOf("%icon%")
                val endIndex = startIndex + "%icon%".length
                spannableString.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                text = spannableString
            }
            binding.iconImage.visibility = if (holder.mPoi.type == PoiTypeEnum.POI.type) View.VISIBLE else View.GONE

            // isLast is worked out from itemCount at bind time, so a row that stops being last
            // keeps its hidden divider until it is bound again.
            binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE

            // Each stream is debounced by 50 ms off the main thread, then delivered through
            // observeOnMainDistinct before it touches views; errors are only printed.
            holder.disposables.add(
                holder.mPoi
                    .isEditStateObservable
                    .subscribeOn(Schedulers.io())
                    .debounce(50, TimeUnit.MILLISECONDS)
                    .observeOnMainDistinct()
                    .subscribe(
                        { state ->
                            with(holder.binding.trailingButton) {
                                visibility = if (state == true) View.VISIBLE else View.GONE
                            }
                        },
                        { it.printStackTrace() }
                    )
            )
            // While selected, the action button shows the replay icon; otherwise it shows the play
            // icon.
            holder.disposables.add(
                holder.mPoi
                    .isSelectedObservable
                    .subscribeOn(Schedulers.io())
                    .debounce(50, TimeUnit.MILLISECONDS)
                    .observeOnMainDistinct()
                    .subscribe(
                        { state ->
                            holder.binding.actionButton.setIconResource(if (state == true) R.drawable.icon_poi_list_replay_difference else R.drawable.icon_poi_list_blue_play)
                        },
                        { it.printStackTrace() }
                    )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiListOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.poi_list_option_item, parent, false)
        // The holder gets the adapter's context rather than parent.context, and uses it for the
        // stats icon and its dimensions.
        return PoiListOptionViewHolder(context, PoiListOptionItemBinding.bind(view), onItemClick, onFirstAction, onSecondAction, onThirdAction)
    }

    override fun onViewRecycled(holder: PoiListOptionViewHolder) {
        super.onViewRecycled(holder)
        // clear() disposes the old item's subscriptions so they stop updating this reused view,
        // and keeps the container usable for the next bind.
        holder.disposables.clear()
    }

}
