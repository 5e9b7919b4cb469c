/*
 * Binds PoiObject entries, of type POI or advertisement, into rows whose parts show or hide
 * according to the entry type and the one PoiUIStyleTypeEnum style given to the adapter. Lists
 * arrive through ListAdapter, which diffs them with MultiTypeDiffCallback. onCreateViewHolder
 * hands each ValriNixViewHolder the style and the three click callbacks. onBindViewHolder fills
 * the image, titles, play time, tag view and buttons, then subscribes the holder to the entry's
 * favourite state and count. Those subscriptions are cleared before each bind and on recycling.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ValriNixAdapter

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter

import coil.load
import coil.size.Scale

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.observeOnMainDistinct
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMediaSourceType
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.ValriNixItemBinding

import app.explore.model.PoiObject

import io.reactivex.rxjava3.schedulers.Schedulers

import app.valrinix.ValriNixUpdateConsumer
import app.valrinix.ThrowableLogConsumer

import diff.MultiTypeDiffCallback

class ValriNixAdapter(
    val context: Context,
    val mUIStyleTypeEnum: PoiUIStyleTypeEnum,
    val onItemClick: (
        poiObject: PoiObject,
        position: Int
    ) -> Unit,
    val onFavoriteClick: (
        poiObject: PoiObject,
        position: Int
    ) -> Unit,
    val onDetailClick: (
        poiObject: PoiObject,
        position: Int
    ) -> Unit
) : ListAdapter<PoiObject, ValriNixViewHolder>(
    MultiTypeDiffCallback(13)
) {
    /**
     * Read-only view of what the adapter last received through submitList; ListAdapter replaces
     * this list on each submit rather than changing it in place.
     */
    val currentPois: List<PoiObject>
        get() = this.currentList

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ValriNixViewHolder {
        val binding = ValriNixItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ValriNixViewHolder(
            context,
            binding,
            mUIStyleTypeEnum,
            onItemClick,
            onFavoriteClick,
            onDetailClick
        )
    }


    /**
     * Dropping the favourite subscriptions here stops a recycled row from reacting to the entry it
     * showed before.
     */
    override fun onViewRecycled(holder: ValriNixViewHolder) {
        super.onViewRecycled(holder)
        holder.disposables.clear()
    }



    override fun onBindViewHolder(holder: ValriNixViewHolder, position: Int) {
        with(holder) {
            getItem(position)?.also { item ->
                // 设置POI
                mPoi = item

                // 照片的url
                val url = if (mPoi.type == PoiTypeEnum.POI.type) {
                    // Only entries of type POI read their own media; every other type reads
                    // advertise.media. In either case a FILM entry loads the cover image instead
                    // of the video url.
                    if (mPoi.media.type == POIMediaSourceType.FILM.type) {
                        // 视频使用封面图
                        mPoi.media.coverUrl
                    } else {
                        mPoi.media.url
                    }
                } else {
                    if (mPoi.advertise.media.type == POIMediaSourceType.FILM.type) {
                        // 视频使用封面图
                        mPoi.advertise.media.coverUrl
                    } else {
                        mPoi.advertise.media.url
                    }
                }

                // Visibility below depends on both entry type and style. The add-to-itinerary
                // button needs a POI outside EXPERT_COLLECT_LIST and OTHERS_COLLECT_LIST, so
                // SELF_COLLECT_LIST still shows it. The ADD / CLEAR NAV row and the bottom bar
                // need only a POI. The detail address also needs a style other than
                // SELF_COLLECT_LIST. None of these checks read the style's isShow flags.
                binding.apply {
                    // 图片
                    imageView.load(url) {
                        defaultDrawables(R.drawable.placeholder_error_icon)
                        scale(Scale.FILL)
                    }

                    // 标题
                    name.text =
                        if (mPoi.type == PoiTypeEnum.ADVERTISE.type)
                            mPoi.advertise.title
                        else
                            mPoi.name

                    // 副Title
                    if (mUIStyleTypeEnum != PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST
                        && mUIStyleTypeEnum != PoiUIStyleTypeEnum.OTHERS_COLLECT_LIST
                        && mUIStyleTypeEnum != PoiUIStyleTypeEnum.SELF_COLLECT_LIST
                    ) {
                        // In the three collect-list styles this bind leaves subTitle untouched.
                        subTitle.text = displayTitle
                    }

                    // Advertisements take their length from advertise.media.length rather than a
                    // duration field. The play time label is visible only for FILM media, though
                    // its text is set for every entry.
                    val isPoi = mPoi.type == PoiTypeEnum.POI.type
                    val playType = if (isPoi) mPoi.media.type else mPoi.advertise.media.type
                    val duration = if (isPoi) mPoi.media.duration else mPoi.advertise.media.length
                    playTime.isVisible = (playType == POIMediaSourceType.FILM.type)
                    // Splits the duration into minutes and seconds, with whole hours in front when
                    // present: 3725 gives "1:02:05".
                    playTime.text = with(FunctionService) { duration.videoDurationStringForTime() }

                    // 处理 TagView
                    (itemView as ViewGroup).removeView(tagView)
                    // The tag view is rebuilt on each bind. The old one was removed just above, so
                    // a reused row never holds two, and in the three collect-list styles the row
                    // is left with none.
                    if (mUIStyleTypeEnum != PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST
                        && mUIStyleTypeEnum != PoiUIStyleTypeEnum.OTHERS_COLLECT_LIST
                        && mUIStyleTypeEnum != PoiUIStyleTypeEnum.SELF_COLLECT_LIST
                    ) {
                        tagView = POIItemTagView(context, null)
                        tagView?.bind(viewType, mPoi)

                        // Add tagView
                        (itemView as ViewGroup).addView(tagView)
                        // Coordinates 0,0 put the tag at the top-left corner of the item view.
                        tagView?.x = 0f
                        tagView?.y = 0f
                    }

                    // 是否显示加入行程按钮
                    addToItineraryBtn.isVisible = (mPoi.type == PoiTypeEnum.POI.type
                            && mUIStyleTypeEnum != PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST
                            && mUIStyleTypeEnum != PoiUIStyleTypeEnum.OTHERS_COLLECT_LIST)


                    // 是否需要处理底部 ADD / CLEAR NAV
                    addOrClearNavLayout.isVisible = (mPoi.type == PoiTypeEnum.POI.type)
                    // 是否需要显示详情地址
                    detail.isVisible = mPoi.type == PoiTypeEnum.POI.type && mUIStyleTypeEnum != PoiUIStyleTypeEnum.SELF_COLLECT_LIST
                    // 是否显示底部栏
                    binding.bottomBar.isVisible = (mPoi.type == PoiTypeEnum.POI.type)

                }

                // 订阅收藏状态与收藏数
                disposables.clear()
                // The clear just above drops the streams of whatever entry this holder showed
                // before, since RecyclerView may bind a holder again without recycling it first.
                disposables.add(
                    mPoi.isFavoriteObservable
                        .subscribeOn(Schedulers.io())
                        .observeOnMainDistinct()
                        .subscribe(ValriNixUpdateConsumer(this, 0), ThrowableLogConsumer.ERROR_LOGGER_PRIMARY)
                )

                // Both favorite subscriptions stay active until the next bind or onViewRecycled
                // clears them. Values arrive on the main thread.
                disposables.add(
                    mPoi.favoriteCountObservable
                        .subscribeOn(Schedulers.io())
                        .observeOnMainDistinct()
                        .subscribe(ValriNixUpdateConsumer(this, 1), ThrowableLogConsumer.ERROR_LOGGER_SECONDARY)
                )

            }
        }
    }
}
