/*
 * Builds a regex Pattern that matches runs of emoji and symbol characters, choosing the pattern by
 * platform API level.
 */
package com.dalvoza.chicTrip.UtilService.FunctionService

import android.os.Build

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object EmojiHelper {
    fun getEmojiPattern(): Pattern {
        return try {
            // The \p{Emoji} class is used only from API 26. The intersection removes ASCII digits,
            // '#' and '*', which that property also includes.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                Pattern.compile(
                    // 1. 表情
                    // 2. 其他符号和图形
                    "[[\\p{Emoji}\\u2600-\\u27BF]&&[^0-9#*]]+"
                )
            } else {
                Pattern.compile(
                    "[\\uD83C\\uDF00-\\uD83D\\uDE4F\\u2600-\\u27BF]+" // 低版本的兼容正则
                )
            }
        } catch (e: PatternSyntaxException) {
            e.printStackTrace()
            Pattern.compile("") // 返回空字符串匹配器作为备用
        }
    }
}
