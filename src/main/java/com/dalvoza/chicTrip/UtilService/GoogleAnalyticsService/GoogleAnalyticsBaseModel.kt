package com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService

import android.os.Bundle

/**
 * Primary model that can be instantiated for Google Analytics
 * @property eventName String
 * @property parameters Bundle
 */
open class GoogleAnalyticsBaseModel(
    var eventName: String = "",
    var parameters: Bundle = Bundle()
)
