/*
 * Shows the driving-mode route list in a pull-to-refresh RecyclerView inside the itinerary edit
 * screen. Its ViewModel is scoped to the parent fragment, so the loading flag it watches comes
 * from the same instance the parent and sibling pages use. Routes are requested through
 * IxvoZaRouteActions.loadTsdRouteList with the driving action, once per view creation and again on
 * each pull-to-refresh. Subscriptions made in onViewCreated are collected in viewDisposables and
 * cleared in onDestroyView.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment

import android.os.Bundle
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragmentViewModel
import com.dalvoza.chicTrip.databinding.IxvoZaDrivingTypeFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class IxvoZaDrivingTypeFragment : BaseFragment() {
    lateinit var mBinding : IxvoZaDrivingTypeFragmentBinding
    internal val binding get() = mBinding
    var itineraryFragment : ItineraryTSDIxvoZaEditFragment? = null
    val logTag = "IxvoZaDrivingTypeFragment"
    val drivingAction =TrafficActionEnum.DRIVING.action
    internal val editFragment get() = itineraryFragment
    internal val ixvoZa get() = drivingAction
    /**
     * requireParentFragment throws if this fragment has no parent, so the ViewModel is only usable
     * while hosted inside another fragment.
     */
    val mViewModel by viewModels<ItineraryTSDIxvoZaEditFragmentViewModel>(ownerProducer = { requireParentFragment() })
    val concatAdapter = ConcatAdapter()
    private val viewDisposables = CompositeDisposable()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(parentFragment != null){
            try {
                // If the parent is some other fragment type the cast throws, the exception is only
                // printed, and itineraryFragment stays null, so the loads in onCreateView and on
                // refresh are silently skipped.
                itineraryFragment = parentFragment as ItineraryTSDIxvoZaEditFragment

            } catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        mBinding = IxvoZaDrivingTypeFragmentBinding.inflate(inflater, container, false)
        mBinding.root.isClickable = true

        // This runs on every view creation, so coming back from the back stack requests the list
        // again.
        itineraryFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, drivingAction) }

        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //loading
        mViewModel.loading
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A true value shows the wait dialog and any other value dismisses it.
                    when (it) {
                        true -> {
                            showWaitDialog()
                        }
                        else -> {
                            dismissWaitDialog()
                        }
                    }
                },
                {
                    it.printStackTrace()
                }
            ).addTo(viewDisposables)

        initObserver()

        mBinding.actionButton.isSelected = true

        //loading color
        mBinding.refreshLayout.setColorSchemeColors(*intArrayOf(requireContext().getColor(R.color.highlight_blue)))

        //enable
        mBinding.refreshLayout.isEnabled = true
        mBinding.refreshLayout.setOnRefreshListener {
            itineraryFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, drivingAction) }
        }
        // The refresh gesture starts only once the list is scrolled to the top, because
        // canScrollVertically(-1) stays true while content remains above.
        mBinding.refreshLayout.setOnChildScrollUpCallback { _, _ ->
            mBinding.recyclerView.canScrollVertically(-1)
        }

        mBinding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // concatAdapter is a field, so it outlives the view and the same instance is
            // reattached when the view is recreated.
            adapter = concatAdapter
        }

        mBinding.actionButton.setOnClickListener(DialogClickDispatcher(this, 6))
    }
    override fun onDestroyView() {
        // clear rather than dispose keeps the CompositeDisposable usable for the subscriptions
        // added when the view is created again.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
