/*
 * Switches the like icon to like_1 for a true event and like_0 for a false one, acting only when
 * getContentIfNotHandled yields a value.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class TSDInfoDialogFragmentExtensionInitLiveDataObserver3(
    private val fragment: TSDInfoDialogFragment
) : (Event<Boolean>) -> Unit {

    override operator fun invoke(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let {
            if (it) fragment.binding.materialLayout.likeIcon.setImageResource(com.dalvoza.chicTrip.R.drawable.like_1)
            else fragment.binding.materialLayout.likeIcon.setImageResource(com.dalvoza.chicTrip.R.drawable.like_0)
        }
    }
}
