/*
 * After a successful bind, switches to the main thread to close the wait dialog and show a success
 * snackbar. It then calls updateHotaiBindStatus on the profile DAO and reloads the profile data.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import com.dalvoza.chicTrip.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 綁定成功後更新畫面與會員資料。
internal suspend fun initHotaiServiceCoroutine(
    fragment: TravelBookFragment
) {
    withContext(Dispatchers.Main) {
        fragment.dismissWaitDialog()
        fragment.showMessageSnackBar(
            R.drawable.ic_snack_bar_messages_success,
            fragment.requireContext().getString(R.string.request_success_messages)
        )
        fragment.viewModel.mMyProfileDao.updateHotaiBindStatus()
        fragment.viewModel.getMyProfileData()
    }
}
