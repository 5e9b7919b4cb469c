/*
 * Prepares the edit list. It attaches a vertical layout manager and the fragment's ConcatAdapter,
 * replaces any adapters already inside it with newly built ones, and waits briefly. It then
 * collects the parent view model's data model while the fragment is at least STARTED, and passes
 * each emitted model to SubscriptionFlowCollector.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class RecyclerViewSetup(private val fragment: MyInfoEditFragment) {
    suspend operator fun invoke() {
        val linearLayoutManager = BaseLinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)
        fragment.mBinding.fieldList.layoutManager = linearLayoutManager
        fragment.mBinding.fieldList.adapter = fragment.mConcatAdapter
        // 處理 ConcatAdapter 既有的 Adapter
        val existingAdapters = (fragment.mConcatAdapter).adapters
        val results = ArrayList<Boolean>(existingAdapters.size)
        existingAdapters.forEach {
            results.add(fragment.mConcatAdapter.removeAdapter(it))
        }
        // 開始儲存adapter
        val adapters = ArrayList<RecyclerView.Adapter<*>>()
        withContext(Dispatchers.IO) {
            AdapterCreator(fragment, adapters).invoke()
        }
        // Adapters are added back on the caller's context, after the IO block has returned the
        // filled list.
        adapters.forEach {
            (fragment.mConcatAdapter).addAdapter(it)
        }
        withContext(Dispatchers.IO) {
            DelayedAdapterRefresh().invoke()
        }
        // 最後訂閱 dataModelFlow
        fragment.mParentFragment.viewModel.dataModel.flowWithLifecycle(fragment.lifecycle, Lifecycle.State.STARTED).onEach {
            SubscriptionFlowCollector(fragment).invoke(it)
        }.launchIn(fragment.lifecycleScope)
    }
}
