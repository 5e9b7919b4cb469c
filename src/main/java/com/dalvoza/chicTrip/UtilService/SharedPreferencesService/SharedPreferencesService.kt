/*
 * Wraps one app-wide SharedPreferences file named SETTING_PREFERENCE, which init opens in private
 * mode. The typed getters return the caller's default when a key is absent, and the setters write
 * synchronously through commit. init must run before any other call, because every method
 * dereferences the stored instance with !! and throws a NullPointerException otherwise.
 */
package com.dalvoza.chicTrip.UtilService.SharedPreferencesService

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesService {

    /**
     * Null until init runs; every read and write goes through this single instance.
     */
    private var mSharedPreferences: SharedPreferences? = null

    /**
     * commit blocks the calling thread until the change is written, which is why the lint warning
     * that prefers apply is suppressed here and on each setter.
     */
    @SuppressLint("ApplySharedPref")
    fun clearAll() {
        mSharedPreferences!!.edit().clear().commit()
    }

    fun getBoolean(key: String, value: Boolean): Boolean {
        return mSharedPreferences!!.getBoolean(key, value)
    }

    /**
     * Reads a string exactly as getString does; it pairs with saveDataList, which stores the value
     * as a plain string under the key.
     */
    fun getDataList(
        key: String,
        value: String,
    ): String? {
        return mSharedPreferences!!.getString(key, value)
    }

    fun getInt(key: String, value: Int): Int {
        return mSharedPreferences!!.getInt(key, value)
    }

    fun getLong(key: String, value: Long): Long {
        return mSharedPreferences!!.getLong(key, value)
    }

    /**
     * SharedPreferences getString
     */
    fun getString(key: String, value: String): String? {
        return mSharedPreferences!!.getString(key, value)
    }

    fun init(context: Context) {
        // The context is used only to open the file; calling init again replaces the held
        // instance.
        mSharedPreferences = context.getSharedPreferences("SETTING_PREFERENCE", Context.MODE_PRIVATE)
    }

    @SuppressLint("ApplySharedPref")
    fun remove(key: String) {
        mSharedPreferences!!.edit().remove(key).commit()
    }

    /**
     * SharedPreferences saveBoolean
     */
    @SuppressLint("ApplySharedPref")
    fun saveBoolean(
        key: String,
        value: Boolean,
    ) {
        mSharedPreferences!!.edit().putBoolean(key, value).commit()
    }

    @SuppressLint("ApplySharedPref")
    fun saveDataList(
        key: String,
        value: String,
    ) {
        mSharedPreferences!!.edit().putString(key, value).commit()
    }

    /**
     * SharedPreferences saveInt
     */
    @SuppressLint("ApplySharedPref")
    fun saveInt(
        key: String,
        value: Int,
    ) {
        mSharedPreferences!!.edit().putInt(key, value).commit()
    }

    /**
     * SharedPreferences saveString
     */
    @SuppressLint("ApplySharedPref")
    fun saveString(
        key: String,
        value: String,
    ) {
        mSharedPreferences!!.edit().putString(key, value).commit()
    }

    @SuppressLint("ApplySharedPref")
    fun savelong(
        key: String,
        value: Long,
    ) {
        mSharedPreferences!!.edit().putLong(key, value).commit()
    }
}
