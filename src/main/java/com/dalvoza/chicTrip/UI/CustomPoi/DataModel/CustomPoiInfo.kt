package com.dalvoza.chicTrip.UI.CustomPoi.DataModel

/**
 * What the user types into the custom place form; CustomPoiTextWatcher keeps it trimmed.
 */
class CustomPoiInfo(
    var poiName: String = "",
    var poiAddress: String = "",
    var poiRemark: String = ""
)
