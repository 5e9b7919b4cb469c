/*
 * Shows an editable flight route row. A minute total, built with three quick-add buttons or the
 * time picker, is saved with a trimmed note through the flight-route API call. duration holds the
 * total, and refreshDurationText mirrors it into the non-focusable duration field after every
 * change. The picker returns through onTimeSelected because this holder is passed as its callback.
 * Saving requires login first, and only then shows the wait dialog and sends a request built from
 * the fragment's start and end points.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.IxvoZaDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TsdRouteResponseCallback
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutSetTSDFlightRouteRequest
import com.dalvoza.chicTrip.databinding.TrafficRouteFightItemBinding

import timepicker.TimeSelectionCallback

import trafficroute.SheetClickListener

/**
 * Row for a flight route. It has the same duration and note editing as the custom row, but no map
 * link. The listener must be a IxvoZaDialogFragment, because the save and time branches cast
 * it.
 */
@SuppressLint("ClickableViewAccessibility")
class TrafficRouteFlightHolder(val context: Context, val binding: TrafficRouteFightItemBinding, val listener: SheetClickListener) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener, TimeSelectionCallback {
    companion object {
        /**
         * Same value in each route row holder shown here.
         */
        const val defaultViewType = 0
    }

    /**
     * Running total in minutes. 0 shows as a blank field, and save and the picker's starting
     * values both read it.
     */
    var duration: Long = 0
    /**
     * Given to the time selector so the chosen time returns to onTimeSelected on this row.
     */
    val selfHolder: TrafficRouteFlightHolder = this

    init {
        // 預設無法編輯文字
        binding.durationText.isFocusable = false
        binding.durationText.isFocusableInTouchMode = false

        // The field cannot take focus, so a tap lands in onClick and opens the picker instead of
        // the keyboard.
        binding.durationText.setOnClickListener(this)
        binding.saveButton.isSelected = true
        binding.saveButton.setOnClickListener(this)
        binding.firstQuickTimeButton.setOnClickListener(this)
        binding.thirdQuickTimeButton.setOnClickListener(this)
        binding.secondQuickTimeButton.setOnClickListener(this)

        binding.noteInput.apply {
            // 失去焦點時收起鍵盤
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            // 讓輸入框可在列表中捲動
            setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                // The parent list is told not to intercept while the note is touched, and is
                // released on ACTION_UP. Returning false keeps the input's own touch handling.
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
    }

    override fun onTimeSelected(hour: Int, minute: Int) {
        // The picked time replaces the total. For example, 2 hours 5 minutes gives 125.
        val totalTime = (hour * 60 + minute).toLong()
        duration = totalTime
        refreshDurationText()
    }

    fun refreshDurationText() {
        // Zero leaves the field empty. Otherwise the number is shown with the localized minute
        // unit.
        val text = if (duration == 0L) {
            ""
        } else {
            "$duration ${context.getString(R.string.key_tp_unit_minute)}"
        }
        binding.durationText.setText(text)
    }

    override fun onClick(v: View) {
        // The quick buttons accumulate. From 0, tapping the 30 and 60 buttons gives 90.
        when (v.id) {
            // 增加 60 分鐘
            R.id.thirdQuickTimeButton -> {
                duration += 60
                refreshDurationText()
            }
            // 增加 10 分鐘
            R.id.firstQuickTimeButton -> {
                duration += 10
                refreshDurationText()
            }
            // 增加 30 分鐘
            R.id.secondQuickTimeButton -> {
                duration += 30
                refreshDurationText()
            }
            // 儲存
            R.id.saveButton -> {
                // The note is trimmed, and the Long total is narrowed to Int for the request.
                val note = binding.noteInput.text?.trim().toString()
                val routeDuration = duration.toInt()
                val fragment = listener as IxvoZaDialogFragment
                // When logged out, the user goes to the login flow and the save stops, keeping the
                // row's values.
                if (!fragment.mViewModel.checkIsLogin()) {
                    (fragment.requireActivity() as BaseActivity).loginAction()
                    return
                }
                // Shown only after the login check, so the early return never leaves the dialog
                // up.
                fragment.showWaitDialog()
                val viewModel = fragment.mViewModel
                val startTsd = fragment.startTsdListDataModel
                val endTsd = fragment.endTsdListDataModel
                // The schedule id is read from the start point, and the route detail id from the
                // end point.
                val travelScheduleId = startTsd.travelScheduleId
                val travelDetailUpdateTime = viewModel.getTravelDetailUpdateTime(travelScheduleId)
                val request = PutSetTSDFlightRouteRequest()
                // A null route detail id is sent as an empty string.
                request.tsdRouteDetailId = endTsd.tsdRouteDetailId ?: ""
                request.travelScheduleId = travelScheduleId
                request.travelScheduleUpdateTime = travelDetailUpdateTime
                request.note = note
                request.duration = routeDuration
                val repositories = AppClientManager.getClient().create(ApiRepositories::class.java)
                // This API takes update time and duration before the note, unlike the custom-route
                // call.
                val call = repositories.putSetFlightRouteAPI(request.tsdRouteDetailId, request.travelScheduleId, request.travelScheduleUpdateTime, request.duration, request.note)
                // The callback receives the view model, the request and the end point, with 2
                // where the custom row passes 1.
                ApiService().httpResponseData(call, TsdRouteResponseCallback(viewModel, request, endTsd, 2))
            }
            // 設定時間
            R.id.durationText -> {
                // Splits the total for the picker. For example, 95 minutes opens it at hour 1,
                // minute 35.
                val hour = (duration / 60)
                val minute = (duration % 60)
                (listener as IxvoZaDialogFragment).showSpeedTimeSelector(hour.toInt(), minute.toInt(), selfHolder)
            }
        }
    }

}
