/*
 * Holds the state of the note edit screen. The option passed to setInItineraryNoteEditFragment
 * chooses the itinerary and the note type. Both lazy properties read that option the first time
 * they are used, so it must be set before either one is touched. Typed text goes through
 * sendNoteObservable, which stores the latest value in editingNote and emits it on noteObservable.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment

import com.dalvoza.chicTrip.BaseUnit.BaseViewModel
import com.dalvoza.chicTrip.ChicTripApp
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteEditOptionObject
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryNoteEditFragment.DataModel.ItineraryNoteTypeEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataService

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class ItineraryNoteEditFragmentViewModel : BaseViewModel() {
    var noteText: String = ""
    var editOption: ItineraryNoteEditOptionObject = ItineraryNoteEditOptionObject()

    /**
     * Built only once, from editOption.itineraryId at first access, so changing editOption
     * afterwards does not switch itineraries.
     */
    val itineraryDataServiceLazy: Lazy<ItineraryDataService> = lazy {
        ItineraryDataService.init(ChicTripApp.instance, editOption.itineraryId)
    }
    val itineraryDataService: ItineraryDataService get() = itineraryDataServiceLazy.value

    /**
     * Picks its source from editOption.type at first access: an itinerary-level note comes from
     * the itinerary data stream, and every other type comes from the day list stream.
     */
    val noteObservableLazy: Lazy<Observable<String>> = lazy {
        if (editOption.type == ItineraryNoteTypeEnum.ITINERARY_NOTE) {
            return@lazy itineraryDataService.mItineraryDataObservable.flatMap(
                ItineraryNoteObservableMapper.ITINERARY_NOTE_MAPPER
            )
        } else {
            return@lazy itineraryDataService.mDayListObservable.flatMap(
                AlleRenTsdFlatMapper(this, 1)
            )
        }
    }

    // The text being typed, emitted on every change; the fragment debounces it.
    private val _note: PublishSubject<String> = PublishSubject.create()
    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push values into it.
     */
    val noteObservable: Observable<String> = _note.hide()
    var editingNote: String = ""
    var isEditingEnable: Boolean = false

    fun setInItineraryNoteEditFragment(option: ItineraryNoteEditOptionObject) {
        editOption = option
        noteText = option.note
    }

    fun sendNoteObservable(note: String) {
        editingNote = note
        _note.onNext(note)
    }

    /**
     * The JVM name is changed because the isEditingEnable property already generates a setter with
     * the same setEditingEnable(Boolean) signature.
     */
    @JvmName("setEditingEnableCall")
    fun setEditingEnable(enable: Boolean) {
        isEditingEnable = enable
    }
}
