/*
 * Shows a dialog that lists the user's itineraries so one can be picked as the target of the
 * option chosen by the caller; the option data and option type come from the fragment arguments.
 * onCreateView inflates the binding, gives the option model to the view model and posts an
 * initializer to run later. onViewCreated sets up the toolbar, pull-to-refresh and a list backed
 * by a ConcatAdapter. Server replies come back through onApiState, which switches on the apiType
 * string. Depending on the reply, it starts a follow-up request, marks the picked itinerary, or
 * reloads the list and tells the caller through onDataUpdated.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment

import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ItineraryListOptionsFragmentBinding
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListOptionsFragmentExtension.focusReloadItineraryList

class ItineraryListOptionsFragment : BaseDialogFragment() {

    private val TAG = "ItineraryListOptionsFragment"

    var onSelectionCallback: ((Any?) -> Unit)? = null
    /**
     * Called after an attraction or collected POI is added, before the wait dialog is dismissed,
     * so the caller can refresh its own data.
     */
    var onDataUpdated: (() -> Unit)? = null

    /**
     * Set in onCreateView; onApiState reads it too, so replies must not arrive before the view
     * exists.
     */
    lateinit var mBinding: ItineraryListOptionsFragmentBinding

    val viewModel: ItineraryListOptionsFragmentViewModel by viewModels()

    /**
     * Starts empty and becomes the RecyclerView adapter in onViewCreated, so any child adapters
     * added to it show up in one vertical list.
     */
    val concatAdapter = ConcatAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = ItineraryListOptionsFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)
        // The view model gets the option model before the initializer is queued below.
        viewModel.itineraryListOption = optionModel
        // post runs the initializer from the view's message queue, after onCreateView has returned
        // the root.
        mBinding.root.post(ItineraryListOptionsFragmentInitializer(this))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.toolsBarView.containerLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.themeColor_WhiteAndLightSmoke
            )
        )
        mBinding.toolsBarView.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBarView.backIcon.visibility = View.INVISIBLE
        mBinding.toolsBarView.menuIcon.visibility = View.VISIBLE
        mBinding.toolsBarView.menuIcon.setImageResource(R.drawable.ic_new_close_black_24dp)
        mBinding.toolsBarView.menuIcon.setColorFilter(
            ContextCompat.getColor(
                requireContext(), R.color.themeColor_Gray
            )
        )
        // The title text comes from the option type, so each enum value sets its own toolbar
        // title.
        val titleResId = optionType.titleResources
        val titleString = ContextCompat.getString(requireContext(), titleResId)
        mBinding.toolsBarView.titleText.text = titleString
        // The menu icon is shown as the close button here, since the back and share icons are
        // hidden above.
        mBinding.toolsBarView.menuIcon.setOnClickListener(ItineraryOptionClickListener(this, 0))
        // Starts a transition so the build button's visibility change below is animated.
        TransitionManager.beginDelayedTransition(mBinding.mainConstraintLayout)
        mBinding.buildItineraryButtonLayout.visibility = when (optionType.isNeedBuildItineraryButton) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // The spinner scales in and moves between offsets 50 and 100 px from the top.
        mBinding.swipeRefreshLayout.setProgressViewOffset(true, 50, 100)
        val progressBackgroundColor = requireContext().getColor(R.color.themeColor_SkyBlue)
        mBinding.swipeRefreshLayout.setColorSchemeColors(progressBackgroundColor)
        mBinding.swipeRefreshLayout.isEnabled = true
        mBinding.swipeRefreshLayout.setOnRefreshListener(ReloadItineraryListener(this))

        mBinding.recyclerView.let {
            it.adapter = concatAdapter
            it.layoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        }

        // The share-extension flow loads the list as soon as the view is created.
        if (optionType == ItineraryListOptionsEnum.SHARE_EXTENSION_ADD_ITINERARY) {
            focusReloadItineraryList()
        }
    }

    /**
     * Read from the arguments on each access under "mOptionData", falling back to a default model;
     * requireArguments throws if the fragment has no arguments.
     */
    val optionModel: ItineraryListOptionModel
        get() {
            return with(FunctionService) {
                requireArguments().parcelable<ItineraryListOptionModel>("mOptionData")
            } ?: ItineraryListOptionModel()
        }

    /**
     * Read the same way under "mOptionType", defaulting to TRANSFER_SMALL_BOOK when missing.
     */
    val optionType: ItineraryListOptionsEnum
        get() {
            return with(FunctionService) {
                requireArguments().serializable<ItineraryListOptionsEnum>("mOptionType")
            } ?: ItineraryListOptionsEnum.TRANSFER_SMALL_BOOK
        }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // Every reply, success or failure, stops the refresh spinner.
        mBinding.swipeRefreshLayout.isRefreshing = false

        // A failed call only closes the wait dialog; nothing else is updated.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }

        // Reply types not listed below, and GET_MY_AND_COLLABORATION, change nothing more.
        when (apiMessageModel.apiType) {
            "GET_MY_AND_COLLABORATION" -> {}
            "GET_ITINERARY_DETAIL" -> {
                // The transfer option needs no target selection, so it goes straight to the option
                // event.
                if (optionType == ItineraryListOptionsEnum.TRANSFER_SMALL_BOOK) {
                    handleOptionEvent()
                    return
                }
                // Without preselected POIs or playlist, ask the server where to add
                if (optionModel.poiIds.isEmpty() && optionModel.playListId.isEmpty()) {
                    // The request uses the single poiId and the selected itinerary's id; the wait
                    // dialog is left open while it runs.
                    val myApiService: ApiRepositories =
                        AppClientManager.create(ApiRepositories::class.java)
                    val myCallback = myApiService.getAddWhereBestAPI(
                        viewModel.itineraryListOption.poiId,
                        viewModel.itineraryListOptionItem.itineraryInfo.id
                    )
                    ApiService().httpResponseData(myCallback, ItineraryListViewModelApiListener(viewModel, 0))
                    return
                }
                // Otherwise the selected itinerary is looked up by id in the current list; if none
                // is found, nothing is marked but the wait dialog still closes.
                val newItem: ItineraryItem? =
                    viewModel.itineraryItemsFlow.value.find { item ->
                        item.itineraryInfo.id == viewModel.itineraryListOptionItem.itineraryInfo.id
                    }

                newItem?.let { item ->
                    item.markSelected(true)
                    item.positionSubject.onNext(0)
                    // Passing the item's current expanded state back re-applies it through the
                    // view model.
                    viewModel.setItemExpanded(item, item.isExpanded())
                }

                dismissWaitDialog()
                return
            }

            "POST_ITINERARY_ADD_AGODA_HOTEL", "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD" -> {
                // Both hotel and station adds finish the same way once the server accepts them.
                handleOptionEvent()
            }

            "GET_ADD_WHERE_BEST_ALL" -> {
                dismissWaitDialog()
            }

            "POST_TRAVEL_SCHEDULE_DETAIL_ADD" -> {
                // The list is reloaded first, so the added attraction shows before the caller is
                // told and the result is shown.
                focusReloadItineraryList()
                onDataUpdated?.invoke()
                dismissWaitDialog()
                if (optionType == ItineraryListOptionsEnum.SHARE_EXTENSION_ADD_ITINERARY) {
                    showMessageSnackBar(
                        R.drawable.ic_alert_yellow_24dp,
                        requireContext().getString(R.string.main_itinerary_collect_address_completed_message)
                    )
                    this@ItineraryListOptionsFragment.dismissDialogFragment()
                } else {
                    showAttractionAddedDialog()
                }
            }

            "POST_COLLECT_LIST_POI_TO_TSD" -> {
                // Same as the attraction add, except that the added dialog is always shown and
                // this fragment stays open.
                focusReloadItineraryList()
                onDataUpdated?.invoke()
                dismissWaitDialog()
                showAttractionAddedDialog()
            }
        }
    }
}
