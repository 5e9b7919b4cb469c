/*
 * Starts the copy-list request only for a logged-in user and sends everyone else to the activity's
 * login action.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginCheckAction(
    private val fragment: OthersCollectListDetailFragment,
) : () -> Unit {
    override fun invoke() {
        if (fragment.viewModel.checkIsLogin().not()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
            return
        }
        // The wait dialog is shown on the calling thread before the IO coroutine starts.
        // CopyListApiAction then receives that coroutine's scope.
        fragment.showWaitDialog()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            CopyListApiAction(fragment)(this)
        }
    }
}
