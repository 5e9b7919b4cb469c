/*
 * Writes each Int event into the like button's text, formatted by FunctionService.countViews; when
 * getContentIfNotHandled yields null, the text stays unchanged.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class TSDInfoDialogFragmentExtensionInitLiveDataObserver4(
    private val fragment: TSDInfoDialogFragment
) : (Event<Int>) -> Unit {

    override operator fun invoke(event: Event<Int>) {
        event.getContentIfNotHandled()?.let {
            fragment.binding.materialLayout.likeButton.text = FunctionService.countViews(it)
        }
    }
}
