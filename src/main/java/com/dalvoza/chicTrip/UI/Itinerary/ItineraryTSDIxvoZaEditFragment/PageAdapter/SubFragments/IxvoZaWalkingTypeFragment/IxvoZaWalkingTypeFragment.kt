/*
 * Shows the walking-mode route list inside a parent edit fragment. onCreate resolves that parent,
 * and onCreateView uses it to start loading the walking routes. onViewCreated then subscribes to a
 * view model shared with the parent: a loading stream and two flows, traffic action and POI list,
 * that are collected only while the view is at least STARTED. A ConcatAdapter owned by the
 * fragment backs the list, and refresh gestures and button clicks go to helper objects that are
 * given this fragment.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment

import android.os.Build
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ItineraryTSDIxvoZaEditFragmentViewModel
import com.dalvoza.chicTrip.databinding.IxvoZaDrivingTypeFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class IxvoZaWalkingTypeFragment : BaseFragment() {

  private val tag: String = "IxvoZaWalkingTypeFragment"
  internal val action: String = TrafficActionEnum.WALKING.action
  /**
   * Read-only alias that always returns the walking action string.
   */
  internal val ixvoZa get() = action

  /**
   * Assigned in onCreateView, so reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mBinding: IxvoZaDrivingTypeFragmentBinding
  internal val binding get() = mBinding

  /**
   * Stays null when there is no parent or the parent is of another type, and the ?.let calls below
   * then do nothing.
   */
  internal var editFragment: ItineraryTSDIxvoZaEditFragment? = null

  /**
   * Scoped to the parent fragment, so this fragment and the parent see the same instance.
   */
  private val viewModel: ItineraryTSDIxvoZaEditFragmentViewModel by viewModels(
    ownerProducer = { requireParentFragment() },
  )

  /**
   * Created once per fragment instance, so it outlives view recreation and is re-attached to each
   * new RecyclerView.
   */
  internal val concatAdapter: ConcatAdapter = ConcatAdapter()

  private val viewDisposables = CompositeDisposable()

  override fun onDestroyView() {
    // clear() rather than dispose(), so the container stays usable when the view is recreated.
    viewDisposables.clear()
    super.onDestroyView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (this.parentFragment != null) {
      try {
        // A parent of another type throws ClassCastException here, which is caught and printed.
        editFragment = parentFragment as ItineraryTSDIxvoZaEditFragment
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    this.mBinding = IxvoZaDrivingTypeFragmentBinding.inflate(inflater, container, false)

    // Makes the root consume touches so they do not reach views stacked beneath it.
    mBinding.root.isClickable = true

    // 初始路線圖表數據
    editFragment?.let { IxvoZaRouteActions.loadTsdRouteList(it, action) }

    return mBinding.root
  }

  @RequiresApi(Build.VERSION_CODES.M)
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Work is subscribed on the io scheduler and results are delivered on the main thread; the
    // same consumer class handles both items and errors, told apart by the 0 and 1 arguments.
    val disposableLoading = viewModel.loading
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(IxvoZaWalkingTypeLoadConsumer(this, 0), IxvoZaWalkingTypeLoadConsumer(this, 1))
    viewDisposables.add(disposableLoading)

    // distinctUntilChanged drops repeated actions, so an unchanged action is processed only once.
    val actionFlow = viewModel.trafficActionFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).distinctUntilChanged()
    // initObserver5 runs only when initObserver4 returns true; catch ends collection quietly on an
    // error.
    actionFlow.onEach { if (initObserver4(it.toString())) initObserver5(it.toString()) }.catch { it.message }.launchIn(viewLifecycleOwner.lifecycleScope)

    // POI 清單
    val poiFlow = viewModel.poiListFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    // Unlike the action flow, this flow has no distinctUntilChanged, so an equal list emitted
    // again is processed again.
    poiFlow.onEach { if (initObserver6(it)) initObserver7(it) }.catch { it.message }.launchIn(viewLifecycleOwner.lifecycleScope)

    // Sync Button
    mBinding.actionButton.isSelected = true
    mBinding.actionButton.setOnClickListener(DialogClickDispatcher(this, 9))

    // Refresh Layout
    mBinding.refreshLayout.apply {
      setColorSchemeColors(requireContext().getColor(R.color.colorTint))
      isEnabled = true
      // One object serves as both the refresh listener and the child scroll-up check.
      val swipeRefreshCallbacks = IxvoZaWalkingTypeSwipeRefreshCallbacks(this@IxvoZaWalkingTypeFragment)
      setOnRefreshListener(swipeRefreshCallbacks)
      setOnChildScrollUpCallback(swipeRefreshCallbacks)
    }

    // Recycler View
    mBinding.recyclerView.apply {
      layoutManager = BaseLinearLayoutManager(context, RecyclerView.VERTICAL, false)
      adapter = concatAdapter
    }
  }
}
