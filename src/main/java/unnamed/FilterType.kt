/*
 * Names the three checks CustomInputFilter can apply to edited text.
 */
package unnamed

class CustomInputFilterService {

    enum class FilterType {

        NO_WHITESPACE,      // 无空白字符

        DIGIT_LIMIT,        // 位数限制

        ALLOW_CHAR          // 只允许的字符
    }
}
