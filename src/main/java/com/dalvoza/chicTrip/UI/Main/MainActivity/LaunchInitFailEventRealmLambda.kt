/*
 * Recovers from a failed launch init, using the activity's lifecycle scope. On IO, it sets the
 * profile's bind flag to false, reinitialises the view model's Realm, drops the cached appConfig,
 * reloads profile data, marks the app as not newly created and re-registers the activity as API
 * status listener. Then it shows the loading view on the main thread.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.DataBase.RealmService.RealmService
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能描述：IO: MyProfileDao.updateIsIsHotaiBind(false)、MainActivityViewModel.initializationRealm()、MyProfileFragmentViewModel.initData、mAppConfigDao.updateIsNewAppCreateStatus(false) UI：顯示Loading
 */
internal class LaunchInitFailEventRealmLambda(
    private val activity: MainActivity,
) : () -> Unit {

    override operator fun invoke() {
        // Unlike LaunchInitFailEventLambda, this path clears no data and has no delay before
        // reinitialising.
        activity.lifecycleScope.launch (Dispatchers.Main) {

            withContext(Dispatchers.IO){
                val realm = RealmService.openRealm()
                MyProfileDao(realm).updateIsIsHotaiBind(false)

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
