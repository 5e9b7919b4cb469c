/*
 * Shows an itinerary's days in a dialog with a toolbar and reports cancellation through a
 * callback. onCreateView subscribes to three view-model streams for API messages, a day count and
 * a day list, then sets up the toolbar and list. onViewCreated then fills the view model from the
 * "mItineraryId", "mReduceCount" and "mReduceDays" arguments and starts getTSDList behind a wait
 * dialog, which onApiState dismisses. The subscriptions live only as long as the view.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.AlleRenReducedFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class AlleRenReducedDialogFragment : BaseDialogFragment() {

    private val tag : String = "AlleRenReducedDialogFragment"

    val viewModel : AlleRenReducedDialogFragmentViewModel by viewModels()

    lateinit var mBinding: AlleRenReducedFragmentBinding
    var onItemChooseCallback : ((dayList : List<Int>, isHaveTSD : Boolean) -> Unit)? = null
    var onCancelCallback : (() -> Unit)? = null
    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions if the view is created again.
     */
    internal val viewDisposables = CompositeDisposable()

    /**
     * Built on first access, so the recycler setup and the day-list refresh use one adapter
     * instance.
     */
    val mConcatAdapter by lazy {
        initConcatAdapter()
    }

    /**
     * Read from the arguments on each access: a missing key gives an empty string, and a missing
     * arguments bundle throws.
     */
    val mItineraryId : String
        get() = requireArguments().getString("mItineraryId") ?: ""

    /**
     * Any message dismisses the wait dialog before the success check, so a failed request still
     * removes the dialog shown in onViewCreated.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess) return
        when(apiMessageModel.apiType) {
            ApiUrlData.GET_EACH_DAY_TSD_LIST -> {}
            else -> {}
        }
    }

    /**
     * Base back handling runs first; the cancel callback runs after it, if one was set.
     */
    override fun onBackEvent() {
        super.onBackEvent()
        onCancelCallback?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = AlleRenReducedFragmentBinding.inflate(inflater, container, false)
        this.setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)

        /*
            RXJava
         */
        /* API事件訂閱 */
        val apiMessageDisposable = viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.apiType.isNotEmpty() }
            .distinctUntilChanged()
            .subscribe(
                { onApiState(it) },
                { it.printStackTrace() }
            )
        // Each subscription is kept in this fragment's view disposables, cleared when the view is
        // destroyed.
        viewDisposables.add(apiMessageDisposable)
        /* 剩餘天數事件訂閱 */
        val dayCountDisposable = viewModel.dayCountStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                { mBinding.backIcon.isEnabled = it == 0 },
                { it.printStackTrace() }
            )
        // The back icon is enabled only at a count of zero; with mReduceCount 3 and one preset day
        // the count is 2, so it stays disabled.
        viewDisposables.add(dayCountDisposable)
        /* 天數項目事件訂閱 */
        val dayListDisposable = viewModel.dayListStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                { mConcatAdapter.notifyDataSetChanged() },
                { it.printStackTrace() }
            )
        // distinctUntilChanged skips a refresh when the stream emits a list equal to the previous
        // one.
        viewDisposables.add(dayListDisposable)

        mBinding.apply {
            toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mr_color))
            toolsBar.shareIcon.visibility = View.INVISIBLE
            toolsBar.menuIcon.visibility = View.INVISIBLE
            toolsBar.backIcon.visibility = View.VISIBLE
            toolsBar.backIcon.setImageResource(R.drawable.arrow_back_icon)
            toolsBar.backIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
            toolsBar.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.mr_color))
            toolsBar.titleText.text = ""
            toolsBar.backIcon.setOnClickListener {
                onBackEvent()
            }
        }

        initRecyclerView()
        mBinding.bottomDivider.visibility = View.GONE

        initOnClick()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            dayTag = mItineraryId
            // The count is the allowed number minus the days already given, for example 3 − 1 = 2.
            dayCountSubject.onNext(requireArguments().getInt("mReduceCount") - (requireArguments().getIntArray("mReduceDays") ?: intArrayOf()).size)
            // Clearing first keeps a recreated view from adding the preset days a second time to a
            // view model that outlives the view.
            dayItems.clear()
            dayItems.addAll((requireArguments().getIntArray("mReduceDays") ?: intArrayOf()).toList())

            showWaitDialog()
            getTSDList()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no subscription writes to mBinding views after the view is torn
        // down.
        viewDisposables.clear()
        super.onDestroyView()
    }

}
