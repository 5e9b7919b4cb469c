/*
 * A ConstraintLayout that inflates its own layout, lists related products in a horizontal
 * RecyclerView, and hides itself while the list is empty. Callers pass products through
 * setProductList, which submits them to the adapter and updates visibility in one step. Clicks go
 * from each ViewHolder through the adapter's lambda to onItemClickListener.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.RelatedRecommendView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ViewGroup.RelatedRecommendView.Adapter.ItineraryRelatedProductsAdapter
import com.dalvoza.chicTrip.databinding.ExpertItineraryOverviewRelateRecommendViewBinding

class ExpertItineraryOverviewRelatedRecommendView (context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    internal val binding: ExpertItineraryOverviewRelateRecommendViewBinding

    /* *********************************************************************************************
        [Objects]
     ****************************************************************************************** */
    var onItemClickListener: ((ECProductObject, Int) -> Unit)? = null

    /* *********************************************************************************************
        [LifeCycle]
     ****************************************************************************************** */
    private val mAdapter: ItineraryRelatedProductsAdapter by lazy {
        // The lambda reads onItemClickListener each time it runs, not when the adapter is built,
        // so the listener can be assigned after this view is made.
        ItineraryRelatedProductsAdapter(mContext = context) { productObject, i ->
            onItemClickListener?.invoke(productObject, i)
        }
    }

    /* *********************************************************************************************
        [UI Life Cycle]
     ****************************************************************************************** */
    init {
        // attachToRoot is true, so the inflated layout is added as children of this view.
        binding = ExpertItineraryOverviewRelateRecommendViewBinding.inflate(LayoutInflater.from(context), this, true)
        // A clickable view takes the touches its children do not handle, so taps on blank areas
        // stop here.
        isClickable = true

        // The adapter is new at this point, so currentList is empty and the view starts GONE until
        // setProductList gets items.
        setViewVisibleState(mAdapter.currentList)

        binding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            adapter = this@ExpertItineraryOverviewRelatedRecommendView.mAdapter
        }
    }

    /* *********************************************************************************************
        [Methods]
     ****************************************************************************************** */
    private fun setViewVisibleState (productList: List<ECProductObject>) {
        // Any non-empty list shows the view; an empty one sets GONE, which also drops its space
        // from the parent layout.
        when (productList.size > 0) {
            true -> this.visibility = View.VISIBLE
            false -> this.visibility = View.GONE
        }
    }

    internal fun setProductList (productList: List<ECProductObject>) {
        // Visibility is decided from the argument, not from currentList, because submitList may
        // finish its diff later.
        mAdapter.submitList(productList)
        setViewVisibleState(productList)
    }

    fun setScrollToTop () {
        // post queues the scroll to run later on the view's main thread queue, not inside the
        // caller's current call.
        binding.recyclerView.post {
            binding.recyclerView.scrollToPosition(0)
        }
    }

}
