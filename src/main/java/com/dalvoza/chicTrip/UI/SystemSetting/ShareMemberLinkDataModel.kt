/*
 * Serializable member share data: share text, QR text, QR link and a rating-prompt flag.
 */
package com.dalvoza.chicTrip.UI.SystemSetting

import java.io.Serializable

data class ShareMemberLinkDataModel(
    var memberContext: String = "",
    var memberQrContext: String = "",
    var qrLink: String = "",
    var isShowMemberRating: Boolean = false
): Serializable
