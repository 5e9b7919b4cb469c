/*
 * Runnable that holds an untyped target and a float and, when run, picks a use for the float by
 * param: 0 sets a HomeCategoryBarView's fade alpha, 1 passes it to every listener of a collector's
 * refresh listener, and 2 or any other value hands it to a video graph reached through the target.
 * The target's real type must match the branch param selects, or the cast throws
 * ClassCastException.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.ViewGroup

import androidx.media3.effect.MultipleInputVideoGraph
import androidx.media3.effect.SingleInputVideoGraph
import androidx.recyclerview.widget.i_2
import collector.ListFilterCollector
import app.imagecache.CacheHelper

class DeferredFloatAction(val rule: Any, val t: Float, val param : Int) :
    Runnable {
    override fun run() {
        when (param) {
            0 -> setFloat(t, rule as HomeCategoryBarView)
            1 -> {
                val oldCore = rule as ListFilterCollector
                val filter = oldCore.refreshListener
                // Every listener gets the same instance and value; an empty listener collection
                // does nothing.
                for (listener in filter.listeners) {
                    listener.onAmountChanged(filter.instance, t)
                }
            }
            2 -> {
                val ret = rule as CacheHelper
                val instance = ret.graph as MultipleInputVideoGraph
                instance.e.p(t)
            }
            else -> {
                val pre = rule as i_2
                val instance = pre.c as SingleInputVideoGraph
                instance.d.p(t)
            }
        }
    }

    companion object {
        private fun setFloat(progress: Float, view: HomeCategoryBarView) {
            // t is used directly as alpha, so 0 hides the fade view and 1 shows it fully.
            view.binding.fadeView.alpha = progress
        }
    }
}
