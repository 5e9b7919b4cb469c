/*
 * Shows the system travel covers in a full-screen dialog and hands the chosen one back through
 * itinerarySettingListener. onCreateView styles the toolbar, makes this fragment the view model's
 * status listener, shows a wait dialog and requests the cover list with a
 * SystemCoverListApiListener that holds the view model. When a successful cover-list message
 * reaches onApiStatus, the fragment attaches a TravelCoverListAdapter over viewModel.coverList
 * with a vertical layout manager. onCoverSelect passes a cover on and closes the dialog.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.DataModel.TravelCoverObject
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.TravelCoverListAdapter.TravelCoverListAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.databinding.SystemCoverListFragmentBinding

internal class SystemCoverListDialogFragment :
    BaseDialogFragment(),
    ApiStatusListener {

    private val viewModel: SystemCoverListViewModel by viewModels()
    private lateinit var mBinding: SystemCoverListFragmentBinding

    /**
     * Null by default; if nothing sets it, picking a cover only closes the dialog.
     */
    var itinerarySettingListener: ((TravelCoverObject) -> Unit)? = null

    private var adapter: TravelCoverListAdapter? = null

    /** A tapped cover goes back to the itinerary settings, and the list closes. */
    fun onCoverSelect(cover: TravelCoverObject) {
        itinerarySettingListener?.invoke(cover)
        dismissDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = SystemCoverListFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.root, Color.WHITE, true, true)

        mBinding.toolsBar.containerLayout.setBackgroundColor(
            getColor(
                requireContext(),
                R.color.travelColor,
            ),
        )
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE

        // The menu icon, drawn as a white cancel icon, is the only visible toolbar control,
        // because the share and back icons stay hidden.
        mBinding.toolsBar.backIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.menuIcon.visibility = View.VISIBLE
        mBinding.toolsBar.menuIcon.setImageResource(R.drawable.cancel_icon)
        mBinding.toolsBar.menuIcon.setColorFilter(
            getColor(requireContext(), R.color.whiteColor),
        )
        mBinding.toolsBar.titleText.text = ""


        mBinding.toolsBar.menuIcon.setOnClickListener(DialogClickDispatcher(this, 2))

        // Both fields are set before the request starts, because the loader reads selectedCoverId
        // to choose the focused cover and then reports back through mApiStatusListener.
        viewModel.mApiStatusListener = this
        showWaitDialog()
        // A missing "coverId" argument gives an empty id, which matches no cover unless one has an
        // empty id, so the first cover gets focus. requireArguments throws if the fragment has no
        // arguments bundle.
        viewModel.selectedCoverId = requireArguments().getString("coverId", "")

        ApiService().httpResponseData(
            AppClientManager.create(ApiRepositories::class.java).getTravelCoverListAPI(),
            SystemCoverListApiListener(viewModel),
        )

        return mBinding.root
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog closes on every status, including failures and other API types. Only a
        // successful cover-list message goes on to build the list.
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess) return
        if (apiMessageModel.apiType != ApiUrlData.GET_TRAVEL_COVER_LIST) return

        resources.getDimensionPixelSize(R.dimen.TravelCoverListAdapter_columnWidth)

        adapter = null

        // The adapter gets viewModel.coverList as the loader filled it, with the focus flag
        // already set, and also gets this fragment.
        adapter = TravelCoverListAdapter(requireContext().applicationContext, this, viewModel.coverList)

        mBinding.recyclerView.adapter = null
        mBinding.recyclerView.adapter = adapter

        mBinding.recyclerView.layoutManager = BaseLinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false,
        )

    }

}
