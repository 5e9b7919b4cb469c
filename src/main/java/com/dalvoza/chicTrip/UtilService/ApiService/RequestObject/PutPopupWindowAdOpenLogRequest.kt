/*
 * Wraps one advertise id, required by the only constructor and still mutable afterwards.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PutPopupWindowAdOpenLogRequest {
    var advertiseId : String
    constructor(advertiseId: String){
        this.advertiseId = advertiseId
    }
}
