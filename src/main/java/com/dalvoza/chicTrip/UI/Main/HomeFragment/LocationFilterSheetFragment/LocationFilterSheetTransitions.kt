/*
 * Adjusts the sheet's height for each new behavior state. The expanded state fills the parent. The
 * collapsed state first plays a slide transition on the content layout, then sizes the sheet from
 * the fragment's behavior. It relies on mBottomSheetBehavior having been set when the sheet was
 * shown.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalvoza.chicTrip.R

object LocationFilterSheetTransitions {
    fun applySheetState(fragment: LocationFilterSheetFragment, bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) bottomSheet.layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // The slide length comes from an integer resource, read as milliseconds.
            val duration = fragment.resources.getInteger(R.integer.recycler_animation_duration).toLong()
            val transition = Slide()
            transition.duration = duration
            TransitionManager.go(
                Scene.getSceneForLayout(fragment.mBinding.contentLayout, fragment.mBinding.contentLayout.rootView.id, fragment.requireContext()),
                transition
            )
            val behavior = fragment.mBottomSheetBehavior
            // Without fit-to-contents the sheet shrinks to the peek height. With fit-to-contents
            // it gets -1, which equals MATCH_PARENT.
            bottomSheet.layoutParams.height = if (!behavior.isFitToContents) behavior.peekHeight else -1
        }
        // This runs for every state, so the layout is requested even when the height did not
        // change.
        bottomSheet.requestLayout()
    }
}
