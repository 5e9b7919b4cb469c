/*
 * Handles a link result in three exclusive branches. A failed apiStaus only closes the wait
 * dialog. A non-empty webUrl is opened, in a custom tab when AppConfig.isEnabled is set, and
 * handling stops there. Otherwise initHotaiServiceCoroutine runs in the view lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import kotlinx.coroutines.launch

// 處理會員綁定連結結果。
internal class InitHotaiServiceLambda(
    private val fragment: TravelBookFragment
) : Function1<HotaiAppLinkDataModel, Unit> {
    override fun invoke(it: HotaiAppLinkDataModel) {
        if (!it.apiStaus) {
            fragment.dismissWaitDialog()
            return
        }
        if (it.webUrl.isNotEmpty()) {
            FunctionService.openWebUrl(
                context = fragment.requireContext(),
                url = it.webUrl,
                isOpenCustomTab = AppConfig.isEnabled
            )
            return
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            initHotaiServiceCoroutine(fragment = fragment)
        }
    }
}
