/*
 * Shows a bottom sheet of classification items taken from the fragment arguments and lets the user
 * pick one. The list lives in _itemsState: onViewCreated seeds it, the adapter's tap callback
 * rewrites it with one item selected, and a collector started in onCreateView pushes each new list
 * to the adapter. Confirm reads the selection from that state.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.Adapter.ClassificationFilterAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.FilterSheetFragment.DataModel.ClassificationInfoObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ClassifciationFitlerSheetFragmentBinding

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FilterSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var mBinding : ClassifciationFitlerSheetFragmentBinding
    /**
     * Set by the caller, and invoked only on confirm and only when some item is selected.
     */
    var selectListener : ((value: ClassificationInfoObject)->Unit)? = null

    private val adapter by lazy {
        // A tap maps the whole list so that only entries whose id matches the tapped item are
        // selected; e.g. tapping id 3 in ids [1,3,5] gives selections [false,true,false].
        ClassificationFilterAdapter(requireContext()){ selectItem->
            _itemsState.value = _itemsState.value.map { item -> item.copy(isSelected = item.id == selectItem.id) }
        }
    }

    /**
     * Public so the click listener can read the current selection; it stays empty until
     * onViewCreated seeds it.
     */
    val _itemsState = MutableStateFlow<List<ClassificationInfoObject>>(emptyList())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.run {
            val screenHeight = requireContext().resources.displayMetrics.heightPixels
            val statusBarHeight = FunctionService.getStatusBarHeight(requireContext())
            dialog.setCanceledOnTouchOutside(true)
            // The sheet opens fully expanded, and skipCollapsed makes hiding skip the collapsed
            // state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ClassifciationFitlerSheetFragmentBinding.inflate(inflater,container,false)
        mBinding.run {
            // The non-zero action code makes the listener report the selection before closing,
            // while the close button's 0 only slides the sheet down.
            confirmButton.setOnClickListener(FilterSheetClickListener(this@FilterSheetFragment,1))
            closeButton.setOnClickListener(FilterSheetClickListener(this@FilterSheetFragment,0))
        }
        // Collection runs only while the fragment is at least STARTED and drops repeated equal
        // lists, so the adapter gets each changed list once.
        _itemsState
        .flowWithLifecycle(this@FilterSheetFragment.lifecycle, Lifecycle.State.STARTED)
        .filter { this@FilterSheetFragment.isAdded }
        .distinctUntilChanged()
        .onEach { itemList->
            adapter.submitList(itemList)
        }.launchIn(this@FilterSheetFragment.lifecycleScope)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.run {
            confirmButton.isSelected = true
            titleView.text = requireArguments().getString("mTitle") ?: ""
            //列表定義
            val manager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.apply {
                layoutManager = manager
                adapter = this@FilterSheetFragment.adapter
            }
            //initial data
            val DataList = requireArguments().get("mItemList") as? ArrayList<*>
            //類型驗證
            DataList
            ?.takeIf { list ->
                list.all { it is ClassificationInfoObject }
            }
            ?.also {
                // The all() check above makes this cast hold for every element; a missing,
                // non-list or mixed-type argument falls back to an empty list.
                @Suppress("UNCHECKED_CAST")
                _itemsState.value = it as ArrayList<ClassificationInfoObject>
            }
            ?: run { _itemsState.value = ArrayList<ClassificationInfoObject>() }
        }
    }

}
