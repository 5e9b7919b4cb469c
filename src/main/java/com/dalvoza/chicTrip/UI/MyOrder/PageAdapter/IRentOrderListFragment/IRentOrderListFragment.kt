/*
 * Shows the user's rental orders in a swipe-to-refresh vertical list backed by one ConcatAdapter.
 * Once the view exists, onViewCreated starts the load through the same refresh listener that a
 * pull gesture uses. The view model reports back through onApiStatus, which stops the spinner and,
 * on a successful order-list reply, rebuilds the adapter sections in a lifecycle coroutine.
 * Tapping an order opens a detail dialog fragment that carries that order.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment

import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.DataModel.IRentOrderListObject
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.IRentOrderDetailFragment
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import androidx.core.os.bundleOf
import listener.OnItemClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.MyOrderFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.IrentOrderListFragmentBinding
import kotlinx.coroutines.launch

class IRentOrderListFragment : BaseFragment(), ApiStatusListener, OnItemClickListener {

    val viewModel: IRentOrderListFragmentViewModel by viewModels()
    /**
     * Set anew in each onCreateView; reading requireBinding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: IrentOrderListFragmentBinding
    private val requireBinding: IrentOrderListFragmentBinding
        get() = this.mBinding
    /**
     * Created once per fragment instance and kept across view recreation, so the same adapter is
     * reattached to each new list view.
     */
    val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) try {
            val fragment = parentFragment as MyOrderFragment

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = IrentOrderListFragmentBinding.inflate(inflater, container, false)
        val root2: View = requireBinding.root
        // A clickable root consumes touches, so they do not fall through to whatever lies beneath
        // this page.
        root2.isClickable = true

        // Must be set before the first load starts in onViewCreated, or the reply has no listener
        // to reach.
        viewModel.setApiStatusListener(this@IRentOrderListFragment)

        val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        with(requireBinding.irentOrderListView){
            this.layoutManager  = layoutManager
            this.adapter        = mConcatAdapter
        }

        // init swipe refresh layout
        val spinnerColor = intArrayOf(requireContext().getColor(R.color.colorBasicBackgroundC))
        // The spread passes the array as the vararg colour list that the spinner cycles through.
        requireBinding.swipeLayout.setColorSchemeColors(*spinnerColor)
        requireBinding.swipeLayout.isEnabled = true

        // swipe refresh listener
        requireBinding.swipeLayout.setOnRefreshListener(IRentOrderListRefreshListener(this))

        // show refresh animation while the first load runs
        requireBinding.swipeLayout.isRefreshing = true

        return root2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here rather than in onCreateView, so the binding and listener already exist when
        // the reply reaches onApiStatus.
        getiRentOrderList()

    }

    // I RENT LIST API STATUS LISTENER
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Cleared before the success check, so the spinner also stops on failed replies; failures
        // and any other API type cause no further action.
        requireBinding.swipeLayout.isRefreshing = false
        if(!apiMessageModel.isSuccess) return

        when(apiMessageModel.apiType){
            ApiUrlData.GET_ORDER_ORDER_LIST     -> updateConcatAdapter()
        }

    }

    // Loads the order list the way a pull to refresh does; the answer comes back through
    // onApiStatus.
    private fun getiRentOrderList() {
        IRentOrderListRefreshListener(this).onRefresh()
    }

    // Rebuilds the list sections from the view model's orders.
    private fun updateConcatAdapter() {
        // lifecycleScope cancels the rebuild if the fragment is destroyed before it finishes.
        lifecycleScope.launch { updateConcatAdapterBody() }
    }

    /**
     * 開啟點選訂單的詳情
     */
    override fun onItemClick(item: IRentOrderListObject, viewType: Int) {
        (requireActivity() as BaseActivity).showDialogFragment(
            IRentOrderDetailFragment().apply {
                // bundleOf throws IllegalArgumentException unless IRentOrderListObject is a type a
                // Bundle can hold, such as Parcelable or Serializable.
                arguments = bundleOf("mIRentOrderListObject" to item)
            },
            4100
        )
    }
}
