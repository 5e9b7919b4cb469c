/*
 * Shows a list of PoiObject rows through ListAdapter, diffing with MultiTypeDiffCallback, and
 * fills each PoiListViewHolder from its item on bind. The style enum, changeable through
 * uiStyleType, goes to each holder at creation and also decides, at every bind, which subtitle,
 * tag view and buttons appear. A bind loads the cover with Coil, sets texts and visibilities, then
 * subscribes the holder to the item's favorite state and favorite count. Those subscriptions live
 * in the holder's disposables and are cleared on rebind and on recycle, so a reused holder stops
 * getting updates for its previous item.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.observeOnMainDistinct
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.POIMediaSourceType
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.Adapters.PoiListAdapter.PoiListViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.PoiListItemBinding

import app.explore.model.PoiObject

import app.ui.poi.PoiErrorLogConsumer
import app.ui.poi.PoiListUpdateConsumer

import diff.MultiTypeDiffCallback

import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class PoiListAdapter(
    private val mContext: Context,
    private var mUIStyleTypeEnum: PoiUIStyleTypeEnum,
    private val itemClickListener: ((PoiObject, Int) -> Unit)?,
    private val secondaryClickListener: ((PoiObject, Int) -> Unit)?,
    private val favoriteClickListener: ((PoiObject, Int) -> Unit)?,
    private val addClickListener: ((PoiObject, Int) -> Unit)?
) : ListAdapter<PoiObject, PoiListViewHolder>(MultiTypeDiffCallback(17)) {

    /** the style holders created from now on take (ShareExtension's InitObserverItemsBlock sets it by list size) */
    var uiStyleType: PoiUIStyleTypeEnum
        get() = mUIStyleTypeEnum
        set(value) { mUIStyleTypeEnum = value }

    /**
     * Each holder receives the style in force when it is created, while onBindViewHolder reads the
     * current value of the same field at every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = PoiListItemBinding.inflate(inflater, parent, false)
        return PoiListViewHolder(
            this.mContext,
            binding,
            this.mUIStyleTypeEnum,
            this.itemClickListener,
            this.secondaryClickListener,
            this.favoriteClickListener,
            this.addClickListener
        )
    }

    override fun onBindViewHolder(holder: PoiListViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // True only for the final row, e.g. position 4 when itemCount is 5; it hides the divider.
        val isLastItem = itemCount - 1 == position
        holder.mPoi = item

        // Items of type POI use their own media and every other type uses advertise.media; a film
        // shows its coverUrl as the still image, any other media shows its url.
        val coverUrl = if (item.type == PoiTypeEnum.POI.type) {
            if (holder.mPoi.media.type == POIMediaSourceType.FILM.type) {
                holder.mPoi.media.coverUrl
            } else {
                holder.mPoi.media.url
            }
        } else {
            if (holder.mPoi.advertise.media.type == POIMediaSourceType.FILM.type) {
                holder.mPoi.advertise.media.coverUrl
            } else {
                holder.mPoi.advertise.media.url
            }
        }

        holder.binding.apply {
            val context = this.imageView.context
            // Enqueues an asynchronous load into imageView, with defaultDrawables given the POI
            // placeholder and the image scaled to fill the view.
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(coverUrl)
                    .target(this.imageView)
                    .apply { defaultDrawables(R.drawable.img_poi_placeholder) }
                    .scale(Scale.FILL)
                    .build()
            )

            // The title tests for ADVERTISE while the other checks test for POI, so a type that is
            // neither shows name but still reads advertise media.
            titleText.text = if (holder.mPoi.type == PoiTypeEnum.ADVERTISE.type) {
                holder.mPoi.advertise.title
            } else {
                holder.mPoi.name
            }

            // Like the cover, any type other than POI reads the media of its advertise.
            val isPoi = holder.mPoi.type == PoiTypeEnum.POI.type
            val isFilm = (if (isPoi) holder.mPoi.media.type else holder.mPoi.advertise.media.type) == POIMediaSourceType.FILM.type
            // tagTime is visible only for films, yet its text is set for every row.
            this.tagTime.visibility = if (isFilm) View.VISIBLE else View.GONE

            // film length in seconds, shown as m:ss, with whole hours in front when present
            val lengthInSeconds = if (isPoi) holder.mPoi.media.duration else holder.mPoi.advertise.media.length
            // POI media supplies duration, while advertise media supplies length.
            this.tagTime.text = with(FunctionService) { lengthInSeconds.videoDurationStringForTime() }

            // In the expert-collect and share-extension styles subtitleText is left untouched, so
            // it keeps whatever the layout or an earlier bind put there.
            if (mUIStyleTypeEnum != PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST
                         && mUIStyleTypeEnum != PoiUIStyleTypeEnum.SHARE_EXTENSION) {
                this.subtitleText.text = holder.displayName
            }

            (holder.itemView as ViewGroup).removeView(holder.tagView)
            // The old tag view is detached first so a reused row does not pile up tag views; other
            // styles then get a new POIItemTagView pinned at the row's top-left corner.
            if (mUIStyleTypeEnum != PoiUIStyleTypeEnum.EXPERT_COLLECT_LIST
                               && mUIStyleTypeEnum != PoiUIStyleTypeEnum.SHARE_EXTENSION) {
                holder.tagView = POIItemTagView(mContext, null)
                // itemViewType is 0 here, since this adapter does not override getItemViewType.
                holder.tagView!!.bind(holder.itemViewType, holder.mPoi)
                (holder.itemView as ViewGroup).addView(holder.tagView)
                holder.tagView?.x = 0f
                holder.tagView?.y = 0f
            }

            // 0 is View.VISIBLE; the favorite, add and location controls appear only on POI rows
            // whose style enables each of them.
            this.favoriteView.visibility = if (isPoi && mUIStyleTypeEnum.isShowFavorite) {
                0
            } else View.GONE

            this.actionButton.visibility = if (holder.mPoi.type == PoiTypeEnum.POI.type && mUIStyleTypeEnum.isShowAddItinerary) {
                0
            } else View.GONE

            this.moreButton.visibility = if (holder.mPoi.type == PoiTypeEnum.POI.type && mUIStyleTypeEnum.isShowLocation) {
                0
            } else View.GONE

            // distanceText and tagAd are complementary: POI rows show the distance and all other
            // types show the ad tag.
            this.distanceText.visibility = if (holder.mPoi.type == PoiTypeEnum.POI.type) {
                0
            } else View.GONE

            this.tagAd.visibility = if (holder.mPoi.type != PoiTypeEnum.POI.type) {
                0
            } else View.GONE

            this.divider.visibility = if (isLastItem) {
                View.GONE
            } else {
                0
            }

            // Drops the subscriptions left from the item this holder showed before, so old streams
            // cannot write into the new row.
            holder.disposables.clear()
            // Subscribes on the io scheduler and debounces by 50 ms, so a burst of changes reaches
            // the row as its last value only; the second PoiListUpdateConsumer argument tells the
            // streams apart, 0 for favorite state and 1 for count.
            val isFavoriteObservable = holder.mPoi
                .isFavoriteObservable
                .subscribeOn(Schedulers.io())
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOnMainDistinct()
                .subscribe(
                    PoiListUpdateConsumer(holder, 0),
                    PoiErrorLogConsumer.firstInstance
                )
            holder.disposables.add(isFavoriteObservable)

            // Same pipeline for the favorite count, with its own error consumer instance.
            val observeOnMainDistinct = holder.mPoi
                .favoriteCountObservable
                .subscribeOn(Schedulers.io())
                .debounce(50, TimeUnit.MILLISECONDS)
                .observeOnMainDistinct()
                .subscribe(
                    PoiListUpdateConsumer(holder, 1),
                    PoiErrorLogConsumer.secondInstance
                )
            holder.disposables.add(observeOnMainDistinct)
        }
    }

    override fun onViewRecycled(holder: PoiListViewHolder) {
        super.onViewRecycled(holder)
        // Ends the row's streams once it leaves the screen, so a pooled holder gets no updates
        // until it is bound again.
        holder.disposables.clear()
    }
}
