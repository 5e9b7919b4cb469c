/*
 * Shows the two-wheeler route list inside a parent edit fragment, sharing that parent's view
 * model. onCreate keeps a reference to the parent, and onCreateView inflates the layout and asks
 * IxvoZaRouteActions to load routes for this fragment's action. onViewCreated then subscribes to
 * the view model's loading stream and collects its traffic-action and day-list flows. It also
 * wires swipe-to-refresh, the recycler with the shared concatAdapter, and the action button.
 * onDestroyView clears the Rx subscriptions, while the flows end with the view lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragmentViewModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import com.dalvoza.chicTrip.databinding.IxvoZaDrivingTypeFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class IxvoZaTwoWheelerTypeFragment : BaseFragment() {
    lateinit var mBinding: IxvoZaDrivingTypeFragmentBinding
    /**
     * Reads the lateinit mBinding, so using it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    internal val binding get() = mBinding

    /**
     * Scoped to the parent fragment, so every fragment that names the same parent as owner gets
     * this same instance; requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel by viewModels<ItineraryTSDIxvoZaEditFragmentViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Fixed to the two-wheeler action; ixvoZa simply returns this same value.
     */
    internal val action = TrafficActionEnum.TWO_WHEELER.action
    internal val ixvoZa get() = action

    /**
     * Created once per fragment instance, so it outlives each view and is reattached to the new
     * recycler in onViewCreated.
     */
    internal val concatAdapter = ConcatAdapter()

    private val logTag = "IxvoZaTwoWheelerTypeFragment"

    private val viewDisposables = CompositeDisposable()

    /**
     * Stays null when there is no parent or the parent is another type, and every later use goes
     * through a null check.
     */
    var editFragment: ItineraryTSDIxvoZaEditFragment?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.run{
            try{
                // A failed cast throws ClassCastException, which is caught and printed, leaving
                // editFragment null.
                editFragment = this as ItineraryTSDIxvoZaEditFragment
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = IxvoZaDrivingTypeFragmentBinding.inflate(inflater, container, false)

        // A clickable root consumes touches, so they do not fall through to views beneath this
        // fragment.
        mBinding.root.isClickable = true

        // Runs on every view creation, but only when the parent cast in onCreate succeeded.
        editFragment?.run{
            IxvoZaRouteActions.loadTsdRouteList(this, action)
        }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.run{
            // Work runs on the IO scheduler and results reach dataChange or onError on the main
            // thread; the view's disposables holds the subscription.
            loading.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FragmentResultConsumer(this@IxvoZaTwoWheelerTypeFragment, 0), FragmentResultConsumer(this@IxvoZaTwoWheelerTypeFragment, 1)).also(viewDisposables::add)

            // Both flows are collected only while the fragment is at least STARTED
            trafficActionFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).map { it.toString() }
                .filter(InitObserverStringFilter(this@IxvoZaTwoWheelerTypeFragment))
                .onEach(InitObserverRefreshCheck(this@IxvoZaTwoWheelerTypeFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)

            dayListFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .filter(InitObserverListFilter(this@IxvoZaTwoWheelerTypeFragment))
                .onEach(InitObserverListCollector(this@IxvoZaTwoWheelerTypeFragment))
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        mBinding.run {
            refreshLayout.run {
                setColorSchemeColors(requireContext().getColor(R.color.Taup_700))
                isEnabled = true
                // One handler object serves as both the refresh listener and the child-scroll-up
                // callback, which decides whether the pull gesture may start.
                val swipeRefreshHandler = SwipeRefreshHandler(this@IxvoZaTwoWheelerTypeFragment)
                setOnRefreshListener(swipeRefreshHandler)
                setOnChildScrollUpCallback(swipeRefreshHandler)
            }
            // Vertical and not reversed, built from the recycler's own context.
            val layoutManager = BaseLinearLayoutManager(this.recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.run {
                this.layoutManager = layoutManager
                adapter = concatAdapter
            }

            actionButton.run {
                isSelected = true
                setOnClickListener(DialogClickDispatcher(this@IxvoZaTwoWheelerTypeFragment, 8))
            }
        }

    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but leaves the CompositeDisposable usable, so a
        // recreated view can add new ones to it.
        viewDisposables.clear()
        super.onDestroyView()
    }

}
