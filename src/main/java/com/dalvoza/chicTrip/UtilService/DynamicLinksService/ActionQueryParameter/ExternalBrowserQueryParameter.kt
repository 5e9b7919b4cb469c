/*
 * Pairs the EXTERNAL_BROWSER action from TargetActionType with externalBrowserUrl, and the
 * defaults allow construction with no arguments.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter

import com.dalvoza.chicTrip.UtilService.DynamicLinksService.TargetActionType

data class ExternalBrowserQueryParameter(
    val action : String = TargetActionType.EXTERNAL_BROWSER.action,
    val externalBrowserUrl : String = ""
)
