/*
 * Shows one editable route row where the user builds a minute total with three quick-add buttons
 * or a time picker, then saves it with a trimmed note through the custom-route API call. duration
 * holds the running total, and refreshDurationText writes it back into the field after every
 * change. The picker reports through onTimeSelected because this holder is its
 * TimeSelectionCallback. A map-link tap opens driving directions between the fragment's start and
 * end points, then sends GPS and link logs through the fragment's view model. Saving asks for
 * login first, and only then shows the wait dialog and sends the request.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TrafficRouteAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.AddGpsLogMode
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.IxvoZaDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TsdRouteResponseCallback
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddGpsLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutSetTSDCustomRouteRequest
import com.dalvoza.chicTrip.databinding.TrafficRouteCustomItemBinding

import timepicker.TimeSelectionCallback

import trafficroute.SheetClickListener

/**
 * Row for a user-entered route: a duration in minutes plus a note, saved to the server. The
 * listener must be a IxvoZaDialogFragment, because the link, save and time-picker branches
 * cast it and throw otherwise.
 */
@SuppressLint("ClickableViewAccessibility")
class TrafficRouteCustomHolder(val context: Context, val binding: TrafficRouteCustomItemBinding, val listener: SheetClickListener)
    : RecyclerView.ViewHolder(binding.root), View.OnClickListener, TimeSelectionCallback {
    companion object {
        /**
         * Same value in each route row holder shown here.
         */
        const val defaultViewType = 0
    }

    /**
     * Running total in minutes. It starts at 0, which shows as a blank field, and it is read both
     * by save and by the picker for its starting hour and minute.
     */
    var duration: Long = 0
    /**
     * Handed to the time selector as its TimeSelectionCallback, so the picked time comes back to
     * onTimeSelected.
     */
    val selfHolder: TrafficRouteCustomHolder = this

    init {
        // 創建下底線
        val text = binding.mapLinkText.text
        val spanString = SpannableString(text)
        val underline = UnderlineSpan()
        // The underline starts at index 2, so the first two characters of the link text stay
        // plain. The text must be at least two characters long, or setSpan throws.
        spanString.setSpan(underline, 2, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.mapLinkText.text = spanString

        // 預設無法編輯文字
        binding.durationText.isFocusable = false
        binding.durationText.isFocusableInTouchMode = false

        // Because the field cannot take focus, a tap reaches onClick and opens the picker instead
        // of the keyboard.
        binding.durationText.setOnClickListener(this)
        binding.saveButton.isSelected = true
        binding.saveButton.setOnClickListener(this)
        binding.firstQuickTimeButton.setOnClickListener(this)
        binding.thirdQuickTimeButton.setOnClickListener(this)
        binding.secondQuickTimeButton.setOnClickListener(this)
        binding.mapLinkText.setOnClickListener(this)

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
                // A touch on the note claims the gesture from the parent list, and ACTION_UP hands
                // it back. Returning false lets the input still handle the event itself.
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
    }

    override fun onTimeSelected(hour: Int, minute: Int) {
        // Replaces the total rather than adding to it. For example, 1 hour 25 minutes gives 85.
        val totalTime = (hour * 60 + minute).toLong()
        duration = totalTime
        refreshDurationText()
    }

    fun refreshDurationText() {
        // Zero shows an empty field. Any other value is followed by the localized minute unit, so
        // 70 shows as "70" plus that unit.
        val text = if (duration == 0L) {
            ""
        } else {
            "$duration ${context.getString(R.string.key_tp_unit_minute)}"
        }
        binding.durationText.setText(text)
    }

    override fun onClick(v: View) {
        // The quick buttons add to the existing total, so tapping the 10 and 60 buttons from 0
        // gives 70.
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
            // 連結
            R.id.mapLinkText -> {
                // 設定路線連結
                val startTsd = (listener as IxvoZaDialogFragment).startTsdListDataModel
                // Each point becomes "lat,lon" for the origin and destination query parameters.
                val startLatLng = "${startTsd.lat}" + "," + "${startTsd.lon}"
                // listener is smart-cast by the cast above, and the later startActivity and
                // view-model calls rely on that cast.
                val endTsd = listener.endTsdListDataModel
                val endLatLng = "${endTsd.lat}" + "," + "${endTsd.lon}"
                val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=$startLatLng&destination=$endLatLng&travelmode=driving")
                val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                // Setting the package limits the intent to the maps app, so the URL is not offered
                // to other handlers.
                mapIntent.setPackage("com.google.android.apps.maps")
                listener.startActivity(mapIntent)
                // The link log is sent after every map tap, carrying the directions URL and the
                // code mapped from transportType.
                listener.apply {
                    val findViewModel = mViewModel
                    // Both branches build the same GPS log request, so a log goes out whenever
                    // currentLocation is non-null, logged in or not. With no location, no GPS log
                    // is sent.
                    if (findViewModel.checkIsLogin()) {
                        currentLocation?.apply {
                            val request = PostAddGpsLogRequest()
                            request.latitude = latitude // 緯度
                            request.longitude = longitude // 經度
                            request.action = AddGpsLogMode.NAVIG_TRSPC_GPS.type // 動作
                            // 1) 打 Add GPS Log API
                            findViewModel.callPostAddGpsLogApi(request)
                        }
                    } else if ((currentLocation != null)) {
                        (currentLocation ?: return).apply {
                            val request = PostAddGpsLogRequest()
                            request.latitude = latitude // 緯度
                            request.longitude = longitude // 經度
                            request.action = AddGpsLogMode.NAVIG_TRSPC_GPS.type // 動作
                            // 1) 打 Add GPS Log API
                            findViewModel.callPostAddGpsLogApi(request)
                        }
                    }
                    // 2) 打 Record a link log API
                    findViewModel.callPostRecordOnClickLineLogApi(PostRecordOnClickLinkLogRequest(uri.toString(), mapToBuryPointEnum(transportType).code))
                }
            }
            // 儲存
            R.id.saveButton -> {
                // The note is trimmed of surrounding whitespace, and the Long total is narrowed to
                // Int for the request.
                val note = binding.noteInput.text?.trim().toString()
                val routeDuration = duration.toInt()
                val fragment = listener as IxvoZaDialogFragment
                // A logged-out user is sent to the login flow and nothing is saved. The entered
                // duration and note stay in this row.
                if (!fragment.mViewModel.checkIsLogin()) {
                    (fragment.requireActivity() as BaseActivity).loginAction()
                    return
                }
                // The wait dialog appears only after the login check passes, so the early return
                // above never leaves it showing.
                fragment.showWaitDialog()
                val viewModel = fragment.mViewModel
                val startTsd = fragment.startTsdListDataModel
                val endTsd = fragment.endTsdListDataModel
                // The schedule id comes from the start point, while the route detail id comes from
                // the end point.
                val travelScheduleId = startTsd.travelScheduleId
                val travelDetailUpdateTime = viewModel.getTravelDetailUpdateTime(travelScheduleId)
                val request = PutSetTSDCustomRouteRequest()
                request.tsdRouteDetailId = endTsd.tsdRouteDetailId
                request.travelScheduleId = travelScheduleId
                request.travelScheduleUpdateTime = travelDetailUpdateTime
                request.note = note
                request.duration = routeDuration
                val repositories = AppClientManager.getClient().create(ApiRepositories::class.java)
                // The fields are passed one by one in the order note, duration, update time. The
                // flight row's API takes them in a different order.
                val call = repositories.putSetTSDCustomRouteAPI(request.tsdRouteDetailId, request.travelScheduleId, request.note, request.duration, request.travelScheduleUpdateTime)
                // The callback gets the view model, the request and the end point, with 1 where
                // the flight row passes 2.
                ApiService().httpResponseData(call, TsdRouteResponseCallback(viewModel, request, endTsd, 1))
            }
            // 設定時間
            R.id.durationText -> {
                // Splits the total for the picker. For example, 135 minutes opens it at hour 2,
                // minute 15.
                val hour = (duration / 60)
                val minute = (duration % 60)
                (listener as IxvoZaDialogFragment).showSpeedTimeSelector(hour.toInt(), minute.toInt(), selfHolder)
            }
        }
    }

}
