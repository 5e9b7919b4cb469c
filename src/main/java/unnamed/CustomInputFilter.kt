/*
 * An Android InputFilter that accepts or rejects each edit according to one FilterType. Returning
 * null keeps the proposed change, while returning an empty string discards the inserted text
 * entirely, so a rejected paste inserts nothing. DIGIT_LIMIT and ALLOW_CHAR rebuild the whole
 * field as it would read after the edit and judge that. NO_WHITESPACE checks only the inserted
 * characters.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import unnamed.CustomInputFilterService.FilterType

class CustomInputFilter(
    private val filterType: FilterType,
    private val maxDigits: Int? = null,
    private val allowedChars: String? = null
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // A null source is accepted as is.
        source ?: return null

        when (filterType) {
            FilterType.NO_WHITESPACE -> {
                // 檢查是否包含空格或換行
                for (i in start until end) {
                    if (Character.isWhitespace(source[i]) || source[i] == '\n' || source[i] == '\r') {
                        return ""
                    }
                }
            }
            FilterType.DIGIT_LIMIT -> {
                // 模擬插入後的完整文字
                val result = StringBuilder(dest ?: "")
                result.replace(dstart, dend, source.subSequence(start, end).toString())
                val resultText = result.toString()

                // 嘗試轉換為數字
                val value = try {
                    // Text that is not an Int, including numbers beyond the Int range, causes the
                    // edit to be rejected, except for a lone minus sign.
                    resultText.toInt()
                } catch (e: NumberFormatException) {
                    // 只有單獨的負號允許，其他非數字則拒絕
                    if (resultText == "-") return null
                    return ""
                }

                // 根據正負數計算允許的位數
                val isNegative = value < 0
                // maxDigits must be supplied for this type. A negative value earns one extra
                // character for its sign, so maxDigits 3 allows "-999" but not "1000".
                val validDigits = if (isNegative) maxDigits!! + 1 else maxDigits!!

                // 檢查總字數是否超過限制
                if (resultText.length > validDigits) {
                    return ""
                }
            }
            FilterType.ALLOW_CHAR -> {
                // 模擬插入後的完整文字
                val result = StringBuilder(dest ?: "")
                result.replace(dstart, dend, source.subSequence(start, end).toString())
                val resultText = result.toString()

                // 檢查每個字符是否在允許的字符集內
                allowedChars?.let { allowed ->
                    for (i in resultText.indices) {
                        val char = resultText[i]
                        // With allowedChars null, every character passes. Existing text is
                        // rechecked as well, so a field that already holds a disallowed character
                        // rejects every further edit.
                        if (!allowed.contains(char)) {
                            return ""
                        }
                    }
                }
            }
        }

        // Reaching here means the edit passed its type's check.
        return null
    }
}
