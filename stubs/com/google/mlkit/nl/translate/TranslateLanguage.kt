// Stand-in for ML Kit Translate (com.google.mlkit:translate, not served): the language codes
// TranslateService checks. Only the members the app calls.
package com.google.mlkit.nl.translate

object TranslateLanguage {
    const val CHINESE = "zh"
    const val ENGLISH = "en"
    const val JAPANESE = "ja"
    const val KOREAN = "ko"

    private val supported = setOf(CHINESE, ENGLISH, JAPANESE, KOREAN)

    /** The code when the language is one of the supported ones ("zh-TW" gives "zh"), else null. */
    @JvmStatic
    fun fromLanguageTag(tag: String): String? = tag.substringBefore('-').lowercase().takeIf { it in supported }
}
