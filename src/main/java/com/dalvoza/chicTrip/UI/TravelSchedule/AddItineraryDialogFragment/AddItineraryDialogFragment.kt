/*
 * Shows a refreshable list of itineraries inside a dialog and reacts to the results of the
 * requests it starts. onCreateView reads the "mAddItineraryModel" and "mIsBook" arguments, builds
 * the adapter, and subscribes to the itinerary list stream. It also hands that state to the view
 * model and wires the confirm, clear and refresh actions to it. The view model reports back
 * through onApiStatus, which branches on the apiType string to close the wait dialog, open
 * follow-up dialogs or post bus events. The alertDialog field is shared by the click handlers, and
 * mapPOIModel is shared by the 004 error handler and the GET_TSD_ADD_WHERE branch.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.ShareExtension.PlayListEvent
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.TravelBookEvent
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryAdapter.AddItineraryAdapter
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.AddItineraryMapPOIDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryMapPOIDialogFragment.DataModel.AddItineraryMapPOIModel
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.AddItineraryModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.databinding.AddItineraryFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import listener.ItineraryAdapterListener
import org.json.JSONObject

class AddItineraryDialogFragment : BaseDialogFragment(), ItineraryAdapterListener, ApiStatusListener
{
    // Scoped to this fragment, so it outlives view recreation; this is why the subscription made
    // in onCreateView is removed again in onDestroyView.
    val viewModel: AddItineraryFragmentViewModel by viewModels()
    lateinit var binding: AddItineraryFragmentBinding
    // Nullable because it is cleared in onDestroy; every use goes through ?. so late callbacks do
    // nothing instead of crashing.
    var adapter: AddItineraryAdapter? = null
    // Never assigned in this class. While it is null, the 004 error handler does nothing and
    // GET_TSD_ADD_WHERE only closes the wait dialog.
    var mapPOIModel: AddItineraryMapPOIModel? = null
    // The confirm and clear buttons act only while this is null, so they cannot start a second
    // request or alert while one is tracked here.
    var alertDialog: AlertDialog? = null
    // Notified after a successful add whenever the itinerary model's collectListNew flag is set.
    var collectListener: AddCollectListListener? = null
    // Held separately so onDestroyView can take exactly this subscription out of the view model's
    // disposables.
    private var itineraryDataDisposable: Disposable? = null

    companion object
    {
        const val DEFAULT_REQUEST_CODE = 0
    }

    // Reads the model from the arguments each time it is called. API 33 and up use the typed
    // getParcelable overload; older versions use the untyped one with a safe cast. A missing key
    // or a value of another type yields a default AddItineraryModel, so callers never get null.
    // requireArguments throws if the fragment has no arguments bundle.
    fun getItineraryModel(): AddItineraryModel
    {
        val bundle = requireArguments()
        val model = if (Build.VERSION.SDK_INT >= 33)
        {
            bundle.getParcelable("mAddItineraryModel", AddItineraryModel::class.java)
        }
        else
        {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("mAddItineraryModel") as? AddItineraryModel
        }
        return model ?: AddItineraryModel()
    }

    // getBoolean returns false when "mIsBook" is absent, so the non-book mode is the default.
    fun isBook(): Boolean = requireArguments().getBoolean("mIsBook")

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Reads the itinerary model from the arguments once on creation
        getItineraryModel().toString()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        binding = AddItineraryFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, true)
        // Work is subscribed on the io scheduler and results are delivered on the main thread, so
        // TextChangeWatcher can touch views safely.
        val itineraryDataSubscribe = ItineraryListDataService.mItineraryListDataObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TextChangeWatcher(this))
        // Added to the view model's disposables so it is released with them; the field below keeps
        // a handle for onDestroyView.
        viewModel.disposables.add(itineraryDataSubscribe)
        itineraryDataDisposable = itineraryDataSubscribe

        binding.toolInclude.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding.toolInclude.setTravelScheduleViewProHead.visibility = View.INVISIBLE
        binding.toolInclude.imgTsExport.visibility = View.INVISIBLE
        // The sync icon is reused as a white "clear" button; its click handler is set further
        // down.
        binding.toolInclude.imgTsSync.visibility = View.VISIBLE
        binding.toolInclude.imgTsSync.setImageResource(R.drawable.i_clear_white)
        binding.toolInclude.imgTsSync.setColorFilter(ContextCompat.getColor(requireContext(), R.color.textColorWhite))

        binding.toolInclude.travelScheduleName.text =
            if (isBook()) getString(R.string.select_icon_travel) else getString(R.string.my_itineraries)

        binding.refreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorAccent))
        adapter = null
        // The fourth argument is true in book mode, or when the model is flagged as an iRent
        // station or Agoda order add. For example, isBook false and isiRentStationAddItinerary
        // true give true.
        adapter = AddItineraryAdapter(
            requireContext(),
            this,
            isBook(),
            isBook() || getItineraryModel().isiRentStationAddItinerary || getItineraryModel().isAgodaOrderAddItinerary
        )
        binding.showList.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.showList.adapter = null
        binding.showList.adapter = adapter
        // The spinner stays on until the count request succeeds in onApiStatus; a failed request
        // only closes the wait dialog.
        binding.refreshLayout.isRefreshing = true
        // These view model fields and the listener are set before any click or refresh handler
        // below can fire.
        viewModel.addItineraryModel = getItineraryModel()
        viewModel.isBook = isBook()
        viewModel.setApiStatusListener(this)

        // Does nothing while an alert is tracked or the adapter is gone. Otherwise it shows the
        // wait dialog and passes this fragment and the clicked view to the view model.
        binding.confirmButton.setOnClickListener { v ->
            if (alertDialog == null)
            {
                adapter?.run {
                    showWaitDialog()
                    viewModel.startPostSelectionData(this@AddItineraryDialogFragment, v)
                }
            }
        }

        binding.toolInclude.imgTsSync.setOnClickListener {
            if (alertDialog == null)
            {
                // The warning text depends on viewType. For example, SearchKeyword or
                // AddItineraryMapPoiToItinerary gives clear_POI_book_text,
                // AddITravelScheduleCollect gives clear_travel_book_collection, and any other type
                // gives clear_warning.
                val content = when (getItineraryModel().viewType)
                {
                    DialogPageViewType.AddItineraryMapPoiToItinerary.typeName,
                    DialogPageViewType.SearchKeyword.typeName ->
                    {
                        requireActivity().getString(R.string.clear_POI_book_text)
                    }
                    DialogPageViewType.AddITravelScheduleCollect.typeName ->
                    {
                        requireContext().getString(R.string.clear_travel_book_collection)
                    }
                    else ->
                    {
                        requireContext().getString(R.string.clear_warning)
                    }
                }

                alertDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
                    R.raw.lottie_warning,
                    resources.getString(R.string.warning_text),
                    "",
                    resources.getString(R.string.button_text_cancel),
                    content,
                    {
                        // Confirming the clear stops running view model work first, then deletes
                        // every itinerary in the local database.
                        showWaitDialog()
                        viewModel.run {
                            stopAllProcess()
                            performDeleteAllItinerariesInLocalDB()
                        }
                    },
                    false
                )
            }
        }

        // Pull-to-refresh stops the current work before reloading, so two loads do not overlap.
        binding.refreshLayout.setOnRefreshListener {
            showWaitDialog()
            viewModel.run {
                stopAllProcess()
                performItineraryData()
            }
        }

        // The observers are registered after the adapter and view model state exist, just before
        // the view is returned.
        AddItineraryDialogFragmentExtension.run {
            initLiveDataObserver()
            initFlowEventObserver()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume()
    {
        super.onResume()
        // Runs on every resume, not only the first, so the error protocol is bound again each time
        // the dialog comes back to the front.
        initBindMainApiErrorProtocol()
    }


    // Acts only when mapPOIModel has a travelScheduleId. It parses responseData as JSON and reads
    // data.updateTime. It writes that time to both the in-memory list service and the database,
    // then reloads the counts. JSONObject throws if responseData is not valid JSON.
    override fun onApiErrorForError004(apiMessageModel: ApiMessageModel)
    {
        mapPOIModel?.travelScheduleId?.let {
            showWaitDialog()
            val modelObj = JSONObject(apiMessageModel.responseData)
            val updateTime = JsonObjectService.getLong(JsonObjectService.getJsonObject(modelObj, "data"), "updateTime")

            ItineraryListDataService.updateItineraryUpdateTimeById(it, updateTime)
            viewModel.updateDBTravelScheduleUpdateTime(it, updateTime)
            viewModel.run {
                loadMyAndCollaborationWithTsdCount()
            }
        }
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel)
    {
        // Any failed request only closes the wait dialog; the branches below handle successes
        // only.
        if (!apiMessageModel.isSuccess)
        {
            dismissWaitDialog()
        }
        else
        {
            when (apiMessageModel.apiType)
            {
                "TRAVEL_SCHEDULE_GET_MY_AND_COLLABORATION_WITH_TSD_COUNT" ->
                {
                    dismissWaitDialog()
                    binding.refreshLayout.isRefreshing = false
                    // Posted rather than set, so the loading event may be sent from any thread.
                    viewModel.loadingEvent.postValue(Event(true))
                }

                "GET_ADD_WHERE_BEST_ALL" ->
                {
                    // dataModel must be the Int position of the changed row; any other type throws
                    // ClassCastException.
                    val position = apiMessageModel.dataModel as Int
                    adapter?.notifyItemChanged(position)
                }

                "GET_TSD_ADD_WHERE" ->
                {
                    if (mapPOIModel == null)
                    {
                        dismissWaitDialog()
                        return
                    }

                    // If sharing is not external and the view model has item groups, the map POI
                    // dialog opens with request code 4100 and handling stops. In every other case,
                    // AddWhereResultHandler receives the Int position.
                    if (!getItineraryModel().externalSharing)
                    {
                        val itemGroups = viewModel.itemGroups
                        if (itemGroups != null && itemGroups.isNotEmpty())
                        {
                            val mapPOIModel = mapPOIModel!!
                            (requireActivity() as BaseActivity).showDialogFragment(
                                AddItineraryMapPOIDialogFragment().apply {
                                    arguments = bundleOf("mAddItineraryMapPOIModel" to mapPOIModel)
                                }, 4100
                            )

                            dismissWaitDialog()
                            return
                        }
                    }

                    AddWhereResultHandler.handleResult(
                        this,
                        apiMessageModel.dataModel as Int
                    )
                }

                "POST_TRAVEL_SCHEDULE_DETAIL_ADD" ->
                {

                    dismissWaitDialog()
                    // For external sharing, success closes this dialog and posts a PlayListEvent;
                    // no alert is shown.
                    if (getItineraryModel().externalSharing)
                    {
                        dismissDialogFragment()
                        FlowEventBusUnit.post(PlayListEvent())
                        return
                    }

                    // For a new collect list, success shows a toast, notifies collectListener and
                    // closes the dialog instead of showing the alert below.
                    if (getItineraryModel().collectListNew)
                    {
                        dismissDialogFragment()

                        showSimpleMessage(
                            R.drawable.success,
                            requireContext().getString(R.string.addSuccess)
                        )

                        collectListener?.onAfterSuccessAddCollectList()
                        dismissDialogFragment()
                        return
                    }

                    // The alert's confirm action is ConfirmAlertDialogAction. It returns to the
                    // itinerary list and leaves the alert tracked in alertDialog.
                    alertDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
                        R.drawable.lottie_info,
                        requireContext().getString(R.string.addSuccess),
                        "",
                        "",
                        resources.getString(R.string.return_my_trip),
                        ConfirmAlertDialogAction(
                            this
                        ),
                        true
                    )
                }

                "POST_COLLECT_LIST_POI_TO_TSD" ->
                {
                    dismissWaitDialog()
                    // As with the detail add, a new collect list closes with a toast and a
                    // listener call. Otherwise PoiResponseCallback receives the full API message
                    // to act on the user's choice.
                    if (getItineraryModel().collectListNew)
                    {
                        showSimpleMessage(
                            R.drawable.success,
                            requireContext().getString(R.string.addSuccess)
                        )
                        collectListener?.onAfterSuccessAddCollectList()
                        dismissDialogFragment()
                        return
                    }
                    else
                    {
                        alertDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
                            R.drawable.lottie_info,
                            requireContext().getString(R.string.addSuccess),
                            "",
                            resources.getString(R.string.check_travel),
                            resources.getString(R.string.add_once_more),
                            PoiResponseCallback(this, apiMessageModel),
                            false
                        )
                    }
                }

                "GET_TRAVEL_SCHEDULE_DETAIL_DETAIL" ->
                {
                    // dataModel must be a String, which becomes the TravelBookEvent payload. All
                    // dialogs in the activity's fragment manager are then dismissed, so this
                    // branch does not close the wait dialog separately.
                    FlowEventBusUnit.post(
                        TravelBookEvent(
                            apiMessageModel.dataModel as String
                        )
                    )

                    (requireActivity() as BaseActivity).apply {
                        val fragmentManager = requireActivity().supportFragmentManager
                        dismissAllDialogs(fragmentManager)
                    }
                    return
                }
                //iRental
                "POST_ITINERARY_ADD_IRENT_STATION_TO_TSD" ->
                {
                    dismissWaitDialog()
                    alertDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
                        R.drawable.lottie_info,
                        requireContext().getString(R.string.iRent_rent_station_add_success),
                        "",
                        "",
                        resources.getString(R.string.return_my_trip),
                        ButtonSheetListener2(
                            this
                        ),
                        true
                    )
                }

                "POST_ITINERARY_ADD_AGODA_HOTEL" ->
                {
                    dismissWaitDialog()

                    // Nothing more happens when the view model holds no hotelRequest. An addCount
                    // of 0 shows a warning; any other count offers the check-travel and add-again
                    // choices.
                    val model = viewModel.hotelRequest ?: return

                    if (model.addCount == 0)
                    {
                        showSimpleMessage(
                            R.drawable.warning,
                            requireContext().getString(R.string.hotel_search_null_book)
                        )
                    }
                    else
                    {
                        alertDialog = (requireActivity() as BaseActivity).showOptionAlertDialog(
                            R.drawable.lottie_info,
                            requireContext().getString(R.string.hotel_search_add_Success),
                            "",
                            resources.getString(R.string.check_travel),
                            resources.getString(R.string.add_once_more),
                            ButtonSheetListener(
                                this,
                                model
                            ),
                            false
                        )
                    }
                }

            }
        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // Cleared here so callbacks arriving after destruction find no adapter.
        adapter = null
    }

    override fun onDestroyView()
    {
        // Only this view's subscription is removed, because the view model may outlive the view
        // and the next onCreateView adds a new one.
        itineraryDataDisposable?.let { viewModel.disposables.remove(it) }
        itineraryDataDisposable = null
        super.onDestroyView()
    }
}
