/*
 * Reacts to bottom sheet state changes and drags for several sheet fragments, with kind choosing
 * the owner type and the reaction. For most kinds, reaching state 4 makes the owner run
 * slideDownAnimate on its root view; kind 1 first hands any typed comment to the fragment's
 * listener. Kinds 5 and 6 pair onSlide with onSheetStateChanged through a flag on the owner: a
 * drag sets the flag and applies the expanded look, and the next state change applies the real
 * state once and clears the flag. Any other kind treats the owner as a BottomSheetDialog and
 * cancels it on state 5.
 */
package app.scroll

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ItineraryForumSheetFragment
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment.ItineraryPassingAreaSheetFragment
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment.ExploreFilterOptionsFragment
import com.dalvoza.chicTrip.UI.GeneralIntroductionSheetFragment.GeneralIntroductionSheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.ECProductThemeFilterSheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationFilterSheetFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment.LocationFilterSheetTransitions
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarSelectAttractionFragment.RentCarSelectAttractionFragment
import com.dalvoza.chicTrip.databinding.ItineraryIntroductionFragmentBinding
import sheet.SheetCallback

// kind selects which sheet the owner is; state 4 (collapsed) slides the sheet away, state 5 (hidden) cancels the dialog
class SheetStateCallback(val owner: Any, val kind: Int) : SheetCallback() {
    /**
     * i is the new sheet state, and each branch ignores the states it does not test.
     */
    override fun onSheetStateChanged(view: View, i: Int) {
        when (kind) {
            0 -> if (i == 4) {
                val o = owner as GeneralIntroductionSheetFragment
                o.slideDownAnimate(o.binding.root)
            }
            1 -> if (i == 4) {
                val o = owner as ItineraryForumSheetFragment
                val comment: String = o.mBinding.itItineraryForumSheetCommentInputView.binding.c.text.toString()
                // Empty input is not passed on, and a null commentListener skips the call.
                if (comment.length > 0) {
                    o.commentListener?.invoke(comment)
                }
                // The slide-down runs whether or not a comment was passed on.
                o.slideDownAnimate(o.mBinding.root)
            }
            2 -> if (i == 4) {
                val o = owner as ItineraryPassingAreaSheetFragment
                o.slideDownAnimate(o.mBinding.root)
            }
            3 -> if (i == 4) {
                val o = owner as ExploreFilterOptionsFragment
                o.slideDownAnimate(o.mBinding.root)
            }
            4 -> if (i == 4) {
                val o = owner as ECProductThemeFilterSheetFragment
                o.slideDownAnimate(o.mBinding.root)
            }
            5 -> {
                val o = owner as LocationFilterSheetFragment
                // The sheet state is applied only after onSlide has set expanded. Clearing the
                // flag here means later state changes without a new drag do nothing.
                if (o.expanded) {
                    LocationFilterSheetTransitions.applySheetState(o, view, i)
                    o.expanded = false
                }
            }
            6 -> {
                val o = owner as CollectListSheetDialogFragment
                if (o.isPending) {
                    o.applySheetState(view, i)
                    o.isPending = false
                    // State 3 is expanded, so the image turns 180 degrees when the sheet opens and
                    // returns to 0 for any other state.
                    val rotation = if (i == 3) 180 else 0
                    o.mBinding.imageView.rotation = rotation.toFloat()
                }
            }
            7 -> if (i == 4) {
                val o = owner as RentCarSelectAttractionFragment
                o.slideDownAnimate(o.mBinding.root)
            }
            else -> if (i == 5) {
                val o = owner as BottomSheetDialog
                o.cancel()
            }
        }
    }

    /**
     * Only kinds 5 and 6 react. They show the expanded look as soon as a drag happens and set the
     * flag that lets the next state change through.
     */
    override fun onSlide(view: View) {
        when (kind) {
            5 -> {
                val o = owner as LocationFilterSheetFragment
                o.expanded = true
                LocationFilterSheetTransitions.applySheetState(o, view, BottomSheetBehavior.STATE_EXPANDED)
            }
            6 -> {
                val o = owner as CollectListSheetDialogFragment
                o.isPending = true
                o.applySheetState(view, BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
