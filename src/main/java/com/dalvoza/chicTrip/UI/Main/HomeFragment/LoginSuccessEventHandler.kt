package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.BaseUnit.FlowEvent.LoginFlowEvent

/**
 * 登录成功事件处理类。
 *
 * 用于处理 [LoginFlowEvent.onLoginSuccess] 事件，并更新主页 UI。
 *
 *
 * 当用户登录成功后：
 * 1. 滚动到顶部。
 * 2. 重新加载首页 ViewModel 数据。
 * 3. 将头部的两个视图透明度设为 0。
 * 4. 通过 post 执行布局更新（[HomeLayoutRunnable]）。
 *
 * @property item 事件对象（可能为 null 或 [LoginFlowEvent.onLoginSuccess]）。
 * @property fragment [HomeFragment] 实例，用于访问 ViewModel、Binding 和 UI 操作。
 */
class LoginSuccessEventHandler(
    private val item: Any?,
    private val fragment: HomeFragment
) {
    /**
     * Only onLoginSuccess is handled. Any other event, including null, does nothing.
     */
    fun handle() {
        if (item is LoginFlowEvent.onLoginSuccess) {
            val onLoginSuccess = item
            
            // 滚动到顶部
            fragment.mBinding.scrollView.scrollTo(0, 0)
            
            // 更新 ViewModel 数据
            fragment.viewModel.refreshHomeData()
            
            // 隐藏头部视图
            fragment.mBinding.headerBackgroundView.alpha = 0F
            // The header views restart fully transparent. The layout update is posted so it runs
            // after this handler returns, once the scroll reset has been applied.
            fragment.mBinding.headerTitleView.alpha = 0F
            
            // 延后执行 UI 更新
            fragment.mBinding.contentLayout.post(
                HomeLayoutRunnable(fragment, 1)
            )
        }
    }
}
