/*
 * A clickable layout that inflates its own binding around a YouTube player view, attaches that
 * view to the view tree's lifecycle, and registers a ready callback and an event listener on it.
 * Once the player is ready, PlayerReadyHandler stores it in player, mutes it and loads videoId,
 * and PlayerEventListener starts playback through that stored player. release undoes this setup.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.YoutubePlayerView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ItineraryOverviewObject
import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewYoutubeViewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class ExpertItineraryOverviewYoutubePlayerView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {
    val logTag = "YoutubePlayerView"

    var overview = ItineraryOverviewObject()
    /**
     * Null until the ready callback runs and again after release; pause does nothing while it is
     * null.
     */
    var player: YouTubePlayer? = null
    /**
     * Read when the player becomes ready; a value set later does not load anything by itself.
     */
    var videoId: String? = null

    private val mLifecycle by lazy { findViewTreeLifecycleOwner()?.lifecycle }
    private val mYouTubePlayerListener by lazy { PlayerEventListener(this) }

    val binding: ExpertItineraryOverviewYoutubeViewBinding = ExpertItineraryOverviewYoutubeViewBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        isClickable = true
        mLifecycle?.addObserver(binding.youTubePlayerView)
        binding.youTubePlayerView.getYouTubePlayerWhenReady(PlayerReadyHandler(this))
        binding.youTubePlayerView.addYouTubePlayerListener(mYouTubePlayerListener)
    }

    fun pause() {
        player?.pause()
    }

    fun release() {
        // Pausing must come first, because it goes through player, which is cleared only on the
        // last line.
        pause()
        binding.youTubePlayerView.release()
        binding.youTubePlayerView.removeYouTubePlayerListener(mYouTubePlayerListener)
        player = null
    }
}
