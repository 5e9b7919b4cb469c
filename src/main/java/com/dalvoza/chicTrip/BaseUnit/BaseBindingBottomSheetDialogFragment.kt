/*
 * Gives bottom sheet dialogs a view binding tied to the view lifecycle. onCreateView asks the
 * subclass's getViewBinding for a binding and returns its root. onViewCreated lets the parent set
 * up first, then runs onInitViews and onInitObservers. onDestroyView drops the binding, and the
 * binding getter throws outside that window.
 */
package com.dalvoza.chicTrip.BaseUnit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingBottomSheetDialogFragment<VB : ViewBinding> : BaseBottomSheetDialogFragment() {
    /**
     * 視圖綁定實現內部支援的屬性
     */
    private var _binding: VB? = null

    /**
     * 重點說明*
     * binding 僅在onCreateView 之後與 onDestroyView 之前有效。
     */
    internal val binding: VB
        get() = _binding ?: throw IllegalStateException("在 ${this::class.simpleName} 中，binding 只能在 onCreateView 後到 onDestroyView 前使用")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before its root is returned, so the getter is usable from here on.
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    /**
     * 將 view 相關生命週期的物件做 null 的釋放
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared only after super returns, so code run by the parent's onDestroyView can still
        // reach the binding; keeping it would hold the destroyed view tree.
        _binding = null
    }

    /**
     * getViewBinding
     * 取得ViewBinding物件
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     @return VB 依據泛型對應取的所需的Binding 實體
     */
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Super runs first so the base keyboard subscriptions exist before subclass hooks run;
        // views are set up before observers, so an observer that fires at once finds them ready.
        super.onViewCreated(view, savedInstanceState)
        onInitViews()
        onInitObservers()
    }

    /**
     * onInitViews
     * 初始化BaseBottomSheetDialogFragment相關的View 類別
     */
    open fun onInitViews() {}

    /**
     * onInitObservers
     * 初始化資料事件監聽器
     */
    open fun onInitObservers() {}
}
