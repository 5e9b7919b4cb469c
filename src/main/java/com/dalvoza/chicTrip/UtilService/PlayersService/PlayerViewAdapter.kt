/*
 * Creates ExoPlayer instances for list items and keeps them keyed by an integer item position, so
 * callers can later play, pause, replay or release a given item's player. initVideoPlayer and
 * loadVideo each build a player from the shared renderers factory, give it an MP4 media item, bind
 * it to a StyledPlayerView, and attach a listener. That listener toggles the cover image and
 * progress bar and forwards player events to a PlayerStateCallback. The play methods record the
 * player they start in mCurrentPlayingVideo, which pauseCurrentPlayingVideo later uses. The
 * index-based methods only act on positions already stored by one of the two builder methods.
 */
package com.dalvoza.chicTrip.UtilService.PlayersService

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.MimeTypes

class PlayerViewAdapter(private val context: Context) {

    /**
     * Position and player last started by playIndexPlayer or playIndexThenPausePreviousPlayer;
     * null until one of them starts a player.
     */
    private var mCurrentPlayingVideo: Pair<Int?, ExoPlayer>? = null

    /**
     * Buffer durations in milliseconds for the load control: it buffers toward 2000–2500 ms ahead,
     * and playback starts or resumes once 1000 ms is buffered.
     */
    private val MIN_BUFFER_MS = 2000
    private val MAX_BUFFER_MS = 2500
    private val PLAYBACK_BUFFER_MS = 1000
    private val REBUFFER_MS = 1000

    private val mRenderersFactory: RenderersFactory
    private val mLoadControl: DefaultLoadControl
    /**
     * Only non-null positions are stored, so a player created without a position is tracked only
     * by whatever the caller keeps.
     */
    private val mPlayersMap = LinkedHashMap<Int, ExoPlayer>() // keeps the order of insertion


    /**
     * EXTENSION_RENDERER_MODE_PREFER tries extension decoders before platform ones, while ON keeps
     * them as a fallback; decoder fallback lets playback try another decoder if one fails to
     * initialize.
     */
    private fun buildRenderersFactory(context: Context, preferExtensionRenderer: Boolean): RenderersFactory {
        val extensionRendererMode = if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        return DefaultRenderersFactory(context.applicationContext).apply {
            setExtensionRendererMode(extensionRendererMode)
            setEnableDecoderFallback(true)
        }
    }

    init {
        // With setPrioritizeTimeOverSizeThresholds(true), the millisecond durations take
        // precedence over the byte-size target; initVideoPlayer hands this one instance to every
        // player it builds.
        mLoadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .setBufferDurationsMs(MIN_BUFFER_MS, MAX_BUFFER_MS, PLAYBACK_BUFFER_MS, REBUFFER_MS)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        mRenderersFactory = buildRenderersFactory(context, true)
    }

    /**
     * Returns the existing player for itemPosition, if there is one, without rebinding it to
     * playerView or attaching the new callback; otherwise it builds, prepares and stores a new
     * player that repeats its item by default.
     */
    fun initVideoPlayer(
        playerView: StyledPlayerView,
        url: String,
        callback: PlayerStateCallback,
        progressbar: ProgressBar?,
        coverImageView: ImageView,
        itemPosition: Int? = null,
        repeatMode: Int = Player.REPEAT_MODE_ONE,
        autoPlay: Boolean = false
    ): ExoPlayer {

        // A null position is never a key, so with itemPosition null this check fails and a new
        // player is always built.
        if (mPlayersMap.containsKey(itemPosition)) {
            val playerFound = mPlayersMap[itemPosition]
            if (playerFound != null) {
                return playerFound
            } else {
                mPlayersMap.remove(itemPosition)
            }
        }

        // Keeping content on reset leaves the last frame visible, and with the controller disabled
        // the view shows only video.
        playerView.setKeepContentOnPlayerReset(true)
        playerView.useController = false

        val mediaItem =
            MediaItem.Builder()
                .setUri(Uri.parse(url))
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .build()

            // playWhenReady follows autoPlay, so prepare still starts loading when autoPlay is
            // false, but playback waits for a later play call.
            val videoPlayer = ExoPlayer.Builder(playerView.context, mRenderersFactory)
                .setLoadControl(mLoadControl)
                .build().apply {
                    playWhenReady = autoPlay
                    this.repeatMode = repeatMode
                    setMediaItem(mediaItem)
                }

        videoPlayer.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // During buffering the video surface is hidden behind the cover image and
                    // progress bar; READY below reverses this.
                    if (state == Player.STATE_BUFFERING) {
                        playerView.visibility = View.INVISIBLE
                        coverImageView.visibility = View.VISIBLE
                        progressbar?.visibility = View.VISIBLE
                        callback.onVideoBuffering(videoPlayer)
                    }
                    if (state == Player.STATE_READY) {
                        playerView.visibility = View.VISIBLE
                        progressbar?.visibility = View.GONE
                        coverImageView.visibility = View.GONE
                        // duration is in milliseconds, or C.TIME_UNSET when the media does not
                        // report one.
                        callback.onVideoDurationRetrieved(videoPlayer.duration, videoPlayer)
                    }
                    // Checked independently of the previous block, so a READY transition while
                    // already playing fires onVideoDurationRetrieved and then onStartedPlaying;
                    // with autoPlay false, only onPlayingChanged reports a later start.
                    if (state == Player.STATE_READY && videoPlayer.isPlaying) {
                        playerView.visibility = View.VISIBLE
                        callback.onStartedPlaying(videoPlayer)
                    }
                    if (state == Player.STATE_ENDED) {
                        callback.onFinishedPlaying(videoPlayer)
                    }
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    callback.onPlayingChanged(isPlaying, videoPlayer)
                }

                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    callback.onPlayerFail()
                }

                override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
                    super.onDeviceVolumeChanged(volume, muted)
                    callback.onDeviceVolumeChanged(volume, muted)
                }
            })
            // The listener is registered before prepare, so it is already in place for the
            // BUFFERING transition that prepare begins.
            videoPlayer.prepare()

        playerView.player = videoPlayer

        // if key exists remove
        if (mPlayersMap.containsKey(itemPosition)) {
            mPlayersMap.remove(itemPosition)
        }
        // A positioned player is stored; the caller must keep players created without a position.
        if (itemPosition != null) {
            mPlayersMap[itemPosition] = videoPlayer
        }

        return videoPlayer
    }

    /**
     * Unlike initVideoPlayer, this uses the builder's default load control, repeats all items by
     * default, never reuses an existing player and leaves the view's own visibility unchanged.
     */
    fun loadVideo(
        styledPlayerView: StyledPlayerView,
        videoUrl: String,
        callback: PlayerStateCallback,
        progressbar: ProgressBar?,
        coverImageView: ImageView,
        itemPosition: Int? = null,
        repeatMode: Int = Player.REPEAT_MODE_ALL,
        autoPlay: Boolean = false
    ): ExoPlayer {
        val videoPlayer = ExoPlayer.Builder(styledPlayerView.context, mRenderersFactory).build().apply {
            playWhenReady = autoPlay
            this.repeatMode = repeatMode
        }

        styledPlayerView.setKeepContentOnPlayerReset(true)
        styledPlayerView.useController = false

        val mediaItem =
            MediaItem.Builder()
                .setUri(Uri.parse(videoUrl))
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .build()

        videoPlayer.setMediaItem(mediaItem)
        videoPlayer.prepare()
        styledPlayerView.player = videoPlayer

        // if key exists remove
        if (mPlayersMap.containsKey(itemPosition)) {
            // The old player for this position is released before the new one takes its place, and
            // the view was already switched to the new player above.
            mPlayersMap.remove(itemPosition)?.release()
        }
        if (itemPosition != null) {
            mPlayersMap[itemPosition] = videoPlayer
        }

        // The non-null assertion holds because the view's player was set to videoPlayer just
        // above; the listener is attached after prepare.
        styledPlayerView.player!!.addListener(object: Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == Player.STATE_BUFFERING) {
                    coverImageView.visibility = View.VISIBLE
                    progressbar?.visibility = View.VISIBLE
                    callback.onVideoBuffering(videoPlayer)
                }
                if (state == Player.STATE_READY) {
                    progressbar?.visibility = View.GONE
                    coverImageView.visibility = View.GONE
                    callback.onVideoDurationRetrieved(videoPlayer.duration, videoPlayer)
                }
                if (state == Player.STATE_READY && videoPlayer.isPlaying) {
                    callback.onStartedPlaying(videoPlayer)
                }
                if (state == Player.STATE_ENDED) {
                    callback.onFinishedPlaying(videoPlayer)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
               callback.onPlayerFail()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                callback.onPlayingChanged(isPlaying, videoPlayer)
            }

            override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
                super.onDeviceVolumeChanged(volume, muted)
                callback.onDeviceVolumeChanged(volume, muted)
            }
        })

        return videoPlayer
    }

    fun pauseCurrentPlayingVideo() {
        // Pausing through playWhenReady keeps the player prepared at its position; nothing happens
        // before a play method has recorded a player.
        mCurrentPlayingVideo?.second?.playWhenReady = false
    }

    fun pauseIndexPlayer(index: Int) {
        mPlayersMap[index]?.playWhenReady = false
    }

    fun playIndexPlayer(index: Int) {
        // A missing index yields null, and null == false is false, so absent or already playing
        // players are left untouched; for example, with nothing stored at index 3,
        // playIndexPlayer(3) does nothing.
        if (mPlayersMap[index]?.isPlaying == false) {
            mPlayersMap[index]?.playWhenReady = true
            mCurrentPlayingVideo = index to mPlayersMap[index]!!
        }
    }

    fun playIndexThenPausePreviousPlayer(index: Int) {
        // The same guard applies, but the recorded player is paused before this one starts and
        // replaces it in mCurrentPlayingVideo.
        if (mPlayersMap[index]?.isPlaying == false) {
            pauseCurrentPlayingVideo()
            mPlayersMap[index]?.playWhenReady = true
            mCurrentPlayingVideo = index to mPlayersMap[index]!!
        }
    }

    fun releaseAllPlayers() {
        // Each stored player is released in insertion order.
        mPlayersMap.forEach { it.value.release() }
    }

    fun releaseRecycledPlayers(index: Int) {
        // Releases, then forgets, the player at this index, so a later initVideoPlayer for the
        // same position builds a fresh one; an absent index is a no-op.
        mPlayersMap[index]?.release()
        mPlayersMap.remove(index)
    }

    fun replay(player: Player){
        // Seeks to the start of the current media item and resumes playback, also from the ended
        // state.
        player.seekTo(player.currentMediaItemIndex, 0)
        player.playWhenReady = true
    }
}
