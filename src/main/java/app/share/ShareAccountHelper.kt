package app.share

import android.net.Uri

/**
 * What the share-account sheet hands on: the member's link as text, or the member's QR image.
 * The profile screens that open the sheet implement it.
 */
interface ShareAccountHelper {
    fun shareMemberContext()
    fun shareQrImage(streamUrl: Uri?)
}
