/*
 * Applies each newly arrived POIInfoDataObject to the POI info dialog. It fills the header with
 * the name and location and shows the cover owner's avatar, name, follower count and link. It then
 * lays out the cover either as a photo scaled to screen width or as a video streamed through a
 * newly built ExoPlayer; with no cover it hides the cover views and shows d.u instead. Afterwards
 * it refills the material adapter, passes the object to infoAdapter, ends the refreshing state and
 * records a detail view through a new GA builder. All state it touches lives on the passed
 * fragment, its binding and its viewModel. Before a new player is built, any existing player has
 * its b0() value saved to viewModel.timestamp and is dropped, and the new player seeks to that
 * timestamp.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.net.Uri
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultAllocator

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragment.POIInfoDetailGAModel
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.POIInfoDialogFragment.POIInfoDialogFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/**
 * The class is itself a function of one Event, so an instance can be passed wherever such a
 * function is accepted. It holds only the fragment, and every call reads and writes that
 * fragment's binding, viewModel, player and adapters.
 */
internal class InitLiveDataObserverAction2(private val fragment: POIInfoDialogFragment) :
    (Event<POIInfoDataObject>) -> Unit {
    override fun invoke(event: Event<POIInfoDataObject>) {
        // When contentIfNotHandled gives null, none of the block runs, so nothing in the dialog
        // changes for that event.
        event.contentIfNotHandled?.let { poiInfoDataObject ->
            val viewModel = fragment.viewModel
            val model = fragment.fragmentModel
            with(viewModel) {
                // coverId is taken from the value infoLiveData holds right now, read with
                // peekContent, and not from the event's own poiInfoDataObject. A null anywhere
                // along that chain leaves coverId as it was.
                val videoId = fragment.viewModel.infoLiveData.value?.peekContent()?.cover?.id
                videoId?.let {
                    coverId = it
                }
            }

            with(fragment.binding) {

                // This has to come before the visibility and text changes below, so that the
                // layout changes made under e in the next frame are animated rather than applied
                // at once.
                TransitionManager.beginDelayedTransition(e)
                // info
                val infoName = poiInfoDataObject.name.toString()
                val locationName =
                    "${poiInfoDataObject.location?.locationCountryName}・${poiInfoDataObject.location?.locationCityName}"
                // The viewModel keeps the name as titleName, so later code can read it without
                // holding this data object.
                viewModel.titleName = infoName
                g.d.text = infoName
                g.e.visibility = View.VISIBLE
                g.c.text = locationName
                d.m.setOnClickListener(fragment)
                d.m.visibility = View.VISIBLE
                d.e.visibility = View.VISIBLE

                val memberId = fragment.viewModel.memberId
                val coverOwnerId = poiInfoDataObject.cover?.owner?.id ?: ""
                val authority =
                    poiInfoDataObject.cover?.authority ?: MaterialPermissionEnum.PUBLIC.permission

                // d.q is shown only when all four checks hold. For example, memberId "12", owner
                // id "12" and a non-public authority make it visible. An empty memberId, a missing
                // owner or a PUBLIC authority hides it, and a missing authority counts as PUBLIC.
                if (memberId.isNotEmpty() && coverOwnerId.isNotEmpty() && memberId == coverOwnerId && authority != MaterialPermissionEnum.PUBLIC.permission)
                    d.q.visibility = View.VISIBLE
                else
                    d.q.visibility = View.GONE

                val coverOwnerAvatarUrl = poiInfoDataObject.cover?.owner?.avatarUrl ?: ""
                d.n.visibility = View.VISIBLE
                // An empty or missing avatar URL uses the bundled ic_img_avatar drawable and skips
                // Glide. Glide is also given that drawable through m and g for the loading path.
                if (coverOwnerAvatarUrl.isEmpty())
                    d.n.setImageResource(R.drawable.ic_img_avatar)
                else
                    AdPopupWindowUtils.loadImage(coverOwnerAvatarUrl, Glide
                        .with(d.n.context)
                        .load(coverOwnerAvatarUrl)
                        .b()
                        .apply(RequestOptions().e())
                        .diskCacheStrategy(DiskCacheStrategy.b))
                        .m(R.drawable.ic_img_avatar)
                        .g(R.drawable.ic_img_avatar)
                        .into(d.n)

                val coverOwnerName = poiInfoDataObject.cover?.owner?.name ?: ""
                d.p.visibility = View.VISIBLE
                d.p.text = coverOwnerName
                val coverOwnerFollowerCount = poiInfoDataObject.cover?.owner?.focusCount ?: 0
                val coverOwnerFollowerText =
                    fragment.getString(R.string.text_info_write_follow_count)
                // The string resource carries a literal "%i" token. It is swapped by text
                // replacement rather than by format arguments, so the count is passed through
                // FunctionService.countViews first. A missing owner gives a count of 0.
                val coverOwnerFollowers = coverOwnerFollowerText
                    .replace(
                        oldValue = "%i",
                        newValue = FunctionService.countViews(coverOwnerFollowerCount)
                    )
                d.f.visibility = View.VISIBLE
                d.f.text = coverOwnerFollowers
                // The cover's article URL is preferred. Only when it is empty does the owner's
                // website take its place, and when both are missing the link is empty.
                var link = poiInfoDataObject.cover?.articleUrl ?: ""
                if (link.isEmpty()) {
                    link = poiInfoDataObject.cover?.owner?.webSite ?: ""
                }
                // The chosen link is kept as d.t's tag even when it is empty. With an empty link,
                // d.t is hidden and its click listener is removed, so it cannot be tapped.
                d.t.tag = link
                if (link.isNotEmpty()) {
                    d.t.visibility = View.VISIBLE
                    d.t.setOnClickListener(fragment)
                } else {
                    d.t.visibility = View.GONE
                    d.t.setOnClickListener(null)
                }
                d.g.visibility = View.VISIBLE
                d.g.setOnClickListener(fragment)

                val isLike = poiInfoDataObject.cover?.isLike ?: false
                val likeCount = poiInfoDataObject.cover?.likeCount ?: 0
                // postValue hands these values to the LiveData for later delivery on the main
                // thread, so their observers run after this method returns, not in the middle of
                // it.
                viewModel.eventLiveData.postValue(Event(likeCount))
                viewModel.stateLiveData.postValue(Event(isLike))
                // With no cover, most cover and owner views are made INVISIBLE, which keeps their
                // space, while the video and library views are made GONE, which removes them. d.u
                // is the one view made visible and clickable in this case.
                if (poiInfoDataObject.cover == null) {
                    d.b.visibility = View.INVISIBLE
                    d.q.visibility = View.INVISIBLE
                    d.r.text = ""
                    d.x.visibility = View.INVISIBLE
                    d.m.visibility = View.INVISIBLE
                    d.g.text = "0"
                    d.g.visibility = View.INVISIBLE
                    d.t.visibility = View.INVISIBLE
                    d.n.visibility = View.INVISIBLE
                    d.p.text = ""
                    d.p.visibility = View.INVISIBLE
                    d.f.text = ""
                    d.f.visibility = View.INVISIBLE
                    d.v.visibility = View.GONE
                    d.w.visibility = View.GONE
                    d.d.visibility = View.GONE
                    d.e.visibility = View.GONE
                    d.k.visibility = View.GONE
                    b.visibility = View.INVISIBLE
                    d.u.visibility = View.VISIBLE
                    d.u.setOnClickListener(fragment)
                } else {
                    // Only PHOTO and FILM types have branches. A cover of any other type leaves
                    // the cover views exactly as they were before this event.
                    when {
                        // Photo
                        poiInfoDataObject.cover?.type == MaterialType.PHOTO.type -> {
                            // The video views are hidden and their click listeners cleared, so
                            // taps on them do nothing while a photo is shown.
                            d.x.visibility = View.GONE
                            d.v.visibility = View.GONE
                            d.v.setOnClickListener(null)
                            d.w.visibility = View.GONE
                            d.w.setOnClickListener(null)
                            d.d.visibility = View.GONE
                            d.d.setOnClickListener(null)
                            d.b.visibility = View.VISIBLE
                            // Defaults of 1400 by 1100 apply when the size is missing. The result
                            // is a height despite its name: cover height scaled to screen width.
                            // For example, 1400 * 1080 / 1100 = 1374 after integer division. A
                            // coverWidth of 0 falls back to wrap content.
                            val coverHeight = poiInfoDataObject.cover?.height ?: 1400
                            val coverWidth = poiInfoDataObject.cover?.width ?: 1100
                            val width =
                                if (coverWidth == 0) WRAP_CONTENT else coverHeight * fragment.resources.displayMetrics.widthPixels / coverWidth
                            val layoutParams =
                                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width)
                            d.c.layoutParams = layoutParams
                            val url = poiInfoDataObject.cover?.url ?: ""

                            // An empty URL shows the error drawable directly. Otherwise Glide
                            // loads the URL into d.b and falls back to the same drawable.
                            if (url.isEmpty())
                                d.b.setImageResource(R.drawable.ic_img_error_location)
                            else
                                AdPopupWindowUtils.loadImage(url, Glide
                                    .with(d.b.context)
                                    .load(url)
                                    .apply(RequestOptions().e())
                                    .diskCacheStrategy(DiskCacheStrategy.b))
                                    .m(R.drawable.ic_img_error_location)
                                    .g(R.drawable.ic_img_error_location)
                                    .into(d.b)
                        }
                        poiInfoDataObject.cover?.type == MaterialType.FILM.type -> {
                            // d.x and d.d are shown and d.b is hidden. d.x gets its click listener
                            // only once a player has been set up further down.
                            d.x.visibility = View.VISIBLE
                            d.w.visibility = View.GONE
                            d.d.visibility = View.VISIBLE
                            d.b.visibility = View.GONE
                            poiInfoDataObject.cover?.let { cover ->
                                val length = cover.length
                                // length is in seconds: 125 gives 2:05, and 3725 gives 1:02:05.
                                d.r.text = with(FunctionService) { length.videoDurationStringForTime() }
                                val coverHeight = cover.height
                                val coverWidth = cover.width
                                // Same scaling as for photos, but with no size defaults; a zero
                                // width falls back to wrap content.
                                val width =
                                    if (coverWidth == 0) WRAP_CONTENT else coverHeight * fragment.resources.displayMetrics.widthPixels / coverWidth
                                val layoutParams = LinearLayout.LayoutParams(
                                    MATCH_PARENT,
                                    width
                                )
                                d.c.layoutParams = layoutParams
                                // Any player left from an earlier event has its b0() value saved
                                // into viewModel.timestamp before t0() is called and the reference
                                // is cleared. That saved value is what the new player's seekTo
                                // receives below, so the fragment never holds two players.
                                fragment.player?.let { mPlayer ->
                                    fragment.viewModel.timestamp = mPlayer.b0()
                                    mPlayer.t0()
                                    fragment.player = null
                                }
                                val url = cover.url
                                // With an empty video URL, bindCoverImage handles the cover and no
                                // player is created. In that case d.x gets no click listener in
                                // this pass.
                                if (url.isEmpty()) {
                                    bindCoverImage(fragment, cover)
                                } else {
                                    // 建立LoadControl物件
                                    DefaultLoadControl.assertGreaterOrEqual(
                                        1500,
                                        0,
                                        "bufferForPlaybackMs", "0"
                                    )
                                    // assertGreaterOrEqual throws IllegalArgumentException when
                                    // its first value is below its second. With these constants
                                    // every check passes: 1500 ≥ 0, 3000 ≥ 0, 3000 ≥ 1500, 3000 ≥
                                    // 3000 and 30000 ≥ 3000.
                                    DefaultLoadControl.assertGreaterOrEqual(
                                        3000,
                                        0,
                                        "bufferForPlaybackAfterRebufferMs", "0"
                                    )
                                    DefaultLoadControl.assertGreaterOrEqual(
                                        3000,
                                        1500,
                                        "minBufferMs", "bufferForPlaybackMs"
                                    )
                                    DefaultLoadControl.assertGreaterOrEqual(
                                        3000,
                                        3000,
                                        "minBufferMs", "bufferForPlaybackAfterRebufferMs"
                                    )
                                    DefaultLoadControl.assertGreaterOrEqual(
                                        30000,
                                        3000,
                                        "maxBufferMs", "minBufferMs"
                                    )
                                    // Going by the labels in the checks above, the values are
                                    // minBufferMs 3000, maxBufferMs 30000, bufferForPlaybackMs
                                    // 1500 and bufferForPlaybackAfterRebufferMs 3000.
                                    val loadControl = DefaultLoadControl(
                                        DefaultAllocator(), 3000, 30000, 1500, 3000, false
                                    )
                                    val uri = Uri.parse(url)

                                    // 建立Player物件
                                    val playerBuilder = ExoPlayer.Builder(fragment.requireContext())
                                    playerBuilder.setLoadControl(loadControl)
                                    // The built player is stored in fragment.player immediately,
                                    // so every fragment.player?. call below acts on this new
                                    // instance.
                                    val builders = playerBuilder.a().apply {
                                        fragment.player = this
                                    }
                                    // A PreparePlayerListener holding the fragment and this cover
                                    // is passed in before any media is set or prepare is called.
                                    builders.q.a(
                                        PreparePlayerListener(
                                            fragment,
                                            cover
                                        )
                                    )
                                    // d.d gets the new player here, after the player was stored on
                                    // the fragment.
                                    d.d.player = fragment.player

                                    fragment.player?.also { exoPlayer ->
                                        exoPlayer.m(fragment.initialized)
                                    }

                                    // The mute setting comes from the current app config event,
                                    // read with peekContent. If there is no config, the video
                                    // starts muted.
                                    val muted = (fragment
                                        .viewModel
                                        .mAppConfig
                                        .value as Event<AppConfigTable>?)
                                        ?.peekContent()
                                        ?.isVideoMuted ?: true
                                    fragment.setVideoMuted(muted)

                                    // A progressive source is built over a default HTTP data
                                    // source from the same URL and handed to the player through
                                    // w0.
                                    val ds = DefaultHttpDataSource.Factory()
                                    val source =
                                        ProgressiveMediaSource.Factory(ds)
                                            .createMediaSource(MediaItem.fromUri(uri)) // 將Url 傳入
                                    fragment.player?.also { exoPlayer ->
                                        exoPlayer.w0(source) // 將Url 傳入
                                    }
                                    // DefaultHttpDataSourceFactory : 建立一個預設 HTTP 從網路串流媒體來源。
                                    fragment.player?.seekTo(fragment.viewModel.timestamp)
                                    // The player is prepared last, after the source is set and
                                    // after seekTo has been given the saved timestamp, so loading
                                    // starts from that position.
                                    fragment.player?.prepare()
                                    d.x.setOnClickListener(fragment)
                                }
                            } ?: bindCoverImage(fragment, null)
                        }
                    }
                }
                // photo/film library
                val materials = fragment.viewModel.getMediaList(true)
                // With no materials and no cover, d.k is hidden and d.c goes back to wrap-content
                // height, which drops any scaled height set earlier.
                if (materials.isEmpty() && poiInfoDataObject.cover == null) {
                    d.k.visibility = View.GONE
                    val layoutParams = LinearLayout.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    )

                    d.c.layoutParams = layoutParams
                } else {
                    d.k.visibility = View.VISIBLE
                    fragment.materialAdapter?.also { adapter ->
                        val mList = adapter.items
                        // The old size is read before clear(), because clear() would make it 0.
                        // For example, 5 old items and 3 new ones give notifyItemRangeRemoved(0,
                        // 5) and then notifyItemRangeInserted(0, 3).
                        val mSize = mList.size
                        mList.clear()
                        adapter.notifyItemRangeRemoved(0, mSize)
                        mList.addAll(materials)
                        adapter.notifyItemRangeInserted(0, mList.size)
                    }
                }
                fragment.binding.b.visibility = View.VISIBLE
                fragment.viewModel.checkIsLogin()
            }
            // infoAdapter gets the whole object, and only positions 0 to 2 are told to rebind.
            fragment.infoAdapter?.infoData = poiInfoDataObject
            fragment.infoAdapter?.notifyItemRangeChanged(0, 3)
            // The refreshing state of f is turned off only after all the views and adapters above
            // have been updated.
            fragment.binding.f.isRefreshing = false

            // GA
            val poiInfoDetail = POIInfoDetailGAModel(
                poiName = poiInfoDataObject.name,
                poiId = poiInfoDataObject.id,
                poiCountry = poiInfoDataObject.location?.locationCountryName ?: "",
                poiCountryId = poiInfoDataObject.location?.locationCountryId ?: 0L,
                poiCity = poiInfoDataObject.location?.locationCityName ?: "",
                poiCityId = poiInfoDataObject.location?.locationCityId ?: 0L,
                poiArea = poiInfoDataObject.location?.locationAreaName ?: "",
                poiAreaId = poiInfoDataObject.location?.locationAreaId ?: 0L,
                poiRating = poiInfoDataObject.ratingCount,
                poiLat = poiInfoDataObject.latitude,
                poiLon = poiInfoDataObject.longitude,
                poiCollect = poiInfoDataObject.favoriteCount,
                poiDiscovery = poiInfoDataObject.joinCount,
            )
            // Each event replaces fragment.gaBuilder with a builder for the current POI before
            // onPOIDetailView is called, so the detail view is recorded against this data.
            fragment.gaBuilder = POIInfoDialogFragmentGABuilder(poiInfoDetail)
            fragment.gaBuilder.onPOIDetailView()
        }
    }
}
