/*
 * Feeds a RecyclerView of points of interest in one of three layouts (grid, list or card), or a
 * single empty-state row for any other layout code. The layout code is fixed when the adapter is
 * built, so every row shares one view type, and onCreateViewHolder picks the holder class from it.
 * onBindViewHolder fills the holder that was created with an item from mData. The grid variant
 * also handles advertisement items through their nested advertise data and sizes each image to its
 * aspect ratio. The display mode and the empty-state hint come from mSearchParamsObject, and a
 * grid row that reaches the window can log a one-time ad impression.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindPoiAdapter

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.MapToFindAttactionsEnum.HomePoiViewTypeEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiAdapter.HomeValriNixViewHolder
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiDisPlayModeType
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiSourceType
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.DataModel.PoiTypeEnum.PoiTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.databinding.HomeValriNixItemBinding
import com.dalvoza.chicTrip.databinding.HomePoiGridItemBinding
import com.dalvoza.chicTrip.databinding.HomePoiListItemBinding
import com.dalvoza.chicTrip.databinding.MapToFindAttractionsRecyclerNoDataItemBinding

import jc.PoiAdapterCallbacks
import mg.PoiItem
import ng.ValriNixListener

import unnamed.HomePoiNoDataViewHolder

/**
 * mData is indexed directly by adapter position, so for the three item layouts it must hold at
 * least getItemCount entries. The adapter keeps the list it was given, so any change to that list
 * needs the matching RecyclerView notify call before the next layout pass.
 */
class HomePoiAdapter(val context: Context, val listener: ValriNixListener, val viewType: Int, val mData: ArrayList<PoiItem>,val mSearchParamsObject :PoiAdapterCallbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Grid, list and card each show one row per item in mData. Any other viewType always yields
     * exactly one row, the no-data placeholder, whether mData is empty or not.
     */
    override fun getItemCount(): Int {
        return if (viewType == HomePoiViewTypeEnum.GRID_VIEW.type) {
            mData.size
        } else if (viewType == HomePoiViewTypeEnum.LIST_VIEW.type) {
            mData.size
        } else if (viewType == HomePoiViewTypeEnum.CARD_VIEW.type) {
            mData.size
        }else {
            1
        }
    }

    /**
     * Position is ignored: every row reports the constructor's viewType. A single adapter
     * therefore never mixes layouts, and any holder can be recycled into any row.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }
    /**
     * Dispatches on the holder's runtime class, which onCreateViewHolder chose from viewType. Each
     * item branch reads mData[position] and stores the item and the current display mode on the
     * holder, so click handlers and onViewAttachedToWindow can use them later.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.bindingAdapterPosition

        // Full screen width in pixels, from which the grid branch derives its column width.
        val screenWidth = context.resources.displayMetrics.widthPixels




        if (holder is HomePoiGridViewHolder) {
            val item = mData[position]
            holder.mPoi = item
            holder.displayMode = mSearchParamsObject.displayMode


            holder.binding.apply {
                // Advertisement items show both tag images, while POI items show the icon, info
                // text and mask instead. A type that is neither hides all five views, so a
                // recycled cell never keeps flags from its previous item.
                if (item.poiType==PoiTypeEnum.ADVERTISE) {
                    tagImageView.visibility = View.VISIBLE
                }else{
                    tagImageView.visibility = View.GONE
                }
                //廣告標籤
                if (item.poiType==PoiTypeEnum.ADVERTISE) {
                    tagCornerImageView.visibility = View.VISIBLE
                }else{
                    tagCornerImageView.visibility = View.GONE
                }
                if (item.poiType==PoiTypeEnum.POI) {
                    iconImageView.visibility = View.VISIBLE
                }else{
                    iconImageView.visibility = View.GONE
                }

                //如果類型是poi才會有文字
                if (item.poiType==PoiTypeEnum.POI) {
                    infoTextView.visibility = View.VISIBLE
                }else{
                    infoTextView.visibility = View.GONE
                }

                //如果類型是poi才會有元件遮罩
                if (item.poiType==PoiTypeEnum.POI) {
                    maskView.visibility = View.VISIBLE
                }else{
                    maskView.visibility = View.GONE
                }

                // Clears what a recycled holder may still show from its previous item: both
                // bitmaps, the player binding, and the player view collapsed to zero height so
                // only the image takes up space.
                poiImageView.requestLayout()
                playerView.requestLayout()
                poiImageView.setImageBitmap(null)
                iconImageView.setImageBitmap(null)
                playerView.setPlayer(null)
                playerView.layoutParams.height=0

                //poi標題





                    //沒標籤
                    if (item.label.isEmpty()){
                        titleTextView.text= if(item.poiType==PoiTypeEnum.ADVERTISE) item.advertise.title else item.name
                    }else{

                        //有標籤要在標題前加上圖案
                        try {
                            // The placeholder sits at index 0, so the span covers characters 0 to
                            // 5 and the scissors drawable replaces them, leaving the name after a
                            // space. Bounds are set to the intrinsic size because ImageSpan draws
                            // and measures with the drawable's bounds.
                            var cutText = "%icon% ${item.name}"
                            var spannableString = SpannableString(cutText)
                            val icons_drawable = context.getDrawable(R.drawable.icon_scissors_white)
                            icons_drawable?.setBounds(
                                0,
                                0,
                                icons_drawable.intrinsicWidth,
                                icons_drawable.intrinsicHeight
                            )
                            // Centre alignment exists only from API 29 (Q), so older devices get
                            // ImageSpan's default bottom alignment.
                            val icons_imageSpan =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    ImageSpan(icons_drawable!!, DynamicDrawableSpan.ALIGN_CENTER)
                                } else {
                                    ImageSpan(icons_drawable!!)
                                }
                            val startIndex_one = cutText.indexOf("%icon%")
                            spannableString.setSpan(
                                icons_imageSpan,
                                startIndex_one,
                                startIndex_one + "%icon%".length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )

                            titleTextView.text = spannableString

                        }catch (e : Exception){
                            e.printStackTrace()
                            titleTextView.text = item.name
                        }

                    }




                //圖片
                    //如果媒體類型是film 就叫film 則使用video on demand若不是非該類型就直接用url
                    val media_type = if (item.poiType==PoiTypeEnum.POI) item.mediaType else item.advertise.media.type
                    val media_height = if (item.poiType==PoiTypeEnum.POI) item.mediaHeight.toDouble() else item.advertise.media.height.toDouble()
                    val media_width = if (item.poiType==PoiTypeEnum.POI) item.mediaWidth.toDouble() else item.advertise.media.width.toDouble()
                    // The height keeps the media's aspect ratio at the column width, which is the
                    // screen width minus the _36sdp dimension, halved with integer division for
                    // two columns. For example, 1080 px minus 96 px gives 492; media 1200 high and
                    // 800 wide then gives 1200 × 492 / 800 = 738. A media width of 0 produces
                    // Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
                    val imageView_height: Int =
                        ((media_height * ((screenWidth - holder.mContext.resources.getDimensionPixelSize(
                            R.dimen._36sdp
                        )) / 2)) / media_width).toInt()
                    // A fresh LayoutParams is assigned on every bind so that the height computed
                    // above replaces the recycled cell's previous height.
                    poiImageView.layoutParams =
                        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageView_height)

                // Films show a duration and load their cover image, while other media load the
                // media URL itself. An empty URL sets img_default directly without a request.
                // Otherwise Glide fits the image inside the view, skips the disk cache and shows
                // img_default while loading or on error.
                if (media_type == PoiSourceType.FILM.type) {
                    durationTextView.visibility = View.VISIBLE
                    durationTextView.text = FunctionService.videoDurationStringForTime(item.mediaTime)
                    val thumbnail_url = if (item.poiType==PoiTypeEnum.POI) item.coverImageUrl else item.advertise.media.coverUrl
                    if (thumbnail_url.isEmpty()) {
                        poiImageView.setImageResource(R.drawable.img_default)
                    }else{
                        com.google.android.gms.internal.mlkit_vision_internal_vkp.a.d(
                            thumbnail_url,
                            Glide.with(context).load(thumbnail_url).fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                        ).error(R.drawable.img_default)
                            .placeholder(R.drawable.img_default).into(poiImageView)
                    }
                } else {
                    durationTextView.visibility = View.GONE
                    val image_url = if (item.poiType==PoiTypeEnum.POI) item.imageUrl else item.advertise.media.url
                    if (image_url.isEmpty()) {
                        poiImageView.setImageResource(R.drawable.img_default)
                    }else {
                        com.google.android.gms.internal.mlkit_vision_internal_vkp.a.d(
                            image_url,
                            Glide.with(context).load(image_url).fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                        ).error(R.drawable.img_default)
                            .placeholder(R.drawable.img_default).into(poiImageView)
                    }
                }


                //display mode類型 poi
                if(holder.displayMode==PoiDisPlayModeType.POI.type) {
                    iconImageView.setImageResource(R.drawable.map_only_poi_ic)
                    infoTextView.text = "${item.source}・${item.area}"

                }
                else {
                    iconImageView.setImageResource(R.drawable.icon_count_views)
                    infoTextView.text =
                        "${FunctionService.countViews(item.viewCount)}・${item.area}"
                }





            }

        }else if(holder is HomePoiListViewHolder){
            val item = mData[position]
            holder.mPoi = item
            holder.displayMode = mSearchParamsObject.displayMode


            // List rows read only the item's own media fields and have no advertisement branch:
            // films use the cover image, and other media use the image URL.
            val thumbnail_url = when (item.mediaType) {
                PoiSourceType.FILM.type -> {
                    item.coverImageUrl
                }

                else -> {
                    item.imageUrl
                }
            }
            // An empty URL shows defult_for_rv without a request. Otherwise the request built by
            // ViewInflater.loadImage gets that same drawable as placeholder and error image, with
            // disk caching turned off.
            if(thumbnail_url.isEmpty()){
                holder.binding.poiImageView.setImageResource(R.drawable.defult_for_rv)
            }
            else {
                com.google.android.gms.internal.mlkit_vision_internal_vkp.a.d(
                    thumbnail_url,
                    ViewInflater.loadImage(holder.context, thumbnail_url)
                ).error(R.drawable.defult_for_rv)
                    .placeholder(R.drawable.defult_for_rv)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.binding.poiImageView)
            }

            // This is the same scissors-icon title as in the grid branch, but the drawable comes
            // from holder.context.
            if(item.label.isEmpty()) {
                holder.binding.titleTextView.text = item.name
            }else {
                try {
                    var cutText: String = "%icon% ${item.name}"
                    var spannableString: SpannableString = SpannableString(cutText)
                    val icons_drawable = holder.context.getDrawable(R.drawable.icon_scissors_white)
                    icons_drawable?.setBounds(
                        0,
                        0,
                        icons_drawable!!.intrinsicWidth,
                        icons_drawable!!.intrinsicHeight
                    )
                    val icons_imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(icons_drawable!!, DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        ImageSpan(icons_drawable!!)
                    }

                    var startIndex_one = cutText.indexOf("%icon%")
                    spannableString.setSpan(
                        icons_imageSpan,
                        startIndex_one,
                        startIndex_one + "%icon%".length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    holder. binding.titleTextView.text = spannableString

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    holder.binding.titleTextView.text = item.name
                }
            }

            if(holder.displayMode==PoiDisPlayModeType.POI.type) {
                holder.binding.iconImageView.setImageResource(R.drawable.map_only_poi_ic)
                holder.binding.infoTextView.text = "${item.source}・${item.area}"
            }
            else {
                holder.binding.iconImageView.setImageResource(R.drawable.icon_count_views)
                holder.binding.infoTextView.text =
                    "${FunctionService.countViews(item.viewCount)}・${item.area}"
            }
            // Minutes and seconds, with whole hours in front when present: mediaTime 3725 gives
            // "1:02:05".
            if (item.mediaType == PoiSourceType.FILM.type) {
                holder.binding.durationTextView.visibility = View.VISIBLE
                holder.binding.durationTextView.text =
                    with(FunctionService) { item.mediaTime.videoDurationStringForTime() }
            } else {
                holder.binding.durationTextView.visibility = View.GONE
            }



        }
        else if(holder is HomeValriNixViewHolder){
            // Card rows repeat the list branch step for step with HomeValriNixViewHolder's
            // binding, so keep the two in step when changing either.
            val item = mData[position]
            holder.mPoi = item
            holder.displayMode = mSearchParamsObject.displayMode


            val thumbnail_url = when (item.mediaType) {
                PoiSourceType.FILM.type -> {
                    item.coverImageUrl
                }

                else -> {
                    item.imageUrl
                }
            }
            if(thumbnail_url.isEmpty()){
                holder.binding.poiImageView.setImageResource(R.drawable.defult_for_rv)
            }
            else {
                com.google.android.gms.internal.mlkit_vision_internal_vkp.a.d(
                    thumbnail_url,
                    ViewInflater.loadImage(holder.context, thumbnail_url)
                ).error(R.drawable.defult_for_rv)
                    .placeholder(R.drawable.defult_for_rv)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.binding.poiImageView)
            }

            if(item.label.isEmpty()) {
                holder.binding.titleTextView.text = item.name
            }else {
                try {
                    var cutText: String = "%icon% ${item.name}"
                    var spannableString: SpannableString = SpannableString(cutText)
                    val icons_drawable = holder.context.getDrawable(R.drawable.icon_scissors_white)
                    icons_drawable?.setBounds(
                        0,
                        0,
                        icons_drawable!!.intrinsicWidth,
                        icons_drawable!!.intrinsicHeight
                    )
                    val icons_imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(icons_drawable!!, DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        ImageSpan(icons_drawable!!)
                    }

                    var startIndex_one = cutText.indexOf("%icon%")
                    spannableString.setSpan(
                        icons_imageSpan,
                        startIndex_one,
                        startIndex_one + "%icon%".length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    holder. binding.titleTextView.text = spannableString

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    holder.binding.titleTextView.text = item.name
                }
            }

            if(holder.displayMode==PoiDisPlayModeType.POI.type) {
                holder.binding.iconImageView.setImageResource(R.drawable.map_only_poi_ic)
                holder.binding.infoTextView.text = "${item.source}・${item.area}"
            }
            else {



                holder.binding.iconImageView.setImageResource(R.drawable.icon_count_views)
                holder.binding.infoTextView.text =
                    "${FunctionService.countViews(item.viewCount)}・${item.area}"
            }
            // Duration is shown only for film media and hidden otherwise, so a recycled card never
            // keeps a previous film's duration.
            if (item.mediaType == PoiSourceType.FILM.type) {
                holder.binding.durationTextView.visibility = View.VISIBLE
                holder.binding.durationTextView.text =
                    with(FunctionService) { item.mediaTime.videoDurationStringForTime() }
            } else {
                holder.binding.durationTextView.visibility = View.GONE
            }


        }
        else if(holder is HomePoiNoDataViewHolder){
            // Every viewType other than the three item layouts ends up here, and the row shows the
            // hint text supplied by mSearchParamsObject.
            holder.bind(mSearchParamsObject.noDataHint)
        }


    }

    /**
     * The layout is chosen from the adapter's own viewType field, which shadows the parameter; the
     * two always match because getItemViewType returns that field. Grid, list and card holders
     * receive the listener, but the no-data holder is built without it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (this.viewType == HomePoiViewTypeEnum.GRID_VIEW.type) {

            val binding = HomePoiGridItemBinding.inflate(inflater, parent, false)
            HomePoiGridViewHolder(context, binding, listener)
        } else if (this.viewType == HomePoiViewTypeEnum.LIST_VIEW.type) {
            val binding = HomePoiListItemBinding.inflate(inflater, parent, false)
            HomePoiListViewHolder(context, binding, listener)
        } else if (this.viewType == HomePoiViewTypeEnum.CARD_VIEW.type) {
            val binding = HomeValriNixItemBinding.inflate(inflater, parent, false)
            HomeValriNixViewHolder(context, binding, listener)
        }else {
            val binding = MapToFindAttractionsRecyclerNoDataItemBinding.inflate(inflater, parent, false)
            HomePoiNoDataViewHolder(context, binding)
        }



    }
    /**
     * Logs an advertisement impression when a grid row becomes visible. It reads mPoi, which
     * onBindViewHolder sets before RecyclerView attaches the view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if(holder is HomePoiGridViewHolder) {
            val item = holder.mPoi.advertise
            //若string為空的 則不記錄GA
            if (item.webUrl.isEmpty()) {
                return
            }
            //若有記錄過GA 則不會再記錄
            if (item.isRecordedGA) {
                return
            }
            // The flag lives on the advertise object, not on the holder, so each object is logged
            // at most once, however often it scrolls back into view or is rebound to another
            // holder. It is set before the event is sent.
            item.isRecordedGA = true
            // absoluteAdapterPosition is the row's place in the whole RecyclerView, which can
            // differ from this adapter's own position when adapters are combined.
            AdvertiseGABuilder().run {
                onAdBannerImpression(
                    AdvertiseGAParamsObject(
                        title = item.title,
                        id = item.id,
                        ad_type = AdvertiseGATypeEnum.HOME_POI_GRID_AD.type,
                        uri = item.webUrl,
                        app_action = AdvertiseGAActionFactory().invoke(item.appAction),
                        absolutePosition = holder.absoluteAdapterPosition,
                        video_count =mSearchParamsObject.videoCount,
                        start_time =mSearchParamsObject.startTime
                    )
                )
            }


        }
    }

}
