/*
 * Records the profile as Hotai-bound by updating the bind status through the profile DAO.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

internal suspend fun EditProfileDialogFragmentViewModel.markHotaiBound() {
    mMyProfileDao.updateHotaiBindStatus()
}
