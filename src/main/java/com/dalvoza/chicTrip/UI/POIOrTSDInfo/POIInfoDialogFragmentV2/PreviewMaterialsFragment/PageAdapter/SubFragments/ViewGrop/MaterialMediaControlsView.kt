/*
 * A custom ConstraintLayout holding the media controls: a seek bar, current and total time texts,
 * a play/pause icon and a volume icon. Callers set mDuration first and then mPosition. The seek
 * bar and texts are in milliseconds, and formatTime turns them into mm:ss. Clicks and seek-bar
 * changes go to listener objects created in init, and callers can set the onPlayClick,
 * onPauseClick and onSeek hooks.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ViewGrop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.MaterialMediaControlsViewBinding
import java.util.Formatter
import java.util.Locale
import kotlin.jvm.JvmOverloads
import kotlin.math.min
import app.material.click.MaterialMediaClickListener
import app.material.click.MediaSeekBarListener
import timber.log.Timber

class MaterialMediaControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val binding = MaterialMediaControlsViewBinding.inflate(LayoutInflater.from(context), this)

    internal var mDuration: Int = 0
        set(value) {
            Timber.i("mDuration: $value")
            // An unchanged duration returns early, so the current-time text is not reset to zero
            // again.
            if (field == value) return
            field = value
            // The max is the duration in milliseconds, so progress values are milliseconds too.
            binding.seekBar.max = value
            setDurationText(mDuration)
            // A new duration resets the current-time text to 00:00 but leaves the seek bar
            // progress as it was.
            setTimeText(0)
        }

    internal var mPosition: Int = 0
        set(value) {
            Timber.i("mPosition: $value")
            field = value
            // The stored value is not clamped, only what is shown. With mPosition 90000 and
            // mDuration 60000, the bar shows 60000 and the text shows "01:00". If mPosition is set
            // while mDuration is still 0, both show 0, and setting the duration later does not
            // redo this clamp.
            setSeekBarProgress(min(mPosition, mDuration))
            setTimeText(min(mPosition, mDuration))
        }

    var onPlayClick: (() -> Unit)? = null
    var onPauseClick: (() -> Unit)? = null
    var onSeek: ((position: Int, fromUser: Boolean) -> Unit)? = null

    init {
        binding.seekBar.setOnSeekBarChangeListener(MediaSeekBarListener(this))

        binding.ivPlayOrPause.setOnClickListener(MaterialMediaClickListener(this, 0))
        binding.ivVolume.setOnClickListener(MaterialMediaClickListener(this, 1))
    }

    // 設定影片總長度文字
    private fun setDurationText(ms: Int) {
        val duration = formatTime(ms.toLong())
        binding.tvTotalLength.text = duration
    }

    // 更新進度條
    private fun setSeekBarProgress(position: Int) {
        binding.seekBar.progress = position
    }

    // 更新時間顯示
    private fun setTimeText(ms: Int) {
        val time = formatTime(ms.toLong())
        binding.tvCurrentTime.text = time
    }

    // 切換靜音圖示
    /** The seek bar takes drags only once the player is ready. */
    internal fun setSeekBarEnabled(enabled: Boolean) {
        binding.seekBar.isEnabled = enabled
    }

    internal fun setMuted(value: Boolean) {
        // true shows the volume-off icon, false the filled volume-on icon.
        if (value) binding.ivVolume.setImageResource(R.drawable.ic_volume_off_24_vector)
        else binding.ivVolume.setImageResource(R.drawable.ic_volume_on_filled_24_vector)
    }

    // 切換影片播放狀態因此變化的圖示顯示
    internal fun setPlayOrPauseImageViewState(isPlaying: Boolean) {
        // While playing, the icon is the stop image; otherwise it is the play image.
        if (isPlaying) binding.ivPlayOrPause.setImageResource(R.drawable.ic_insta_stop_24_vector)
        else binding.ivPlayOrPause.setImageResource(R.drawable.ic_insta_play_24_vector)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
        fun formatTime(ms: Long): String {
            // 未設定的時間（Long.MIN_VALUE + 1）顯示為 --:--
            if (ms == Long.MIN_VALUE + 1) return "--:--"
            // Integer division drops leftover milliseconds. For example, 125400 ms is 125 s, which
            // is 2 minutes and 5 seconds, shown as "02:05".
            val totalSeconds = ms / 1000
            val seconds = totalSeconds % 60
            val minutes = (totalSeconds / 60) % 60
            return StringBuilder().also {
                Formatter(it, java.util.Locale.getDefault()).format("%02d:%02d", minutes, seconds)
            }.toString()
        }
    }
}
