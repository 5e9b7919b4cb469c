/*
 * Applies the video-muted flag from an app-config event to the fragment through setVideoMuted.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.TSDInfoDialogFragment

import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class InitLiveDataObserverCallback(
    private val fragment: TSDInfoDialogFragment
) : (Event<out AppConfigTable>) -> Unit {

    override fun invoke(event: Event<out AppConfigTable>) {
        // When contentIfNotHandled is null, the event is skipped and the muted state is left
        // unchanged.
        event.contentIfNotHandled?.let {
            setVideoMuted(
                fragment = fragment,
                isVideoMuted = it.isVideoMuted
            )
        }
    }
}
