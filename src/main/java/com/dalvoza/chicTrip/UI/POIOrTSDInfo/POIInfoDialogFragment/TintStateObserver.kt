/*
 * Observer that tints the info view's toggle button from a Boolean event. True fills the
 * background and stroke with purple_200. False clears the background to transparent and strokes it
 * white.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import android.content.res.ColorStateList
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import androidx.core.content.ContextCompat

private class TintStateObserver(private val fragment: POIInfoDialogFragment) : (Event<Boolean>) -> Unit {
    override fun invoke(bindings: Event<Boolean>) {
        // Only a value returned by contentIfNotHandled is applied. A null result leaves the
        // button's colours unchanged.
        bindings.contentIfNotHandled?.let { isActive ->
            if (isActive) {
                fragment.binding.infoContent.toggleButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), R.color.purple_200)
                // The stroke takes a ColorStateList, so the single colour is wrapped with valueOf.
                val strokeColor = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.purple_200))
                fragment.binding.infoContent.toggleButton.strokeColor = strokeColor
            } else {
                fragment.binding.infoContent.toggleButton.backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), android.R.color.transparent)
                val strokeColor = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                fragment.binding.infoContent.toggleButton.strokeColor = strokeColor
            }
        }
    }
}
