/*
 * Handles plain text shared from another app: everything from the first "https" onward is taken as
 * a map share link, which the view model resolves in two API requests before a result step is
 * posted to the list view. Control moves through callbacks rather than direct calls: onCreate
 * starts the profile read and the first request, onApiStatus chains each successful request to the
 * next one, and each card click stores the chosen place and action and then reads the profile
 * again. The profile observer then opens the itinerary chooser or the collect-list sheet. The
 * chosen place and actionType are the state these steps share, and the screen closes itself after
 * an itinerary add or a playlist copy is confirmed.
 */
package com.dalvoza.chicTrip.UI.ShareExtension

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryListOptionsEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.ItineraryListFragmentFactory
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.AddPOIToCollectListCallback
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.AddPOIToCollectListAPIOptionStateEnum
import com.dalvoza.chicTrip.UI.ShareExtension.SendMessageAdapter.SendMessageAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetByGoogleMapShareLink
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.getGoogleShareDataLink
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.SendMessageActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * In onCreate it is set as the view model's API status listener, and it also serves as the
 * CollectListCallback that receives the cards' button clicks.
 */
internal class SendMessageActivity : BaseActivity(), ApiStatusListener, CollectListCallback {
    
    lateinit var mBinding: SendMessageActivityBinding
    
    val viewModel: SendMessageViewModel by viewModels()
    
    var activityRef: SendMessageActivity? = null
    
    var staggeredLayoutManager: BaseStaggeredGridLayoutManager? = null
    
    var messageAdapter: SendMessageAdapter? = null
    
    /**
     * Only the card click handlers set this, and they do so before reading the profile again; the
     * chooser branches of the profile observer and the collect-list callbacks read it afterwards.
     */
    lateinit var mOptionSendMessageDataModel: PoiDetail
    
    companion object {
        /**
         * Text of up to threshold + 1 = 10 characters is returned unchanged; longer text keeps its
         * first 10 characters and gains an ellipsis, so a 12-character name becomes 10 characters
         * plus "...".
         */
        fun shortenText(text: String): String {
            val threshold = 9 // 超過 threshold + 1 個字就截斷並顯示 (...)
            return if (text.length <= threshold + 1) {
                text
            } else {
                text.substring(0, threshold + 1) + "..."
            }
        }
    }
    
    /**
     * Shows a result dialog, not a snackbar, whose title depends on the mode and on how many lists
     * changed; an empty name list shows nothing at all.
     */
    fun showAddedCollectListSnackBar(optionMode: AddPOIToCollectListAPIOptionStateEnum,
        titleNames: List<String>) {
        if (titleNames.isNotEmpty()) {
            // With several lists, the count replaces %i; with one list, that list's shortened name
            // replaces it. For example, REMOVE with the single name "Tokyo food" (10 characters)
            // uses the removed tip with the name kept whole.
            val title: String = if (optionMode == AddPOIToCollectListAPIOptionStateEnum.ADD) {
                if (titleNames.size > 1) {
                    getString(R.string.poi_batch_added_to_your_collect_list_tip).replace("%i", titleNames.size.toString())
                } else {
                    getString(R.string.poi_added_to_collect_list).replace("%i", shortenText(titleNames[0]))
                }
            } else {
                if (titleNames.size > 1) {
                    getString(R.string.poi_batch_removed__from_your_collect_list_tip).replace("%i", titleNames.size.toString())
                } else {
                    getString(R.string.poi_removed__from_your_collect_list_tip).replace("%i", shortenText(titleNames[0]))
                }
            }
            
            /**
             * 觀看
             */
            showOptionResultDialog(R.drawable.ic_collect_list_selected, title, false, getString(R.string.view), false)
            {
                // The dialog's view button reopens the collect-list sheet for the same place.
                showCollectListDialogFragment(mOptionSendMessageDataModel)
            }
        }
    }
    
    
    fun showCollectListDialogFragment(dataModel: PoiDetail) {
        // The sheet gets the place id and its current collected flag. Results come back through
        // submitCallback; the lambda passed here is empty.
        val collectListSheetDialog = CollectListSheetDialogFragment.newInstance(dataModel.poiId, dataModel.isCollected, false) { }
        collectListSheetDialog.submitCallback = object : AddPOIToCollectListCallback {
                override fun addPOIsToCollectList(
                    optionMode: AddPOIToCollectListAPIOptionStateEnum,
                    changedNames: java.util.ArrayList<*>,
                    collectListIds: java.util.ArrayList<*>,
                    collectListStates: java.util.ArrayList<*>,
                    collectListTotalCount: java.util.ArrayList<*>,
                    collectListDescriptions: java.util.ArrayList<*>,
                    isFavorite: Boolean,
                    favoriteCount: Int,
                ) {
                    // The changed list names arrive as an untyped list and are turned into strings
                    // for the dialog title.
                    val collectListNames = changedNames.map { it.toString() }
                    if (optionMode == AddPOIToCollectListAPIOptionStateEnum.ADD) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The local flag follows the mode: ADD marks the place as collected
                            // and any other mode clears it, so a later sheet for the same place
                            // opens with the new state.
                            mOptionSendMessageDataModel.isCollected = true
                            showAddedCollectListSnackBar(optionMode, collectListNames)
                            withContext(Dispatchers.IO) {
                                delay(2000)
                            }
                        }
                    } else {
                        lifecycleScope.launch(Dispatchers.Main) {
                            mOptionSendMessageDataModel.isCollected = false
                            showAddedCollectListSnackBar(optionMode, collectListNames)
                            withContext(Dispatchers.IO) {
                                delay(2000)
                            }
                        }
                    }
                }
            }
        // The class name serves as the fragment tag.
        collectListSheetDialog.show(supportFragmentManager, CollectListSheetDialogFragment::class.java.name)
    }
    
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The binding must exist before the view setup below and before onApiStatus, which reads
        // the recycler view, tip text and button.
        mBinding = SendMessageActivityBinding.inflate(layoutInflater)
        val view = mBinding.root
        setContentView(view)
        
        /** full screen */
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        /** API 版本限制 */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // SDK_INT above Q means API 30 and later get the no-limits layout, while older
            // versions get the fullscreen flag instead.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        /**
         * 隱藏狀態欄
         */
        WindowInsetsControllerCompat(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())
        
        
        // A signed-out member gets a dialog whose OK button closes the screen. A signed-in member
        // is sent to a chooser, but only for emissions that follow a card click.
        viewModel.mMyProfile.observe(this) { myProfileData ->
            myProfileData.getContentIfNotHandled()?.let {
                if (!viewModel.checkIsLogin()) {
                    val builder = MaterialAlertDialogBuilder(this).setTitle(resources.getString(R.string.text726)).setMessage(resources.getString(R.string.please_login_to_experience_savable_and_more_privacy_functions))
                    
                    builder.setPositiveButton(theme.resources.getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        finish()
                    }
                    builder.show()
                } else {
                    // The first emission answers the getMyProfileData call in onCreate, made
                    // before any place was chosen, so acting on it would read
                    // mOptionSendMessageDataModel before it is set.
                    if (isFirstEmission){
                        /** 第一次收到的資料略過 */
                        isFirstEmission = false
                        return@observe
                    }
                    // If no places were found, there is nothing to add.
                    if (viewModel.pois.isEmpty())
                        return@observe
                    // actionType is "addPoi" by default and after the itinerary button, and
                    // "addCollect" after the collect button, which leads to the else branch.
                    if (actionType == "addPoi") {
                        // the itinerary and day chooser for a place shared from another app; an added place
                        // posts PlayListEvent, on which this screen closes
                        showDialogFragment(
                            ItineraryListFragmentFactory.newInstance(
                                ItineraryListOptionsEnum.SHARE_EXTENSION_ADD_ITINERARY,
                                ItineraryListOptionModel(
                                    poiId = mOptionSendMessageDataModel.poiId,
                                    poiName = mOptionSendMessageDataModel.poiName,
                                    latitude = mOptionSendMessageDataModel.latitude,
                                    longitude = mOptionSendMessageDataModel.longitude,
                                    coverMediaId = mOptionSendMessageDataModel.coverMediaId
                                ),
                                dataUpdatedCallBack = { FlowEventBusUnit.post(PlayListEvent()) }
                            ), 4100
                        )
                    } else {
                        showCollectListDialogFragment(mOptionSendMessageDataModel)
                    }
                }
            }
        }
        
        // Realm setup and the listener assignment come before the profile read and the share
        // fetch, so both results can reach onApiStatus.
        viewModel.initializationRealm()
        
        viewModel.mApiStatusListener = this
        viewModel.getMyProfileData()
        
        val intent = intent
        val action = intent?.action
        when (action) {
            Intent.ACTION_SEND -> {
                // Only ACTION_SEND with text/plain starts a fetch; any other intent leaves the
                // list without a request.
                if ("text/plain" == intent.type) { /**Handle text being sent */
                    val dataString: String? = intent.getStringExtra(Intent.EXTRA_TEXT)
                    
                    dataString?.let {
                        try {
                            // When signed out, no fetch is made; the profile observer shows the
                            // login dialog instead.
                            if (viewModel.checkIsLogin()) {
                                showWaitDialog()
                                // The link runs from the first "https" to the end of the text, so
                                // any words after it stay in the link. Text without "https" gives
                                // an index of -1, and the substring call then throws, which the
                                // catch below handles.
                                val url = it.substring(it.indexOf("https"), it.length)
                                viewModel.shareLink = url
                                val dataUrl = getGoogleShareDataLink(url)
                                viewModel.fetchGoogleShareData(this, dataUrl)
                            }
                        } catch (e: StringIndexOutOfBoundsException) {
                            // The wait dialog is closed and the result step is posted, just as
                            // after a failed API call.
                            dismissWaitDialog()
                            mBinding.recyclerView.post(PostResultRunnable(this))
                        }
                    }
                }
            }
        }
        
        /** View 設定區 */
        /** Dialog 底層元件更新 */
        with(mBinding.addListButton) {
            val mlp = layoutParams as ConstraintLayout.LayoutParams
            // The bottom margin lifts the button above the navigation bar; the button stays hidden
            // here.
            mlp.bottomMargin = FunctionService.getNavigationBarHeight(this@SendMessageActivity)
            layoutParams = mlp
            visibility = View.GONE
        }
        with(mBinding.appBarConstraintLayout) {
            val mlp = layoutParams as ConstraintLayout.LayoutParams
            // The status bar is hidden and the layout extends under it, so the app bar is pushed
            // down by the status bar height.
            mlp.topMargin = FunctionService.getStatusBarHeight(applicationContext)
            layoutParams = mlp
        }
        
        /** 對話框事件整合 */
        mBinding.imageView.setOnClickListener(CollectListClickListener(this, 0))
        // Both views share the same listener class and differ only in the index passed to it.
        mBinding.addListButton.setOnClickListener(CollectListClickListener(this, 1))
        
        /**
         * 監聽行程更新
         */
        FlowEventBusUnit.observe<PlayListEvent>(this, Lifecycle.State.CREATED) {
            /** 行程更新時顯示對話框 */
            try {
                // The event is posted by the itinerary chooser's update callback. The screen shows
                // the added dialog, waits one second so it can be seen, and then closes.
                lifecycleScope.launch(Dispatchers.Main) {
                    showOptionResultDialog(
                        R.drawable.ic_collect_list_selected,
                        getString(R.string.play_list_added)
                    )
                    
                    withContext(Dispatchers.IO) {
                        delay(1000)
                    }
                    finish()
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    /**
     * This initializer runs when the object is built, before onCreate, even though it is declared
     * below it.
     */
    private var isFirstEmission = true
    private var actionType: String="addPoi"

    /**
     * A card's buttons pick the action, then the profile is read again: its next emission opens the
     * chooser for a signed-in member (see the observer in onCreate).
     */
    override fun onCollectClick(poi: PoiDetail) {
        mOptionSendMessageDataModel = poi
        actionType = "addCollect"
        viewModel.getMyProfileData()
    }

    override fun onAddItineraryClick(poi: PoiDetail) {
        mOptionSendMessageDataModel = poi
        actionType = "addPoi"
        viewModel.getMyProfileData()
    }

    /** Nothing was found: the app opens on its own screens. */
    override fun onSearchClick() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
    
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        
        // Any failure closes the wait dialog and still posts the result step, so the screen does
        // not stay stuck on loading.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            mBinding.recyclerView.post(PostResultRunnable(this))
            if (apiMessageModel.apiType == ApiUrlData.GET_GOOGLE_SHARE_DATA_LINK) {
            } else if (apiMessageModel.apiType == ApiUrlData.GET_BY_GOOGLE_MAP_SHARE_LINK) {
            }
        } else {
            // After the first request succeeds, the second one sends the title and link that the
            // view model holds, including the link stored in onCreate.
            if (apiMessageModel.apiType == ApiUrlData.GET_GOOGLE_SHARE_DATA_LINK) {
                val link = GetByGoogleMapShareLink(
                    content = viewModel.shareTitle,
                    url = viewModel.shareLink
                )
                viewModel.postByGoogleMapShareLink(link)
            } else if (apiMessageModel.apiType == ApiUrlData.GET_BY_GOOGLE_MAP_SHARE_LINK) {
                // In PLAY_LIST mode, the bottom padding equals 48sdp plus the add button's bottom
                // margin, so the last card can scroll clear of the button. For example, 96 px plus
                // a 126 px margin gives 222 px.
                if (viewModel.shareMode == SendMessageEnum.PLAY_LIST.type) {
                    mBinding.recyclerView.setPadding(
                        mBinding.recyclerView.paddingLeft,
                        mBinding.recyclerView.paddingTop,
                        mBinding.recyclerView.paddingRight,
                        resources.getDimension(com.dalvoza.chicTrip.R.dimen._48sdp)
                            .toInt() + ((mBinding.addListButton.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                            ?: 0)
                    )
                    mBinding.tipTextView.text = getString(R.string.share_place_add_trip_tip)
                }
                // In POI mode, only the tip text changes and the padding stays as it is.
                if (viewModel.shareMode == SendMessageEnum.POI.type){
                    mBinding.tipTextView.text = getString(R.string.trustworthy_share_tips)
                }
                dismissWaitDialog()
                mBinding.recyclerView.post(PostResultRunnable(this))
                
            } else if (apiMessageModel.apiType == ApiUrlData.POST_COPY_POIS_TO_PLAYLIST) {
                // After the copy to a playlist succeeds, a success dialog shows for one second and
                // then the screen closes.
                dismissWaitDialog()
                lifecycleScope.launch(Dispatchers.Main) {
                    showOptionResultDialog(
                        R.drawable.ic_collect_list_selected,
                        getString(R.string.edit_succeed)
                    )
                    
                    withContext(Dispatchers.IO) {
                        delay(1000)
                    }
                    finish()
                }
            }
        }
    }
}
