/*
 * Runnable that applies a deferred update chosen by kind. Kinds 0 and 1 set the emoji image of the
 * itinerary or collect-list bottom bar to resId and pad it by padding on every side. Kind 2 and
 * every other value pass resId and padding to f on a member of a video graph reached through
 * target. target must be the type its kind expects, or the cast throws ClassCastException when the
 * runnable runs, not when it is built.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryBottomOptionsBarView

import androidx.core.view.setPadding
import androidx.media3.effect.MultipleInputVideoGraph
import androidx.media3.effect.SingleInputVideoGraph
import androidx.recyclerview.widget.i_2
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.ExpertCollectListBottomOptionsBarView
import app.imagecache.d_2

class DeferredViewUpdate(
    private val resId: Int,
    private val target: Any,
    private val padding: Int,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as ExpertItineraryBottomOptionsBarView
                val binding = owner.viewBinding
                binding.emojiImageView.setImageResource(resId)
                // The single-argument setPadding applies the same value to left, top, right and
                // bottom.
                binding.emojiImageView.setPadding(padding)
            }
            1 -> {
                val owner = target as ExpertCollectListBottomOptionsBarView
                val binding =  owner.viewBinding
                binding.emojiImageView.setImageResource(resId)
                binding.emojiImageView.setPadding(padding)
            }
            2 -> {
                val helper = target as d_2
                val graph = helper.a as MultipleInputVideoGraph
                graph.e.f(resId, padding)
            }
            else -> {
                val owner = target as i_2
                val graph = owner.c as SingleInputVideoGraph
                graph.d.f(resId, padding)
            }
        }
    }
}
