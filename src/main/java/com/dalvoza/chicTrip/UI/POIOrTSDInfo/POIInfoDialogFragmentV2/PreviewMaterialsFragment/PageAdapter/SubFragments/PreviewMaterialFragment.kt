/*
 * Shows one material from the parent's preview pager, either as a photo loaded with Coil or as a
 * video played by an ExoPlayer whose progressive source reads through a SimpleCache. onResume
 * builds the view the material type needs, then re-lays out the owner bar and media controls.
 * onPause, onStop and onDestroyView all release the player, so each resume builds a new one. It
 * shares the parent fragment's ViewModel: like events come from its Rx message stream, and its
 * videoMuted flow is written by the system volume observer and read by the mute button.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper.fadeInAnim

import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import coil.dispose
import coil.load
import coil.request.CachePolicy
import coil.size.Scale

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseBindingFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.POIInfoModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ViewGrop.MaterialMediaControlsView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ViewGrop.MaterialOwnerInfoView
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragmentViewModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.TimeHelper
import com.dalvoza.chicTrip.UtilService.FunctionService.UIFunctionHelper
import com.dalvoza.chicTrip.UtilService.LifecycleAwareContentObserver.LifecycleAwareContentObserver
import com.dalvoza.chicTrip.UtilService.VideoCacheManager.VideoCacheManager
import com.dalvoza.chicTrip.UtilService.VolumeService.VolumeObserver
import com.dalvoza.chicTrip.databinding.MaterialMediaControlsViewBinding
import com.dalvoza.chicTrip.databinding.MaterialOwnerInfoViewBinding
import com.dalvoza.chicTrip.databinding.PreviewMaterialFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

/**
 * 預覽片段 - 用於展示單個素材（照片或影片）
 * 
 * 支援功能：
 * - 照片：使用 Coil 異步載入
 * - 影片：使用 ExoPlayer 載入，支援緩存
 * - 互動：播放控制
 */
class PreviewMaterialFragment : BaseBindingFragment<PreviewMaterialFragmentBinding>() {

    /**
     * Built in setupVideoPlayer and set back to null by releaseResources; onResume creates a
     * player only while this is null.
     */
    var player: ExoPlayer? = null
    /**
     * Attached to the player in setupVideoPlayer and detached in releaseResources before the
     * player is released.
     */
    var playerListener: PlayerStateListener? = null
    var actionCallback: ((String, Boolean, Int) -> Unit)? = null
    /**
     * Kept so onDestroyView can end the like-event subscription.
     */
    private var eventDisposable: Disposable? = null

    /**
     * Main-looper handler used to post play, pause and control-fade work; onDestroyView removes
     * everything still queued on it.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Read from the arguments on every access, not cached; if "mMaterial" is missing or is not a
     * POIInfoDataMaterialObject, a default-constructed object is returned.
     */
    val material: POIInfoDataMaterialObject
        get() = requireArguments().getParcelable<Parcelable>("mMaterial") as? POIInfoDataMaterialObject
            ?: POIInfoDataMaterialObject()

    // 使用 lazy 延遲初始化
    val videoCacheManager by lazy { VideoCacheManager(requireContext()) }

    /**
     * 與父 Fragment 共享 ViewModel 實例
     */
    val viewModel: PreviewMaterialsFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    // 初始化音量監聽器
    val volumeObserver by lazy {
        // Called with the observed volume level; a level of 0 counts as muted, and the mute state
        // is both pushed to the shared flow and persisted through the app config DAO.
        VolumeObserver(Handler(Looper.getMainLooper()), requireContext()) { volume: Int ->
            val isMuted = volume == 0
            // The raw level is applied as a float, so a level of 7 sets the player volume to 7f.
            player?.volume = volume.toFloat()
            viewModel.videoMuted.value = isMuted
            // 持久化音量設置
            viewModel.mAppConfigDao.updateVideoMutedStatus(isMuted)
        }
    }

    /**
     * Removed from the handler in onPause, onStop and onDestroyView so it cannot touch the binding
     * after teardown.
     */
    val hideControlsTask = Runnable {
        binding.mediaControlsView.visibility = View.GONE
    }

    override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): PreviewMaterialFragmentBinding =
        PreviewMaterialFragmentBinding.inflate(inflater, group, false)

    override fun onInitObservers() {
        super.onInitObservers()

        // 監聽動作事件
        val disposable: Disposable = viewModel
            .mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.isRefresh() }
            .map { it.tag!! }
            .takeWhile { isAdded }
            .subscribe({ event ->
                when (event) {
                    is TouchLikeEvent -> {
                        // Only states 1 and 2 change the liked flag; any other state leaves it
                        // unchanged but still redraws the icon.
                        when (event.state) {
                            1 -> binding.ownerInfoView.liked = true
                            2 -> binding.ownerInfoView.liked = false
                        }
                        binding.ownerInfoView.updateLikeIcon()
                    }

                    is RefreshLikeEvent -> {
                        // Like refreshes are broadcast to all pages, so only the page showing the
                        // matching material id applies it.
                        if (material.id == event.id) {
                            binding.ownerInfoView.liked = event.isLiked
                            binding.ownerInfoView.updateLikeIcon()
                        }
                    }
                }
            }, { error ->
                Timber.e(error)
            })
        // Disposed in onDestroyView so the subscription ends with this fragment's view;
        // takeWhile ends the stream at the first refresh event after this fragment is no longer
        // added.
        eventDisposable = disposable

        // 監聽靜音狀態變化
        viewModel.videoMuted
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { isMuted ->
                binding.mediaControlsView.setMuted(isMuted)
            }
            .distinctUntilChanged()
            .onEach {
                // Runs only when the mute value differs from the previous emission, while setMuted
                // above runs on every emission collected in STARTED.
                binding.mediaControlsView.setSeekBarEnabled(true)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onInitViews() {
        super.onInitViews()
        // Owner bar visibility comes from the shared UI state; the same flag decides in
        // updateLayoutPositions whether the bar is filled.
        binding.ownerInfoView.visibility = if (viewModel.uiState.ownerInfoArea) View.VISIBLE else View.GONE
        ListFilterCollector.refresh(this)
        binding.mediaControlsView.onPlayClick = { playAction() }
        binding.mediaControlsView.onSeek = { position, fromUser -> seekAction(position.toLong(), fromUser) }
        binding.mediaControlsView.onPauseClick = { pauseAction() }
        // For a photo, the click toggles the like (as the owner bar's like does); for a video it
        // toggles the controls.
        binding.playerView.setOnClickListener {
            if (binding.photoImageView.visibility == View.VISIBLE) {
                // Passes the inverse of the current liked flag, so each tap flips the like.
                OwnerLikeToggleAction(this)(!binding.ownerInfoView.liked)
            } else {
                // Hidden controls are faded in; visible controls are hidden and playback resumes.
                if (binding.mediaControlsView.visibility == View.GONE) {
                    switchMediaControls()
                } else {
                    player?.play()
                    binding.mediaControlsView.visibility = View.GONE
                }
            }
        }

        // Watches the whole system settings URI; the volume observer is tied to the view lifecycle
        // so it stops with the view.
        val videoMuteUri = Settings.System.CONTENT_URI
        LifecycleAwareContentObserver(
            requireContext(),
            videoMuteUri,
            volumeObserver,
            this@PreviewMaterialFragment.viewLifecycleOwner.lifecycle,
        )
    }

    /**
     * 設定為影片時的播放器配置
     * 1. 初始化 ExoPlayer
     * 2. 設定緩存和緩衝策略
     * 3. 預加載影片
     */
    private fun setupVideoPlayer() {
        binding.playerView.isVisible = true
        // The loading indicator stays under the player view; unlike the photo path, nothing here
        // hides it.
        binding.playerView.fadeInAnim(animEnd = null)
        val playerView = binding.playerView
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        playerView.useController = false
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_NEVER)
        playerListener = PlayerStateListener(this, playerView)

        // Playback starts once 1.5 s is buffered (2.5 s after a rebuffer), and loading continues
        // up to 20 s ahead; time thresholds take priority over byte-size limits.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                2500,   // minBufferMs
                20000,  // maxBufferMs
                1500,   // bufferForPlaybackMs
                2500    // bufferForPlaybackAfterRebufferMs
            )
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        val cache: SimpleCache = videoCacheManager.getCache()
        // 網路影片走 HTTP，其餘視為本機檔案
        val upstreamFactory: DataSource.Factory = if (material.url.startsWith("http")) {
            // Any URL starting with "http", including "https", uses the network source with a 5 s
            // connect and 10 s read timeout.
            DefaultHttpDataSource.Factory()
                .setConnectTimeoutMs(5000)
                .setReadTimeoutMs(10000)
                .setAllowCrossProtocolRedirects(true)
        } else {
            FileDataSource.Factory()
        }
        // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read or write failure makes the load go
        // straight to the upstream source.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // This cache-backed source is what setMediaSource uses below; the builder's
        // DefaultMediaSourceFactory is not used for it.
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(material.url))

        // 初始化播放器
        val exoPlayer = ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(upstreamFactory, DefaultExtractorsFactory()))
            .setSeekBackIncrementMs(5000)
            .setSeekForwardIncrementMs(10000)
            .setLoadControl(loadControl)
            .setHandleAudioBecomingNoisy(true)
            .build()
        playerListener?.let {
            exoPlayer.addListener(it)
        }
        exoPlayer.setMediaSource(mediaSource)
        // Autoplay follows the material's own flag; because the player is rebuilt on each resume,
        // this applies again after every pause.
        exoPlayer.playWhenReady = material.playWhenReady
        exoPlayer.prepare()
        player = exoPlayer
        // The length is multiplied by 1000, so a length of 12 gives the controls a duration of
        // 12000.
        binding.mediaControlsView.mDuration = material.length * 1000

        player?.volume =
            if (viewModel.videoMuted.value) {
                0f
            } else {
                // Unmuted playback starts from the current system volume as reported by
                // FunctionService.
                FunctionService.getSystemVolume(requireContext())
            }
        playerView.player = player
    }

    /**
     * 設定為照片時的圖片載入配置
     */
    private fun setupPhotoView() {
        binding.photoImageView.isVisible = true
        binding.photoImageView.fadeInAnim(animEnd = null)
        binding.photoImageView.load(material.url) {
            memoryCachePolicy(CachePolicy.ENABLED)
            diskCachePolicy(CachePolicy.ENABLED)
            // Hardware bitmaps are turned off and the image is scaled to fill the view.
            allowHardware(false)
            scale(Scale.FILL)
            // The loading indicator is hidden on either outcome, so a failed load does not leave
            // it spinning.
            listener(
                onError = { _, _ ->
                    // 錯誤時隱藏 loading
                    binding.loadingIndicator.visibility = View.GONE
                },
                onSuccess = { _, _ ->
                    binding.loadingIndicator.visibility = View.GONE
                }
            )
        }
    }

    private fun updateLayoutPositions() {
        val mediaControlsView: View = binding.mediaControlsView
        val isVideo = material.type == MaterialType.FILM.type
        // Videos keep the owner bar on the bottom edge; photos lift it by the m10 dimension.
        val bottomMargin =
            if (isVideo) 0 else requireContext().resources.getDimensionPixelSize(R.dimen.m10)

        binding.ownerInfoView.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = bottomMargin
            layoutParams = params
        }

        val transition: TransitionSet = AutoTransition().apply {
            setDuration(mediaControlsView.context.resources.getInteger(R.integer.reply_motion_duration_large).toLong())
            setInterpolator(FastOutSlowInInterpolator())
            // 動畫結束後填入擁有者資訊
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // The owner bar is filled only after the layout animation ends, and only when
                    // the UI state shows it.
                    if (viewModel.uiState.ownerInfoArea) {
                        binding.ownerInfoView.setMaterialId(material.id)
                        binding.ownerInfoView.ownerImageUrl = material.onwer.avatarUrl
                        binding.ownerInfoView.ownerName = material.onwer.name
                        // A parse result of 0 counts as failure and leaves the time text
                        // unchanged; otherwise milliseconds are divided by 1000, so 1700000000000
                        // becomes 1700000000 seconds.
                        TimeHelper.timeStringToTimestamp("yyyy-MM-dd'T'HH:mm:ss.SSS", material.createTime).takeIf { it != 0L }?.let {
                            binding.ownerInfoView.timeText = TimeHelper.getTimeAgoText(requireContext(), it / 1000)
                        }
                        binding.ownerInfoView.likeCount = material.likeCount.toLong()
                        binding.ownerInfoView.liked = material.visit.isLike
                        binding.ownerInfoView.updateLikeIcon(false)
                        // The owner opens the owner's profile; the like toggles the material's like.
                        binding.ownerInfoView.onOwnerClick = OwnerInfoClickAction(this@PreviewMaterialFragment)
                        binding.ownerInfoView.onLikeChanged = OwnerLikeToggleAction(this@PreviewMaterialFragment)
                    }
                }
            })
        }
        // Starts the transition before the visibility change below, so that change and the margin
        // change are animated together.
        TransitionManager.beginDelayedTransition(mediaControlsView.parent as ViewGroup, transition)

        mediaControlsView.visibility =
            if (!isVideo) View.GONE else View.VISIBLE
    }

    private fun seekAction(position: Long, fromUser: Boolean) {
        player?.let { playerInstance ->
            playerInstance.apply {
                // Records playWhenReady before pausing, because pause clears it.
                val wasPlaying = playWhenReady
                pause()
                seekTo(position)
                if (wasPlaying) {
                    // Playback resumes on a later main-loop message, only if it was playing before
                    // the seek.
                    handler.post {
                        play()
                    }
                }
            }
        }
    }

    private fun playAction() {
        player?.apply {
            // Toggles between play and pause, with the command posted to the handler instead of
            // run at once.
            if (isPlaying) {
                handler.post {
                    pause()
                }
            } else {
                handler.post {
                    play()
                }
            }
        }
    }

    private fun pauseAction() {
        player?.apply {
            // Always resumes playback; if the video had ended, it first jumps back to 0 so
            // playback restarts from the beginning.
            if (playbackState == Player.STATE_ENDED) {
                // 重新開始播放
                seekTo(0)  // 回到開頭
            }
            play()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.i("onResume")
        if (material.type == MaterialType.FILM.type) {
            // The null check stops a second player from being built while one is still alive.
            if (player == null) setupVideoPlayer()
        } else if (material.type == MaterialType.PHOTO.type && !binding.photoImageView.isVisible) setupPhotoView()
        // Runs on every resume, so the owner bar callbacks and texts are set again each time.
        updateLayoutPositions()
    }

    override fun onPause() {
        super.onPause()
        Timber.i("onPause")
        ListFilterCollector.refresh(this)
        handler.removeCallbacks(hideControlsTask)
        // Releasing here means a paused page holds no player; onResume rebuilds it.
        releaseResources()
    }

    override fun onStop() {
        super.onStop()
        Timber.i("onStop")
        handler.removeCallbacks(hideControlsTask)
        // The player was already released in onPause, so the player part is a no-op here; the
        // cache manager's release still runs again.
        releaseResources()
    }

    override fun onDestroy() {
        // Clears the video cache before the fragment is destroyed.
        videoCacheManager.clearCache() // 清理影片緩存
        super.onDestroy()
    }

    // ================ 資源釋放與清理 ================
    override fun onDestroyView() {
        eventDisposable?.dispose()
        eventDisposable = null
        binding.playerView.setOnClickListener(null)
        // Cancels any in-flight Coil request on the photo and owner avatar views.
        binding.photoImageView.dispose()

        val ownerInfoView: MaterialOwnerInfoView = binding.ownerInfoView
        val ownerInfoBinding: MaterialOwnerInfoViewBinding = ownerInfoView.binding
        ownerInfoBinding.ownerInfoLayout.setOnClickListener(null)
        ownerInfoBinding.likeLayout.setOnClickListener(null)
        ownerInfoBinding.ownerImageView.dispose()
        ownerInfoView.onOwnerClick = null
        ownerInfoView.onLikeChanged = null

        val mediaControlsView: MaterialMediaControlsView = binding.mediaControlsView
        val mediaControlsBinding: MaterialMediaControlsViewBinding = mediaControlsView.binding
        mediaControlsBinding.playButton.setOnClickListener(null)
        mediaControlsBinding.soundButton.setOnClickListener(null)
        mediaControlsView.onPlayClick = null
        mediaControlsView.onPauseClick = null
        mediaControlsView.onSeek = null

        // Passing null removes every posted callback and message, including queued play or pause
        // actions.
        handler.removeCallbacksAndMessages(null)
        handler.removeCallbacks(hideControlsTask)
        // Runs before super.onDestroyView, so the player view can still be detached while the view
        // exists.
        releaseResources()
        super.onDestroyView()
    }

    private fun releaseResources() {
        // Detaches the listener before release so it gets no more callbacks.
        playerListener?.let {
            player?.removeListener(it)
        }
        player?.release()
        // Clearing the reference lets onResume know it must build a new player.
        player = null
        binding.playerView.player = null
        playerListener = null
        videoCacheManager.release() // 釋放緩存資源
    }

    private fun switchMediaControls() {
        // Controls apply only to videos; photos return without change.
        if (material.type != MaterialType.FILM.type) return

        handler.post {
            binding.mediaControlsView.visibility = View.VISIBLE
            binding.mediaControlsView.alpha = 0f
            // Fades the controls in from fully transparent over 200 ms; setListener(null) drops
            // any listener left on this view's animator.
            binding.mediaControlsView.animate()
                .alpha(1f)
                .setDuration(200)
                .setListener(null)
                .start()
        }
    }
}
