/*
 * Handles a hash-one-id response by running saveHashOneId on the IO dispatcher, so its DAO write
 * and status callback both run there.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

internal suspend fun EditProfileDialogFragmentViewModel.onHashOneIdSuccess(data: JSONObject) {
    withContext(Dispatchers.IO) { saveHashOneId(data) }
}
