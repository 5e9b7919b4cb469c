/*
 * Mutable holder for share text, QR content, QR link and rating visibility.
 */
package poi.share

data class PoiShareDataModel(
    var shareContent: String,
    var shareQrcodeContent: String,
    var shareQrLink: String,
    var isShowMemberRating: Boolean,
)
