/*
 * Ready callback that hands the player to the owner view and mutes it, then loads owner.videoId
 * from position 0 when the id is non-empty; with a null or empty id the player stays idle.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.YoutubePlayerView

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback

class PlayerReadyHandler(val owner: ExpertItineraryOverviewYoutubePlayerView): YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        owner.player = youTubePlayer
        youTubePlayer.mute()
        if (!owner.videoId.isNullOrEmpty()) {
            try {
                owner.player?.loadVideo(owner.videoId!!, 0f)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }
}
