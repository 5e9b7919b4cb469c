/*
 * Shows a two-column grid of EC products in a dialog fragment, with sorting and filtering driven
 * by the fragment's arguments. onCreate copies the argument sort and config into the view model.
 * The list is a ConcatAdapter of products followed by a footer, and onApiState swaps both for an
 * empty-state adapter when a search returns nothing. onCreateView invokes EcProductApiTrigger
 * while the view model reports another page, then posts an observer task. onViewCreated wires the
 * toolbar, the filter buttons and the scroll listener.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ECProductFilterFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader
import com.dalvoza.chicTrip.UI.Main.HomeFragment.DataModel.HomeECProductConfigObject
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.Adapter.ECProductAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ECProductFilter.ECProductFilterFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralSearchResultEmptyAdapter.GeneralSearchResultEmptyAdapter
import com.dalvoza.chicTrip.databinding.EcProductFilterFragmentBinding
import androidx.core.content.ContextCompat

class ECProductFilterFragment(): BaseDialogFragment() {
    val TAG = "ECProductFilterFragment"
    val viewModel: ECProductFilterFragmentViewModel by viewModels()
    /**
     * Re-read from the arguments on every access rather than cached. requireArguments throws if
     * the fragment has no arguments bundle, and a missing value on either API path falls back to
     * NEW_PRODUCT.
     */
    private val sortConditionEnum: ECProductSortConditionEnum
        get() {
            val temBundle: Bundle = requireArguments()
            val bundleConfigObject =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // This is a plain cast, so a non-null value of another type throws
                    // ClassCastException, while the older-API branch uses a safe cast that yields
                    // null and so the default.
                    BundleArgumentReader.readEcProductSortConditionEnum(temBundle) as ECProductSortConditionEnum?
                } else {
                    temBundle.getSerializable("mECProductSortConditionEnum") as? ECProductSortConditionEnum
                } ?: ECProductSortConditionEnum.NEW_PRODUCT
            return bundleConfigObject
        }
    lateinit var binding: EcProductFilterFragmentBinding

    /**
     * A failed call only dismisses the wait dialog and stops there, so a failure never reaches the
     * empty-state swap below.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }
        // An empty search result replaces the product list and footer with the empty-state view
        if (apiMessageModel.apiType == "GET_EC_PRODUCT_BY_SEARCH" && viewModel.products.value.isEmpty()) {
            // Both content adapters are removed before the empty adapter is added, so the empty
            // view is the only section left in the list.
            concatAdapter.removeAdapter(itemAdapter)
            concatAdapter.removeAdapter(footerAdapter)
            concatAdapter.addAdapter(emptyAdapter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // A view model that survived recreation keeps the sort the user picked.
            if (savedInstanceState == null || this.products.value.isEmpty()) {
                // On a fresh open, savedInstanceState is null and the argument sort is applied.
                // After recreation with an empty product list, the argument sort is applied again.
                this.sortCondition.value = this@ECProductFilterFragment.sortConditionEnum
            }
            val temBundle: Bundle = requireArguments()
            // Unlike the sort, the config is written on every onCreate. An absent value or one of
            // another type becomes a default HomeECProductConfigObject.
            val bundleConfigObject =
                temBundle.getParcelable<Parcelable>("mECProductConfigObject") as? HomeECProductConfigObject
                    ?: HomeECProductConfigObject()

            this.homeConfig.value = bundleConfigObject
        }
    }

    /**
     * The lazy adapters need requireContext, so they must not be touched before the fragment is
     * attached. Their first use here is in onViewCreated through concatAdapter.
     */
    val itemAdapter: ECProductAdapter by lazy {
        ECProductAdapter(
            requireContext()
        ) { item, index ->
            ECProductFilterFragmentGABuilder().onHomeRecommendProduct(index, item)
            FunctionService.openWebUrl(requireContext(), item.url, true)
        }
    }

    val footerAdapter: GeneralFooterAdapter by lazy {
        GeneralFooterAdapter(requireContext())
    }

    internal val emptyAdapter: GeneralSearchResultEmptyAdapter by lazy {
        GeneralSearchResultEmptyAdapter(
            requireContext(),
            R.drawable.search_none_icon,
            ContextCompat.getString(requireContext(), R.string.search_none),
            ContextCompat.getString(requireContext(), R.string.try_other_keyword)
        )
    }

    /**
     * Item adapter first and footer second, so the footer always sits below the products until
     * onApiState removes both.
     */
    internal val concatAdapter:
            ConcatAdapter by lazy { ConcatAdapter(itemAdapter, footerAdapter) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EcProductFilterFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(binding.constraintLayout, Color.WHITE, true, true)
        // Only an explicit true triggers the request; false or a null value skips it.
        if (viewModel.hasNextPage.value == true) {
            EcProductApiTrigger(this)()
        }
        val observerTask = ECProductFilterObserverTask(this, 0)
        // Posting to the root queues the task on the main thread, so it runs after onCreateView
        // has returned and the binding is in place.
        binding.root.post(observerTask)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarView.apply {
            setCloseImageVisibility(false)
            setRightImageVisibility(false)
            setLeftImageVisibility(true)
            setDividerVisibility(false)
            setOnClickLeftListener(ToolsBarDismissActionOne(this@ECProductFilterFragment))
            setTitleTextColor(ContextCompat.getColor(requireContext(),R.color.card_description_text_color))
            setTitle(getString(R.string.find_product))
            setBarBackgroundColor(ContextCompat.getColor(requireContext(),R.color.bar_background))
            setLeftImageViewTint(ContextCompat.getColor(requireContext(), R.color.card_description_text_color ));
            setOnClickLeftListener(ToolsBarDismissActionTwo(this@ECProductFilterFragment))
        }
        binding.filterButtons.apply {
            sortClickListener = SortConditionSelectListener(this@ECProductFilterFragment)
            categoryClickListener = ThemeFilterLauncher(this@ECProductFilterFragment)
            setMarginTop(0)
            // The bottom margin comes from a dimension resource, while the top margin is fixed at
            // zero.
            setMarginBottom(requireContext().resources.getDimensionPixelSize(R.dimen.ec_button_driver_margin_bottom))
            setMaterialDividerVisibleState(true)
            // Set sortConditionEnum before the label, because the label text comes from its textId.
            sortConditionEnum = this@ECProductFilterFragment.sortConditionEnum
            this.viewBind.sortFilterTextView.setText(
                ContextCompat.getString(context, sortConditionEnum.textId)
            )
        }
        // Two spans laid out vertically give the two-column staggered grid.
        val layoutManager = BaseStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.apply {
            setLayoutManager(layoutManager)
            // The RecyclerView gets the shared concatAdapter instance, so the later adapter swaps
            // in onApiState show up in this list.
            adapter = concatAdapter
            // The listener receives the fragment itself, so it can reach the fragment's view model
            // and adapters.
            addOnScrollListener(ECProductScrollListener(this@ECProductFilterFragment))
        }
    }
}
