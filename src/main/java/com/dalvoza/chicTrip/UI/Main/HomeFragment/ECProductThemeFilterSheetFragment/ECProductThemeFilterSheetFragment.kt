/*
 * Shows a full-height bottom sheet that lists product categories, with apply, reset and close
 * buttons. onCreateDialog installs a show listener that later fills in mBottomSheetBehavior.
 * onCreateView inflates the binding, starts initCategories on the IO dispatcher and posts
 * initObserver to run later. onViewCreated then wires up the list and the buttons. categoryFlow
 * holds the categories from which the reset button's state is computed.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductCategory
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductThemeFilterSheetFragment.Adapter.ECProductThemeItemAdapter
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.EcProductThemeFilterFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ECProductThemeFilterSheetFragment : BaseBottomSheetDialogFragment() {

    lateinit var mBinding: EcProductThemeFilterFragmentBinding
    /**
     * Reading this before onCreateView assigns mBinding throws
     * UninitializedPropertyAccessException.
     */
    val binding: EcProductThemeFilterFragmentBinding
        get() = mBinding
    /**
     * The adapter is built on first access, which needs an attached context. Each item change
     * recomputes the reset button's state.
     */
    val mAdapter by lazy {
        ECProductThemeItemAdapter(requireContext(), onItemChanged = { updateResetButtonState() })
    }
    /**
     * BottomSheetShowListener assigns this when the dialog is shown, and reading it earlier
     * throws.
     */
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    var onFilterApplied: ((List<HomeECProductCategory>?) -> Unit)? = null
    /**
     * The flow starts empty, so the reset button reports no selection until a list is emitted.
     */
    val categoryFlow: MutableStateFlow<List<HomeECProductCategory>> = MutableStateFlow(emptyList())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        // With collapse skipped, a sheet that is dragged down goes from expanded to hidden without
        // stopping at a collapsed height.
        dialog.behavior.skipCollapsed = true
        dialog.setOnShowListener(BottomSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = EcProductThemeFilterFragmentBinding.inflate(inflater)
        lifecycleScope.launch(Dispatchers.IO) {
            initCategories(this@ECProductThemeFilterSheetFragment)
        }
        // Posting delays initObserver until the view is attached, which comes after onViewCreated
        // has set the adapter.
        binding.root.post(FragmentObserverRunner(this@ECProductThemeFilterSheetFragment))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCategory.adapter = mAdapter
        binding.rvCategory.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rvCategory.addOnScrollListener(ECProductThemeFilterSheetFragmentExtensionInitRecyclerView2(this))

        FunctionService.setOnSingleClickListener(binding.btnApply) {
            ECProductThemeFilterSheetFragmentExtensionInitClickEvent3(this)()
        }

        FunctionService.setOnSingleClickListener(binding.btnReset) {
            ECProductThemeFilterSheetFragmentExtensionInitClickEvent2(this)()
        }

        FunctionService.setOnSingleClickListener(binding.btnClose) {
            ECProductThemeFilterSheetFragmentExtensionInitClickEvent1(this)()
        }
    }

}
