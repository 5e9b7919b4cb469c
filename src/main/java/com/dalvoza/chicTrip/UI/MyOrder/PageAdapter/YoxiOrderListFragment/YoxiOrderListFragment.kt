/*
 * Shows a pull-to-refresh list of orders and opens a detail dialog when one is tapped.
 * onCreateView connects the RecyclerView to a single ConcatAdapter and registers the fragment as
 * the view model's API listener. onViewCreated then calls getYOXISelteTorList. When the view model
 * reports back through onApiStatus, the spinner stops, and a successful order-list response
 * rebuilds the adapter inside a coroutine. Taps arrive through onItemClick, which passes the
 * chosen item to the detail dialog as fragment arguments.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.SelteTorDetailDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import androidx.core.os.bundleOf
import listener.OnRideOrderItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.MyOrderFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.YoxiOrderListFragmentBinding

class YoxiOrderListFragment : BaseFragment(),ApiStatusListener, OnRideOrderItemClickListener {
    lateinit var mBinding : YoxiOrderListFragmentBinding

    /**
     * Created on first access in onCreateView and kept as the RecyclerView's only adapter.
     */
    val mConcatAdapter: ConcatAdapter by lazy { ConcatAdapter() }

    val viewModel : YoxiOrderListFragmentViewModel by viewModels()

    // API取得結果
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Cleared before the success check so the spinner also stops when a call fails.
        mBinding.swipeRefreshLayout.isRefreshing = false
        if (!apiMessageModel.isSuccess) return
        when (apiMessageModel.apiType) {
            ApiUrlData.GET_YOXI_ORDER_LIST ->  {
                // Runs in lifecycleScope so the update is cancelled if the fragment is destroyed.
                lifecycleScope.launch { updateConcatAdapter() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                (parentFragment as MyOrderFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = YoxiOrderListFragmentBinding.inflate(inflater, container, false)
        // A clickable root consumes touches so they do not fall through to views behind this
        // fragment.
        mBinding.root.isClickable = true
        viewModel.setApiStatusListener(this)
        val layoutManager = BaseLinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mConcatAdapter
        mBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorPrimary))
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.setOnRefreshListener( YoxiOrderListRefreshListener(this) )
        // Starts in the loading state, and onApiStatus clears it when a response arrives.
        mBinding.swipeRefreshLayout.isRefreshing = true
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requested only after mBinding exists, because onApiStatus writes to the binding.
        getYOXISelteTorList()
    }

    /**
     * 開啟點選行程的訂單詳情
     */
    override fun onItemClick(item: YOXISelteTorListObject) {
        (requireActivity() as BaseActivity).showDialogFragment(
            SelteTorDetailDialogFragment().apply {
                // The item is stored under this key, and bundleOf throws for value types that a
                // Bundle cannot hold.
                arguments = bundleOf("mYOXISelteTorListObject" to item)
            },
            4100
        )
    }
}
