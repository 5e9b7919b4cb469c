/*
 * Styles the like button from a Boolean event. True fills the background and outline with red.
 * False clears the fill to transparent and draws the outline in the line color. Nothing changes
 * when getContentIfNotHandled yields null.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class TSDInfoDialogFragmentExtensionInitLiveDataObserver5(
    private val fragment: TSDInfoDialogFragment
) : (Event<Boolean>) -> Unit {

    override operator fun invoke(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let {
            if (it) {
                // backgroundTintList takes a color resource as a ColorStateList, while
                // setStrokeColor needs one built from a single resolved color through
                // ColorStateList.valueOf; requireContext throws if the fragment is not attached.
                fragment.binding.materialLayout.likeButton.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    com.dalvoza.chicTrip.R.color.red
                )
                fragment.binding.materialLayout.likeButton.setStrokeColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(), com.dalvoza.chicTrip.R.color.red
                        )
                    )
                )
            } else {
                // The unliked fill uses the platform's transparent color, so no app resource is
                // involved, and the outline falls back to the line color.
                fragment.binding.materialLayout.likeButton.backgroundTintList = ContextCompat.getColorStateList(
                    fragment.requireContext(), android.R.color.transparent
                )
                fragment.binding.materialLayout.likeButton.setStrokeColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            fragment.requireContext(), com.dalvoza.chicTrip.R.color.line
                        )
                    )
                )
            }
        }
    }
}
