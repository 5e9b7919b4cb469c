/*
 * Binds nearby recommended POIs into grid rows. Each bind rebuilds the tag view, loads the photo
 * or cover image, and subscribes to the item's favorite-state and favorite-count streams. It also
 * fills the name, sort label and CACAFLY tags. Subscriptions are held in the holder's
 * CompositeDisposable and cleared when the row is recycled.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.explore.model.PoiObject
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.observeOnMainDistinct
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.ViewGroup.POIItemTagView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.MediaTypeEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.TagTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.PoiInfoNearByRecommendViewItemBinding
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class NearByRecommendPOIAdapter(
    private val mContext: Context,
    private val onPOIClickListener: (PoiObject, Int) -> Unit,
    private val onFavoriteClickListener: (poi: PoiObject, position: Int) -> Unit
) : ListAdapter<PoiObject, NearByRecommendPOIViewHolder>(NearByRecommendPOIDiffCallBack()) {

    override fun onBindViewHolder(holder: NearByRecommendPOIViewHolder, position: Int) {
        val item = getItem(position)
        // Set before anything else so the click listeners act on the item now shown.
        holder.currentItem = item
        with(holder.binding) {
            //標籤
            root.removeView(holder.tagView)
            holder.tagView =
                POIItemTagView(holder.mContext, null).apply {
                    holder.tagView = this
                    bind(holder.itemViewEnum, item)
                }
            root.addView(holder.tagView)
            //圖片
            val imageUrl =
                if (item.media.type == MediaTypeEnum.PHOTO.type) item.media.url else item.media.coverUrl
            poiImageView.load(imageUrl) {
                defaultDrawables(R.drawable.placeholder)
                scale(Scale.FILL)
            }
            //收藏狀態
            val isFavoriteDisposable =
                item.isFavoriteObservable
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .debounce(50, TimeUnit.MILLISECONDS)
                    .observeOnMainDistinct()
                    .subscribe(
                        NearByPOIActionConsumer(
                            holder,
                            item,
                            0,
                        ),
                        ErrorLogger.poiErrorLogger
                    )
            // Kept in the holder so onViewRecycled can dispose it.
            holder.disposables.add(isFavoriteDisposable)
            //收藏數量
            val favoriteCountDisposable =
                item.favoriteCountObservable
                    .subscribeOn(Schedulers.io())
                    .debounce(50, TimeUnit.MILLISECONDS)
                    .observeOnMainDistinct()
                    .subscribe(
                        NearByPOIActionConsumer(
                            holder,
                            item,
                            1,
                        ),
                        ErrorLogger.favoriteErrorLogger
                    )
            holder.disposables.add(favoriteCountDisposable)
            //標題
            nameTextView.text = item.name
            //數量
            holder.bindSortLabel(item)
            //CACAFLY標籤
            val cacaflyTags = item.tags
                .filter { it.source == TagTypeEnum.CACAFLY.type }
                .take(2)
            if (cacaflyTags.isEmpty()) {
                cacaflyTextView.text = ""
                cacaflyTextView.visibility = View.GONE
            } else {
                cacaflyTextView.text = cacaflyTags.joinToString("・") { it.name }
                cacaflyTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Inflates the row without attaching it to the parent, since RecyclerView attaches it; every
     * holder gets the adapter's context and both callbacks.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): NearByRecommendPOIViewHolder {
        val binding =
            PoiInfoNearByRecommendViewItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.poi_info_near_by_recommend_view_item, parent, false
                )
            )
        return NearByRecommendPOIViewHolder(
            binding, mContext, onPOIClickListener, onFavoriteClickListener
        )
    }

    /**
     * Disposes this row's favorite subscriptions so a reused holder stops updating from its
     * previous item; clear leaves the container usable for the next bind.
     */
    override fun onViewRecycled(holder: NearByRecommendPOIViewHolder) {
        super.onViewRecycled(holder)
        holder.disposables.clear()
    }
}
