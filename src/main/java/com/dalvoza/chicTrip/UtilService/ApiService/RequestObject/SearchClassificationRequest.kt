/*
 * Holds one read-only search keyword, empty unless one is given.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class SearchClassificationRequest(
    val keyword: String = ""
)
