/*
 * Small extensions for dp-to-pixel conversion, locale-grouped integer formatting and a
 * whole-string whitespace test.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import android.content.Context
import android.util.TypedValue

import java.text.NumberFormat

object StringHelper {
    fun Float.getTextSizePx(context: Context): Int {
        // The receiver is read as dp: 16f at density 2.0 gives 32, and toInt truncates any
        // fraction.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics
        ).toInt()
    }

    fun Int.formatNumber(): String {
        val formatter = NumberFormat.getInstance()
        return formatter.format(this)
    }

    fun String.isStringOnlyWhitespaceOrNewline(): Boolean {
        val regex = Regex("^[\\s\\n]*$") // 使用正規表達式
        return regex.matches(this)
    }

}
