/*
 * Reads typed values from org.json objects without letting exceptions escape. Each getter wraps
 * the org.json call in a try and returns either null (the OrNull/ForNull variants) or a fixed
 * default when the key is missing or the value can't be converted. Callers chain these getters and
 * rely on the empty object and array fallbacks to keep nested lookups from throwing.
 */
package com.dalvoza.chicTrip.BaseUnit

import org.json.JSONArray
import org.json.JSONObject

object JsonObjectService {

    /**
     * Returns null rather than 0 so a caller can tell an absent or non-numeric value from a real
     * zero.
     */
    fun getIntForNull(jsonData: JSONObject, key: String): Int? {
        var value: Int? = null
        try {
            value = jsonData.getInt(key)
        } catch (ex: Exception) {
        }
        return value
    }

    fun getDoubleOrNull(jsonData: JSONObject, key: String): Double? {
        var value: Double? = null
        try {
            value = jsonData.getDouble(key)
        } catch (ex: Exception) {
        }
        return value
    }

    fun getJsonObjectForNull(jsonData: JSONObject, key: String): JSONObject? {
        var value: JSONObject? = null
        try {
            value = jsonData.getJSONObject(key)
        } catch (ex: Exception) {
        }
        return value
    }

    /**
     * Missing or unconvertible values become 0, indistinguishable from a stored 0.
     */
    fun getInt(jsonData: JSONObject, key: String): Int {
        var value = 0
        try {
            value = jsonData.getInt(key)
        } catch (ex: Exception) {
        }
        return value
    }

    fun getLong(jsonData: JSONObject, key: String): Long {
        var value = 0L
        try {
            value = jsonData.getLong(key)
        } catch (ex: Exception) {
        }
        return value
    }

    fun getDouble(jsonData: JSONObject, key: String): Double {
        var value: Double = 0.0
        try {
            value = jsonData.getDouble(key)
        } catch (ex: Exception) {
        }
        return value
    }

    fun getBool(jsonData: JSONObject, key: String): Boolean {
        var value = false
        try {
            value = jsonData.getBoolean(key)
        } catch (ex: Exception) {
        }
        return value
    }


    /**
     * getString reads an explicit JSON null as the text "null", so it is mapped to "" here:
     * {"name": null} gives "", the same as a missing key, and so does a literal "null" string.
     */
    fun getString(jsonData: JSONObject, key: String): String {
        var value = ""
        try {
            value = jsonData.getString(key)
            if (value == "null") {
                value = ""
            }
        } catch (ex: Exception) {
        }
        return value
    }


    /**
     * Falls back to a new empty array, so callers can iterate the result without a null check.
     */
    fun getJsonArray(jsonData: JSONObject, key: String): JSONArray {
        val value =
            try {
                jsonData.getJSONArray(key)
            } catch (ex: Exception) {
                JSONArray()
            }
        return value
    }

    fun getJsonObject(jsonData: JSONObject, key: String): JSONObject {
        val value =
            try {
                jsonData.getJSONObject(key)
            } catch (ex: Exception) {
                JSONObject()
            }
        return value
    }

    /**
     * Malformed input yields an empty object instead of an exception.
     */
    fun stringToJson(data: String): JSONObject {
        val value =
            try {
                JSONObject(data)
            } catch (ex: Exception) {
                JSONObject()
            }
        return value
    }
}
