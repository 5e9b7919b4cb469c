package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.IxvoZaRouteDetailFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.RideServiceTirpStateFragment.RideServiceTripStateFragment

/** Forwards animator events to [target]; [kind] selects how the target is handled. */
class AnimatorDispatchListener(val target: Any?, val kind: Int) : AnimatorListenerAdapter() {
    /**
     * Each kind casts target to one fixed type, so kind and target must match or a
     * ClassCastException is thrown. Kinds without a branch fall back to the adapter's empty
     * handlers. The library animators that R8 merged into this class stay with their libraries.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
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
                // Hides the anim view at the end. Start made it opaque and showed header, content
                // and footer.
                target.binding.anim.setAlpha(0.0f)
                target.binding.anim.setVisibility(View.GONE)
                target.binding.anim.pauseAnimation()
                target.binding.anim.cancelAnimation()
                return
            }
            else -> super.onAnimationEnd(animation)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            6 -> {
                super.onAnimationStart(animation)
                target as IxvoZaRouteDetailFragment
                target.binding.contentView.setAlpha(0.5f)
                return
            }
            7 -> {
                super.onAnimationStart(animation)
                target as RideServiceTripStateFragment
                target.binding.anim.setAlpha(1.0f)
                target.binding.headerView.setAlpha(1.0f)
                target.binding.contentView.setAlpha(1.0f)
                target.binding.headerView.setVisibility(View.VISIBLE)
                target.binding.contentView.setVisibility(View.VISIBLE)
                target.binding.footerView.setVisibility(View.VISIBLE)
                return
            }
            else -> super.onAnimationStart(animation)
        }
    }
}
