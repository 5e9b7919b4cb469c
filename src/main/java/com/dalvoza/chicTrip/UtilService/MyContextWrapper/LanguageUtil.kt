package com.dalvoza.chicTrip.UtilService.MyContextWrapper

import android.content.res.Resources
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesKeyData
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService
import java.util.Locale

/**
 * The app language. It is stored under KEY_LOCALE_CODE as the language setting writes it:
 * "ko", "en", "ja" (language tags) or "TW", "CN" (country codes of the two Chinese scripts).
 */
object LanguageUtil {

    /** The device's own locale. */
    val sysLocale: Locale
        get() = Resources.getSystem().configuration.locales[0]

    /** The stored code for a locale; languages the app has no text for give English. */
    fun getLanguageCode(locale: Locale): String = when (locale.language) {
        Locale.KOREAN.language -> Locale.KOREAN.toLanguageTag()
        Locale.JAPANESE.language -> Locale.JAPANESE.toLanguageTag()
        Locale.CHINESE.language ->
            if (locale.script == "Hant" || locale.country in listOf("TW", "HK", "MO")) {
                Locale.TRADITIONAL_CHINESE.country
            } else {
                Locale.SIMPLIFIED_CHINESE.country
            }
        else -> Locale.ENGLISH.toLanguageTag()
    }

    /** The language the backend is asked for, from a stored code: "ko", "en", "ja", "zh-TW" or "zh-CN". */
    fun getAPILanguageCode(localeCode: String): String = when (localeCode) {
        Locale.KOREAN.toLanguageTag(), Locale.ENGLISH.toLanguageTag(), Locale.JAPANESE.toLanguageTag() -> localeCode
        else ->
            if (localeCode.contains(Locale.TRADITIONAL_CHINESE.country)) {
                Locale.TRADITIONAL_CHINESE.toLanguageTag()
            } else {
                Locale.SIMPLIFIED_CHINESE.toLanguageTag()
            }
    }

    /** The API language of the stored code, sent in every request header. */
    val APIHeaderLanguageCode: String
        get() = getAPILanguageCode(
            SharedPreferencesService.getString(SharedPreferencesKeyData.KEY_LOCALE_CODE, Locale.ENGLISH.toLanguageTag())
                ?: Locale.ENGLISH.toLanguageTag()
        )

    /** Applies the stored code to the app after the language setting changed it. */
    fun updateLanguageCode() {
        FunctionService.setAppLocale()
    }
}
