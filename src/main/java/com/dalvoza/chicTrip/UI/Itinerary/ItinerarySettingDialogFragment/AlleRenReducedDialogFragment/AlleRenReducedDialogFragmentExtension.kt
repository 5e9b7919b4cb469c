/*
 * Extension functions that wire the day-reduction dialog's views to its view model.
 * initConcatAdapter builds a header followed by one row per day. initRecyclerView installs that
 * adapter and a scroll listener, then feeds dayListStream into it. initOnClick binds
 * dayCountStream to the check box and the confirm button. Both stream subscriptions are delivered
 * on the main thread and kept in viewDisposables. checkReduceDayHaveTSD recomputes hasTsdDays,
 * which ReduceDayConfirmAction reads to decide whether to warn before removing days.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.AlleRenReducedHeaderAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter.AlleRenReducedItemAdapter

import app.alleren.AlleRenReduceObject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun AlleRenReducedDialogFragment.checkReduceDayHaveTSD() {
    lifecycleScope.launch(Dispatchers.IO) {
        // A null subject value or an empty list gives a null or empty filter result, so hasTsdDays
        // becomes false. It is true only when at least one selected day still has TSD names.
        val filterList = viewModel.dayListSubject.value?.filter {
            it.isSelected && it.tsdNameList.isNotEmpty()
        }
        viewModel.hasTsdDays = !filterList.isNullOrEmpty()
    }
}

/**
 * Header with the number of days to remove, then one row per day of the itinerary.
 */
fun AlleRenReducedDialogFragment.initConcatAdapter(): ConcatAdapter {
    // requireArguments throws if the fragment has no arguments, and getInt gives 0 when
    // mReduceCount is absent.
    val headerAdapter = AlleRenReducedHeaderAdapter(requireContext(), requireArguments().getInt("mReduceCount"))
    val itemAdapter = AlleRenReducedItemAdapter(
        requireContext(),
        { DayItemClickListener(this).invoke(it as AlleRenReduceObject) },
        { DayItemExpandListener(this).invoke(it as AlleRenReduceObject) }
    )
    return ConcatAdapter(headerAdapter, itemAdapter)
}

fun AlleRenReducedDialogFragment.initRecyclerView() {
    mBinding.recyclerView.apply {
        layoutManager = LinearLayoutManager(requireContext())
        adapter = mConcatAdapter
        // The listener hides the top or bottom divider while that end of the list is visible.
        addOnScrollListener(ReducedDayScrollListener(this@initRecyclerView))
    }
    /* 天數項目填入列表 */
    val dayItemsDisposable = viewModel.dayListStream
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(AlleRenReducedConsumer(this, 0), AlleRenReducedConsumer(this, 5))
    // The subscription is kept with the other view subscriptions so they can all be disposed
    // together.
    viewDisposables.add(dayItemsDisposable)
}

fun AlleRenReducedDialogFragment.initOnClick() {
    /* 剩餘天數為 0 時才可確認 */
    val checkDisposable = viewModel.dayCountStream
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { mBinding.checkBox.isSelected = it == 0 },
            { it.printStackTrace() }
        )
    viewDisposables.add(checkDisposable)
    /* 剩餘天數: 確認鈕的文字與可選的天數 */
    viewDisposables.add(viewModel.dayCountStream.observeOn(AndroidSchedulers.mainThread())
        .subscribe(AlleRenReducedConsumer(this, 3), AlleRenReducedConsumer(this, 4)))
    // The action returns at once unless the check box is selected, which only happens once
    // dayCount has reached 0.
    mBinding.confirmButton.setOnClickListener {
        ReduceDayConfirmAction(this).invoke()
    }
}

/**
 * The confirm actions use this to load the itinerary for the analytics report.
 */
fun AlleRenReducedDialogFragment.getItineraryId(): String = mItineraryId
