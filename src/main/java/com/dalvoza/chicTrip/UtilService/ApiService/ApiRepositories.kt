package com.dalvoza.chicTrip.UtilService.ApiService

import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.AppConfig.AppConfigTable
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileTable
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.ApiServiceParameter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.MyContextWrapper.LanguageUtil

import io.realm.kotlin.ext.query

/**
 * Generates a map of HTTP headers for an API request.
 *
 * This function builds a `Map<String, String>` of headers for communication with the
 * backend API. It reads the user's profile and the app configuration from the database.
 *
 * The generated headers include:
 * - `osType`: The operating system type.
 * - `language`: The user's selected language code.
 * - `Authorization`: A Bearer token for authenticating the user's session.
 * - `deviceName`: The name of the device.
 * - `deviceId`: An identifier for the device.
 * - `latitude` and `longitude`: The stored geographical coordinates, added
 * only if location permission has been granted.
 *
 * @return A `Map<String, String>` containing the headers for the API request.
 */
internal fun getHeaderMap(): Map<String, String> {
    // Open a connection to the Realm database to access user-specific data.
    val realm = RealmService.openRealm()

    // Query the database for the user's profile and application configuration.
    val dbUserModel = realm.query<MyProfileTable>().first().find()
    // find() on first() gives null when the table has no rows.
    val configModel = realm.query<AppConfigTable>().first().find()

    // The token is used for user authentication, falling back to the app default.
    val jwt = dbUserModel?.accessToken ?: AppConfig.authToken

    val map = mutableMapOf<String, String>()

    // 基本資料
    map["osType"] = ApiServiceParameter().osType
    map["language"] = LanguageUtil.APIHeaderLanguageCode
    // Always sent: a missing profile row or a null accessToken falls back to AppConfig.authToken
    // instead of dropping the header.
    map["Authorization"] = "Bearer $jwt"
    // An empty table yields an empty string, so deviceName and deviceId keys are always present.
    map["deviceName"] = configModel?.deviceName ?: ""
    map["deviceId"] = configModel?.deviceId ?: ""

    // only with locationPermission, "latitude","longitude" key will be needed
    val hasLocationPermission = FunctionService.checkHasLocationPermission()
    if(hasLocationPermission){
        // With permission but no config row, both coordinate keys are left out rather than sent
        // empty, so callers must not assume they exist.
        configModel?.let {
            map["latitude"] = "${it.currentLatitude}"
            map["longitude"] = "${it.currentLongitude}"
        }
    }
    return map
}
