/*
 * Shared state that DeepLinkApiListener and PostItineraryAddListener fill before reporting
 * success.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarPlanDetailFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel

class RentCarPlanDetailFragmentViewModel: BaseViewModel() {
    var updateTime = 0L
    var deepLink = ""
}
