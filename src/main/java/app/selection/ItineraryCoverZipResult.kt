/*
 * Pairs a cover bitmap with its Base64 text, and gives the pair equality, hashing and printing
 * built from those two fields.
 */
package app.selection

import android.graphics.Bitmap

class ItineraryCoverZipResult (){
    /**
     * Both lateinit fields must be assigned before toString, equals or hashCode runs, because
     * reading an unset lateinit field throws.
     */
    lateinit var bitmap: Bitmap;
    lateinit var base64: String;

    override fun toString(): String {
        return "" +
                "ItineraryCoverZipResultObject(" +
                "bitmap=$bitmap, " +
                "base64=$base64" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItineraryCoverZipResult) return false
        if (this.bitmap != other.bitmap) return false
        if (this.base64 != other.base64) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + base64.hashCode()
        return result
    }
}
