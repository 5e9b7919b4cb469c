/*
 * Wraps one mutable lastDate string, empty until a caller sets it.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetPointAccuMulateAndDeductionRequest {
    var lastDate: String = ""
}
