/*
 * Applies a loading-finished event to the profile's material list on the main thread. The first
 * event after initialization also closes the wait dialog. Favourites fill the concat adapter's
 * second adapter from the view model's items on a staggered grid; other types fill the material
 * adapter from its materials, with a linear layout when empty. Either way the list is then made
 * opaque.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.CollectListMaterialAdapter.CollectListMaterialItemAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadingEventObserver(private val fragment: MyProfileFragment) :
    (Event<Boolean>) -> Unit {
    override fun invoke(loadingEvent: Event<Boolean>): Unit = with(fragment) {
        // A null from getContentIfNotHandled ends the call, so no views are touched for that
        // event.
        loadingEvent.getContentIfNotHandled() ?: return@with
        lifecycleScope.launch(Dispatchers.Main) {
            if (isInitialized) {
                dismissWaitDialog()
                isInitialized = false
            }
            // 判斷目前是否收藏
            if (currentMaterialType == MaterialType.FAVORITE.type) {
                // The favourites adapter is read at index 1 of the concat adapter; with fewer than
                // two adapters nothing is updated.
                concatAdapter.adapters.let { list ->
                    if (list.size < 2) return@launch
                    val adapters = list[1]
                    if (adapters is CollectListMaterialItemAdapter) {
                        setLayoutManagerIfChanged(staggeredGridLayoutManager)
                        // 更新 RecyclerView 適配器
                        setRecyclerAdapterIfChanged(concatAdapter)
                        // 加入列表資料
                        adapters.items = ArrayList(mViewModel.items)
                        adapters.notifyDataSetChanged()
                        // Passes the last position of that adapter, e.g. 9 when itemCount is 10.
                        mViewModel.addItemIndex(adapters.itemCount - 1)
                        mBinding.recyclerView.alpha = 1F
                    }
                }
            } else {
                // 設置不同的 LayoutManager
                (if (mViewModel.materials.isEmpty()) linearLayoutManager else staggeredGridLayoutManager).also { newLayoutManager ->
                    setLayoutManagerIfChanged(newLayoutManager)
                }
                // 更新 RecyclerView 適配器
                setRecyclerAdapterIfChanged(mMaterialAdapter)
                // 加入列表資料
                mMaterialAdapter.materials = ArrayList(mViewModel.materials)
                mMaterialAdapter.notifyDataSetChanged()
                mBinding.recyclerView.alpha = 1F
            }
        }
    }
}
