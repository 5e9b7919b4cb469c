package com.dalvoza.chicTrip.UI.Main.HomeFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenStateAtLeast
import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit

/**
 * 登录成功事件的 Flow 观察者类。
 *
 * 用于监听全局流事件 [LoginFlowEvent.onLoginSuccess]，当用户登录成功时触发 UI 更新逻辑。
 *
 *
 * 通过 [FlowEventBusUnit] 获取登录成功事件的 Flow，
 * 并以 [LoginSuccessEventHandler] 处理，
 * 同时传入生命周期持有者与最小生命周期状态。
 *
 * @property owner 生命周期持有者。
 * @property minState 指定监听的最小生命周期状态。
 * @property fragment [HomeFragment] 实例，用于处理登录成功后的 UI 更新逻辑。
 */
class LoginFlowEventObserver(
    private val owner: LifecycleOwner,
    private val minState: Lifecycle.State,
    private val fragment: HomeFragment
) {
    
    /**
     * 启动对登录成功事件的监听。
     *
     * 使用 [FlowEventBusUnit] 获取指定事件的 Flow，
     * 并以 [LoginSuccessEventHandler] 处理。
     */
    suspend fun collect() {
        // The bus is keyed by the event class's simple name, so the poster must use the same key.
        // The collect call suspends while the flow stays active, so it needs its own coroutine.
        FlowEventBusUnit
            .getFlow(LoginFlowEvent.onLoginSuccess::class.java.simpleName)
            .collect { value -> owner.lifecycle.whenStateAtLeast(minState) { LoginSuccessEventHandler(value, fragment).handle() } }
    }
}
