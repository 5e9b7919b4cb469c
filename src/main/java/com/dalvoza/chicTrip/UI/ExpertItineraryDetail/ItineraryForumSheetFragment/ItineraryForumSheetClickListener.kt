/*
 * Starts the fragment's slide-down animation on its root binding view whenever the view this
 * listener is attached to is clicked.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment

import android.view.View

class ItineraryForumSheetClickListener(val fragment: ItineraryForumSheetFragment) :
    View.OnClickListener {

    override fun onClick(view: View) {
        fragment.slideDownAnimate(fragment.mBinding.root)
    }
}
