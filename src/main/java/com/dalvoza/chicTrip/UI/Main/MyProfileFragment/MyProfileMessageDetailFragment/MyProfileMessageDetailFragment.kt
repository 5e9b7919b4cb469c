/*
 * Shows one message in a dialog fragment. Once the view exists, it subscribes to two streams of
 * its view model and then requests the message whose id and source type came in the arguments. The
 * message stream fills the id and text views, while the API-state stream only ends the refresh
 * spinner, and both deliver on the main thread. Pull-to-refresh repeats the same request, and
 * tapping the text opens a dialog showing it. All subscriptions sit in one CompositeDisposable
 * that is emptied when the view goes away.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageDetailFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.databinding.ProfileMessageDetailDialogFragmentBinding

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.DataModel.MyProFileMessageTabEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.json.JSONObject

class MyProfileMessageDetailFragment: BaseDialogFragment() {
    
    /**
     * Set anew on every onCreateView, and because it is lateinit any use before that throws.
     */
    private lateinit var mBinding : ProfileMessageDetailDialogFragmentBinding
    
    val viewModelDelegate by viewModels<MyProfileMessageDetailViewModel>()
    
    /**
     * Belongs to the fragment rather than the view, so it outlives one view and takes the next
     * view's subscriptions.
     */
    private val compositeDisposable = CompositeDisposable()
    
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
    
         mBinding = ProfileMessageDetailDialogFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.coordinatorLayout, Color.WHITE, true, true)
    
        return mBinding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes the current subscriptions but keeps the container usable, so a
        // recreated view can add new ones; dispose() would make every later add dispose its item
        // at once.
        compositeDisposable.clear()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    
        mBinding.mToolBar.toolBackView.visibility = View.GONE
        mBinding.mToolBar.toolTextView.text = getText(R.string.push_message)
        
        mBinding.swipeRefresh.setColorSchemeColors(requireContext().getColor(R.color.primary))
        mBinding.swipeRefresh.isRefreshing = true  //  設定下拉式更新啟用
    
        compositeDisposable.add(viewModelDelegate.mApiMessageModel.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // Models with an empty type (the subject's initial value) are dropped, so onApiState
                // only runs for real responses.
                it.apiType.isNotEmpty()
            }
            .subscribe(
                {
                    onApiState(it)
                }, { it.printStackTrace() }))
    
    
        // The source is a BehaviorSubject, so this gets its latest value as soon as it subscribes,
        // beginning with the default empty message before any load.
        compositeDisposable.add(viewModelDelegate.messageSubject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mBinding.idTextView.text = it.id
                    // A null message value is shown as empty text.
                    mBinding.messageTextView.text = it._message.value ?: ""
                    mBinding.swipeRefresh.isRefreshing = false
                }, { it.printStackTrace() }))
    
        // Runs only after both subscriptions exist.
        loadMessage()
    
        mBinding.mToolBar.flatButton.setOnClickListener(MessageDetailClickListener(this, 0))
    
        mBinding.swipeRefresh.setOnRefreshListener {
            loadMessage()
        }
    
        mBinding.messageTextView.setOnClickListener {
            // The dialog repeats the message's current text in full, and its confirm button only
            // dismisses it.
            val build: AlertDialog? =
                requireActivity().let { activity ->
                    val builder = MaterialAlertDialogBuilder(activity)
                    builder.apply {
                        setIcon(R.mipmap.ic_launcher)
                        setTitle(getText(R.string.app_name))
                        setMessage(mBinding.messageTextView.text)
                        setPositiveButton(getText(R.string.Confirm)) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                    }
                    builder.show()
                }
        
            build?.show()
        }
    
    
    }
    
    
    /**
     * Requests the message given in the arguments ("mMessageId"): a latest-news message when
     * "mSourceType" is NEW_MESSAGE's type, else one of my messages; the answer fills the page.
     */
    fun loadMessage() {
        // A missing id becomes an empty string and is still requested.
        val messageId = requireArguments().getString("mMessageId") ?: ""
        // May be null, which falls to the my-message branch below.
        val sourceType = requireArguments().getString("mSourceType")
        val repositories = AppClientManager.create(ApiRepositories::class.java)
        // For example, an mSourceType equal to NEW_MESSAGE.type calls the marketing-message API
        // with listener argument 0, while any other value, or none, calls the my-message API with
        // 1.
        if (sourceType == MyProFileMessageTabEnum.NEW_MESSAGE.type) {
            ApiService().httpResponseData(repositories.getMarketingMessageAPI(messageId), MessageDetailApiListener(viewModelDelegate, 0))
        } else {
            ApiService().httpResponseData(repositories.getMyMessageAPI(messageId), MessageDetailApiListener(viewModelDelegate, 1))
        }
    }

    /**
     * Only ends the spinner, because the message content arrives through messageSubject instead.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        mBinding.swipeRefresh.isRefreshing = false
    }
    
    
    
    
    
}
