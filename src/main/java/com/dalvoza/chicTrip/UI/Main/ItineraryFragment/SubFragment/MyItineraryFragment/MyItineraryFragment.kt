/*
 * Lists the user's own and shared itineraries inside a parent ItineraryFragment and routes each
 * card action to a dialog or a server request. onCreateView subscribes to three view-model
 * streams: filtered API messages go to onApiState, item emissions redraw the adapter, and the
 * loading flag drives the parent's swipe-refresh spinner. A successful member-settings reply in
 * onApiState triggers the list request, using the sort stored in Realm. Sort changes are saved
 * locally, applied again to the cached items and then sent to the server. Copy, delete, quit,
 * settings and preview first fetch the itinerary detail and hand a coded MyItineraryActionRunnable
 * to the response callback, and the fragment uses the parent's binding and wait dialog throughout.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.MyProfile.MyProfileDao
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.DialogClickDispatcher
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentViewModel
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForApiType
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForViewType
import com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleAdapter.MyItineraryAdapter
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment.MyItineraryFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment.MyItineraryFragmentGAEnum
import com.dalvoza.chicTrip.databinding.ItinerarySubMyItineraryFragmentBinding

import itineraryfragment.ItineraryFragmentListener

import app.itinerary.event.ItineraryEventListener
import app.itinerary.callback.ItineraryStatusListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Listens for the adapter's card callbacks and sort changes. The co-edit, copy, delete, quit,
 * settings and preview actions look up the itinerary by id in viewModel.items and return quietly
 * when it is no longer there.
 */
class MyItineraryFragment : BaseFragment(), ItineraryFragmentListener, ItineraryEventListener,
    ItineraryStatusListener {

    /**
     * Params and objects
     */
    val TAG = "MyItineraryFragment"
    /**
     * Set in onCreateView and read by every later view access, so nothing may touch it before the
     * view exists.
     */
    lateinit var mBinding: ItinerarySubMyItineraryFragmentBinding
    /**
     * Assigned in onCreate only when the parent is an ItineraryFragment, so this fragment must be
     * hosted there before onApiState, the loading subscription or mParentViewModel read it.
     */
    lateinit var mParentFragment: ItineraryFragment
    val viewModel: MyItineraryFragmentViewModel by viewModels()
    /**
     * Lazy, so the parent is resolved on first use, which must come after onCreate has assigned
     * mParentFragment.
     */
    val mParentViewModel: ItineraryFragmentViewModel by lazy { mParentFragment.viewModel }
    /**
     * Holds the three view-model subscriptions. It is cleared in onDestroyView and filled again on
     * the next onCreateView.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Built on first access with the application context and the sort type current at that moment;
     * later sort changes reach it only through setSortType.
     */
    val mMyItineraryAdapter by lazy { MyItineraryAdapter(requireContext().applicationContext, this, viewModel.sortViewType) }

    /**
     * Maps the dialog's view-level sort key to a stored field and order; for example,
     * CREATE_TIME_ASC is saved as CREATE_TIME with ASC, and UPDATE_TIME as UPDATE_TIME with DESC.
     * An unmatched key stores nothing, yet the steps below still run and resend whatever pair was
     * saved before.
     */
    override fun onSortTypeChanged(sortType: String) {
        if (sortType == MyItinerarySortForViewType.UPDATE_TIME.type) {
            MyProfileDao(viewModel.mRealm)
                .updateMemberMyTravelSort(MyItinerarySortForApiType.UPDATE_TIME.type, MyItinerarySortForApiType.DESC.type)
        } else if (sortType == MyItinerarySortForViewType.CREATE_TIME_DSEC.type) {
            MyProfileDao(viewModel.mRealm)
                .updateMemberMyTravelSort(MyItinerarySortForApiType.CREATE_TIME.type, MyItinerarySortForApiType.DESC.type)
        } else if (sortType == MyItinerarySortForViewType.CREATE_TIME_ASC.type) {
            MyProfileDao(viewModel.mRealm)
                .updateMemberMyTravelSort(MyItinerarySortForApiType.CREATE_TIME.type, MyItinerarySortForApiType.ASC.type)
        }
        // Sorts the cached list again and pushes it through itemsSubject, whose subscription in
        // onCreateView calls notifyDataSetChanged.
        viewModel.itemsSubject.onNext(viewModel.sortItineraries(viewModel.items))

        // Only row 0 is rebound here for the new sort type; the emission above redraws the rest of
        // the list.
        mMyItineraryAdapter.setSortType(viewModel.sortViewType)
        mMyItineraryAdapter.notifyItemChanged(0)

        // Reads back the pair just stored in Realm, so the server receives the same sort as the
        // local profile.
        val pair = viewModel.queryMemberMyTravelSort()
        val sortValue = pair.first
        val orderType = pair.second
        val result = AppClientManager.retrofit.create(ApiRepositories::class.java)
            .putUpdateTravelScheduleSortAPI(sortValue, orderType)
        // No listener is passed for the sort update, so nothing on screen reacts to its reply.
        LogEventApiService().httpResponseData(result)
    }

    /** A card tap: the itinerary's detail, from its first day. */
    override fun openSchedule(travelId: String) {
        (requireActivity() as BaseActivity).showDialogFragment(
            ItineraryDetailFragment().apply { arguments = bundleOf("mItineraryId" to travelId, "mInitFocusDay" to 0) },
            4100
        )
        MyItineraryFragmentGABuilder().onItineraryItemClick(travelId)
    }

    /** The card's add-member icon: the itinerary's co-edit page, where members are invited. */
    override fun openItineraryMemberInvite(travelId: String) = onCoEditItinerary(travelId)

    /** The card's member icon: the co-edit page lists the itinerary's members. */
    override fun openItineraryMemberList(travelId: String) = onCoEditItinerary(travelId)

    /**
     * Opens the collaboration page for one itinerary. A user who is not logged in is sent to
     * login, and an id missing from viewModel.items does nothing.
     */
    override fun onCoEditItinerary(travelId: String) {
        // loginAction() returns Unit, so the method ends here once login has started.
        if (!viewModel.checkIsLogin()) return (requireActivity() as BaseActivity).loginAction()

        val selectItinerary = viewModel.items.filter { it.id == travelId }.firstOrNull()
            ?: return

        (requireActivity() as BaseActivity).showDialogFragment(
            MyShareAndCollaborationFragment().apply {
                // Runs when the collaboration page calls it back. The snackbar uses the qualified
                // this, so it appears on this fragment, not on the page.
                pendingAction = {
                    fetchMemberSettings()
                    this@MyItineraryFragment.showMessageSnackBar(
                        R.drawable.alert_constructive_64,
                        this@MyItineraryFragment.requireContext().getString(R.string.fragment_my_itinerary_hint_msg1)
                    )
                }
                onDestroyCallback = null
                // Passes the id from the matched item and asks the shared page to open as its
                // collaboration page type.
                arguments = bundleOf(
                    "mTravelId" to selectItinerary.id,
                    "mSelectType" to MyShareAndCollaborationEnum.COLLABORATION_PAGE.type
                )
            }, FragmentTransaction.TRANSIT_FRAGMENT_OPEN
        )

        // Analytics is recorded only for a matched item, because the earlier returns skip it; the
        // other item actions follow the same rule.
        val selectType = MyItineraryFragmentGAEnum.COLLABORATION_ITINERARY.selectType
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(travelId, selectType)
    }

    /**
     * Copy does not post at once. It first fetches the itinerary detail with the cached
     * updateTime, then hands the reply to MyItineraryDeleteApiCallback with a runnable carrying
     * action code 2.
     */
    override fun onCopyItinerary(travelId: String) {
        if (!viewModel.checkIsLogin()) return (requireActivity() as BaseActivity).loginAction()

        val selectItinerary = viewModel.items.filter { it.id == travelId }.firstOrNull()
            ?: return

        val runnable = MyItineraryActionRunnable(this@MyItineraryFragment, selectItinerary, 2)
        val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
            .getTravelScheduleDetailAPI(selectItinerary.id, selectItinerary.updateTime)
        ApiService().httpResponseData(
            call = call,
            onResponseListener = MyItineraryDeleteApiCallback(2, runnable, this@MyItineraryFragment),
            className = TAG
        )

        val selectType = MyItineraryFragmentGAEnum.COPY_ITINERARY.selectType
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(travelId, selectType)
    }

    /**
     * Same detail-first flow as copy, with action code 1 in the runnable. The callback's first
     * argument is 2 in every action here.
     */
    override fun onDeleteItinerary(travelId: String) {
        if (!viewModel.checkIsLogin()) return (requireActivity() as BaseActivity).loginAction()

        val selectItinerary = viewModel.items.filter { it.id == travelId }.firstOrNull()
            ?: return

        val runnable = MyItineraryActionRunnable(this@MyItineraryFragment, selectItinerary, 1)
        val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
            .getTravelScheduleDetailAPI(selectItinerary.id, selectItinerary.updateTime)
        ApiService().httpResponseData(
            call = call,
            onResponseListener = MyItineraryDeleteApiCallback(2, runnable, this@MyItineraryFragment),
            className = TAG
        )

        val selectType = MyItineraryFragmentGAEnum.DELETE_ITINERARY.selectType
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(travelId, selectType)
    }

    /**
     * Same detail-first flow, with action code 4 for the settings action.
     */
    override fun onSettingItinerary(travelId: String) {
        if (!viewModel.checkIsLogin()) return (requireActivity() as BaseActivity).loginAction()

        val selectItinerary = viewModel.items.filter { it.id == travelId }.firstOrNull()
            ?: return

        val runnable = MyItineraryActionRunnable(this@MyItineraryFragment, selectItinerary, 4)
        val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
            .getTravelScheduleDetailAPI(selectItinerary.id, selectItinerary.updateTime)
        ApiService().httpResponseData(
            call = call,
            onResponseListener = MyItineraryDeleteApiCallback(2, runnable, this@MyItineraryFragment),
            className = TAG
        )

        val selectType = MyItineraryFragmentGAEnum.SETTING_ITINERARY.selectType
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(travelId, selectType)
    }

    /**
     * Handles API messages that passed ItineraryMessagePredicate. Every message stops the spinner,
     * and any failure clears isDataLoaded and dismisses the parent's wait dialog before a key is
     * checked.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        mParentFragment.mBinding.swipeRefreshLayout.isRefreshing = false

        if (!apiMessageModel.isSuccess) {
            viewModel.isDataLoaded = false
            mParentFragment.dismissWaitDialog()
            return
        }

        val key = apiMessageModel.apiType
        // Keys are matched as exact strings, so an unlisted key changes nothing beyond the
        // spinner. When member settings arrive, the list request follows with the saved sort, and
        // its reply returns through MyItineraryApiCallback.
        if (key.equals("GET_MEMBER_CENTER_MEMBER_SETTINGS")) {
            val pair = viewModel.queryMemberMyTravelSort()
            val sortValue = pair.first
            val orderType = pair.second
            val result = AppClientManager.retrofit.create(ApiRepositories::class.java)
                .getMyAndCollaborationAPI(sortValue, orderType)
            ApiService().httpResponseData(result, MyItineraryApiCallback(viewModel, 2))

        } else if (key.equals("GET_MY_AND_COLLABORATION")) {
            viewModel.isDataLoaded = false

        } else if (key.equals("POST_TRAVEL_SCHEDULE_COPY")) {
            // Copy, delete and quit successes each close the wait dialog and show their own
            // message. The quit message reuses the text of the co-edit confirmation.
            mParentFragment.dismissWaitDialog()

            showMessageSnackBar(R.drawable.alert_constructive_64, requireContext().getString(R.string.fragment_my_itinerary_hint_msg5))

        } else if (key.equals("DELETE_TRAVEL_SCHEDULE")) {
            mParentFragment.dismissWaitDialog()

            showMessageSnackBar(R.drawable.alert_constructive_64, requireContext().getString(R.string.fragment_my_itinerary_hint_msg3))

        } else if (key.equals("DELETE_TRAVEL_SCHEDULE_QUIT")) {
            mParentFragment.dismissWaitDialog()

            showMessageSnackBar(R.drawable.alert_constructive_64, requireContext().getString(R.string.fragment_my_itinerary_hint_msg1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment with no parent leaves mParentFragment unset, and a parent of another type is
        // caught and only printed.
        if (parentFragment != null) {
            try {
                mParentFragment = parentFragment as ItineraryFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ItinerarySubMyItineraryFragmentBinding.inflate(inflater, container, false)
        mBinding = binding
        // A clickable root consumes touches, so taps do not reach views beneath this page.
        mBinding.root.isClickable = true

        // Subscribes on io and delivers on the main thread, so onApiState and the adapter calls
        // run on the UI thread.
        compositeDisposable.add(
            viewModel.mApiMessageModel
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ItineraryMessagePredicate.instance)
                .subscribe(
                    { apiMessage: ApiMessageModel -> onApiState(apiMessage) }
                ) { e: Throwable? -> }
        )

        compositeDisposable.add(
            viewModel.itemsObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mMyItineraryAdapter.notifyDataSetChanged()
                    }
                ) { e: Throwable? -> }
        )

        // This is the first real access to the lazy adapter, so it is created here with the
        // current sort before being attached below.
        mMyItineraryAdapter.setSortType(viewModel.sortViewType)
        mMyItineraryAdapter.notifyItemChanged(0)

        compositeDisposable.add(
            viewModel.loadingObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The parent owns the swipe-refresh layout, so this page's loading state
                        // is shown there.
                        mParentFragment.mBinding.swipeRefreshLayout.isRefreshing = it
                    }
                ) { e: Throwable? -> }
        )

        /**
         * Init
         */
        viewModel.initializationRealm()
        // A successful member-settings reply is what onApiState turns into the list request.
        fetchMemberSettings()

        /**
         * Init RecyclerView
         */
        val linearLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = mMyItineraryAdapter
        }

        // Observes the parent fragment's live data
        initLiveDataObserver()

        // The action button's taps go to a DialogClickDispatcher bound to this fragment.
        mBinding.actionButton.setOnClickListener(DialogClickDispatcher(this, 15))

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the container usable, since the same fragment
        // instance can build a new view and add subscriptions again.
        compositeDisposable.clear()
    }

    /**
     * Quit uses the same detail-first flow, with action code 3.
     */
    override fun onQuitItinerary(travelId: String) {
        if (!viewModel.checkIsLogin()) return (requireActivity() as BaseActivity).loginAction()

        val selectItinerary = viewModel.items.filter { it.id == travelId }.firstOrNull()
            ?: return

        val runnable = MyItineraryActionRunnable(this@MyItineraryFragment, selectItinerary, 3)
        val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
            .getTravelScheduleDetailAPI(selectItinerary.id, selectItinerary.updateTime)
        ApiService().httpResponseData(
            call = call,
            onResponseListener = MyItineraryDeleteApiCallback(2, runnable, this@MyItineraryFragment),
            className = TAG
        )

        val selectType = MyItineraryFragmentGAEnum.QUIT_ITINERARY.selectType
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(travelId, selectType)
    }

    /**
     * Preview skips the login check that the other item actions make, then follows the same
     * detail-first flow with action code 5.
     */
    override fun onPreviewItinerary(travelId: String) {
        val selectItinerary = viewModel.items.filter { it.id == travelId }.firstOrNull()
            ?: return

        val runnable = MyItineraryActionRunnable(this@MyItineraryFragment, selectItinerary, 5)
        val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
            .getTravelScheduleDetailAPI(selectItinerary.id, selectItinerary.updateTime)
        ApiService().httpResponseData(
            call = call,
            onResponseListener = MyItineraryDeleteApiCallback(2, runnable, this@MyItineraryFragment),
            className = TAG
        )

        val selectType = MyItineraryFragmentGAEnum.PREVIEW.selectType
        MyItineraryFragmentGABuilder().onItineraryItemSettingSelectClick(travelId, selectType)
    }
}
