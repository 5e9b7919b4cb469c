/*
 * Puts an unhandled Int, formatted by FunctionService.countViews, into d.g's text; when
 * contentIfNotHandled gives null, the text stays as it was.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class InitLiveDataObserverAction4(private val fragment: POIInfoDialogFragment) : (Event<Int>) -> Unit {
    override fun invoke(event: Event<Int>) {
        event.contentIfNotHandled?.let { eventCount -> fragment.binding.d.g.text = FunctionService.countViews(eventCount) }
    }
}
