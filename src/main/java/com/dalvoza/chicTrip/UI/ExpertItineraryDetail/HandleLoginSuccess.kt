package com.dalvoza.chicTrip.UI.ExpertItineraryDetail

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent

internal suspend fun ExpertItineraryDetailFragment.handleLoginSuccess(value: Any?) {
    // Null or any other event type is ignored without effect.
    if (value is LoginFlowEvent.onLoginSuccess) {
        // Launches its own coroutine on the IO dispatcher
        viewModel.getExpertTourEcProductRecommendAPI()
    }
}
