/*
 * Fetches and shows one iRent order's details in a dialog. The order parcelled into the arguments
 * under "mIRentOrderListObject" gives the id the view model fetches, and results return through
 * onApiStatus, which this fragment registers as the view model's listener. There it stops the
 * spinner and wait dialog, then acts by apiType: it calls updateConcatAdapter for the detail, or
 * opens a link in a Custom Tab.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.BundleCompat
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.databinding.IrentOrderDetailFragmentBinding

import androidx.core.content.ContextCompat

class IRentOrderDetailFragment : BaseDialogFragment(), ApiStatusListener {

    lateinit var mBinding: IrentOrderDetailFragmentBinding
    val viewModel: IRentOrderDetailFragmentViewModel by viewModels()
    val mConcatAdapter by lazy { ConcatAdapter() }


    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Cleared before the success check so the spinner and wait dialog also stop when a call
        // fails.
        mBinding.swipeRefreshLayout.isRefreshing = false
        dismissWaitDialog()

        if (!apiMessageModel.isSuccess) { return }

        when (apiMessageModel.apiType) {
            "GET_IRENT_ORDER_DETAIL" -> {
                updateConcatAdapter()
            }
            "GET_IRENT_PICK_UP_CAR_DEEP_LINK" -> {
                val orderNo = viewModel.orderNo
                // An empty orderNo opens nothing; otherwise the value is parsed as a URI and
                // launched in a Custom Tab.
                if (orderNo.isNotEmpty()) {
                    val navigator = CustomTabsIntent.Builder().build()
                    val deepLink = Uri.parse(orderNo)
                    navigator.launchUrl(requireContext(), deepLink)
                }
            }
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = IrentOrderDetailFragmentBinding.inflate(inflater, container, false)
        super.setSystemBarSetting(mBinding.mainConstraintLayout, navigationBarColor = Color.WHITE, isLight = true, isPaddingTop = true)

        // Registered only after mBinding is inflated, since onApiStatus reads mBinding as soon as
        // a result arrives.
        viewModel.setApiStatusListener(this)

        mBinding.toolsBarView.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        mBinding.toolsBarView.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBarView.backIcon.visibility = View.INVISIBLE
        mBinding.toolsBarView.menuIcon.visibility = View.VISIBLE
        mBinding.toolsBarView.menuIcon.setImageResource(R.drawable.list_icon)
        mBinding.toolsBarView.menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.hex_2D4057))
        // With the back icon hidden, the list-style menu icon is the way to close this dialog.
        mBinding.toolsBarView.menuIcon.setOnClickListener { dismiss() }
        mBinding.toolsBarView.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.hex_2D4057))
        mBinding.toolsBarView.titleText.text = getString(R.string.irent_order_detail)

        with(mBinding) {
            recyclerView.apply {
                layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = mConcatAdapter
            }

            // Setup refresh listener
            swipeRefreshLayout.apply {
                setColorSchemeColors(requireContext().getColor(R.color.color_accent))
                isRefreshing = false
                // Pulling is disabled, so the layout only shows a spinner; the listener refetches
                // the same order id and disables itself first.
                isEnabled = false
                setOnRefreshListener {
                    isEnabled = false
                    val order = BundleCompat.getParcelable(requireArguments(), "mIRentOrderListObject", IRentOrderListObject::class.java)
                    // Without the order in the arguments there is nothing to fetch, so the spinner
                    // is stopped here instead of in onApiStatus.
                    if (order != null) viewModel.callGetIRentOrderDetailApi(order.id) else isRefreshing = false
                }
                // Set after the listener so the spinner already shows while the fetch started in
                // onViewCreated is running; onApiStatus turns it off.
                isRefreshing = true
            }
        }


        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 取得訂單詳情，結果回到 onApiStatus
        BundleCompat.getParcelable(requireArguments(), "mIRentOrderListObject", IRentOrderListObject::class.java)?.let {
            viewModel.callGetIRentOrderDetailApi(it.id)
        }
    }

}
