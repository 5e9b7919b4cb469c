/*
 * Shows an itinerary overview in a vertical list with pull-to-refresh, driven by a ViewModel
 * scoped to the parent fragment. onCreateView subscribes to the repository's itinerary data and to
 * the expert, loading, error and advertise streams, sending each result to its own handler.
 * onViewCreated then attaches the list and pushes REFRESH_VALUE into refreshSubject, so the first
 * load starts only after those subscriptions exist. Each swipe pushes the same value again.
 * Subscriptions live in viewDisposables and are cleared in onDestroyView, so each view lifetime
 * gets its own set.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragmentViewModel
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class ItineraryDetailOverviewFragment : BaseFragment() {
    private val TAG = "ItineraryDetailOverviewFragment"
    /**
     * Cleared rather than disposed when the view is destroyed, because a disposed
     * CompositeDisposable would at once dispose anything added when the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Set in onCreateView and read in onViewCreated, which runs after it.
     */
    lateinit var mBinding: ItineraryDetailOverviewFragmentBinding
    /**
     * Stays null when there is no parent or when the parent is of another type.
     */
    var parentDetailFragment : ItineraryDetailFragment? = null
    val viewModel : ItineraryDetailFragmentViewModel by lazy {
        // Keyed to the parent fragment, so this page shares one ViewModel instance with the parent
        // and with any other child that uses the same owner; requireParentFragment throws if there
        // is no parent.
        ViewModelProvider(requireParentFragment()).get(ItineraryDetailFragmentViewModel::class.java)
    }
    /**
     * Keeps a reference to the parent ItineraryDetailFragment
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if(parentFragment != null){
            try {
                val parentFrag = (parentFragment as ItineraryDetailFragment)
                parentDetailFragment=parentFrag
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //Binding view
        mBinding = ItineraryDetailOverviewFragmentBinding.inflate(inflater, container, false)
        mBinding.root.isClickable = true
        val view = mBinding.root

        //Get info data from updated itinerary
        viewModel.getRepository().mItineraryDataObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            this::onInfoReceived
        ).addTo(viewDisposables)
        //Get expert data
        viewModel.expertObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            this::onExpertReceived
        ).addTo(viewDisposables)
        // Results are observed on the main thread because the handlers touch views. Each
        // onCreateView adds a set of subscriptions to this fragment's view disposables, and they
        // end when the view is destroyed.
        viewModel.loadingObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            this::onLoadingReceived
            ).addTo(viewDisposables)
        viewModel.errorObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            this::onErrorReceived
        ).addTo(viewDisposables)
        viewModel.advertiseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            this::onAdvertisesReceived
        ).addTo(viewDisposables)
        return view
    }

    /**
     * Built once per fragment instance, so the same adapter and its contents are reattached when
     * the view is created again.
     */
    private val concatAdapter by lazy {
        initConcatAdapter()
    }

    /**
     * Held as a Lazy and read through value when it is added; both overrides only call super, so
     * the listener adds nothing beyond the default behavior.
     */
    private val onScrollListener = lazy { object: androidx.recyclerview.widget.RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    } }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.itineraryOverviewRv.layoutManager = BaseLinearLayoutManager(requireContext(), androidx.recyclerview.widget.RecyclerView.VERTICAL,false)
        mBinding.itineraryOverviewRv.adapter = concatAdapter
        mBinding.itineraryOverviewRv.addOnScrollListener(onScrollListener.value)
        viewModel.refreshSubject.onNext(viewModel.REFRESH_VALUE)
        mBinding.itineraryOverviewSwipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorAccent))
        mBinding.itineraryOverviewSwipeRefreshLayout.isEnabled = true
        mBinding.itineraryOverviewSwipeRefreshLayout.setOnRefreshListener { viewModel.refreshSubject.onNext(viewModel.REFRESH_VALUE); }
        getAdvertises()
    }

    override fun onDestroyView() {
        // Runs before super, so no subscription outlives the view it was made for.
        viewDisposables.clear()
        super.onDestroyView()
    }
}
