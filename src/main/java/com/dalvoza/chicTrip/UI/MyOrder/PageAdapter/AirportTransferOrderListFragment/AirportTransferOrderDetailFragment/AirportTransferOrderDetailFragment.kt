/*
 * Displays one airport transfer order's detail in a dialog fragment. onCreateView inflates the
 * binding, styles the toolbar so only a white close icon shows, registers this fragment as the
 * view model's API status listener and binds the list to mConcatAdapter. onViewCreated then calls
 * fetchOrderDetail. The answer comes back through onApiStatus, which stops the spinner and, on
 * success for the order detail API type, runs updateConcatAdapter in lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AirportTransferOrderListFragment.AirportTransferOrderDetailFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.AirportTransferOrderDeatilFragmentBinding
import kotlinx.coroutines.launch

class AirportTransferOrderDetailFragment : BaseDialogFragment(), ApiStatusListener {

    /**
     * Assigned in onCreateView; onApiStatus reads it, so a status arriving before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AirportTransferOrderDeatilFragmentBinding
    /**
     * viewModels() scopes the view model to this fragment, so it lasts across configuration
     * changes but not past the fragment's destruction.
     */
    val viewModel : AirportTransferOrderDetailFragmentViewModel by viewModels()
    /**
     * Created lazily on first access, which happens when InitializationListRecycler sets it as the
     * RecyclerView adapter.
     */
    val mConcatAdapter : ConcatAdapter by lazy { ConcatAdapter() }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = AirportTransferOrderDeatilFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)
        // Registered here, before onViewCreated issues the first fetch, so the first status can
        // reach this fragment.
        viewModel.setApiStatusListener(this)
        mBinding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.TitileColor))
        mBinding.toolsBar.shareIcon.setVisibility(View.INVISIBLE)
        mBinding.toolsBar.backIcon.setVisibility(View.INVISIBLE)
        mBinding.toolsBar.menuIcon.setVisibility(View.VISIBLE)
        mBinding.toolsBar.menuIcon.setImageResource(R.drawable.close_icon)
        mBinding.toolsBar.menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.White))
        // The close icon sits in the menu slot, and it is the only toolbar control that closes the
        // dialog.
        mBinding.toolsBar.menuIcon.setOnClickListener { dismiss() }
        mBinding.toolsBar.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.White))
        mBinding.toolsBar.titleText.setText(getString(R.string.Order_Detail))
        InitializationListRecycler()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs after onCreateView, so the binding and listener already exist when
        // the fetch starts.
        fetchOrderDetail(this)
    }

    private fun InitializationListRecycler() {
        val layoutManager = BaseLinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mConcatAdapter
        mBinding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().getColor(
                R.color.swipe_refresh_color
            )
        )
        mBinding.swipeRefreshLayout.isRefreshing = false
        // While the layout is disabled, a pull gesture does not start a refresh, so the user
        // cannot reach the listener below.
        mBinding.swipeRefreshLayout.isEnabled = false
        // 设置下拉更新事件监听
        mBinding.swipeRefreshLayout.setOnRefreshListener { fetchOrderDetail(this)
        }
        // The spinner is started from code to show loading, and onApiStatus clears it for success
        // and failure alike.
        mBinding.swipeRefreshLayout.isRefreshing = true
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        mBinding.swipeRefreshLayout.isRefreshing = false
        // A failed call leaves the list content as it was.
        if (!apiMessageModel.isSuccess)
            return
        if (apiMessageModel.apiType == ApiUrlData.GET_AIRPORT_TRANSFER_ORDER_DETAIL) {
            // lifecycleScope cancels this coroutine when the fragment is destroyed.
            lifecycleScope.launch { updateConcatAdapter() }
        }
    }
}
