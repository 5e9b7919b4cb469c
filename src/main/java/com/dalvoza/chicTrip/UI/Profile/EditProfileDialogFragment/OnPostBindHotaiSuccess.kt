/*
 * Marks the profile as Hotai-bound on the IO dispatcher. It reports POST_BIND_HOTAI success only
 * after that write returns, and the report runs back on the caller's context.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditProfileDialogFragmentViewModel.onPostBindHotaiSuccess() {
    withContext(Dispatchers.IO) { markHotaiBound() }
    mApiStatusListener.onApiStatus(ApiMessageModel("POST_BIND_HOTAI", true, ""))
}
