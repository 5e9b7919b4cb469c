/*
 * Drives one preview row. It forwards clicks to the dialog's GridMaterialPreviewListener and
 * reacts to player-state callbacks from PlayerViewAdapter. The adapter must assign mMaterial, and
 * for videos player, before any click or callback arrives: onClick reads mMaterial directly, and
 * setMuted changes the stored player's volume. Mute state lives in volumeLayout's tag as a
 * Boolean, written by setMuted and flipped by the volume click. The playback callbacks switch
 * between the thumbnail, the player view and the replay button, and a countdown timer runs only
 * while the video is playing.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialAdapter

import android.content.Context
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import callbacks.GridMaterialPreviewListener
import ui.click.ClickDispatcher
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.PlaybackCountdownTimer
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataMaterialObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerViewAdapter
import com.dalvoza.chicTrip.databinding.PoiInfoGridMaterialPrewiewItemBinding

class POIInfoGridMaterialsPreviewHolder (val mContext: Context,
    val binding: PoiInfoGridMaterialPrewiewItemBinding,
    mListener: GridMaterialPreviewListener,
    val autoPlay: Boolean,
    val mPlayerViewAdapter: PlayerViewAdapter) :
    RecyclerView.ViewHolder(binding.root),
    View.OnClickListener,
    PlayerStateCallback {


    val fragment: BaseDialogFragment
    lateinit var mMaterial: POIInfoDataMaterialObject
    /**
     * The timer is cancelled and replaced each time playback starts, and cancelled when playback
     * stops.
     */
    var countDownTimer: CountDownTimer? = null
    var player: ExoPlayer? = null
    /**
     * Passed to loadVideo so the PlayerViewAdapter can call back into this holder.
     */
    val selfHolder: POIInfoGridMaterialsPreviewHolder = this

    init {
        // The listener must be a BaseDialogFragment. onClick casts it back to GridMaterialPreviewListener
        // for callbacks.
        fragment = mListener as BaseDialogFragment
        binding.loadingIndicator.visibility = View.GONE
        // link_button and volume_layout get this listener from the adapter's bind instead, because
        // they depend on the material.
        binding.detailButton.setOnClickListener(this)

        binding.likeButton.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
        binding.ownerNameText.setOnClickListener(this)
    }

    /**
     * A selected like uses the accent colour for fill and stroke. An unselected like has a
     * transparent fill and a grey stroke.
     */
    fun setSelectedState(isSelected: Boolean) {
        if (isSelected) {
            binding.likeButton.backgroundTintList = ContextCompat.getColorStateList(mContext,
                R.color.accent)
            binding.likeButton.strokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.accent))
        } else {
            binding.likeButton.backgroundTintList =
                ContextCompat.getColorStateList(mContext, android.R.color.transparent)
            binding.likeButton.strokeColor =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.grey_300))
        }
    }

    fun setMuted(muted: Boolean) {
        // The tag holds the current mute state, and the volume_layout click reads it back as a
        // Boolean.
        binding.volumeLayout.tag = muted
        if (muted) {
            binding.volumeIcon.setImageResource(R.drawable.ic_vol_off)
            player?.apply { volume = 0f }
        } else {
            binding.volumeIcon.setImageResource(R.drawable.ic_vol_on)
            player?.apply {
                // Unmuting restores the system volume from FunctionService instead of a fixed
                // level. With no player set, only the icon changes.
                val deviceVolume = FunctionService.getSystemVolume(mContext)
                volume = deviceVolume
            }
        }
    }


    override fun onClick(v: View) {

        val viewId = v.id

        val interfaceListener = fragment

        when (viewId) {
            R.id.avatar_image, R.id.owner_name_text -> {
                // A row whose owner is missing does not react to avatar or name clicks.
                val userId = mMaterial.owner?.id ?: return
                (interfaceListener as GridMaterialPreviewListener).onOwnerClicked(userId)
            }

            R.id.detail_button -> {
                (interfaceListener as GridMaterialPreviewListener).onMaterialClicked(mMaterial)
            }

            R.id.volume_layout -> {
                // The tag must already have been set by setMuted, which the adapter does for video
                // rows, or this cast fails.
                val isMuted = !(binding.volumeLayout.tag as Boolean)
                setMuted(isMuted)
                (interfaceListener as GridMaterialPreviewListener).onMuteChanged(isMuted)
            }

            R.id.like_button -> {

                if (AppConfig.enabled.not()) {
                    (interfaceListener as GridMaterialPreviewListener).onLoginRequired()
                    return
                }
                // The new state and count are sent only to the listener, and mMaterial is not
                // changed here. For example, isLike true with likeCount 0 gives -1, which is
                // clamped to 0.
                val isSelect = mMaterial.isLike
                var likeCount = mMaterial.likeCount
                if (isSelect) {
                    likeCount -= 1
                } else {
                    likeCount += 1
                }

                if (likeCount < 1) likeCount = 0

                binding.likeButton.text = FunctionService.countViews(likeCount.toLong())
                setSelectedState(isSelect.not())
                (interfaceListener as GridMaterialPreviewListener).onLikeChanged(mMaterial,
                    isSelect.not(),
                    likeCount)
            }

            R.id.link_button -> {
                // The same fallback as the adapter's bind: the article URL first, then the owner's
                // webSite, otherwise an empty string.
                var link = mMaterial.articleUrl
                val isLinkEmpty = link.isEmpty()
                if (isLinkEmpty) {
                    link = mMaterial.owner?.webSite ?: ""
                }
                (interfaceListener as GridMaterialPreviewListener).onLinkClicked(link)
            }
        }
    }


    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        // The row mutes only when the device volume reaches 0. The muted argument is not used.
        setMuted(muted = (volume == 0))
    }

    override fun onPlayingChanged(isPlaying: Boolean, player: Player) {
        if (isPlaying.not()) {
            countDownTimer?.cancel()
        }
        if (isPlaying) {
            binding.loadingIndicator.visibility = View.GONE

            countDownTimer?.cancel()
            // A new PlaybackCountdownTimer gets the player, this holder, the full duration and the
            // value 3.
            val duration = player.duration
            val opacity = 3
            countDownTimer = PlaybackCountdownTimer(player,
                this,
                duration,
                opacity).start()
        }
    }

    override fun onFinishedPlaying(player: Player) {

        // Playback is paused and the thumbnail with a replay button is shown. The replay click
        // goes through a ClickDispatcher that holds this holder and the player.
        player.playWhenReady = false
        binding.replayButton.visibility = View.VISIBLE
        binding.materialImage.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE

        binding.replayButton.setOnClickListener(ClickDispatcher(8, this, player))
    }

    override fun onStartedPlaying(player: Player) {
        binding.replayButton.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
        binding.materialImage.visibility = View.GONE
        binding.replayButton.setOnClickListener(null)
    }

    override fun onVideoDurationRetrieved(duration: Long, player: Player) {
        // Hours are dropped by the modulo 3600. For example, 125000 ms gives 125 s, which is 2:05,
        // and 3725000 ms also shows 2:05.
        val totalSeconds = duration / 1000
        val second = totalSeconds % 3600 % 60
        val minute = totalSeconds % 3600 / 60

        val formattedDuration = String.format("%01d:%02d", minute, second)
        binding.durationText.text = formattedDuration
    }

    override fun onVideoBuffering(player: Player) {

    }
    override fun onPlayerFail() {
        // On failure the row falls back to the thumbnail and offers no replay button.
        binding.materialImage.visibility = View.VISIBLE
        binding.replayButton.visibility = View.GONE
        binding.playerView.visibility = View.GONE
    }

    companion object {
        /**
         * The initial index passed to loadVideo for every video row.
         */
        const val initialIndex = 0
    }
}
