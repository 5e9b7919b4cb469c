/*
 * A bottom sheet that lists the booking agents of itinerariesTable and opens an agent's site when
 * the listener reports a tap. itinerariesTable must be set before the view is created, because it
 * is read only in onCreateView. The sheet cannot be cancelled, so the close image is its way out.
 * The adapter is rebuilt with each view and dropped when the view is destroyed.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightBookingTickersDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationAgentsTable
import com.dalvoza.chicTrip.DataBase.Table.SkyScannerFlightsSearchByLocation.SkyScannerFlightsSearchByLocationItinerariesTable
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightBookingTickersDialogFragment.FlightBookingTickersAdapter.FlightBookingTickersAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightBookingTickersDialogFragment.FlightBookingTickersAdapter.FlightBookingTickersListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.FlightBookingTrickersFragmentBinding

class FlightBookingTickersDialogFragment : BaseBottomSheetDialogFragment(),
    FlightBookingTickersListener {
    lateinit var mBinding: FlightBookingTrickersFragmentBinding
    /**
     * Points to this fragment itself and is assigned in onCreateView.
     */
    lateinit var mFlightBookingTickersAdapterListener: FlightBookingTickersDialogFragment
    var adapter: FlightBookingTickersAdapter? = null
    /**
     * A null table or null agents gives an empty list. Changes made after onCreateView are not
     * shown until the view is recreated.
     */
    var itinerariesTable: SkyScannerFlightsSearchByLocationItinerariesTable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is set in onCreate, so it is in place before onCreateDialog builds
        // the dialog.
        setStyle(STYLE_NORMAL, R.style.Theme_ChicTrip_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(ShowListener(this@FlightBookingTickersDialogFragment, 4))
            // Back presses and outside touches do not dismiss the sheet.
            this@FlightBookingTickersDialogFragment.isCancelable = false
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FlightBookingTrickersFragmentBinding.inflate(inflater)
        mFlightBookingTickersAdapterListener = this
        val manager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The adapter holds the application context rather than the activity.
        adapter = FlightBookingTickersAdapter(requireContext().applicationContext, mFlightBookingTickersAdapterListener)
        val infoList = itinerariesTable?.agents ?: ArrayList()
        adapter?.apply {
            // On a freshly built adapter the clear has nothing to remove, and both notifies run
            // before the list is attached.
            agents.clear()
            notifyDataSetChanged()
            agents.addAll(infoList)
            notifyDataSetChanged()
        }
        mBinding.recyclerView.apply {
            layoutManager = manager
            // The qualifier is needed because inside apply, plain adapter means the RecyclerView's
            // own property.
            adapter = this@FlightBookingTickersDialogFragment.adapter
        }
        // The close image closes the sheet.
        mBinding.closeImageView.setOnClickListener { dismissAllowingStateLoss() }
        return mBinding.root
    }

    override fun openAgentWebsite(table: SkyScannerFlightsSearchByLocationAgentsTable?) {
        val targetUrl = table?.url ?: ""
        // A null table or a missing or empty url makes the tap do nothing.
        if (targetUrl.isEmpty()) return

        FunctionService.openWebUrl(requireContext(), targetUrl, AppConfig.isEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released with the view and built again on the next onCreateView.
        adapter = null
    }
}
