/*
 * Adapts the fragment's API state handling into a suspend function value, forwarding each
 * ApiMessageModel to onApiState unchanged.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel

internal class ApiStateObserver (private val fragment: EditProfileDialogFragment) : suspend (ApiMessageModel) -> Unit {

    override suspend operator fun invoke (message: ApiMessageModel) {
        fragment.onApiState(message)
    }
}
