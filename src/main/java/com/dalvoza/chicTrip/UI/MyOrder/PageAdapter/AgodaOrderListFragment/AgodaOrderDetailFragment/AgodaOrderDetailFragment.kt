/*
 * Shows the details of one hotel booking in a dialog, built as a list of stacked adapters.
 * onCreateView subscribes to the view model's message and state streams, then sets up the toolbar,
 * list and loading spinner. onViewCreated asks for the order, so both subscriptions exist before
 * the request is made. Each state emission rebuilds the list from adapters made by the adapter
 * factory. Rows call back into this fragment to show the points policy or to start an email
 * report.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter.AgodaOrderDetailAdapterCallback
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaPointsPolicyFragment.AgodaPointsPolicyFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.ClipboardHelper
import com.dalvoza.chicTrip.databinding.AgodaOrderDetailFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class AgodaOrderDetailFragment : BaseDialogFragment(), AgodaOrderDetailAdapterCallback {

    private lateinit var mBinding: AgodaOrderDetailFragmentBinding
    private val binding get() = mBinding
    private val TAG = "AgodaOrderDetailFragment"
    /**
     * Scoped to this fragment, so the view model and its streams outlive a recreated view.
     */
    val viewModel by viewModels<AgodaOrderDetailFragmentViewModel>()
    private val mConcatAdapter: ConcatAdapter by lazy { ConcatAdapter() }
    /**
     * Holds only view-bound subscriptions; clear() rather than dispose() keeps it usable when the
     * same fragment instance inflates a new view.
     */
    private val mViewDisposables = CompositeDisposable()

    override fun onDestroyView() {
        mViewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAgodaOrderDetail()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = AgodaOrderDetailFragmentBinding.inflate(inflater, container,false)
        // 0xFFFFFFFF is opaque white as an ARGB value; toInt() is needed because the literal is a
        // Long.
        setSystemBarSetting(binding.mainConstraintLayout, 0xFFFFFFFF.toInt(),true,true)
        // Work is subscribed on the io scheduler and delivered on the main thread. Nulls are
        // dropped, and an error only stops the spinner, which ends this subscription.
        val apiDisposable: Disposable = viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null }
            .subscribe({ onApiState(it) }, { refreshLayout(false) })
        // Registered in the view's composite so both subscriptions are disposed together with the view.
        mViewDisposables.add(apiDisposable)
        val stateDisposable: Disposable = viewModel.stateObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it != null }
            .subscribe({
                // Every current child adapter is removed first, so each emission replaces the list
                // rather than appending to it.
                mConcatAdapter.adapters.forEach {
                    mConcatAdapter.removeAdapter(it)
                }
                // When the data counts as empty, the list stays cleared and only the spinner is
                // stopped.
                if (!viewModel.isDataEmpty(it)) {
                    AgodaOrderDetailAdapterFactory.createAgodaOrderDetailConcatAdapter(
                        requireContext(),
                        this@AgodaOrderDetailFragment,it
                    )
                        .map { adapter ->
                            mConcatAdapter.addAdapter(adapter)
                            // Runs after each adapter is added and marks every row from 0 to the
                            // current total as changed.
                            mConcatAdapter.notifyItemRangeChanged(0, mConcatAdapter.itemCount)
                        }
                }
                dataProcessFinish()
            }, { refreshLayout(false) })
        mViewDisposables.add(stateDisposable)
        binding.dialogToolsBar.apply {
            containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_colorPrimary))
            // Share and back are hidden; the menu icon becomes a white close button that dismisses
            // the dialog.
            shareIcon.visibility = View.INVISIBLE
            backIcon.visibility = View.INVISIBLE
            menuIcon.visibility = View.VISIBLE
            menuIcon.setImageResource(R.drawable.ic_close_white)
            menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            menuIcon.setOnClickListener {
                dismiss()
            }
            titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            titleText.text = getString(R.string.message_table_title)
        }
        binding.dayRv.apply {
            val linearLayoutManager = BaseLinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            layoutManager = linearLayoutManager
            adapter = mConcatAdapter
        }
        // Pull-to-refresh is disabled, but the spinner is switched on by code. It keeps spinning
        // until either stream delivers a value or fails.
        binding.refreshLayout.apply {
            setColorSchemeColors(requireContext().getColor(R.color.hex_CC089CF7))
            isRefreshing = false
            isEnabled = false
            setOnRefreshListener {}
            isRefreshing = true
        }
        return binding.root
    }

    // Asks for the order whose id the list passed in; the answer arrives on the state stream.
    private fun initAgodaOrderDetail() {
        // Falls back to an empty id when the key is absent. requireArguments() throws if no
        // argument bundle was set.
        viewModel.getAgodaOrderDetail(requireArguments().getString("mAgodaOrderId", ""))
    }

    // The rewards-point rules of the order, in a bottom sheet.
    override fun showPointsPolicy(item: AgodaOrderDetailObject) {
        // Hands the whole order to the sheet under its own argument key. The sheet is tagged with
        // its class name in the child manager.
        AgodaPointsPolicyFragment().apply {
            arguments = bundleOf("mAgodaOrderDetailObject" to item)
        }.show(childFragmentManager, AgodaPointsPolicyFragment::class.java.name)
    }

    private fun dataProcessFinish() {
        refreshLayout(false)
    }

    /**
     * The spinner stops for every message, successful or not. Failed messages return before the
     * type switch.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        refreshLayout(false)
        if (!apiMessageModel.isSuccess) return
        when (apiMessageModel.apiType) {
            "GET_AGODA_ORDER_DETAIL" -> {

            }
            else -> {}
        }
    }

    /**
     * Returns the binding itself via apply; only the spinner state changes.
     */
    private fun refreshLayout(boolean: Boolean) = binding.apply {
        refreshLayout.isRefreshing = boolean
    }

    /**
     * Builds a mail subject and body that both carry the order's booking id.
     */
    override fun sendEmailReport(item: AgodaOrderDetailObject) {
        ("去趣找住宿_發點問題回報_訂單編號:" + item.bookingId).let { title ->
            ("訂單編號:" + item.bookingId + " \n無法獲得回饋點數 ").let { body ->
                val intent = android.content.Intent(Intent.ACTION_SEND)
                // The "message/rfc822" type limits the share targets to apps that handle email.
                intent.type = "message/rfc822"
                intent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf("service@company.example"))
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, title)
                intent.putExtra(android.content.Intent.EXTRA_TEXT, body)
                // Checks that some activity can handle the intent before showing the chooser.
                // Without this, startActivity would throw when none can.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(android.content.Intent.createChooser(intent, "Send email"))
                } else {
                    // No mail app available: copy the service address instead
                    ClipboardHelper.copyTextToClipboard(context,"email","service@company.example") { }
                }
            }
        }
    }
}
