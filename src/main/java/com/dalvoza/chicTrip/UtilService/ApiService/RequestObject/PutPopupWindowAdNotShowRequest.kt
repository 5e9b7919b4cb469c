/*
 * Carries an advertise id and a hide-day count.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PutPopupWindowAdNotShowRequest {
    var advertiseId : String
    var hideDay = 0
    /**
     * The only constructor, so an id is required; leaving hideDay out keeps it at 0.
     */
    constructor(advertiseId: String, hideDay: Int = 0){
        this.advertiseId = advertiseId
        this.hideDay = hideDay
    }
}
