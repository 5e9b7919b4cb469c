/*
 * Binds POI and advertisement entries into grid cards, with list changes diffed by the list
 * adapter's callback. Each bind replaces the tag view and takes the title, image, video length and
 * location from either the POI's own media or its advertise media. It also sizes the image to the
 * source aspect ratio and subscribes to favorite state and count. Those subscriptions live in the
 * holder's disposables, which are cleared before each bind and on recycle, so a reused card
 * follows only its current item.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.observeOnMainDistinct
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMediaSourceType
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.FavoriteView
import com.dalvoza.chicTrip.databinding.PoiGridItemBinding
import diff.MultiTypeDiffCallback
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.explore.model.PoiObject
import app.explore.poi.PoiGridUpdateConsumer
import app.explore.poi.SwitchableErrorLogConsumer

class PoiGridAdapter(
    private val context: Context,
    private val onCardClick: (Int, View) -> Unit,
    private val onFavoriteClick: (PoiObject, FavoriteView) -> Unit,
    private val onMoreClick: (PoiObject, Int) -> Unit
) : ListAdapter<PoiObject, PoiGridViewHolder>(MultiTypeDiffCallback(16)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiGridViewHolder {
        val binding = PoiGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PoiGridViewHolder(context, binding, onCardClick, onFavoriteClick, onMoreClick)
    }

    override fun onBindViewHolder(holder: PoiGridViewHolder, position: Int) {
        // A null item leaves the holder showing whatever it last bound.
        getItem(position)?.let { poi ->
            holder.mPoi = poi
            (holder.itemView as ViewGroup).removeView(holder.tagView)
            holder.tagView = POIItemTagView(holder.context, null).apply {
                bind(holder.viewType, holder.mPoi)
            }
            (holder.itemView as ViewGroup).addView(holder.tagView)
            holder.tagView?.apply {
                x = 0F
                y = 0F
            }

            val binding = holder.binding

            // Only the POI type shows the video icon, type name, favorite and more controls; any
            // other type hides them.
            val isPoi = holder.mPoi.type == PoiTypeEnum.POI.type

            // 影片
            binding.videoIcon.isVisible = isPoi
            binding.poiTypeName.isVisible = isPoi

            // POI 標題
            binding.poiTitle.text = if (holder.mPoi.type == PoiTypeEnum.ADVERTISE.type)
                holder.mPoi.advertise.title
            else holder.mPoi.name

            // 依螢幕寬度計算圖片的預設高度
            val imageHeight =
                (holder.context.resources.displayMetrics.widthPixels - holder.context.resources.getDimensionPixelSize(
                    R.dimen.text_size_f_39
                )) / 2

            // The base size is half of the screen width after subtracting one dimension resource,
            // so 1080 px with that dimension at 40 px gives 520. Any non-POI type reads its size
            // from the advertise media.
            val (height, width) =
                if (holder.mPoi.type == PoiTypeEnum.POI.type) {
                    holder.mPoi.media.height to holder.mPoi.media.width
                } else {
                    holder.mPoi.advertise.media.height to holder.mPoi.advertise.media.width
                }

            // 重設圖片高度
            val adjustedHeight = if (width != 0) (height * imageHeight) / width else imageHeight
            // The image keeps the source aspect ratio at the base width: 600 wide and 800 high
            // with a base of 520 gives 800 × 520 / 600 = 693 after integer division. A zero width
            // falls back to a square.
            binding.poiImage.updateLayoutParams<ViewGroup.LayoutParams> {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = adjustedHeight
            }

            // Films show their cover image, and other media show their URL, using the same
            // POI-or-advertise split.
            val imageSource = if (holder.mPoi.type == PoiTypeEnum.POI.type) {
                if (holder.mPoi.media.type.equals(POIMediaSourceType.FILM.type))
                    holder.mPoi.media.coverUrl
                else
                    holder.mPoi.media.url
            } else if (holder.mPoi.advertise.media.type == POIMediaSourceType.FILM.type)
                holder.mPoi.advertise.media.coverUrl
            else
                holder.mPoi.advertise.media.url

            binding.poiImage.load(imageSource) {
                defaultDrawables(R.drawable.icon_http_default)
                scale(Scale.FIT)
            }

            // 是否為影片
            val isVideo = (if (isPoi) holder.mPoi.media.type else holder.mPoi.advertise.media.type).equals(POIMediaSourceType.FILM.type)
            // POIs read duration, and other types read the advertise media's length.
            val duration = if (isPoi) holder.mPoi.media.duration else holder.mPoi.advertise.media.length

            // 影片播放時間
            binding.filmTimeText.apply {
                isVisible = isVideo
                // Shows minutes within the hour and two-digit seconds, with whole hours in front
                // when present: 125 s gives "2:05" and 3725 s gives "1:02:05".
                text = with(FunctionService) { duration.videoDurationStringForTime() }
            }

            // Takes the first non-empty value of area name, then snippet, then city name;
            // advertisements also read the entry's own location here.
            binding.poiLocationTitle.text =
                when {
                    holder.mPoi.location.areaName.isNotEmpty() -> holder.mPoi.location.areaName
                    holder.mPoi.snippet.isNotEmpty() -> holder.mPoi.snippet
                    else -> holder.mPoi.location.cityName
                }

            binding.favoriteView.isVisible = isPoi

            binding.moreIcon.isVisible = isPoi

            // clear() disposes the previous item's subscriptions but keeps the composite usable
            // for the new ones. Both streams run on the io scheduler and are debounced by 50 ms,
            // so only the last value of a burst arrives.
            holder.disposables.clear()
            // 遊客對 POI 的喜愛度
            holder.disposables.add(
                holder.mPoi.isFavoriteObservable
                    .subscribeOn(Schedulers.io())
                    .debounce(50, TimeUnit.MILLISECONDS).observeOnMainDistinct()
                    .subscribe(
                        PoiGridUpdateConsumer(holder, 0),
                        SwitchableErrorLogConsumer.errorLogger
                    )
            )
            // POI 被喜愛的次數
            holder.disposables.add(
                holder.mPoi.favoriteCountObservable.subscribeOn(Schedulers.io())
                    .debounce(50, TimeUnit.MILLISECONDS).observeOnMainDistinct()
                    .subscribe(
                        PoiGridUpdateConsumer(holder, 1),
                        SwitchableErrorLogConsumer.fallbackErrorLogger
                    )
            )
        }
    }

    /**
     * The previous item's streams stop delivering to this holder once it leaves the screen.
     */
    override fun onViewRecycled(holder: PoiGridViewHolder) {
        super.onViewRecycled(holder)
        holder.disposables.clear()
    }
}
