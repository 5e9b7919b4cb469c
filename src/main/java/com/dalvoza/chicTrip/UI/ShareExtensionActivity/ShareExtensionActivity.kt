/*
 * Takes text shared into the app, finds the first link in it and, when that link's host is
 * maps.app.goo.gl, has the view model resolve it into places shown in a list. Every other input
 * ends in the empty state. onCreate wires the path: the link goes into googleMapShareLink, whose
 * collector calls setShareLink, which runs getGoogleShareContent on the IO dispatcher; the
 * resulting poiList reaches setAdapter. API outcomes arrive as an Rx stream of ApiMessageModel and
 * are handled on the main thread by onApiState, which closes the wait dialog and shows the empty
 * state or finishes the activity. A user who is not logged in only sees a dialog that closes the
 * activity.
 */
package com.dalvoza.chicTrip.UI.ShareExtensionActivity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiListAdapter.PoiListAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiUIStyleTypeEnum
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.ShareExtensionActivity.Adapter.ShareExtensionEmptyAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ShareExtensionActivityBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import timber.log.Timber
import app.explore.model.PoiObject

class ShareExtensionActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other use; reading it earlier, including through binding,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ShareExtensionActivityBinding
    val logTag = "ShareExtensionActivity"
    val viewModel by viewModels<ShareExtensionActivityViewModel>()
    val mItemsAdapter by lazy {
        // Row clicks and favorite clicks are disabled (null). The secondary action opens an
        // itinerary-options dialog for the row's place and finishes the activity once that dialog
        // reports an update; the add action opens the collect-list sheet.
        PoiListAdapter(this@ShareExtensionActivity, PoiUIStyleTypeEnum.SHARE_EXTENSION, itemClickListener = null,
            secondaryClickListener = { poiEntity, _: Int ->
                showDialogFragment(
                    ItineraryListFragmentFactory.newInstance(
                        optionType = ItineraryListOptionsEnum.SHARE_EXTENSION_ADD_ITINERARY,
                        model = ItineraryListOptionModel(
                            poiId = poiEntity.id,
                            poiName = poiEntity.name,
                            latitude = poiEntity.latitude,
                            longitude = poiEntity.longitude
                        ),
                        dataUpdatedCallBack = { finish() }
                    ),
                    4100
                )
            },
            favoriteClickListener = null,
            addClickListener = { poiEntity, _: Int ->
                CollectListSheetDialogFragment.newInstance(poiEntity.id, poiEntity.isFavorite, false) {
                    // The sheet passes back the saved favorite state, which is written onto the
                    // same PoiObject held by the row.
                    refreshPoiCollectState(poiEntity, it)
                }.show(supportFragmentManager, CollectListSheetDialogFragment::class.java.name)
            })
    }
    /**
     * Kept as a Lazy object, not only as a delegate, so isInitialized() can be asked without
     * creating the adapter.
     */
    val emptyAdapterLazy = lazy {
        ShareExtensionEmptyAdapter(mContext = this@ShareExtensionActivity) {
            // Retries only when a share was already stored by setShareLink, repeating the same
            // resolve request with that stored content.
            if (!viewModel.shareContentList.value.isEmpty()) {
                showWaitDialog()
                lifecycleScope.launch(context = Dispatchers.IO) { viewModel.getGoogleShareContent() }
            }
        }
    }
    val mEmptyAdapter by emptyAdapterLazy
    val mConcatAdapter by lazy { ConcatAdapter(mItemsAdapter) }
    // the names ShareExtensionHelper and the Init* blocks read them by
    val binding get() = mBinding
    val itemsAdapter get() = mItemsAdapter
    val concatAdapter get() = mConcatAdapter

    /** Keeps what was shared and resolves it on the IO dispatcher; the answer fills poiList. */
    fun setShareLink(userInfo: String) {
        // Stores two entries: the launching intent's full shared text (or the link if there is
        // none), then the link alone. For example, sharing "Look at this" followed by a link
        // stores [that whole text, the link].
        viewModel.shareContentList.value = listOf(intent?.getStringExtra(Intent.EXTRA_TEXT) ?: userInfo, userInfo)
        showWaitDialog()
        lifecycleScope.launch(context = Dispatchers.IO) { viewModel.getGoogleShareContent() }
    }

    /** Until the share is resolved the list holds no rows. */
    fun showLoadingState() {
        mItemsAdapter.submitList(emptyList())
    }

    /**
     * Suspending so it can be called directly from the poiList collector's onEach.
     */
    suspend fun setAdapter(data: List<PoiObject>) {
        InitObserverItemsBlock(this).run(data)
    }

    fun setAdapterCopyLabel(uIStateModel: UIStateModel) {
        // The text is rewritten only when the id differs from oldId; the button is made visible
        // either way, undoing the GONE set in onCreate.
        if (uIStateModel.getUiId() != uIStateModel.oldId) mBinding.actionButton.text = getString(uIStateModel.getUiId())
        mBinding.actionButton.visibility = View.VISIBLE
    }

    /** The row's favorite mark follows what the collect-list sheet saved. */
    fun refreshPoiCollectState(poi: PoiObject, isFavorite: Boolean) {
        poi.setFavorite(isFavorite)
    }

    fun recordAddListLog() {
        RecordAddListLogAction(this).record()
    }

    fun onApiState(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            // A failed copy returns here, skipping the empty-state and dialog handling below; any
            // other failure goes to the empty state.
            if (apiMessageModel.apiType == "POST_COPY_POIS_TO_PLAYLIST") return
            ShareExtensionHelper.updateEmptyAdapter(this)
            dismissWaitDialog()
            return
        }
        // A successful apiType not listed here matches no branch and is ignored.
        when (apiMessageModel.apiType) {
            // nothing to do for this response here
            "GET_GOOGLE_SHARE_DATA_LINK" -> {}

            "GET_BY_GOOGLE_MAP_SHARE_LINK" -> {
                ShareExtensionHelper.updateEmptyAdapter(this)
                dismissWaitDialog()
            }

            "POST_COPY_POIS_TO_PLAYLIST" -> {
                dismissWaitDialog()
                // A successful copy into a playlist closes the share screen.
                lifecycleScope.launch { finish() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ShareExtensionActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Subscribed on the IO scheduler but observed on the main thread, so onApiState can touch
        // views and dialogs. Messages with an empty apiType are dropped. The disposable goes into
        // the view model's CompositeDisposable, so disposing that container ends the subscription.
        val disposable = viewModel.mApiMessageModel.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .filter { it.apiType.isNotEmpty() }.subscribe({ onApiState(it) }, { })
        viewModel.compositeDisposable.add(disposable)

        // flowWithLifecycle restarts collection each time the activity reaches STARTED. Because
        // distinctUntilChanged sits downstream, a link replayed after a stop and restart does not
        // resolve again, and the empty initial value is filtered out.
        viewModel.googleMapShareLink.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).distinctUntilChanged()
            .filter { it.isNotEmpty() }.onEach { setShareLink(userInfo = it) }.launchIn(lifecycleScope)

        // Same restart guard as above, so an unchanged place list is not rebuilt on every return
        // to STARTED.
        viewModel.poiList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).distinctUntilChanged()
            .filter { it.isNotEmpty() }.onEach { setAdapter(data = it) }
            .launchIn(lifecycleScope)

        // Only the first emission is used: its first record's id is paired with oldId -1, so
        // setAdapterCopyLabel treats it as changed, sets the button label and shows the button.
        viewModel.recordList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).take(count = 1).onEach { multiRecord ->
            setAdapterCopyLabel(uIStateModel = UIStateModel(oldId = -1, uiId = multiRecord[0].getUiId()))
        }.launchIn(lifecycleScope)

        // take(1) ends this collector after one value, so the list is cleared once.
        viewModel.shareContentList.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).take(count = 1)
            .distinctUntilChanged().onEach { showLoadingState() }.launchIn(lifecycleScope)

        if (!viewModel.checkIsLogin()) {
            MaterialAlertDialogBuilder(this).setTitle(resources.getString(R.string.open_app))
                .setMessage(resources.getString(R.string.login_to_search_explore_tip))
                .setPositiveButton(theme.resources.getString(R.string.sure)) { _, _ -> finish() }.show()
        } else {
            // Only ACTION_SEND with text/plain can reach resolution; SEND_MULTIPLE, other actions
            // and other MIME types go straight to the empty state. When EXTRA_TEXT is absent, the
            // let block is skipped and neither path runs.
            when (intent?.action) {
                Intent.ACTION_SEND -> {
                    if ("text/plain" == intent.type) {
                        intent.getStringExtra(Intent.EXTRA_TEXT)?.let { openUrl ->
                            val urls = FunctionService.extractUrls(text = openUrl)
                            if (urls.isNotEmpty()) {
                                if (!viewModel.checkIsLogin()) {
                                    Timber.w("User is not logged in.")
                                } else {
                                    // Only the first extracted link is checked, even when the text
                                    // holds several.
                                    val url = urls.first()
                                    try {
                                        // URL throws MalformedURLException when the string lacks a
                                        // recognised protocol, which leads to the empty state in
                                        // the catch below.
                                        val parsedUrl = URL(url)
                                        // The host must match exactly; any other host goes to the
                                        // empty state.
                                        if (parsedUrl.host == "maps.app.goo.gl") {
                                            Timber.d("Valid Google Maps URL: $parsedUrl")
                                            // Setting the value wakes the collector registered
                                            // above, which calls setShareLink once the activity is
                                            // STARTED.
                                            viewModel.googleMapShareLink.value = url
                                        } else ShareExtensionHelper.updateEmptyAdapter(this)
                                    } catch (e: MalformedURLException) {
                                        Timber.e(e, "MalformedURLException: ${e.message}")
                                        ShareExtensionHelper.updateEmptyAdapter(this)
                                    }
                                }
                            } else {
                                Timber.w("No valid URL found in shared text.")
                                ShareExtensionHelper.updateEmptyAdapter(this)
                            }
                        }
                    } else ShareExtensionHelper.updateEmptyAdapter(this)
                }

                Intent.ACTION_SEND_MULTIPLE -> {ShareExtensionHelper.updateEmptyAdapter(this)}

                else -> {ShareExtensionHelper.updateEmptyAdapter(this)}
            }
        }

        // 設定透明的狀態列
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // On API 30 and above the platform insets controller sets dark icons on both system bars;
        // older versions only ask the window to draw system bar backgrounds.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            val windowInsetsController = window.insetsController
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsAppearance(
                    APPEARANCE_LIGHT_STATUS_BARS,
                    APPEARANCE_LIGHT_STATUS_BARS
                )
                windowInsetsController.setSystemBarsAppearance(
                    APPEARANCE_LIGHT_NAVIGATION_BARS,
                    APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            }
            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        //是深色還是淺色圖標
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        // Runs on every version and repeats the dark status bar icons through the compat
        // controller.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }
        // Content is laid out under the status bar, so the root gets a top padding equal to the
        // status bar height to keep it from sitting beneath it.
        mBinding.mainConstraintLayout.setPadding(mBinding.mainConstraintLayout.paddingLeft, FunctionService.getStatusBarHeight(applicationContext),
            mBinding.mainConstraintLayout.paddingRight, mBinding.mainConstraintLayout.paddingBottom)
        mBinding.myAppBarView.setRightImageVisibility(false)
        mBinding.myAppBarView.setCloseImageVisibility(false)
        mBinding.myAppBarView.setLeftImageVisibility(true)
        mBinding.myAppBarView.setTitle(ContextCompat.getString(this, R.string.google_map))
        mBinding.myAppBarView.setTitleTextColor(ContextCompat.getColor(this, R.color.color_white))
        mBinding.myAppBarView.setLeftImageViewTint(ContextCompat.getColor(this, R.color.color_white))
        mBinding.myAppBarView.setBarBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
        mBinding.myAppBarView.setOnClickLeftListener({
            finish()
            true
        })

        mBinding.recyclerView.layoutManager = BaseLinearLayoutManager(this@ShareExtensionActivity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
        // The concat adapter starts with only the item adapter.
        mBinding.recyclerView.adapter = mConcatAdapter

        // Hidden until setAdapterCopyLabel shows it.
        mBinding.actionButton.visibility = View.GONE
        // The copy's success comes back as POST_COPY_POIS_TO_PLAYLIST, which finishes the activity
        // in onApiState.
        FunctionService.setOnSingleClickListener(view = mBinding.actionButton, block = { viewModel.copyPoisToPlaylist() })
    }
}
