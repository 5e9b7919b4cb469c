/*
 * Stores the user's chosen day, night or follow-system mode in shared preferences and applies it
 * app-wide through AppCompatDelegate. Each apply method sets the live mode first and then persists
 * the same constant. isDarkMode reads only the stored choice, so it reflects the last apply call
 * rather than the delegate's current state. When the choice is follow-system or was never saved,
 * the device's current UI configuration decides the result.
 */
package com.dalvoza.chicTrip.UtilService.DarkModeService

import android.content.Context
import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.NightMode
import com.dalvoza.chicTrip.UtilService.SharedPreferencesService.SharedPreferencesService

object DarkModeService {

    private const val NIGHT_MODE_STATE_SP = "NIGHT_MODE_STATE_SP"

    /**
     * 獲取當前的夜間模式
     *
     * @param context
     * @return AppCompatDelegate.MODE_NIGHT_NO 白天
     * AppCompatDelegate.MODE_NIGHT_YES 夜間
     * AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -1 跟隨系統
     */
    private fun getNightModel(context: Context): Int {
        // The fallback -1 equals MODE_NIGHT_FOLLOW_SYSTEM, so a fresh install with nothing saved
        // is treated as following the system.
        return SharedPreferencesService.getInt(NIGHT_MODE_STATE_SP, -1)
    }

    /**
     * 保存當前的夜間模式
     *
     * @param context
     * @param nightModel AppCompatDelegate.MODE_NIGHT_NO 白天
     * AppCompatDelegate.MODE_NIGHT_YES 夜間
     * AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -1 跟隨系統
     */
    private fun setNightModel(context: Context, @NightMode nightModel: Int) {
        SharedPreferencesService.saveInt(NIGHT_MODE_STATE_SP, nightModel)
    }

    fun applyDayMode(context: Context) {
        // setDefaultNightMode affects AppCompat activities, and saving the value afterwards lets
        // isDarkMode report it later.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setNightModel(context, AppCompatDelegate.MODE_NIGHT_NO)
    }

    fun applyNightMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        setNightModel(context, AppCompatDelegate.MODE_NIGHT_YES)
    }

    fun applySystemMode(context: Context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        setNightModel(context, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * 是否是黑暗模式
     * @param context
     * @return true 黑暗模式
     */
    fun isDarkMode(context: Context): Boolean {
        val nightMode: Int = getNightModel(context)
        return when (nightMode) {
            // 系統模式
            MODE_NIGHT_FOLLOW_SYSTEM -> {
                (context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
            }
            // 夜間
            MODE_NIGHT_YES -> {
                true
            }
            // 白天
            else -> {
                // This branch covers MODE_NIGHT_NO and any other stored value, such as one saved
                // from an unexpected constant, all of which report false.
                false
            }
        }
    }
}
