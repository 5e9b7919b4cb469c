/*
 * Pairs the PROFILE action from TargetActionType with a memberId, and the defaults allow
 * construction with no arguments.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter

import com.dalvoza.chicTrip.UtilService.DynamicLinksService.TargetActionType

data class ProfileQueryParameter(
    val action: String = TargetActionType.PROFILE.action,
    val memberId: String = ""
)
