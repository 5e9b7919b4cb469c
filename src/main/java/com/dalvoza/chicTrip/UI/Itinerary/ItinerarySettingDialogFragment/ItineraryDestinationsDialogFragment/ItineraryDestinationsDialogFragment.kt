/*
 * Runs a dialog for choosing itinerary destinations, with a search field and result list, a
 * nine-grid image of destinations, and a panel of selected destinations. onCreateView subscribes
 * to the view model's streams on the main thread and routes each stream to a numbered
 * ItineraryDestinationsConsumer for values and another for errors, keeping every subscription in
 * viewModel.disposables. It also hands the fragment to listener objects on the search field,
 * image, panel and list. onViewCreated then seeds the selection and requests the nine-grid
 * destinations behind a wait dialog, and onDestroyView notifies the owner.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationSearchResultItemAdapter.ItineraryDestinationSearchResultAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.databinding.ItineraryDestinationsFragmentBinding
import androidx.core.content.ContextCompat
import app.ui.itinerary3.ItineraryDestinationObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.transition.TransitionManager

class ItineraryDestinationsDialogFragment : BaseDialogFragment() {
    private val tag = "ItineraryDestinationsDialogFragment"

    /**
     * Has no default, so the owner must assign it before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemSelected: ((List<ItineraryDestinationObject>?) -> Unit)
    /**
     * Only read in onViewCreated, so it must be set before the view is created; null leaves the
     * view model's selection as it is.
     */
    var pendingDestinations: ArrayList<ItineraryDestinationObject>? = null
    var onDestroyCallback: (() -> Unit)? = null

    lateinit var mBinding: ItineraryDestinationsFragmentBinding
    val viewModel by viewModels<ItineraryDestinationsDialogFragmentViewModel>()
    /**
     * Built lazily on first access, which happens in onCreateView, so requireContext has a context
     * by then; taps close the keyboard tools bar, and picks are toggled through
     * ItineraryDestinationActions.
     */
    val mSearchDestinationItemAdapter by lazy {
        ItineraryDestinationSearchResultAdapter(
            requireContext(),
            {(requireActivity() as BaseActivity).closeKeyboardToolsBarView()},
            { destination -> ItineraryDestinationActions.toggleDestination(this@ItineraryDestinationsDialogFragment, destination) })
    }
    val searchLimit = 20

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ItineraryDestinationsFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)
        // ItineraryDestinationActions serves as the filter predicate, and distinctUntilChanged
        // drops a message equal to the one just before it; consumer 4 takes values and consumer 5
        // takes errors, following the same value-then-error pattern as the pairs below.
        viewModel.mApiMessageModel.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .filter(ItineraryDestinationActions).distinctUntilChanged()
            .subscribe(ItineraryDestinationsConsumer(this, 4),
                ItineraryDestinationsConsumer(this, 5)
            ).also { viewModel.disposables.add(it) }
        viewModel.selected.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItineraryDestinationsConsumer(this, 6),
                ItineraryDestinationsConsumer(this, 7)
            ).also { viewModel.disposables.add(it) }
        viewModel.nineGrid.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItineraryDestinationsConsumer(this, 8),
                ItineraryDestinationsConsumer(this, 9)
            ).also { viewModel.disposables.add(it) }
        viewModel.search.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItineraryDestinationsConsumer(this, 0),
                ItineraryDestinationsConsumer(this, 1)
            ).also { viewModel.disposables.add(it) }

        viewModel.searchVisible.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ItineraryDestinationsConsumer(this, 2),
                ItineraryDestinationsConsumer(this, 3)
            ).also { viewModel.disposables.add(it) }

        val searchText = ContextCompat.getString(requireContext(), R.string.ItineraryDestinationsSearchHint)
        // The search field reports focus, submit, text change, cancel and back to separate
        // listener objects, each holding this fragment.
        mBinding.search.run {
            setHint(searchText)
            setInputType(InputType.TYPE_CLASS_TEXT)
            setImeOptions(EditorInfo.IME_ACTION_SEARCH)
            setOnFocusChangeListener(SearchVisibilityListener(this@ItineraryDestinationsDialogFragment))
            setOnSearchListener(SearchTextSubmitListener(this@ItineraryDestinationsDialogFragment))
            setOnTextChangedListener(SearchTextChangeListener(this@ItineraryDestinationsDialogFragment))
            setOnCancelListener(SearchCloseAction(this@ItineraryDestinationsDialogFragment))
            setOnBackListener(SearchClearOrDismissAction(this@ItineraryDestinationsDialogFragment))
        }
        mBinding.imageView.run {
            onClickDestinationCallback = NineGridDestinationListener(this@ItineraryDestinationsDialogFragment)
        }
        mBinding.selectedLocationOperateView.run {
            onDismissCallback = OperateResultConfirmAction(this@ItineraryDestinationsDialogFragment)
            onRemoveDestinationCallback = OperateResultDestinationListener(this@ItineraryDestinationsDialogFragment)
        }

        // The result list starts hidden.
        mBinding.recyclerView.run {
            visibility = View.GONE
        }
        val rv = mBinding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = mSearchDestinationItemAdapter
        }
        // Scrolling the result list is reported to SearchResultScrollListener.
        rv.addOnScrollListener(SearchResultScrollListener(this))
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search field's text-change job is cancelled before the owner's onDestroyCallback
        // runs.
        mBinding.search.cancelTextChangeJob()
        onDestroyCallback?.invoke()
    }

    override fun onKeyboardVisibilityState(isVisible: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityState(isVisible, keyboardHeight)
        // Lift the content by the keyboard plus the keyboard tools bar shown above it
        val toolsBarHeight = if (keyboardHeight == 0) 0 else (requireActivity() as BaseActivity).mKeyboardToolsBarView.height
        // The commonMessageHeight dimension is subtracted from the lift; for example, a keyboard
        // of 800 px, a tools bar of 120 px and a dimension of 56 px give a padding of 864 px,
        // while a closed keyboard gives 0.
        val bottomPadding = if (keyboardHeight == 0) 0 else keyboardHeight + toolsBarHeight - requireActivity().resources.getDimensionPixelSize(R.dimen.commonMessageHeight)
        // Animates the padding change across the main constraint layout instead of jumping.
        TransitionManager.beginDelayedTransition(mBinding.mainConstraintLayout, null)
        // runOnUiThread runs the block at once when already on the UI thread and posts it
        // otherwise.
        requireActivity().runOnUiThread { mBinding.bottom.setPadding(0, 0, 0, bottomPadding) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the preset destinations into selectedSubject before the nine-grid request is
        // started.
        pendingDestinations?.let {
            viewModel.selectedSubject.onNext(it)
        }
        // The wait dialog stays up until onApiState calls dismissWaitDialog.
        showWaitDialog()
        viewModel.run {
            val mApiService = ApiService()
            val mApiClientChicTrip = AppClientManager.create(ApiRepositories::class.java)
            val mApiCallApi = mApiClientChicTrip.getTravelScheduleDestinationNineGridAPI()
            // The nine-grid response goes to DestinationApiListener, which gets the view model and
            // the code 1.
            mApiService.httpResponseData(mApiCallApi, DestinationApiListener(this, 1))
        }
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // The wait dialog is dismissed for every API result, failed or not, before the success
        // check.
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess) return
        // Every branch returns, so for any apiType this method does nothing beyond dismissing the
        // wait dialog.
        when(apiMessageModel.apiType) {
            "GET_TRAVEL_SCHEDULE_DESTINATION_NINE_GRID" -> return
            "GET_LOCATION_SEARCH" -> return
            else -> return
        }
    }
}
