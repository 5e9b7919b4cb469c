/*
 * Runs as a Runnable to style the dialog header: it hides the placeholder, tints the icon white
 * and fills the background with the primary colour, then writes the point texts from the view
 * model.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import android.view.View

import androidx.core.content.ContextCompat

import com.dalvoza.chicTrip.R

class InitViewRunnable(val dialogFragment: MyHotaiPointDialogFragment) : Runnable {

    override fun run () {

        with (dialogFragment.mBinding.headerLayout) {

            placeholderView.visibility = View.GONE
            iconImage.setColorFilter(ContextCompat.getColor(dialogFragment.requireContext(), R.color.white))
            backgroundView.setBackgroundColor(dialogFragment.requireContext().getColor(R.color.primary_default))
            MyHotaiPointViewUpdater.updatePointViews(dialogFragment)
        }
    }
}
