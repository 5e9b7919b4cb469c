/*
 * Shows a dialog whose list is built from a header adapter followed by a footer adapter, and
 * passes the order id to the view model. In onCreate the fragment registers itself as the view
 * model's API status listener. When the PUT_YOXI_RIDE_RATING_TRIP call succeeds, it notifies the
 * optional callback, shows a snackbar, waits, then dismisses itself. The arguments bundle must be
 * present, because requireArguments throws without it.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter.YOXIRideGalnoLixFooterAdapter
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter.YOXIRideGalnoLixHeaderAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.databinding.RideGalnoLixFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GalnoLixDialogFragment : BaseDialogFragment(), ApiStatusListener {
    val viewModel: GalnoLixDialogFragmentViewModel by viewModels()
    lateinit var mBinding: RideGalnoLixFragmentBinding
    lateinit var mConcatAdapter: ConcatAdapter
    var loadingDialog: GalnoLixCallback? = null

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog is closed before the success check, so failed results also clear it and
        // are otherwise ignored.
        dismissWaitDialog()

        if (!apiMessageModel.isSuccess) return

        // Only one API type is handled, and every other type falls into the empty branch.
        when (apiMessageModel.apiType) {
            "PUT_YOXI_RIDE_RATING_TRIP" -> {
                // lifecycleScope cancels this coroutine if the fragment is destroyed during the
                // delay, so dismissDialogFragment is not reached in that case.
                lifecycleScope.launch {
                    loadingDialog?.onCompleted()
                    val finishedMsg = requireContext().getString(R.string.yoxi_rating_trip_complete_hint)
                    showMessageSnackBar(
                        R.drawable.finish_icon,
                        finishedMsg
                    )
                    // Keep the dialog visible briefly so the snackbar can be read
                    withContext(Dispatchers.IO) {
                        delay(1500)
                    }
                    dismissDialogFragment()
                }
            }

            else -> {}
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setApiStatusListener(this)
        // A missing "mYOXIOrderId" entry becomes an empty string rather than null.
        viewModel.orderId = requireArguments().getString("mYOXIOrderId") ?: ""

        // The adapters are built here rather than in onCreateView, so the same ConcatAdapter is
        // reattached if the view is recreated.
        mConcatAdapter = ConcatAdapter(
            YOXIRideGalnoLixHeaderAdapter(requireContext(), this),
            YOXIRideGalnoLixFooterAdapter(requireContext(), this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = RideGalnoLixFragmentBinding.inflate(inflater, container, false).apply {

            setSystemBarSetting(mainConstraintLayout, Color.WHITE, true, true)

            BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).let {
                containerRecyclerView.layoutManager = it
            }
            containerRecyclerView.adapter = mConcatAdapter

            closeButton.setOnClickListener(ClickActionListener(this@GalnoLixDialogFragment, 12))
        }

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared so the fragment no longer holds it after destruction.
        loadingDialog = null
    }

}
