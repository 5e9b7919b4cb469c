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
        // The Boolean itself is ignored. Only an unhandled event triggers this update.
        loadingEvent.getContentIfNotHandled() ?: return@with
        lifecycleScope.launch(Dispatchers.Main) {
            // The first load after initialization closes the wait dialog once and then clears the
            // flag.
            if (isInitialized) {
                dismissWaitDialog()
                isInitialized = false
            }
            // 判斷目前是否收藏
            if (currentMaterialType == MaterialType.FAVORITE.type) {
                mConcatAdapter.adapters.let { list ->
                    if (list.size < 2) return@launch
                    val adapters = list[1]
                    if (adapters is CollectListMaterialItemAdapter) {
                        updateLayoutManagerIfChanged(mGridListLayoutManager)
                        // 更新 RecyclerView 適配器
                        updateRecyclerAdapterIfChanged(mConcatAdapter)
                        // 加入列表資料
                        adapters.updateMaterials(viewModel.items)
                        adapters.notifyDataSetChanged()
                        // Passes the index of the last item, which is itemCount minus one.
                        viewModel.addItemIndex(adapters.itemCount - 1)
                        binding.materialRecyclerView.alpha = 1F
                    }
                }
            } else {
                // 設置不同的 LayoutManager
                (if (viewModel.materials.isEmpty()) mLinearLayoutManager else mGridListLayoutManager).also { newLayoutManager ->
                    updateLayoutManagerIfChanged(newLayoutManager)
                }
                // 更新 RecyclerView 適配器
                updateRecyclerAdapterIfChanged(materialAdapter)
                // 加入列表資料
                materialAdapter.updateMaterials(viewModel.materials)
                materialAdapter.notifyDataSetChanged()
                binding.materialRecyclerView.alpha = 1F
            }
        }
    }
}
