/*
 * Shows recommended products in a grid below a row of sort and filter buttons, and passes user
 * actions to callbacks that its owner sets. A concat adapter joins the product adapter with a
 * footer, and the owner toggles the footer's loading state. Submitting a list clears any
 * empty-state adapter. Button clicks and scroll-state changes are passed outward as they happen,
 * with a flag for reaching the end of the list.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.Adapter.ECProductAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.DataModel.ECProductSortCondition.ECProductSortConditionEnum
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.ViewGroup.ExclusiveRecommendationFilterButtonsView.ExclusiveRecommendationFilterButtonsView
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralFooterAdapter.GeneralFooterAdapter
import com.dalvoza.chicTrip.UtilService.RecyclerView.Adapters.GeneralSearchResultEmptyAdapter.GeneralSearchResultEmptyAdapter
import com.dalvoza.chicTrip.databinding.ExclusiveRecommenddationViewBinding
import androidx.core.content.ContextCompat

class ExclusiveRecommendationView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
	
	/*商品點擊功能之定義*/
	var onProductClick: ((ECProductObject, Int) -> Unit)? = null
	
	/**
	 * Receives whether the list has come to rest at its bottom, plus the raw scroll state, on
	 * every state change; while it is null the event is dropped.
	 */
	var onScrollStateChanged: ((Boolean, Int) -> Unit)? = null
	
	private val binding: ExclusiveRecommenddationViewBinding
	
	internal val viewBind: ExclusiveRecommenddationViewBinding
		get() = binding
	
	internal val viewBinding: ExclusiveRecommenddationViewBinding
		get() = binding
	
	private val mItemAdapter: ECProductAdapter by lazy {
		// onProductClick is read at click time, so the owner can set it after this adapter exists;
		// while it is null, clicks do nothing.
		ECProductAdapter(context) { productObject, position ->
			onProductClick?.invoke(productObject, position)
		}
	}
	private val mFooterAdapter: GeneralFooterAdapter by lazy {
		GeneralFooterAdapter(context)
	}
	private val mEmptyAdapter: GeneralSearchResultEmptyAdapter by lazy {
		GeneralSearchResultEmptyAdapter(
			mContext = context,
			mImageResourceId = R.drawable.search_no_result_icon,
			mTitle = ContextCompat.getString(context, R.string.product_center_no_product),
			mSubTitle = ContextCompat.getString(context, R.string.product_center_no_product_tail)
		)
	}
	
	/**
	 * First read in init, when it is handed to the list, which also creates the item and footer
	 * adapters.
	 */
	private val mConcatAdapter: ConcatAdapter by lazy {
		ConcatAdapter(mItemAdapter, mFooterAdapter)
	}
	
	internal fun setProductList(productList: List<ECProductObject>) {
		productList.count()
		mItemAdapter.submitList(productList)
		when {
			// Removes the empty-state adapter if it is present, then re-adds the item and footer
			// adapters if they are missing. addAdapter appends, so re-added adapters land at the
			// end in that order.
			mConcatAdapter.adapters.contains(mEmptyAdapter) -> {
				mConcatAdapter.removeAdapter(mEmptyAdapter)
			}
		}
		if (!mConcatAdapter.adapters.contains(mItemAdapter)) {
			mConcatAdapter.addAdapter(mItemAdapter)
		}
		if (!mConcatAdapter.adapters.contains(mFooterAdapter)) {
			mConcatAdapter.addAdapter(mFooterAdapter)
		}
	}
	
	fun setIsLoadingState(state: Boolean) {
		mFooterAdapter.setIsLoadingState(state)
	}
	
	internal fun getSortConditionEnum(): ECProductSortConditionEnum {
		return binding.filterButtonsView.sortConditionEnum
	}
	
	/** Marks the given categories as chosen on the filter buttons and refreshes their count. */
	internal fun setCategoryIdList(categoryIdList: List<String>) {
		binding.filterButtonsView.categoryIdList = categoryIdList
		binding.filterButtonsView.updateSortFilterView()
	}

	fun setScrollToTop() {
		// Posted so the jump runs after pending layout, for example after a new list has just been
		// submitted.
		binding.recyclerView.post {
			binding.recyclerView.scrollToPosition(0)
		}
	}

	init {
		val view = LayoutInflater.from(context).inflate(R.layout.exclusive_recommenddation_view, this, false)
		addView(view)
		binding = ExclusiveRecommenddationViewBinding.bind(view)
		
		binding.filterButtonsView.apply {
			// These lambdas read the two callback properties only when a click happens. Those
			// properties are declared below init and set to null after it runs, so only values the
			// owner assigns after construction take effect.
			sortClickListener = { sortConditionEnum->
				onSortConditionChanged?.let {
					it(sortConditionEnum)
				}
			}
			
			categoryClickListener = { categoryIDList->
				onFilterChanged?.let {
					it(categoryIDList)
				}
			}
			
			this.setMarginBottom(
				context.resources.getDimensionPixelSize(R.dimen.dp_0_03)
			)
			
			this.setMaterialDividerVisibleState(false)
		}
		
		binding.recyclerView.apply {
			
			val layoutManager = BaseStaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL)
	
			
			setLayoutManager(layoutManager)
			
			setAdapter(mConcatAdapter)
			
			addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					super.onScrollStateChanged(recyclerView, newState)
					// True only when the list cannot scroll further down and has come to rest. For
					// example, a fling that ends at the last row yields true once the state turns
					// idle, while dragging at the end yields false.
					val scrollToBottom: Boolean = !recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE
					
					onScrollStateChanged?.let {
						it(scrollToBottom, newState)
					}
				}
			})
		}
	}
	
	/*排序條件點擊功能之定義*/
	var onSortConditionChanged: ((ECProductSortConditionEnum) -> Unit)? = null
	/*商品篩選功能之定義*/
	var onFilterChanged: ((List<String>) -> Unit)? = null
}
