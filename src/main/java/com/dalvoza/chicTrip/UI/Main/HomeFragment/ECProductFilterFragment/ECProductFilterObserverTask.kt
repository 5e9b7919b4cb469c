/*
 * Wires the product filter fragment to its ViewModel. Type 0 subscribes to the Rx API message
 * stream and starts collectors on the sort condition, home config, product list and next-page
 * flag. Any other type scrolls the list back to the top. Each flow collector runs only while the
 * fragment is at least STARTED and is launched in the fragment's lifecycleScope. The Rx
 * subscription is kept in the ViewModel's CompositeDisposable and removed when the fragment is
 * destroyed.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Type 0 sets up all observers and so should run once per fragment; otherwise collectors and
 * subscriptions are duplicated.
 */
class ECProductFilterObserverTask(
    private val fragment: ECProductFilterFragment,
    private val type: Int
): Runnable {
    override fun run() {
        when(type){
            0 -> {
                //初始化產品搜尋監聽器
                initProductSearchApiObserver()
                //初始化產品搜尋的sort condition
                initProductSearchSortCondition()
                //初始化首頁的產品搜尋商品種類與數量
                initHomeECProductCondition()
                //初始化首頁的產品資料
                initRecyclerProductIndexState()
                //初始化是否有下一頁狀態
                initRecyclerProductIsHasNextPage()
            }
            else -> {
                //Recycler的位置回到起始
                initRecyclerPositionPoint()
            }
        }
    }
    //初始化產品的搜尋監聽器
    private fun initProductSearchApiObserver(){
        // The stream completes the first time ECProductSearchApiListener.test returns false, which
        // happens when the fragment is not added. After that, no later message reaches onApiState,
        // even if the fragment is attached again.
        val disposable = fragment.viewModel
            .mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ECProductApiMessagePredicate())
            .takeWhile(ECProductSearchApiListener(fragment))
            .subscribe(
                ECProductFilterEventConsumer(fragment, 0),
                ECProductFilterEventConsumer(fragment, 1)
            )
        // Being in the ViewModel's container also means it is disposed in onCleared.
        fragment.viewModel.disposables.add(disposable)
        // Released with the fragment so the consumers do not outlive it.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // This follows the fragment's own lifecycle, not its view lifecycle.
            override fun onDestroy(owner: LifecycleOwner) {
                // remove() also disposes it.
                fragment.viewModel.disposables.remove(disposable)
            }
        })
    }
    /**
     * drop(1) sits after flowWithLifecycle, so it skips only the very first value. When the
     * fragment is stopped and started again, the current value is re-emitted and reaches
     * SortConditionChecker and the button updater.
     */
    private fun initProductSearchSortCondition(){
        fragment.viewModel.sortCondition
            .flowWithLifecycle(fragment.lifecycle,Lifecycle.State.STARTED)
            .drop(1)
            .filter(SortConditionChecker(fragment))
            .onEach {
                //更新排序按鈕
                SortConditionButtonUpdater(fragment)(it)
            }
            .launchIn(fragment.lifecycleScope)
    }//end of initProductSearchSortCondition

    //初始化首頁的商品分類資料
    private fun initHomeECProductCondition(){
        // Same pattern as the sort condition: the value current at first collection is skipped.
        // Later configs reach ThemeConditionLauncher only when ConfigAttachedChecker passes.
        fragment.viewModel.homeConfig
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED)
            .drop(1)
            .filter(ConfigAttachedChecker(fragment))
            .onEach(ThemeConditionLauncher(fragment))
            .launchIn(fragment.lifecycleScope)
    }

    //初始化產品資料
    private fun initRecyclerProductIndexState(){
        //產品資料
        fragment.viewModel.products
            .flowWithLifecycle(fragment.lifecycle,Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .onEach(ProductListObserver(fragment))
            .launchIn(fragment.lifecycleScope)
    }
    //初始化是否有下一頁狀態
    private fun initRecyclerProductIsHasNextPage(){
        // Nothing is dropped here, so the current value is applied at start and the footer
        // matches the ViewModel right away.
        fragment.viewModel.hasNextPage
            .flowWithLifecycle(fragment.lifecycle,Lifecycle.State.STARTED)
            .filter(AttachedFlagChecker(fragment))
            .onEach(FooterLoadingObserver(fragment))
            .launchIn(fragment.lifecycleScope)
    }

    //初始化Recycler的出初始位置
    private fun initRecyclerPositionPoint(){
        // Jumps to the first item without animation.
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
