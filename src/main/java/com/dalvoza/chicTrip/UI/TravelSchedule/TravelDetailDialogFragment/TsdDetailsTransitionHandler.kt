/*
 * Publishes the initialized detail rows to the view model, then moves the detail container into a
 * scene with a Slide transition whose duration comes from an integer resource.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

/**
 * 處理 TSD 詳細資料初始化後轉場
 */
class TsdDetailsTransitionHandler(
    private val fragment: TravelDetailDialogFragment,
    private val tsdDetails: List<MyTravelScheduleTSDDetailTable>
) {

    fun run() {
        // postValue delivers to observers on the main thread later, so the list may arrive after
        // the transition has started.
        fragment.viewModel.tsdDetailsLiveData.postValue(Event(tsdDetails))
        // Transition duration resource
        val transDuration = fragment.resources.getInteger(R.integer.toast_message_animation_time).toLong()

        val scene: Scene = Scene.getSceneForLayout(
            fragment.binding.tsdDetailLayout.tsdDetailContainer,
            fragment.binding.tsdDetailLayout.tsdDetailContainer.rootView.id,
            fragment.requireContext()
        )
        val slide = Slide()
            .apply {
                // Slide's default edge is the bottom.
                this.duration = transDuration
            }
        // The configured slide transition is passed here.
        TransitionManager.go(scene, slide)
    }
}
