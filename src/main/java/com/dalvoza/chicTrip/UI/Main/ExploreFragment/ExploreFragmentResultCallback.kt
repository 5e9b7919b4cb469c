/*
 * Serves as the ActivityResultCallback for two launchers, told apart by kind: kind 0 receives a
 * permission map and either shows an alert leading to app settings when anything was denied or
 * requests the current location, and any other kind receives a speech-recognition result and runs
 * its first transcript as a keyword search. Both paths use requireActivity or the fragment's
 * binding, so a result should only arrive while the fragment is attached.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import android.app.Activity
import android.speech.RecognizerIntent
import android.view.Gravity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.search.model.KeywordModel
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreFragmentResultCallback(private val fragment: ExploreFragment, private val kind: Int) :
    ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                // The result is cast to the permission-to-granted map; keeping only false values
                // leaves the names of the denied permissions.
                val permissions = (result as Map<String?, Boolean>)
                    .filterValues { !it }
                    .keys
                if (permissions.isNotEmpty()) {
                    // 有權限被拒絕，顯示提示對話框
                    val activity = fragment.requireActivity() as BaseActivity
                    activity.showChicTripAlert(
                        EmptyPermissionAction,
                        OpenAppSettingsAction(fragment),
                        R.drawable.permission_icon, fragment.getString(R.string.dialog_title_4),
                        "", fragment.getString(R.string.dialog_message_5),
                        fragment.getString(R.string.common_ok), gravity = Gravity.CENTER
                    )
                    return
                } else {
                    // 請求所有權限後，權限皆已允許
                    // 1. 高精度請求, 2. 最後已知位置; 兩者只處理非 null 位置.
                    // Both tasks can succeed; the cached location is applied only while the
                    // high-accuracy location has not arrived yet.
                    AdPopupWindowUtils.requestFreshThenLastLocation(
                        fragment.mFusedLocationClient, 100,
                        onFresh = { if (it != null) GetCurrentLocationWithInfoLambda(fragment)(it) },
                        onLast = { if (it != null) GetCurrentLocationWithInfoLambda(fragment)(it) }
                    )
                }
            }
            else -> {
                // Every kind other than 0 is cast to ActivityResult, so a mismatched registration
                // throws ClassCastException here.
                result as ActivityResult
                // Cancelled or failed recognition is ignored; only RESULT_OK goes on to read the
                // transcript.
                if (result.resultCode == Activity.RESULT_OK) {
                    // ✅ data 可能為 null，安全取值
                    val spokenText = result.data
                        ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        ?.firstOrNull()
                        .orEmpty() // ✅ 確保永遠非 null
                    // Missing data, a missing extra and an empty result list all end up as an
                    // empty string, which starts no search.
                    if (spokenText.isNotEmpty()) {
                        // The search bar's text is cleared before the spoken keyword is searched.
                        fragment.mBinding.searchBarView.setKeyword("")
                        val model = KeywordModel(spokenText)
                        // ✅ lifecycleScope 在 Fragment 銷毀時自動取消，不會操作已死的 UI
                        val activityRef: ExploreFragment = fragment.selfRef
                        // onSearchKeywordEvent is started on the IO dispatcher, not on the main
                        // thread.
                        activityRef.lifecycleScope.launch(Dispatchers.IO) {
                            activityRef.onSearchKeywordEvent(model)
                        }
                    }
                }
            }
        }
    }
}
