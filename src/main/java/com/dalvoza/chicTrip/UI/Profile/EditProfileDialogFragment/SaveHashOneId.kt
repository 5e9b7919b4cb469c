/*
 * Reads the "data" string from the response and stores it through the DAO only when it is
 * non-empty. It then reports GET_HASH_ONE_ID success in either case.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import org.json.JSONObject

internal suspend fun EditProfileDialogFragmentViewModel.saveHashOneId(data: JSONObject) {
    val hashOneId = JsonObjectService.getString(data, "data")
    if (hashOneId.isNotEmpty()) mMyProfileDao.updateHashOneId(hashOneId)
    mApiStatusListener.onApiStatus(
        ApiMessageModel("GET_HASH_ONE_ID", true, "")
    )
}
