/*
 * Shows one tab of the profile message list, taking its tab type from the fragment arguments and
 * its data from a view model owned by the parent MyProfileMessageFragment. onCreate must find that
 * parent first; if it can't, the page pops the back stack and leaves viewModel null, so every
 * later use is skipped through safe calls. onCreateView builds the list and the swipe refresh,
 * subscribes to the view model's API state stream and to this tab's message stream, then starts
 * the first page load. The header actions ask for confirmation and then call a bulk read or delete
 * endpoint chosen by tab type. Item clicks route the message's deep link and mark it read both
 * locally and on the server. All Rx subscriptions live in one CompositeDisposable that is cleared
 * when the view is destroyed.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.AlleRenFragment.AlleRenListener
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MessageApiListener
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MyProfileMessageFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MyProfileMessageViewModel
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.Adapter.MyProfileMessagePageRecyclerViewAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.LogEventApiService
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyProfileMessage.MyProfileMessageGABuilder
import com.dalvoza.chicTrip.databinding.ProfileMessagePageRecyclerViewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.MessageHeaderListener
import app.profile.MyProfileMessageData
import org.json.JSONObject
import util.MessagePageLoader

class MyProfileMessagePageFragment : BaseFragment(), MessageHeaderListener {

    /**
     * Assigned only in onCreateView, so touching it before the view exists, or from a callback
     * that fires earlier, throws an uninitialized property error.
     */
    lateinit var mBinding: ProfileMessagePageRecyclerViewBinding
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is created again.
     */
    val disposables = CompositeDisposable()
    var viewModel: MyProfileMessageViewModel? = null
    /**
     * Lazy, so requireContext runs only on first access from onCreateView, after the fragment is
     * attached; the adapter receives this fragment.
     */
    private val mMyProfileMessagePageRecyclerViewAdapter: MyProfileMessagePageRecyclerViewAdapter by lazy {
        MyProfileMessagePageRecyclerViewAdapter(requireContext().applicationContext, this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        try {
            // The parent is looked up in parentFragmentManager under the tag that equals its class
            // name.
            val fragment = parentFragmentManager.findFragmentByTag(MyProfileMessageFragment::class.java.name)
            // Without the parent message fragment this page cannot get its view model
            if (fragment == null) {
                requireActivity().supportFragmentManager.popBackStack()
                return
            }
            // Using the parent fragment as the ViewModelStoreOwner gives every tab page the same
            // MyProfileMessageViewModel instance.
            viewModel = ViewModelProvider(fragment as MyProfileMessageFragment)[MyProfileMessageViewModel::class.java]
        } catch (e: NullPointerException) {
            // Treated like a missing parent: the page leaves and viewModel stays null.
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * Read again on every call rather than cached. From API 33 it goes through
     * BundleArgumentReader, and below that through the deprecated getSerializable with key
     * "mPageType". A missing or mismatched value falls back to NEW_MESSAGE.
     */
    fun getPageType(): MyProFileMessageTabEnum =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleArgumentReader.readPageType(requireArguments()) as MyProFileMessageTabEnum?
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("mPageType") as? MyProFileMessageTabEnum
        }) ?: MyProFileMessageTabEnum.NEW_MESSAGE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ProfileMessagePageRecyclerViewBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.coordinatorLayout, Color.WHITE, true, false)

        mBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.colorPrimary))
        // The page opens with the spinner on and the list hidden; onApiState reverses both.
        mBinding.swipeRefreshLayout.isRefreshing = true
        mBinding.recyclerView.visibility = View.INVISIBLE
        val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = mMyProfileMessagePageRecyclerViewAdapter
        mBinding.recyclerView.addOnScrollListener(MyProfileMessagePageScrollListener(this))

        // API state events are received on an io thread and delivered on the main thread, so the
        // consumer may touch views.
        viewModel?.mApiMessageModel
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(FragmentDataConsumer(this, 1), ErrorLogConsumer.second)
            ?.also { disposables.add(it) }
        viewModel?.let { vm ->
            val pageTab = getPageType()
            // Subscribes only to the stream of this page's tab; if that observable is null,
            // nothing is subscribed.
            vm.findTab(pageTab).myProfileMessageDataObservable
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(FragmentDataConsumer(this, 0), ErrorLogConsumer.first)
                ?.also { disposables.add(it) }
        }
        mBinding.swipeRefreshLayout.setOnRefreshListener(AlleRenListener(this, 4))
        // Runs after both subscriptions exist, so no early emission is missed.
        MessagePageLoader.loadFirstPage(this)
        return mBinding.root
    }

    /**
     * Stays true until the first delayed reveal has run; after that, responses only stop the
     * spinner.
     */
    var pendingReveal = true

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        super.onApiState(apiMessageModel)
        mBinding.swipeRefreshLayout.isRefreshing = false
        viewModel?.mActive = true
        // The list is shown only once, after the first response has arrived
        lifecycleScope.launch(Dispatchers.Main) {
            if (!pendingReveal) return@launch
            delay(500)
            pendingReveal = false
            mBinding.recyclerView.scrollToPosition(0)
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions tied to the old view end here, so emissions can't reach a binding from a
        // destroyed view.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The endpoint runs only when the alert's confirm action fires. NEW_MESSAGE uses the marketing
     * read-all call and every other tab uses the member call, each with its own MessageApiListener
     * code. The analytics event is sent even when viewModel is null.
     */
    override fun onHeaderAllReadClick() {
        (requireActivity() as BaseActivity).showChicTripAlert(
            null,
            {
                if (getPageType() == MyProFileMessageTabEnum.NEW_MESSAGE) {
                    viewModel?.let { vm ->
                        val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
                            .putAllMarketingReadMessage()
                        ApiService().httpResponseData(call, MessageApiListener(vm, 2))
                    }
                    MyProfileMessageGABuilder().onMessageAllReadClick()
                } else {
                    viewModel?.let { vm ->
                        val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
                            .putAllMemberReadMessage()
                        ApiService().httpResponseData(call, MessageApiListener(vm, 3))
                    }
                    MyProfileMessageGABuilder().onMessageAllReadClick()
                }
            },
            R.drawable.ic_alert_delete,
            getString(R.string.profileReadAllDialogTitle),
            "",
            getString(R.string.no),
            getString(R.string.profileMessageAllRead),
            false
        )
    }

    /**
     * Built like onHeaderAllReadClick, but with the delete-all endpoints, their own listener codes
     * and the delete analytics event.
     */
    override fun onHeaderAllDeleteClick() {
        (requireActivity() as BaseActivity).showChicTripAlert(
            null,
            {
                if (getPageType() == MyProFileMessageTabEnum.NEW_MESSAGE) {
                    viewModel?.let { vm ->
                        val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
                            .deleteAllMarketingReadMessage()
                        ApiService().httpResponseData(call, MessageApiListener(vm, 0))
                    }
                    MyProfileMessageGABuilder().onMessageAllDeleteClick()
                } else {
                    viewModel?.let { vm ->
                        val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
                            .deleteAllMemberReadMessage()
                        ApiService().httpResponseData(call, MessageApiListener(vm, 1))
                    }
                    MyProfileMessageGABuilder().onMessageAllDeleteClick()
                }
            },
            R.drawable.ic_alert_delete,
            getString(R.string.profileDeleteAllDialogTitle),
            "",
            getString(R.string.no),
            getString(R.string.confirm),
            false
        )
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the fragment's lifecycle is destroyed.
     */
    fun onItemClick(data: MyProfileMessageData) {
        lifecycleScope.launch {
            val activity = requireActivity() as MainActivity
            val branchIoAppLinkService = BranchIoAppLinkService(activity)
            withContext(Dispatchers.IO) {
                // Parsing runs on the IO dispatcher. A null deep link becomes an empty string and,
                // like any malformed JSON, yields null, so nothing is saved.
                runCatching { JSONObject(data._deeplink.value.orEmpty()) }.getOrNull()?.let {
                    branchIoAppLinkService.saveActionToSharedPreferences(it)
                }
            }
            // The stored action is read back and cleared before receiveAppLink, which gets the
            // login state with false as the default when there is no view model.
            val jsonObject = branchIoAppLinkService.getSharedPreferencesAction()
            branchIoAppLinkService.clearSharedPreferencesAction()
            branchIoAppLinkService.receiveAppLink(
                jsonObject,
                viewModel?.checkIsLogin() ?: false
            )
            // The action is read here so it can be passed to analytics later.
            val action = JsonObjectService.getString(jsonObject, "action")
            // An already read message returns here, so it changes no count, makes no server call
            // and sends no analytics.
            if (data.isRead) return@launch
            viewModel?.updateUnreadCount(getPageType(), false)
            viewModel?.let { vm ->
                val pageType = getPageType()
                val id = data.id
                val itemList = vm.findTab(pageType).messageData
                // Only the first item with a matching id is marked read through its subject. The
                // same list is then pushed back into the tab's subject, so its subscribers receive
                // it again.
                itemList.filter { it.id == id }.firstOrNull()?.let { notifyData ->
                    notifyData._isRead.onNext(true)
                    vm.findTab(pageType)._myProfileMessageData.onNext(itemList)
                }
            }
            if (getPageType() == MyProFileMessageTabEnum.NEW_MESSAGE) {
                if (viewModel != null) {
                    val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
                        .putMarketingReadMessage(data.id)
                    // The read flag is sent through LogEventApiService without a listener. The
                    // last argument of the analytics call is a fixed tab label.
                    LogEventApiService().httpResponseData(call)
                }
                MyProfileMessageGABuilder().onMessageItemClick(
                    data.title,
                    action,
                    "\u6700\u65b0\u6d88\u606f"
                )
            } else {
                if (viewModel != null) {
                    val call = (AppClientManager.create(ApiRepositories::class.java) as ApiRepositories)
                        .putMemberReadMessage(data.id)
                    // The member tab gets the same treatment, with its own endpoint and label.
                    LogEventApiService().httpResponseData(call)
                }
                MyProfileMessageGABuilder().onMessageItemClick(
                    data.title,
                    action,
                    "\u500b\u4eba\u901a\u77e5"
                )
            }
        }
    }
}
