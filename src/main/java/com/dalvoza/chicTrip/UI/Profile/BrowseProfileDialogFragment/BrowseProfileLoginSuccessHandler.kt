/*
 * On a login success, rebuilds the profile: it clears the materials, resets paging so the reload
 * starts at page 1, then refreshes the info; other events are ignored.
 */
package com.dalvoza.chicTrip.UI.Profile.BrowseProfileDialogFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent

internal fun handleLoginSuccess(event: Any?, fragment: BrowseProfileDialogFragment) {
    when (event) {
        is LoginFlowEvent.onLoginSuccess -> {
            fragment.resetMaterialsAdapter()
            fragment.viewModel.resetPaging()
            fragment.loadMaterialList(isLoading = true)
            fragment.updateInfoAdapter()
        }
    }
}
