package com.dalvoza.chicTrip.UI.RateAnswers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RateAnswers.RateAnswersAdapter.RateAnswersAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyProfileFragment.MyProfileFragmentGABuilder
import com.dalvoza.chicTrip.databinding.RateAnswersFragmentBinding
import listeners.RateAnswerListener

/**
 * The member rating dialog: five stars, the answers of the chosen score, a suggestion, skip or
 * submit. Opened after a share (settings, other profile, itinerary, POI); the argument
 * "mRateAddSource" is the RateAddEnum type sent with the rating.
 */
class RateAnswersFragment : BaseDialogFragment(), ApiStatusListener, RateAnswerListener {
    lateinit var binding: RateAnswersFragmentBinding

    private val viewModelDelegate = viewModels<RateAnswersViewModel>()
    val viewModel get() = viewModelDelegate.value

    var adapter: RateAnswersAdapter? = null

    // The five stars, items[n] being the star of score n+1 (RateAnswersInitRunnable fills it).
    val items = arrayListOf<ImageView>()

    var profileGaBuilder: MyProfileFragmentGABuilder? = MyProfileFragmentGABuilder()

    // Run once when the dialog is destroyed, by the screen that opened it.
    var destroyCallback: (() -> Unit)? = null
    var rateResultCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RateAnswersFragmentBinding.inflate(inflater, container, false)
        viewModel.setApiStatusListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RateAnswersInitRunnable(this, 1).run()
        val initObserver = RateAnswersInitLiveDataObserver(this)
        @Suppress("UNCHECKED_CAST")
        viewModel.finishEvent.observe(viewLifecycleOwner, FunctionObserver { initObserver(it as Event<Boolean>) })
        viewModel.getRateAnswers()
    }

    override fun onKeyboardVisibilityState(isVisibility: Boolean, keyboardHeight: Int) {
        if (isVisibility) binding.scrollView.post(RateAnswersInitRunnable(this, 0))
    }

    override fun onItemClick(item: GetRateAnswersDataModel) {
        item.isSelect = !item.isSelect
        adapter?.let { it.notifyItemRangeChanged(0, it.items.size) }
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        dismissWaitDialog()
        when (apiMessageModel.apiType) {
            "GET_MEMBER_GET_RATE_ANSWERS" -> if (apiMessageModel.isSuccess) viewModel.notifyFinish()
            "POST_MEMBER_ADD_MEMBER_RATING" -> {
                if (!apiMessageModel.isSuccess) {
                    showMessageSnackBar(R.drawable.icon_failure, apiMessageModel.errorMessage)
                } else if (viewModel.currentScore == 5) {
                    // A full score asks to rate the app in the store too.
                    AlertDialog.Builder(requireContext())
                        .setMessage(R.string.rate_answers_store_message)
                        .setPositiveButton(android.R.string.ok, RateAnswersDialogListener(this, 0))
                        .setNegativeButton(android.R.string.cancel, RateAnswersDialogListener(this, 1))
                        .show()
                } else {
                    dismissDialogFragment()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyCallback?.invoke()
        rateResultCallback?.invoke()
    }
}
