/*
 * Holds a link and its entrance; linkUrl can be reassigned, entrance cannot.
 */
package com.dalvoza.chicTrip.UtilService.ApiService.RequestObject

class PostRecordOnClickLinkLogRequest(var linkUrl: String, val entrance: String)
