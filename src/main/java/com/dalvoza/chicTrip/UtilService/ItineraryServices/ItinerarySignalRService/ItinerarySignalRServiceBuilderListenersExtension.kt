/*
 * Chainable setters that install the member-change and error callbacks on a service. They should
 * be called before setupHubConnection so that no early push or start failure is dropped.
 */
package com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService

import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItinerarySignalRService.DataModel.MemberChangeObject

object ItinerarySignalRServiceBuilderListenersExtension {
    /**
     * Returns the same instance, and a second call replaces the previous listener.
     */
    internal fun ItinerarySignalRService.setMemberChangeListener(listener: (Array<MemberChangeObject>) -> Unit): ItinerarySignalRService {
        this.mMemberChangeListener = listener
        return this
    }

    internal fun ItinerarySignalRService.setSignalRServiceErrorListener(listener: (Exception) -> Unit): ItinerarySignalRService {
        mServiceErrorListener = listener
        return this
    }
}
