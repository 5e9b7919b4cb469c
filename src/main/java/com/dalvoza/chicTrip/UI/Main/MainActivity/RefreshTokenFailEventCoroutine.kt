/*
 * Handles a failed token refresh in a fixed order: stored data is cleared on the IO dispatcher, a
 * warning snackbar is shown, and after a 500 ms pause the data store, app config and profile state
 * are reinitialized before search data is flagged for refresh. run suspends, so it must be called
 * from a coroutine.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshTokenFailEventCoroutine(
    private val activity: MainActivity,
) {

    /**-----------------------刷新 Token 錯誤事件-----------------------*/
    suspend fun run() {
        withContext(Dispatchers.IO) {
            activity.viewModel.clearAllData()
        }

        val messageText = activity.getString(R.string.global_refreshTokenFailed)
        activity.showMessageSnackBar(R.drawable.icon_round_warning, messageText)

        withContext(Dispatchers.IO) {
            // 等待 500 毫秒
            delay(500)
        }

        withContext(Dispatchers.IO) {
            activity.viewModel.apply {
                initializationRealm()
                appConfig = null
                activity.myProfileViewModel.initData()
                mAppConfigDao.updateIsNewAppCreateStatus(false)
                setApiStatusListener(activity)
            }
        }
        // This runs only after the IO reset has finished, because withContext suspends until its
        // block returns.
        activity.mMainState.mSearchUpdateEvent.setUpdateSearchData()
    }
}
