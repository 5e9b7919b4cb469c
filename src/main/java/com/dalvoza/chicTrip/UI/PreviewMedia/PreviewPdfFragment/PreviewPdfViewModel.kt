/*
 * Holds one thumbnail for the PDF strip: a rendered page bitmap and whether it is the selected
 * page.
 */
package com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment

import android.graphics.Bitmap

class PreviewPdfViewModel(var bitmap: Bitmap, var isSelect: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewPdfViewModel) return false

        if (bitmap != other.bitmap) return false
        if (isSelect != other.isSelect) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields are mutable and feed the hash, so changing isSelect changes hashCode and
        // equality.
        var result = bitmap.hashCode()
        result = 31 * result + isSelect.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreviewPdfViewModel(bitmap=$bitmap, isSelect=$isSelect)"
    }
}
