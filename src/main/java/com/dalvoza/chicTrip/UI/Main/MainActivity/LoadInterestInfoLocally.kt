/*
 * Sets up Realm, clears the cached app config, resets profile data and the new-app-created flag,
 * then registers the activity for API status callbacks.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

/**
 * 初始化 Realm 與本地資料狀態，並設定 API 狀態監聽。
 */
fun MainActivity.loadInterestInfoLocally() {
    viewModel.initializationRealm()
    viewModel.appConfig = null
    myProfileViewModel.initData()
    viewModel.mAppConfigDao.updateIsNewAppCreateStatus(false)
    viewModel.setApiStatusListener(this)
}
