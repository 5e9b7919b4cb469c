/*
 * Gives fragments a view binding valid from onCreateView until onDestroyView, created by the
 * subclass's getViewBinding. onViewCreated then runs onInitViews, whose default makes the root
 * clickable, and onInitObservers. Reading the binding outside that window throws
 * IllegalStateException.
 */
package com.dalvoza.chicTrip.BaseUnit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {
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
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    /**
     * 將 view 相關生命週期的物件做 null 的釋放
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Set to null after super so the parent's teardown may still read it, and so the fragment
        // does not hold a destroyed view.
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

    open fun onInitViews() {
        // A clickable root consumes touches on its empty areas; overrides should call super to
        // keep that.
        binding.root.isClickable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitViews()
        onInitObservers()
    }

    /**
     * onInitObservers
     * 初始化資料事件監聽器
     */
    open fun onInitObservers() {}
}
