package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.y_2
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.IxvoZaRouteDetailFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.RideServiceTripStateFragment
import graphics.AnimationCallback
import graphics.ViewAnimator
import motion.AnimationCallbacks
import widget.PathAnimator

/** Forwards animator events to [target]; [kind] selects how the target is handled. */
class AnimatorDispatchListener(val target: Any?, val kind: Int) : AnimatorListenerAdapter() {
    /**
     * Each kind casts target to one fixed type, so kind and target must match or a
     * ClassCastException is thrown. Kinds without a branch fall back to the adapter's empty
     * handlers.
     */
    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            1 -> {
                // Cancel and end both clear B and n, and Animator.cancel() also calls
                // onAnimationEnd afterwards. The reset therefore runs twice, leaving the same
                // state.
                val activity = target as ActionBarOverlayLayout
                activity.B = null
                activity.n = false
            }
            // Kind 12 routes cancel, end and start to AnimationCallbacks. Only onStart receives
            // the animator.
            12 -> (target as AnimationCallbacks).onCancel()
            else -> super.onAnimationCancel(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                target as AnimatedVectorDrawableCompat
                // Iterating a snapshot means callbacks that change target.e during dispatch do not
                // disturb this loop.
                val callbackCopy: List<AnimationCallback> = ArrayList<AnimationCallback>(target.e)
                for (i in callbackCopy.indices) {
                    callbackCopy[i].onAnimationEnd(target)
                }
            }
            1 -> {
                val activity = target as ActionBarOverlayLayout
                activity.B = null
                activity.n = false
            }
            3 -> {
                target as com.google.android.exoplayer2.transformer.c
                // Clears c_2 only if it still holds the animator that ended, so a newer animator
                // stored meanwhile is kept.
                if ((target.c_2 as ValueAnimator?) === animation) {
                    target.c_2 = null
                }
            }
            4 -> {
                super.onAnimationEnd(animation)
                target as com.google.android.material.slider.c
                val view = y_2.f(target)
                view?.getOverlay()
                throw NullPointerException()
            }
            5 -> {
                target as com.google.android.material.textfield.j_2
                // q() runs before r is started.
                target.q()
                target.r.start()
            }
            6 -> {
                super.onAnimationEnd(animation)
                target as IxvoZaRouteDetailFragment
                // Restores the full alpha after onAnimationStart dimmed contentView to 0.5.
                target.binding.contentView.setAlpha(1.0f)
                return
            }
            7 -> {
                super.onAnimationEnd(animation)
                target as RideServiceTripStateFragment
                // Hides animationView at the end. Start made it opaque and showed header, content
                // and footer.
                target.binding.animationView.setAlpha(0.0f)
                target.binding.animationView.setVisibility(View.GONE)
                target.binding.animationView.e()
                target.binding.animationView.c()
                return
            }
            8 -> {
                target as SideSheetBehavior<*>
                // The view is re-laid out only when the reference exists and still yields a view.
                target.t(5)
                if (target.u != null && target.u!!.get() != null) {
                    (target.u!!.get() as View).requestLayout()
                }
            }
            9 -> {
                target as HideBottomViewOnScrollBehavior<*>
                target.j = null
            }
            10 -> {
                target as ExpandableTransformationBehavior
                target.b = null
            }
            11 -> {
                target as BottomSheetBehavior<*>
                // Same as kind 8: K(5) first, then a layout request on the referenced view when
                // present.
                target.K(5)
                if (target.Y1 != null && target.Y1.get() != null) {
                    (target.Y1.get() as View).requestLayout()
                }
            }
            12 -> (target as AnimationCallbacks).onEnd()
            13 -> {
                (target as androidx.transition.a_2).n()
                // Removing this listener means a reused animator will not call n() again on later
                // runs.
                animation.removeListener(this)
            }
            14 -> {
                target as PathAnimator
                target.view.setTranslationY(0.0f)
                target.updateOffset(0.0f)
            }
            15 -> {
                // A null target is skipped rather than cast-failed.
                val searchBar = target as SearchBar?
                searchBar?.setVisibility(View.VISIBLE)
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when (kind) {
            2 -> {
                super.onAnimationRepeat(animation)
                target as ViewAnimator
                // The index wraps around the value list, e.g. with 3 values: 0, 1, 2, 0. values
                // must not be empty, since size 0 makes the modulo throw ArithmeticException.
                target.index = (target.index + 1) % target.spec.values.size
                target.dirty = true
            }
            else -> super.onAnimationRepeat(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            0 -> {
                target as AnimatedVectorDrawableCompat
                val callbackCopy: List<AnimationCallback> = ArrayList<AnimationCallback>(target.e)
                for (i in callbackCopy.indices) {
                    callbackCopy[i].onAnimationStart(target)
                }
            }
            6 -> {
                super.onAnimationStart(animation)
                target as IxvoZaRouteDetailFragment
                target.binding.contentView.setAlpha(0.5f)
                return
            }
            7 -> {
                super.onAnimationStart(animation)
                target as RideServiceTripStateFragment
                target.binding.animationView.setAlpha(1.0f)
                target.binding.headerView.setAlpha(1.0f)
                target.binding.contentView.setAlpha(1.0f)
                target.binding.headerView.setVisibility(View.VISIBLE)
                target.binding.contentView.setVisibility(View.VISIBLE)
                target.binding.footerView.setVisibility(View.VISIBLE)
                return
            }
            12 -> (target as AnimationCallbacks).onStart(animation)
            else -> super.onAnimationStart(animation)
        }
    }
}
