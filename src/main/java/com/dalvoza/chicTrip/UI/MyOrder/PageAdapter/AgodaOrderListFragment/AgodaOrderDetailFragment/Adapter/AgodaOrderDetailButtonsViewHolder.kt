/*
 * Wires the two action buttons of the order detail when the holder is built. The self-service
 * button opens the order's selfServiceUrl. The itinerary button needs a poiId: it opens an
 * itinerary-picker dialog for this order and then logs the click through the fragment's view
 * model. Both handlers reach the host by casting the callback to AgodaOrderDetailFragment, so the
 * callback must be that fragment or a tap throws ClassCastException.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.helpers.NavigatorFactory
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R as PR
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.AgodaOrderDetailFragment
import com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.AgodaOrderListFragment.AgodaOrderDetailFragment.DataModel.AgodaOrderDetailObject
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.LogService.MyOrderBuryPoint.MyOrderBuryPointFactory
import com.dalvoza.chicTrip.databinding.AgodaOrderDetailButtonsItemViewBinding

class AgodaOrderDetailButtonsViewHolder(mContext: Context,
                                        binding: AgodaOrderDetailButtonsItemViewBinding,
                                        private val mItem: AgodaOrderDetailObject,
                                        private val mListener: AgodaOrderDetailAdapterCallback
                                        )
    : RecyclerView.ViewHolder(binding.root) {

        init {

            // with makes FunctionService the receiver, which brings its setOnSingleClickListener
            // extension into scope for the buttons.
            with(FunctionService) {

            binding.btnSelfServicePage.setOnSingleClickListener {
                (mListener as AgodaOrderDetailFragment).let { detailFragment ->
                    mItem.selfServiceUrl.let { url->
                        if (url.isNotEmpty()) {
                            // An empty selfServiceUrl makes the tap do nothing. Otherwise the URL
                            // opens with the default navigator options and the fragment's context.
                            NavigatorFactory.openUrl(url, NavigatorFactory.defaultOptions(), detailFragment.requireContext())
                        }
                    }
                }
            }

            binding.btnConnectToItinerary.setOnSingleClickListener {
                (mListener as AgodaOrderDetailFragment).let { detailFragment ->
                    if (mItem.poiId.isEmpty()) {
                        // An empty poiId ends the handler here: an error snackbar is shown, and
                        // neither the dialog nor the click log happens.
                        detailFragment.showMessageSnackBar(
                            icon = PR.drawable.ic_error,
                            message = detailFragment.requireContext().getString(PR.string.error_message_only_support_completed_order)
                        )
                        return@setOnSingleClickListener
                    }
                    // The dialog is set up with the AGODA_ORDER_DETAIL_ADD_ITINERARY option and a
                    // model that holds this order's poiId and agodaOrderId.
                    val factory = ItineraryListFragmentFactory.newInstance(
                        optionType = ItineraryListOptionsEnum.AGODA_ORDER_DETAIL_ADD_ITINERARY,
                        model = ItineraryListOptionModel(poiId = mItem.poiId, agodaOrderId = mItem.agodaOrderId)
                    )
                    (detailFragment.requireActivity() as BaseActivity).showDialogFragment(factory, 4100)
                    // The click log is sent only after the dialog is shown. It uses the
                    // externalLink and code that MyOrderBuryPointFactory gives for this action
                    // name.
                    val factoryData = MyOrderBuryPointFactory(action = "ADD_ITINERARY_BY_AGODA_HOTEL")
                    val requestData = PostRecordOnClickLinkLogRequest(linkUrl = factoryData.externalLink, entrance = factoryData.code)
                    detailFragment.viewModel.callPostRecordOnClickLineLogApi(request = requestData)
                }
            }
            }
        }
}
