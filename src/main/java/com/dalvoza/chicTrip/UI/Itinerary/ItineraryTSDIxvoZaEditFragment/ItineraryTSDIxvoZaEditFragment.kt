/*
 * Shows an editor for the route between two itinerary points, where a horizontal list of transport
 * options chooses which ViewPager2 page is shown. The start and end points and the itinerary id
 * come from the fragment arguments and are passed to the view model in onCreateView; the pager,
 * page callback and list are wired in onViewCreated. A posted runnable then runs after the view is
 * built, and onApiState closes the editor once a save call succeeds. Routes handed off for
 * navigation are logged through trackRouteMore.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.Adapters.IxvoZaAdapter.IxvoZaAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.TrafficTSDPointModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.ItineraryTSDIxvoZaEditFragmentPageAdapter
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.LogService.TrafficRouteBuryPoint.TrafficRouteBuryPointActions
import com.dalvoza.chicTrip.UtilService.LogService.TrafficRouteBuryPoint.TrafficRouteBuryPointFactory
import com.dalvoza.chicTrip.databinding.ItineraryTsdIxvoZaEditFragmentBinding

class ItineraryTSDIxvoZaEditFragment : BaseDialogFragment() {
    val TAG = "ItineraryTSDIxvoZaEditFragment"

    /**
     * Assigned again in each onCreateView, so it always points at the current view's binding.
     */
    lateinit var mBinding: ItineraryTsdIxvoZaEditFragmentBinding

    /**
     * Scoped to the fragment rather than its view, so its state survives view recreation.
     */
    val mViewModel:ItineraryTSDIxvoZaEditFragmentViewModel by viewModels()
    /** The name the editor's pieces (observers, listeners, pages) read. */
    internal val viewModel get() = mViewModel

    /**
     * Lazy and held by the fragment, so one adapter instance is reused across view recreations,
     * unlike mPageAdapter. Tapping an option marks only the models whose transportType equals the
     * tapped one. For example, with DRIVING and WALKING in the list, tapping WALKING leaves just
     * WALKING selected.
     */
    private val mIxvoZaAdapter by lazy {
        IxvoZaAdapter(requireContext()) { it: IxvoZaModel, pos: Int ->
            mViewModel.routeListFlow.value.map { model ->
                model.isSelected = model.transportType == it.transportType
            }
            // Switch the page after the selection has been applied
            mBinding.viewPager.post { mBinding.viewPager.currentItem = pos }
            (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        }
    }

    internal val ixvoZaAdapter get() = mIxvoZaAdapter

    /**
     * Built anew in each onViewCreated, for that view's lifecycle.
     */
    private lateinit var mPageAdapter: ItineraryTSDIxvoZaEditFragmentPageAdapter

    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so each view's pager drops
     * the callback it was given.
     */
    lateinit var mOnPageChangeCallback: IxvoZaPageChangeCallback

    /**
     * Loading is cleared and the wait dialog dismissed for every API message, failed ones
     * included, before the success check returns early.
     */
    override fun onApiState(msg: ApiMessageModel) {
        mViewModel.loadingSubject.onNext(false)
        dismissWaitDialog()

        if (!msg.isSuccess)return

        when (msg.apiType) {
            "PUT_SET_TSD_ROUTE", "PUT_SET_TSD_FLIGHT_ROUTE", "PUT_SET_TSD_CUSTOM_ROUTE" -> {
                // After a successful save of any of the three route kinds, a snackbar is shown.
                // Back stack entries are then popped up to and including the one named after this
                // class.
                showMessageSnackBar(
                    R.drawable.message_success,
                    requireContext().getString(R.string.snack_bar_message_success),
                )
                (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(ItineraryTSDIxvoZaEditFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        // Inflate the layout for this fragment
         mBinding = ItineraryTsdIxvoZaEditFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.rootConstraintLayout, Color.WHITE, true, true)

        // A missing itinerary id is passed on as an empty string rather than failing.
        mViewModel.setupViewModel(
            requireArguments().getString("mItineraryId") ?: "",
            startTsd,
            endTsd
        )

        // Posting defers the runnable until after this method returns and onViewCreated has
        // created the pager adapter, page callback and list.
        mBinding.root.post(ItineraryObserverRunnable(this))

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.ctWhite0))
        mBinding.toolsBar.shareIcon.setVisibility(View.INVISIBLE)
        mBinding.toolsBar.backIcon.setVisibility(View.INVISIBLE)
        mBinding.toolsBar.menuIcon.setVisibility(View.VISIBLE)
        mBinding.toolsBar.menuIcon.setImageResource(R.drawable.vector_icon_add_001_orange)
        mBinding.toolsBar.menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.ctOrangeMain))
        mBinding.toolsBar.titleText.text = ""
        // The menu icon is the only tool bar control left visible, and its click goes to
        // DismissClickListener.
        mBinding.toolsBar.menuIcon.setOnClickListener(DismissClickListener(this))

        mBinding.apply {
            val start = startTsd
            val end = endTsd

            // The end name is read back from destinationsView.point, which was just set to the end
            // point.
            destinationsView.point = end

            destinationsView.binding.startName.text = start.tsdName
            destinationsView.binding.endName.text = destinationsView.point.tsdName

            mPageAdapter = ItineraryTSDIxvoZaEditFragmentPageAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
            viewPager.adapter = mPageAdapter
            // Keeps up to three pages on either side alive. Swiping is disabled, so pages change
            // from code, such as the option list's click handler.
            viewPager.offscreenPageLimit = 3
            viewPager.isUserInputEnabled = false

            mOnPageChangeCallback = IxvoZaPageChangeCallback(this@ItineraryTSDIxvoZaEditFragment)

            viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)

            recyclerView.apply {
                layoutManager = BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = mIxvoZaAdapter
            }
        }

    }

    /**
     * Each read parses the arguments again. If the key is missing or holds another Parcelable
     * type, a new default TrafficTSDPointModel is returned instead.
     */
    val startTsd: TrafficTSDPointModel get() = requireArguments().getParcelable<Parcelable>("mStartTsd") as? TrafficTSDPointModel ?: TrafficTSDPointModel()

    val endTsd: TrafficTSDPointModel get() = requireArguments().getParcelable<Parcelable>("mEndTsd") as? TrafficTSDPointModel ?: TrafficTSDPointModel()

    /**
     * Logs a route handed over to Google Maps, under the navigation point of its transport.
     */
    fun trackRouteMore(url: String, trafficAction: String) {
        // Unknown action strings fall back to the custom navigation point. For example, the
        // TRANSIT action maps to TRAFFIC_ROUTE_NAVIGATION_PUBLIC, and any other string maps to
        // TRAFFIC_ROUTE_NAVIGATION_CUSTOM.
        val action = when (trafficAction) {
            TrafficActionEnum.WALKING.action -> TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_WALKING
            TrafficActionEnum.TWO_WHEELER.action -> TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_MOTOR
            TrafficActionEnum.DRIVING.action -> TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_DRIVING
            TrafficActionEnum.TRANSIT.action -> TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_PUBLIC
            else -> TrafficRouteBuryPointActions.TRAFFIC_ROUTE_NAVIGATION_CUSTOM
        }
        // Sends the route url together with the code that TrafficRouteBuryPointFactory gives for
        // the chosen action.
        mViewModel.callPostRecordOnClickLineLogApi(
            PostRecordOnClickLinkLogRequest(url, TrafficRouteBuryPointFactory(action).code)
        )
    }
}
