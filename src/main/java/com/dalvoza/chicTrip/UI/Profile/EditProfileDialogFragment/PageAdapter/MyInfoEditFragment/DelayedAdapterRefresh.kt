/*
 * Suspends the caller for 250 ms without blocking a thread.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import kotlinx.coroutines.delay

class DelayedAdapterRefresh {
    suspend operator fun invoke() {
        delay(250)
    }
}
