/*
 * Shows an alert on the home screen that names the selected day of the chosen itinerary, with that
 * name in colour. The day name is looked up and the styled message is built on the IO dispatcher.
 * Back on the view lifecycle scope, the title, message and icons go to the fragment, and the
 * resulting alert view is added to the root constraint layout with a transition. The pending flag
 * and the fragment's alert field together stop a second call from stacking another alert.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.transition.TransitionManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnsureLiveItineraryAlert(
    private val fragment: HomeFragment,
) {
    /**
     * True from launch until the coroutine completes, whether it finished or was cancelled, so a
     * call made while the alert is still being built returns early.
     */
    private var mPending = false

    operator fun invoke() {
        if (fragment.mMessageAlertView != null || mPending) {
            // An alert is already on screen or being prepared
            return
        }
        mPending = true

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val tsdName = withContext(Dispatchers.IO) {
                // Name of the first selected day; empty when no day is selected or the name holds
                // no value.
                fragment.viewModel.selectedItem.value?.getDayList()?.getItems()
                    ?.firstOrNull { it.isSelected() }?._tsdName?.value ?: ""
            }
            val messageText = withContext(Dispatchers.IO) {
                val rawText = ContextCompat.getString(fragment.requireContext(), R.string.live_itinerary_message)
                // The day name replaces every %i placeholder, and the coloured span covers only
                // its first occurrence in the result.
                val messageText = rawText.replace("%i", tsdName)
                val tsdNameIndex = messageText.indexOf(tsdName)
                val spannableString = SpannableString(messageText)
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.hex_F0A920)),
                    tsdNameIndex,
                    tsdNameIndex + tsdName.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            }

            fragment.showMessageAlertView(
                SpannableString(ContextCompat.getString(fragment.requireContext(), R.string.live_itinerary_title)),
                messageText,
                R.drawable.ic_alert_default,
                R.drawable.ic_live_itinerary_close
            ) {
                // Clearing the field lets a later call show the alert again.
                fragment.mBinding.constraintLayout.removeView(fragment.mMessageAlertView)
                fragment.mMessageAlertView = null
            }

            val constraintLayout = fragment.mBinding.constraintLayout
            // Animates the view addition and constraint change that follow.
            TransitionManager.beginDelayedTransition(constraintLayout)
            fragment.mBinding.constraintLayout.addView(fragment.mMessageAlertView)
            fragment.mMessageAlertView?.let { alertView ->
                val constraintSet = ConstraintSet()
                constraintSet.clone(fragment.mBinding.constraintLayout)
                // Links the alert's bottom edge to the layout's top edge and leaves all other
                // cloned constraints as they were.
                constraintSet.connect(
                    alertView.id,
                    ConstraintSet.BOTTOM,
                    fragment.mBinding.constraintLayout.id,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(fragment.mBinding.constraintLayout)
            }
        }.invokeOnCompletion { mPending = false }
    }
}
