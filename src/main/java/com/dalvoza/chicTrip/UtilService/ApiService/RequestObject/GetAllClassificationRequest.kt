/*
 * Carries only a page number, which defaults to 1.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class GetAllClassificationRequest(
    val page: Int = 1
)
