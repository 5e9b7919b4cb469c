/*
 * Resets app state after a failed launch init, using the activity's lifecycle scope. On IO, it
 * clears all data, waits 500 ms, reinitialises Realm, drops the cached appConfig, reloads profile
 * data, marks the app as not newly created and re-registers the activity as API status listener.
 * Then it shows the loading view on the main thread.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能描述：IO: MainActivityViewModel.clearAllData()、Delay(500)、MainActivityViewModel.initializationRealm()、MyProfileFragmentViewModel.initData、mAppConfigDao.updateIsNewAppCreateStatus(false) UI：顯示Loading
 */
internal class LaunchInitFailEventLambda(
    private val activity: MainActivity,
) : () -> Unit {

    override operator fun invoke() {
        activity.lifecycleScope.launch (Dispatchers.Main) {

            withContext(Dispatchers.IO){
                activity.viewModel.clearAllData()
            }

            // The delay starts only after clearAllData returns, because each withContext suspends
            // until its block ends.
            withContext(Dispatchers.IO){delay(500L)}

            withContext(Dispatchers.IO){
                activity.viewModel.initializationRealm()
                activity.viewModel.appConfig = null
                activity.myProfileViewModel.initData() //重新整理狀態
                activity.viewModel.mAppConfigDao.updateIsNewAppCreateStatus(false)
                //設定ApiStatus監聽件
                activity.viewModel.setApiStatusListener(activity)
            }

            //顯示Loading
            activity.binding.loadingView.show()
        }
    }
}
