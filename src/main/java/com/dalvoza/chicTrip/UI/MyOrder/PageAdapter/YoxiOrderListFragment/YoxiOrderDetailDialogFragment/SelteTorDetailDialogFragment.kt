/*
 * Dialog showing one trip order's details: onCreate copies the order row from its arguments into
 * the view model and registers this fragment as the view model's API status listener. onCreateView
 * sets up the toolbar, a vertical list backed by a ConcatAdapter, and a refresh spinner that
 * starts switched on. Once the view exists, getOrderDetail requests the order by its yoxiOrderId.
 * onApiStatus stops the spinner and, on a successful detail reply, rebuilds the list through
 * updateConcatAdapter inside lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment

import listener.RideOrderDetailListener
import seltetor.SelteTorDetailFooterListener
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.BundleCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.DataModel.YOXISelteTorListObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.SelteTorDetailFragmentBinding

import callback.RideOrderMapCallback

import kotlinx.coroutines.launch

class SelteTorDetailDialogFragment(): BaseDialogFragment(), ApiStatusListener, RideOrderMapCallback,
    SelteTorDetailFooterListener, RideOrderDetailListener {
    /**
     * Assigned in onCreateView and read again in onApiStatus when a reply arrives.
     */
    lateinit var mBinding: SelteTorDetailFragmentBinding
    internal val viewModel: SelteTorDetailDialogFragmentViewModel by viewModels()
    val mConcatAdapter: ConcatAdapter by lazy { ConcatAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initializationRealm()
        viewModel.setApiStatusListener(this)
        // requireArguments throws when the dialog has no arguments; if the parcel is absent,
        // yoxiSelteTorListObject keeps its previous value and getOrderDetail may then send an
        // empty id.
        BundleCompat.getParcelable(requireArguments(), "mYOXISelteTorListObject", YOXISelteTorListObject::class.java)?.let {
            viewModel.yoxiSelteTorListObject = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SelteTorDetailFragmentBinding.inflate(inflater, container, false)

        mBinding.mainConstraintLayout.let {
            setSystemBarSetting(it, Color.WHITE, true, true)
        }

        mBinding.toolsBarView.let {
            it.toolsBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.toolbar_background))
            it.rightTextView.visibility = View.INVISIBLE
            it.rightImageView.visibility = View.INVISIBLE
            it.leftImageView.visibility = View.VISIBLE
            it.leftImageView.setImageResource(R.drawable.back_icon)
            it.leftImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            // The back arrow closes the whole dialog rather than stepping back within it.
            it.leftImageView.setOnClickListener { dismiss() }
            it.titleTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            it.titleTextView.text = getString(R.string.my_order_page_message_20)
        }

        mBinding.recyclerView.let {
            BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).let { linearLayoutManager ->
                it.layoutManager = linearLayoutManager
                it.adapter = mConcatAdapter
            }
        }

        mBinding.swipeRefreshLayout.let {
            it.setColorSchemeColors(requireContext().getColor(R.color.loding_color))
            it.isRefreshing = false
            it.isEnabled = false
            it.setOnRefreshListener {
                lifecycleScope.launch { updateConcatAdapter() }
            }
            // Pull-to-refresh stays disabled, so the spinner only signals the first load: it is
            // switched on last here and cleared in onApiStatus.
            it.isRefreshing = true
        }

        return mBinding.root
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Cleared before the success check, so a failed request also stops the spinner; only
        // detail replies trigger a rebuild, and other api types are ignored.
        mBinding.swipeRefreshLayout.isRefreshing = false
        if(!apiMessageModel.isSuccess){ return }
        when(apiMessageModel.apiType){
            ApiUrlData.GET_YOXI_ORDER_DETAIL -> { lifecycleScope.launch { updateConcatAdapter() } }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent only once the binding exists, because the reply path touches mBinding.
        getOrderDetail()

    }

    /**
     * 取得訂單明細，結果回到 onApiStatus
     */
    fun getOrderDetail() {
        // A missing list object falls back to an empty order id rather than skipping the request;
        // the call is handed to ApiService together with a handler that wraps the view model.
        val call = AppClientManager.create(ApiRepositories::class.java)
            .getYOXIOrderDetail(viewModel.yoxiSelteTorListObject?.yoxiOrderId ?: "")
        ApiService().httpResponseData(call, ApiResponseHandler(viewModel))
    }
}
