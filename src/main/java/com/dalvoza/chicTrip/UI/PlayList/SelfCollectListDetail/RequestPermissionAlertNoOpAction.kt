package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

/**
 * A shared zero-argument callback whose invocation has no effect.
 */
object RequestPermissionAlertNoOpAction : Function0<Unit> {
    override fun invoke() {}
}
