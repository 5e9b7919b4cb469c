/*
 * Pairs the RECOMMEND_BY_EXPERTS_DETAIL action with recommendByExpertsDetailId, and copy() can
 * change the id while the action keeps its default.
 */
package com.dalvoza.chicTrip.UtilService.DynamicLinksService.ActionQueryParameter

import com.dalvoza.chicTrip.UtilService.DynamicLinksService.TargetActionType

data class RecommendByExpertsDetailQueryParameter(
    val action : String = TargetActionType.RECOMMEND_BY_EXPERTS_DETAIL.action,
    val recommendByExpertsDetailId : String = ""
)
