/*
 * Runs HotaiBindSuccessHandler on the main dispatcher, because it touches dialogs, snackbars and
 * the view model, whatever coroutine calls it.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotaiBindCoroutine(private val fragment: MyInfoEditFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            HotaiBindSuccessHandler(fragment).invoke()
        }
    }
}
