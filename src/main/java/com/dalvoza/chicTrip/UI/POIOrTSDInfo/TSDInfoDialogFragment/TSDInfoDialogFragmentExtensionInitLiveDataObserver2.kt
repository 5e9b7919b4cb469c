/*
 * Fills the TSD info dialog from a POIInfoDataObject event: title bar, creator header, like state,
 * cover media and the material list, all inside one transition on rootLayout. The like count and
 * like flag are not drawn here. They are posted to the view model's uploadLiveData and
 * errorLiveData for their observers. The cover decides the media area: with no cover the media
 * views are hidden and addMedia is offered, a photo cover is scaled to screen width and loaded
 * with Glide, and a film cover replaces fragment.exoPlayer with a new player that resumes at
 * viewModel.lastRefreshTime. The material and info adapters are then refreshed.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.net.Uri
import android.transition.TransitionManager
import android.view.View
import android.widget.LinearLayout
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/**
 * Because it is a function type, an instance can be used wherever a (Event<POIInfoDataObject>) ->
 * Unit observer is expected; it keeps only the fragment and reaches views and the view model
 * through it on each call.
 */
internal class TSDInfoDialogFragmentExtensionInitLiveDataObserver2(
    private val fragment: TSDInfoDialogFragment
) : (Event<POIInfoDataObject>) -> Unit {

    override operator fun invoke(event: Event<POIInfoDataObject>) {
        // Everything below runs only when getContentIfNotHandled returns content; a null result
        // leaves the dialog untouched. The country name comes from the cover id of
        // poiInfoLiveData's current value, not from the event's own data.
        event.getContentIfNotHandled()?.let { it ->
            fragment.viewModel.poiInfoLiveData.value?.peekContent()?.cover?.let { cover ->
                fragment.viewModel.countryName = cover.id
            }

            // Called before any view change so that the visibility and layout changes made later
            // in this call on rootLayout are animated together; placed after them, the changes
            // would not be animated.
            TransitionManager.beginDelayedTransition(fragment.binding.rootLayout)

            // An empty tsdName falls back to name, so tsdName "" and name "X" shows "X"; the same
            // title is also stored in areaName.
            val title = if (it.tsdName.isEmpty()) it.name else it.tsdName
            // Country and city are joined by "・", giving for example "Japan・Kyoto".
            val address = "${it.location?.locationCountryName}・${it.location?.locationCityName}"
            fragment.viewModel.areaName = title
            with(fragment.binding.titleBar) {
                nameText.text = title
                infoLayout.visibility = android.view.View.VISIBLE
                locationText.text = address
            }

            with(fragment.binding.materialLayout) {
                // The fragment is the shared View.OnClickListener for moreButton here and for
                // webLink, likeButton, addMedia and playButton below, so it must tell these views
                // apart by the clicked view.
                moreButton.setOnClickListener(fragment)
                moreButton.visibility = android.view.View.VISIBLE
                headerLayout.visibility = android.view.View.VISIBLE

                // Check if the current user is the owner of the cover
                val currentMemberId = fragment.viewModel.memberId
                // A missing owner id becomes an empty string and a missing authority counts as
                // public; either case hides the label in the check below.
                val coverOwnerId = it.cover?.owner?.id ?: ""
                val coverPermission = it.cover?.authority ?: MaterialPermissionEnum.PUBLIC.permission
                
                // All four conditions must hold: member "7", owner "7" and a non-public authority
                // show the label, while the same ids with the public permission hide it.
                if (currentMemberId.isNotEmpty() && coverOwnerId.isNotEmpty() && 
                    currentMemberId == coverOwnerId && coverPermission != MaterialPermissionEnum.PUBLIC.permission) {
                    creatorLabelLayout.visibility = android.view.View.VISIBLE // Show creator label
                } else {
                    creatorLabelLayout.visibility = android.view.View.GONE // Hide creator label
                }

                val memberImage = it.cover?.owner?.avatarUrl ?: ""
                userImg.visibility = android.view.View.VISIBLE
                // An empty avatar URL uses default_photo1 directly; otherwise the URL goes through
                // AdPopupWindowUtils.applyUrlOptions together with the Glide request, and
                // default_photo1 is passed to the chained calls before loading into userImg.
                if (memberImage.isEmpty()) {
                    userImg.setImageResource(com.dalvoza.chicTrip.R.drawable.default_photo1)
                } else {
                    AdPopupWindowUtils.applyUrlOptions(
                        memberImage,
                        Glide.with(userImg.context).load(memberImage).apply(RequestOptions().e()).b()
                            .diskCacheStrategy(DiskCacheStrategy.b)
                    ).m(com.dalvoza.chicTrip.R.drawable.default_photo1)
                        .g(com.dalvoza.chicTrip.R.drawable.default_photo1)
                        .into(userImg)
                }

                val memberName = it.cover?.owner?.name ?: ""
                userName.visibility = android.view.View.VISIBLE
                userName.text = memberName

                // A missing owner gives 0 followers; the "%i" placeholder in FansNumber is
                // replaced with the text from FunctionService.countViews.
                val focusCount = it.cover?.owner?.focusCount ?: 0
                val fansText = fragment.getString(com.dalvoza.chicTrip.R.string.FansNumber).replace("%i", FunctionService.countViews(focusCount))
                userFans.visibility = android.view.View.VISIBLE
                userFans.text = fansText

                // The cover's articleUrl wins over the owner's webSite: with articleUrl "" and
                // webSite "a" the link is "a". The tag is set even when empty, so a URL from an
                // earlier event never stays on the view.
                val movieUrl = it.cover?.articleUrl ?: ""
                val webSite = if (movieUrl.isEmpty()) it.cover?.owner?.webSite ?: "" else movieUrl
                webLink.tag = webSite
                if (webSite.isNotEmpty()) {
                    webLink.visibility = android.view.View.VISIBLE
                    webLink.setOnClickListener(fragment)
                } else {
                    webLink.visibility = android.view.View.GONE
                    webLink.setOnClickListener(null)
                }

                likeButton.visibility = android.view.View.VISIBLE
                likeButton.setOnClickListener(fragment)

                // like
                val isLike = it.cover?.isLike ?: false
                val likeNumber = it.cover?.likeCount ?: 0
                // postValue hands the values to the main thread after this call returns, so the
                // like count and flag reach their observers later instead of being drawn here; a
                // missing cover posts 0 and false.
                fragment.viewModel.uploadLiveData.postValue(Event(likeNumber))
                fragment.viewModel.errorLiveData.postValue(Event(isLike))

                val currentCover = it.cover
                // With no cover, every media and creator view is hidden or cleared and only
                // addMedia stays usable. creatorLabelLayout becomes INVISIBLE here, overriding the
                // GONE chosen above.
                if (currentCover == null) {
                    mediaImg.visibility = android.view.View.INVISIBLE
                    creatorLabelLayout.visibility = android.view.View.INVISIBLE
                    movieTime.text = ""
                    playButton.visibility = android.view.View.INVISIBLE
                    moreButton.visibility = android.view.View.INVISIBLE
                    likeButton.text = "0"
                    likeButton.visibility = android.view.View.INVISIBLE
                    webLink.visibility = android.view.View.INVISIBLE
                    userImg.visibility = android.view.View.INVISIBLE
                    userName.text = ""
                    userName.visibility = android.view.View.INVISIBLE
                    userFans.text = ""
                    userFans.visibility = android.view.View.INVISIBLE
                    adHeader.visibility = android.view.View.GONE
                    adLayout.visibility = android.view.View.GONE
                    movieLayout.visibility = android.view.View.GONE
                    headerLayout.visibility = android.view.View.GONE
                    broadcastLayout.visibility = android.view.View.GONE
                    fragment.binding.bottomLayout.visibility = android.view.View.INVISIBLE

                    addMedia.visibility = View.VISIBLE
                    addMedia.setOnClickListener(fragment)
                } else {
                    val materialType = currentCover.type
                    // Photo and film are checked by two separate if statements; a type matching
                    // neither leaves the media views as the earlier code set them.
                    if (materialType == MaterialType.PHOTO.type) {
                        playButton.visibility = android.view.View.GONE
                        adHeader.visibility = android.view.View.GONE
                        adHeader.setOnClickListener(null)
                        adLayout.visibility = android.view.View.GONE
                        adLayout.setOnClickListener(null)
                        movieLayout.visibility = android.view.View.GONE
                        movieLayout.setOnClickListener(null)
                        mediaImg.visibility = android.view.View.VISIBLE

                        // A missing size falls back to 1400 high by 1100 wide for the scaling
                        // below.
                        val imageHeight = it.cover?.height ?: 1400
                        val imageWidth = it.cover?.width ?: 1100
                        // Scales the height to the screen width while keeping the aspect ratio.
                        // For example, 1400 × 1080 / 1100 gives 1374 in integer pixels. The
                        // multiplication comes first to keep precision, and a zero width falls
                        // back to wrap content.
                        val convertedHeight = if (imageWidth == 0) LinearLayout.LayoutParams.WRAP_CONTENT else imageHeight * fragment.resources.displayMetrics.widthPixels / imageWidth
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            convertedHeight
                        )
                        photoLayout.layoutParams = params

                        val mediaUrl = it.cover?.url ?: ""
                        // An empty URL shows img_itinerary_placeholder without a request;
                        // otherwise the same placeholder is passed to the chained calls of the
                        // Glide load.
                        if (mediaUrl.isNotEmpty()) AdPopupWindowUtils.applyUrlOptions(
                            mediaUrl,
                            Glide.with(mediaImg.context).load(mediaUrl).apply(RequestOptions().e())
                                .diskCacheStrategy(DiskCacheStrategy.b)
                        ).m(R.drawable.img_itinerary_placeholder).g(R.drawable.img_itinerary_placeholder).into(mediaImg)
                        else mediaImg.setImageResource(R.drawable.img_itinerary_placeholder)
                    }

                    if (materialType == MaterialType.FILM.type) {
                        // The film branch shows the player views and hides the still image;
                        // movieLayout is also the view the player is attached to further down.
                        playButton.visibility = android.view.View.VISIBLE
                        adLayout.visibility = android.view.View.GONE
                        movieLayout.visibility = android.view.View.VISIBLE
                        mediaImg.visibility = android.view.View.GONE

                        val filmCover = it.cover
                        if (filmCover == null) bindCover(fragment, filmCover)
                        else {
                            val videoTime = filmCover.length
                            // A length of 125 shows as 2:05, and 3725 as 1:02:05.
                            movieTime.text = with(FunctionService) { videoTime.videoDurationStringForTime() }

                            // Same scaling as for photos but without defaults: a 1280 × 720 film
                            // on a 1080-pixel-wide screen gives 720 × 1080 / 1280 = 607 pixels
                            // high.
                            val imageHeight = filmCover.height
                            val imageWidth = filmCover.width
                            val convertedHeight = if (imageWidth == 0) LinearLayout.LayoutParams.WRAP_CONTENT else imageHeight * fragment.resources.displayMetrics.widthPixels / imageWidth
                            val params = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                convertedHeight
                            )
                            fragment.binding.materialLayout.photoLayout.layoutParams = params

                            // Any earlier player is released and its position saved first, so only
                            // one player exists at a time and the new one can resume where the old
                            // one stopped.
                            fragment.exoPlayer?.let { exoPlayer ->
                                fragment.viewModel.lastRefreshTime = exoPlayer.currentPosition
                                exoPlayer.release()
                                fragment.exoPlayer = null
                            }

                            val videoUrl = filmCover.url ?: ""
                            if (videoUrl.isEmpty()) bindCover(fragment, filmCover)
                            else {
                                // The four values are, in order, a 3 s minimum buffer, a 30 s
                                // maximum, 1.5 s needed to start playback and 3 s needed after a
                                // rebuffer. With time not prioritized, the size target may stop
                                // buffering before those durations are reached.
                                val loadControl = DefaultLoadControl.Builder()
                                    //调整加载设置
                                    .setBufferDurationsMs(3000, 30000, 1500, 3000)
                                    .setPrioritizeTimeOverSizeThresholds(false)
                                    .build()

                                val uri = Uri.parse(videoUrl)

                                val player = ExoPlayer.Builder(fragment.requireContext())
                                    .setLoadControl(loadControl)
                                    .build()
                                // The player is stored on the fragment so the next event can
                                // release it; the added listener receives the fragment and this
                                // cover.
                                fragment.exoPlayer = player
                                player.addListener(
                                    TSDInfoDialogFragmentExtensionPreparePlayer1(fragment, filmCover)
                                )

                                fragment.binding.materialLayout.movieLayout.player = fragment.exoPlayer
                                // Playback starts by itself only when fragment.isFirst is true;
                                // otherwise the player is only prepared.
                                fragment.exoPlayer?.playWhenReady = fragment.isFirst
                                // With no app config, the video starts muted.
                                val videoMuted = fragment.viewModel.mAppConfig.value?.peekContent()?.isVideoMuted ?: true
                                setVideoMuted(fragment, videoMuted)
                                val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
                                val mediaSource: ProgressiveMediaSource =
                                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                                        MediaItem.fromUri(uri)
                                    )

                                // Source, seek and prepare run in this order so that loading
                                // begins at lastRefreshTime, which holds the position saved from
                                // the previous player when there was one.
                                fragment.exoPlayer?.setMediaSource(mediaSource)
                                fragment.exoPlayer?.seekTo(fragment.viewModel.lastRefreshTime)
                                fragment.exoPlayer?.prepare()
                                // The play button gets a listener only when a player was built for
                                // a non-empty URL.
                                fragment.binding.materialLayout.playButton.setOnClickListener(fragment)
                            }
                        }
                    }
                }

                // The broadcast section is hidden only when getMediaList(true) is empty and there
                // is no cover; then photoLayout goes back to wrap content.
                val isMediaAdd = fragment.viewModel.getMediaList(true)
                if (isMediaAdd.isEmpty() && it.cover == null) {
                    broadcastLayout.visibility = View.GONE
                    photoLayout.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    broadcastLayout.visibility = View.VISIBLE
                    fragment.materialAdapter?.let { adapter ->
                        // Replace the adapter's items with the new media list
                        val oldSize = adapter.dataList.size
                        adapter.dataList.clear()
                        adapter.notifyItemRangeRemoved(0, oldSize)
                        adapter.dataList.addAll(isMediaAdd)
                        adapter.notifyItemRangeInserted(0, adapter.dataList.size)
                    }
                }
                fragment.binding.bottomLayout.visibility = android.view.View.VISIBLE

                fragment.viewModel.checkIsLogin()

                // The info adapter receives the new data, and its first three items are redrawn.
                fragment.infoAdapter?.let { adapter ->
                    adapter.poiInfo = it
                    adapter.notifyItemRangeChanged(0, 3)
                }

                // Once all views are bound, the pull-to-refresh spinner is stopped.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}
