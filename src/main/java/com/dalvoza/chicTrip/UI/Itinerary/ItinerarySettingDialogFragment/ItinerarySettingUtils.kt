/*
 * Helpers for the settings dialog. saveItinerary starts the save pipeline and logs an analytics
 * event, and calculateRemainingDays counts the days left after the chosen date span.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun saveItinerary(fragment: ItinerarySettingDialogFragment) {
    // The wait dialog is shown before the work is scheduled on the io scheduler; results come back
    // on the main thread.
    fragment.showWaitDialog()

    // A non-empty itinerary id takes the edit path, with flat-map mode 0 and the first consumer
    // pair; otherwise the chain uses mode 1 and the second pair.
    if (fragment.getItineraryId().isNotEmpty()) {
        val disposable = Single.create(ItinerarySaveOnSubscribe(fragment.viewModel, 0))
            .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .flatMap { ItineraryFlatMapFunction(fragment, 0).apply(it) as Single<Any> }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultErrorConsumer.resultConsumer, ResultErrorConsumer.errorConsumer)
        fragment.viewModel.disposables.add(disposable)

        // isEdited is true when either date differs from the baseline stored when the itinerary
        // was loaded.
        val isEdited = !(fragment.viewModel.formState.startDate == fragment.viewModel.nameInput &&
            fragment.viewModel.formState.endDate == fragment.viewModel.dateInput)

        ItineraryDetailFragmentGABuilder().onTSDSetting("變更行程",  (fragment.viewModel.formState), isEdited)
    } else {
        val disposable = Single.create(ItinerarySaveOnSubscribe(fragment.viewModel, 0))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap { ItineraryFlatMapFunction(fragment, 1).apply(it) as Single<Any> }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultErrorConsumer.secondResultConsumer, ResultErrorConsumer.secondErrorConsumer)
        fragment.viewModel.disposables.add(disposable)

        ItineraryDetailFragmentGABuilder().onTSDSetting("新增行程", (fragment.viewModel.formState), false)
    }
}

fun calculateRemainingDays(fragment: ItinerarySettingDialogFragment, totalDays: Long): Long {
    val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // An empty input gives null, which makes the result 0; unparsable text throws ParseException.
    val start = fragment.viewModel.nameInput.takeIf { it.isNotEmpty() }?.let { name ->
        simpleDateFormat.parse(name)?.time
    }
    val end = fragment.viewModel.dateInput.takeIf { it.isNotEmpty() }?.let { date ->
        simpleDateFormat.parse(date)?.time
    }

    return (if (start != null && end != null) end - start else null).let {

        it ?: return@let null
        val oneDayTime = 1L
        // Example: an end three days after the start gives 3, and adding 1 counts both ends as 4
        // days, so totalDays 6 returns 2. An end before the start gives a negative span.
        var emitAction = TimeUnit.DAYS.convert(it, TimeUnit.MILLISECONDS)
        emitAction += oneDayTime
        totalDays - emitAction

    } ?: 0L

}
