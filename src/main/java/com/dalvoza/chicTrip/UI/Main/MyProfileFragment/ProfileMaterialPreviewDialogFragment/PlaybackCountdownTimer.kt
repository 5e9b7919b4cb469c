/*
 * Runs a countdown that ticks every second and writes the player's remaining time into a time
 * label on each tick, then writes the full duration when it ends. Player and owner are stored
 * untyped and cast back according to kind. Kind 0 goes to the profile preview fragment, 1 and 2 to
 * the POI and TSD info dialogs, and any other kind to the grid preview holder. Shown times come
 * from the player, not from millisUntilFinished, so millisInFuture only sets how long updates keep
 * running.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import android.os.CountDownTimer
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIInfoGridMaterialsDialogFragment.POIInfoGridMaterialsPreviewDialogFragment.POIInfoGridMaterialAdapter.POIInfoGridMaterialsPreviewHolder
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment.TSDInfoDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback

// Updates a playback time label (m:ss, h:mm:ss from one hour on) every second; kind selects the owning screen.
class PlaybackCountdownTimer : CountDownTimer {
    /**
     * Chooses both casts in onTick and onFinish, so it must match the player type and owner passed
     * in. A mismatch fails with ClassCastException on the first tick.
     */
    private val kind: Int
    private val source: Any
    private val owner: Any

    /**
     * Gives a Player source, the type that kind 0 and the fallback kind cast to. The owner must
     * then also be a ProfileMaterialPreviewDialogFragment or POIInfoGridMaterialsPreviewHolder.
     */
    constructor(
        player: Player,
        owner: PlayerStateCallback,
        millisInFuture: Long,
        kind: Int
    ) : super(
        millisInFuture,
        1000L
    ) {
        this.kind = kind
        this.source = player
        this.owner = owner
    }

    /**
     * Gives an ExoPlayer source, the type that kinds 1 and 2 cast to, with an owner that must be a
     * POIInfoDialogFragment or TSDInfoDialogFragment.
     */
    constructor(
        millisInFuture: Long,
        player: ExoPlayer,
        owner: BaseDialogFragment,
        kind: Int
    ) : super(millisInFuture, 1000L) {
        this.kind = kind
        this.source = player
        this.owner = owner
    }

    /**
     * At the end the label shows the player's full duration, while each tick shows the duration minus
     * the current position.
     */
    override fun onFinish() {
        when (kind) {
            0 -> {
                // Milliseconds are truncated to whole seconds, so a duration of 125400 becomes 125
                // and shows as 2:05.
                val totalSec = (source as Player).duration / 1000
                val binding = (owner as ProfileMaterialPreviewDialogFragment).mBinding
                binding.videoDurationTextView.text = with(FunctionService) { totalSec.toInt().videoDurationStringForTime() }
            }

            1 -> {
                val totalSec = (source as ExoPlayer).duration / 1000
                val binding = (owner as POIInfoDialogFragment).binding
                binding.playTimeText.text = with(FunctionService) { totalSec.toInt().videoDurationStringForTime() }
            }

            2 -> {
                val totalSec = (source as ExoPlayer).duration / 1000
                val binding = (owner as TSDInfoDialogFragment).binding
                binding.playTimeText.text = with(FunctionService) { totalSec.toInt().videoDurationStringForTime() }
            }
            else -> {
                val totalSec = (source as Player).duration / 1000
                val binding = (owner as POIInfoGridMaterialsPreviewHolder).binding
                binding.durationText.text = with(FunctionService) { totalSec.toInt().videoDurationStringForTime() }
            }
        }
    }

    /**
     * Reads the player's live position on each tick, so a seek or pause shows on the next tick no
     * matter how much time the timer has left.
     */
    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                // Kind 0 also needs the source to be a Player. The millisecond difference is truncated,
                // so 65900 becomes 65, shown as 1:05, and 3725000 is shown as 1:02:05.
                val totalSec = ((source as Player).duration - source.currentPosition) / 1000
                val binding = (owner as ProfileMaterialPreviewDialogFragment).mBinding
                binding.videoDurationTextView.text = with(FunctionService) { totalSec.toInt().videoDurationStringForTime() }
            }

            1 -> {
                val player: ExoPlayer = source as ExoPlayer
                // A duration of 90000 at position 30500 leaves 59500, truncated to 59 and shown as
                // 0:59.
                val totalSec = (player.duration - player.currentPosition) / 1000
                val binding = (owner as POIInfoDialogFragment).binding
                binding.playTimeText.text = with(FunctionService) { totalSec.toInt().videoDurationStringForTime() }
            }

            2 -> {
                val player: ExoPlayer = source as ExoPlayer
                val totalSec = (player.duration - player.currentPosition) / 1000
                val binding = (owner as TSDInfoDialogFragment).binding
                binding.playTimeText.text = with(FunctionService) { totalSec.toInt().videoDurationStringForTime() }

            }

            else -> {
                // Same arithmetic as kind 0, but written to the grid holder's durationText.
                val totalSec = ((source as Player).duration - source.currentPosition) / 1000
                val binding = (owner as POIInfoGridMaterialsPreviewHolder).binding
                binding.durationText.text = with(FunctionService) { totalSec.toInt().videoDurationStringForTime() }
            }
        }
    }
}
