/*
 * Pairs a cached bitmap with its stored extras.
 */
package app.imagecache

import android.graphics.Bitmap

data class CachedBitmap(
    val bitmap: Bitmap,
    val extras: Map<String, Any>
) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
