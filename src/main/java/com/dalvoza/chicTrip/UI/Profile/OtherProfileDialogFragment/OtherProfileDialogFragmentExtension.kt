/*
 * Reacts to app-wide bus events for the other-member profile dialog. Each observe function
 * collects the flow that FlowEventBusUnit keys by an event class's simple name, passing every
 * emission to a collector built from the lifecycle owner, the minimum state and this fragment. The
 * on*Event handlers ignore events of any other type, and they reset paging before reloading the
 * material list.
 */
package com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MaterialIsLikeEvent
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.UpdateMaterialPermissionArticleUrlEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * Login is the only handler that rebuilds Realm data, reloads with true rather than false, and
 * refreshes the follow button from the loaded profile's isFollower.
 */
suspend fun OtherProfileDialogFragment.onLoginSuccessEvent(event: Any) {
    if (event is LoginFlowEvent.onLoginSuccess) {
        // 初始化 Realm 資料
        viewModel.initializationRealm()
        // 重置分頁
        viewModel.resetPagination()
        // The reset has to run first so that this load begins again from page 1 with an empty
        // keyword.
        OtherProfileActions.loadMaterialList(this, true)
        OtherProfileActions.updateFollowButton(this, viewModel.adapter.isFollower)
    }
}


suspend fun OtherProfileDialogFragment.onMaterialLikeEvent(event: Any) {
    if (event is MaterialIsLikeEvent) {
        // 重置分頁
        viewModel.resetPagination()
        OtherProfileActions.loadMaterialList(this, false)
    }
}

suspend fun OtherProfileDialogFragment.onMaterialPermissionEvent(event: Any) {
    if (event is UpdateMaterialPermissionArticleUrlEvent) {
        // 重置分頁
        viewModel.resetPagination()
        OtherProfileActions.loadMaterialList(this, false)
    }
}

// ===== 外部擴展 suspend fun：監聽事件（包裝成 suspend） =====
suspend fun OtherProfileDialogFragment.observeLoginSuccess(
    owner: LifecycleOwner,
    minState: Lifecycle.State
) {
    // The key here is "onLoginSuccess", the nested class's simple name; collect suspends until the
    // flow ends or is cancelled, so callers must run it in its own coroutine.
    FlowEventBusUnit.getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
        .collect(OtherProfileEventCollector(owner, minState, this))
}


suspend fun OtherProfileDialogFragment.observeMaterialLike(
    owner: LifecycleOwner,
    minState: Lifecycle.State
) {
    FlowEventBusUnit.getFlow(MaterialIsLikeEvent::class.java.simpleName)
        .collect(OtherProfileSecondEventCollector(owner, minState, this))
}


suspend fun OtherProfileDialogFragment.observeMaterialPermission(
    owner: LifecycleOwner,
    minState: Lifecycle.State
) {
    FlowEventBusUnit.getFlow(UpdateMaterialPermissionArticleUrlEvent::class.java.simpleName)
        .collect(OtherProfileThirdEventCollector(owner, minState, this))
}
