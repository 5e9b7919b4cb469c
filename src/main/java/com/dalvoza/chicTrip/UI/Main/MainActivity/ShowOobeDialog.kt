package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UI.Main.OobeDialogFragment.OobeDialogFragment
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.delay

/**
 * 以淡入淡出動畫顯示 OOBE 對話窗並設置回呼動作，
 * 之後延遲 50 毫秒。
 */
suspend fun MainActivity.showOobeDialog() {
    // 建立與配置 FragmentTransaction
    supportFragmentManager.beginTransaction().apply {
        // Fade applies to enter and exit only; a zero pop animation means none.
        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0)
        // 顯示 OOBE 對話框
        showDialogFragment(
            OobeDialogFragment().apply {
                // When the onboarding ends, the interest check runs (PushOobeDialogFragmentLambda).
                onFinished = PushOobeDialogFragmentLambda(this@showOobeDialog)
            },
            FragmentTransaction.TRANSIT_FRAGMENT_FADE
        )
    }

    delay(50L)
}
