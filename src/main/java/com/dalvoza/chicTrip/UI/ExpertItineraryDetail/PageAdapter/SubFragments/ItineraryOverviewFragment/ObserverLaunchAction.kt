/*
 * Renders a newly received itinerary into the overview screen. On the fragment's lifecycle scope
 * it binds the overview, when present, to the info, video, article, passing-area, highlights and
 * forum views, in that order. The video is loaded only when a YouTube id can be extracted from its
 * URL. After a 500 ms delay on the IO dispatcher, it asks the parent to show its emoji score
 * toast, whether or not an overview was present.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.showExpertItineraryEmojiScoreToastMessageView

import java.util.regex.Pattern

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ObserverLaunchAction(private val fragment: ExpertItineraryOverviewFragment) : suspend (ExpertItineraryObject) -> Unit {
    override suspend fun invoke(p1: ExpertItineraryObject) {
        // A separate coroutine is launched, so invoke returns at once while the binding and the
        // delay below run in it.
        fragment.lifecycleScope.launch {
            var validYoutubeId: String?
            p1.overview?.let { overViewObject ->
                fragment.mBinding.infoView.apply {
                    itinerary = overViewObject
                    bindOverview()
                }
                fragment.mBinding.youtubePlayerView.apply {
                    overview = overViewObject
                    pause()
                    // Extracts the video id from a youtu.be or youtube.com link
                    Pattern.compile(
                        "(?:https?:\\/\\/)?(?:www\\.)?youtu(?:\\.be\\/|be.com\\/\\S*(?:watch|shorts)(?:(?:(?=\\/[-a-zA-Z0-9_]{11,}(?!\\S))\\/)|(?:\\S*v=|v\\/)))([-a-zA-Z0-9_]{11,})",
                        Pattern.CASE_INSENSITIVE
                    )
                        .matcher(overview.youTubeUrl)
                        .run {
                        // group(1) is the id: 11 or more letters, digits, dashes or underscores
                        // after youtu.be/ or after a youtube.com watch or shorts path; no match
                        // gives null.
                        validYoutubeId = if (find()) {
                            group(1)
                        } else {
                            null
                        }
                    }
                    videoId = validYoutubeId
                    // A null or empty id skips loading, and the player is then hidden below.
                    if (!validYoutubeId.isNullOrEmpty()) {
                        try {
                            // The video loads from 0 seconds. A NullPointerException or
                            // IllegalArgumentException from the player is printed and does not
                            // stop the remaining views from being bound.
                            player?.loadVideo(videoId!!, 0f)
                        } catch (e: NullPointerException) {
                            e.printStackTrace()
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                    visibility =
                        if (validYoutubeId.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                fragment.mBinding.articleView.apply {
                    itinerary = overViewObject
                    bindData()
                }

                fragment.mBinding.passingAreaView.apply {
                    overview = overViewObject
                    populateTags()
                }

                fragment.mBinding.highlightsView.apply {
                    overview = overViewObject
                    updateHighlights()
                }

                fragment.mBinding.forumView.apply {
                    itinerary = overViewObject
                    commentsFlow.value = overViewObject.commentList
                }
            }
            withContext(Dispatchers.IO) {
                delay(500)
            }
            fragment.mParentFragment.showExpertItineraryEmojiScoreToastMessageView()
        }
    }
}
