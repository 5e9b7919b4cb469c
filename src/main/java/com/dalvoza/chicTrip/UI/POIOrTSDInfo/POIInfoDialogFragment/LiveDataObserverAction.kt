/*
 * Applies the mute flag from an app-config event to the fragment's video, acting only on content
 * the event wrapper has not already marked handled.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment

import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class LiveDataObserverAction(
    private val fragment: POIInfoDialogFragment
): (Event<AppConfigTable>) -> Unit {

    override fun invoke(event: Event<AppConfigTable>) {
        event.getContentIfNotHandled()?.let {
            fragment.setVideoMuted(it.isVideoMuted)
        }
    }

}
