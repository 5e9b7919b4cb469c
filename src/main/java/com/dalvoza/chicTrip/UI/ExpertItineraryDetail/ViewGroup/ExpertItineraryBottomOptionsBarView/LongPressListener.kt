/*
 * Long-click listener that forwards to a callback on one of three layouts, chosen by kind. Kind 0
 * calls the itinerary bottom bar's longPressAction, kind 1 the collect-list bar's onLongClick, and
 * any other value the introduction view's longClickAddressListener. It always returns true, so the
 * long press is consumed even when the callback is null.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ViewGroup.ExpertItineraryBottomOptionsBarView

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.IntroductionView.PoiInfoIntroductionView
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.ExpertCollectListBottomOptionsBarView

/**
 * owner must be the type its kind names, or the cast throws ClassCastException on the long press.
 */
class LongPressListener(
    private val owner: ConstraintLayout,
    private val kind: Int
) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        return when (kind) {
            0 -> {
                val root = owner as ExpertItineraryBottomOptionsBarView
                root.longPressAction?.invoke()
                true
            }
            1 -> {
                val root = owner as ExpertCollectListBottomOptionsBarView
                root.onLongClick?.invoke()
                true
            }
            else -> {
                val root = owner as PoiInfoIntroductionView
                root.longClickAddressListener?.invoke()
                true
            }
        }
    }
}
