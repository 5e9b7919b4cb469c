/*
 * Lists airport transfer orders in a pull-to-refresh list. onCreateView inflates the layout and
 * keeps the binding. It also registers the fragment as the view model's API status listener and
 * wires a vertical RecyclerView to a single ConcatAdapter. onViewCreated then runs
 * GetIRentOrderListBlock. When a status arrives, onApiStatus stops the refresh spinner. Only for a
 * successful GET_AIRPORT_TRANSFER_ORDER_ORDER_LIST response does it run UpdateConcatAdapterBlock
 * in a coroutine.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.MyOrderFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.databinding.AirportTransferOrderListFragmentBinding

import listener.ListEventListener

class AirportTransferOrderListFragment : BaseFragment(), ApiStatusListener, ListEventListener {
    val viewModel: AirportTransferOrderListFragmentViewModel by viewModels()

    /**
     * Assigned in onCreateView. onApiStatus reads it first, so a status delivered before the view
     * is created would throw.
     */
    lateinit var mBinding: AirportTransferOrderListFragmentBinding

    /**
     * Created on first use and kept for the fragment's lifetime, so the RecyclerView stays bound
     * to this same instance.
     */
    val mConcatAdapter: ConcatAdapter by lazy { ConcatAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.let {
            try {
                val myOrderFragment: MyOrderFragment = parentFragment as MyOrderFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so the binding and the status listener are already in place
        // when the request starts.
        GetIRentOrderListBlock(this).run()

    }


    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Cleared for every status, failed ones included, so a failed call also stops the spinner
        // switched on in onCreateView.
        mBinding.swipeRefreshLayout.isRefreshing = false
        if (!apiMessageModel.isSuccess) return
        // Any other apiType is ignored.
        when (apiMessageModel.apiType) {
            "GET_AIRPORT_TRANSFER_ORDER_ORDER_LIST" -> {
                // lifecycleScope cancels this coroutine if the fragment is destroyed before it
                // finishes.
                lifecycleScope.launch { UpdateConcatAdapterBlock(this@AirportTransferOrderListFragment).run() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        AirportTransferOrderListFragmentBinding.bind(
            inflater.inflate(
                R.layout.airport_transfer_order_list_fragment,
                container,
                false
            )
        ).apply {
            mBinding = this
            // A clickable root consumes touches, so they do not reach views laid out underneath
            // this fragment.
            root.isClickable = true

            viewModel.setApiStatusListener(this@AirportTransferOrderListFragment)

            recyclerView.apply {
                layoutManager = BaseLinearLayoutManager(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = mConcatAdapter
            }
            swipeRefreshLayout.apply {
                setColorSchemeColors(
                    requireContext().getColor(R.color.green_1A)
                )
                setEnabled(true)
                setOnRefreshListener(AirportTransferOrderListRefreshListener(this@AirportTransferOrderListFragment))
                // The spinner shows at once and stays on until onApiStatus clears it.
                isRefreshing = true
            }

        }.root


}
