/*
 * Shows the transit-route page of a pager inside the itinerary edit screen, as a pull-to-refresh
 * list. The fragment shares the parent fragment's view model and hands the parent to
 * IxvoZaRouteActions.loadTsdRouteList whenever routes must be reloaded. That happens when the view
 * is created, on each pull-down and on each new value of trafficActionFlow. Lists from tsdListFlow
 * pass through a filter and a handler that fill the list. Subscriptions are tied to the view's
 * lifecycle and dropped in onDestroyView.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragmentViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import com.dalvoza.chicTrip.databinding.IxvoZaDrivingTypeFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IxvoZaTransitTypeFragment : BaseFragment() {
    private val tag = "IxvoZaTransitTypeFragment"

    /** View binding */
    private lateinit var mBinding: IxvoZaDrivingTypeFragmentBinding

    /**
     * Scoped to the parent fragment, so this page and the parent read the same instance and its
     * streams.
     */
    private val viewModel: ItineraryTSDIxvoZaEditFragmentViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    internal val binding get() = mBinding
    var editFragment: ItineraryTSDIxvoZaEditFragment? = null

    /**
     * Starts with no child adapters. It is internal, so other code in the module can add adapters
     * to it.
     */
    internal val concatAdapter: ConcatAdapter = ConcatAdapter()

    private val viewDisposables = CompositeDisposable()

    internal val transitAction = TrafficActionEnum.TRANSIT.action
    /**
     * Same value as transitAction, under a second name.
     */
    internal val ixvoZa get() = transitAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            parentFragment?.let {
                // If the parent is of another type, the cast exception is caught and editFragment
                // stays null. Every reload call below then does nothing.
                editFragment = it as ItineraryTSDIxvoZaEditFragment
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = IxvoZaDrivingTypeFragmentBinding.inflate(
            inflater, container
        )

        // A clickable root takes taps that land on empty space, so they do not reach views behind
        // this page.
        binding.root.isClickable = true

        this.editFragment?.let {
            // Runs on every view creation, so returning to this page after its view was destroyed
            // reloads the transit routes.
            IxvoZaRouteActions.loadTsdRouteList(it, this.transitAction)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The first consumer handles emitted loading values and the second handles errors.
        // Disposables go into viewDisposables so onDestroyView can clear them together.
        val disposableLoading = viewModel.loading
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RefreshStateConsumer(this, 0), RefreshStateConsumer(this, 1))
        viewDisposables.add(disposableLoading)

        /*Collect*/
        viewModel.trafficActionFlow.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        ).distinctUntilChanged().onEach {
            // distinctUntilChanged sits after flowWithLifecycle in one collection. If the same
            // action is emitted again after the page restarts, it is skipped and nothing reloads.
            this.editFragment?.let { TSD ->
                IxvoZaRouteActions.loadTsdRouteList(TSD, it.toString())
            }

        }.catch {
            // The exception ends this collection without being rethrown.
            it.message
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        /*Collect*/
        viewModel.tsdListFlow.flowWithLifecycle(
            viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
        ).onEach {

            // The handler runs only for lists the filter accepts. A rejected list leaves the
            // current content in place.
            if (InitObserverRoutesFilter(this).invoke(it)) InitObserverRoutesHandler(this).invoke(it)

        }.catch {
            it.message
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        //Accent
        this.binding.apply {
            this.actionButton.isSelected = true

            //下拉更新
            val androidColors = intArrayOf(requireContext().getColor(R.color.accent))
            refreshLayout.setColorSchemeColors(*androidColors)
            refreshLayout.isEnabled = true // set false to disable pull refresh
            refreshLayout.setOnRefreshListener {
                editFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, transitAction) }
            }
            // Returns true while the list can still scroll up (-1 means upward). The pull gesture
            // therefore starts a refresh only when the list is at its top.
            refreshLayout.setOnChildScrollUpCallback { _: SwipeRefreshLayout?, _: View? ->
                recyclerView.canScrollVertically(-1)
            }
            this.recyclerView.apply {
                this.layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = concatAdapter
            }

            //添加/刪除
            this.actionButton.setOnClickListener(DialogClickDispatcher(this@IxvoZaTransitTypeFragment, 7))
        }


    }

    override fun onDestroyView() {
        // clear() disposes the subscriptions but keeps the container usable, so a new view can add
        // to it in onViewCreated.
        viewDisposables.clear()
        super.onDestroyView()
    }

}
