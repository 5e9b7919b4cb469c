/*
 * Runs a service that shows the dot button as a system overlay window, lets the user drag it
 * anywhere on screen and opens the app when it is tapped. onCreate builds the button with the
 * in-app listener turned off, adds its root to the WindowManager at the top-left corner and
 * attaches this service's touch listener. onDestroy removes the window again. Dragging moves the
 * window by updating its layout params, and a tap starts the app's launch activity and posts a
 * click event to the bus.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SmallWhiteDotButton

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import kotlin.math.abs

class SmallWhiteDotService : Service(), View.OnTouchListener {

    private var mContext: Context = this
    private lateinit var mFloatingView: View
    private lateinit var mWindowManager: WindowManager
    private lateinit var mLayoutParams: WindowManager.LayoutParams

    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    private var dX = 0f
    private var dY = 0f
    private val CLICK_DRAG_TOLERANCE = 10f

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()

        mContext = this

        // With isShowAppInside set to false, the button installs no touch listener of its own, so
        // the handler in this service is the only one.
        mFloatingView = SmallWhiteDotButtonBuilder.init(
            context = this,
            viewType = SmallWhiteDotViewTypeEnum.RIDE_HAILING_YOXI,
            isShowAppInside = false,
            hasNewMessage = false
        ).build()

        mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // 须申请覆写权限：SYSTEM_ALERT_WINDOW
        val layoutFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // Android O and later need TYPE_APPLICATION_OVERLAY; older releases use the deprecated
            // TYPE_PHONE.
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE

        mLayoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            layoutFlag,
            // 启用外部触摸传送
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        // With TOP|START gravity, x and y are pixel offsets from the top-left corner of the
        // screen, which the drag code adds to.
        mLayoutParams.gravity = Gravity.TOP or Gravity.START
        mLayoutParams.x = 0
        mLayoutParams.y = 0

        mWindowManager.addView(
            mFloatingView.rootView, mLayoutParams)
        mFloatingView.setOnTouchListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the overlay window so that it does not stay on screen after the service stops.
        mWindowManager.removeView(mFloatingView)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //remember the initial position.
                initialX = mLayoutParams.x
                initialY = mLayoutParams.y
                //get the touch location
                initialTouchX = event.rawX
                initialTouchY = event.rawY
                dX = v.x - initialTouchX
                dY = v.y - initialTouchY
                return true
            }
            // Example: a down at raw (100, 200) and an up at (105, 203) move under 10 px on both
            // axes, so this counts as a tap. The launch intent is null-checked before it is
            // started.
            MotionEvent.ACTION_UP -> {
                val upRawX = event.rawX
                val upRawY = event.rawY
                val upDX = upRawX - initialTouchX
                val upDY = upRawY - initialTouchY
                if (abs(upDX) < CLICK_DRAG_TOLERANCE
                    && abs(upDY) < CLICK_DRAG_TOLERANCE
                ) { //Click event has occurred

                    // 拉起主APP
                    packageManager.getLaunchIntentForPackage(
                        "com.dalvoza.chicTrip"
                    )?.also { startActivity(it) }

                    FlowEventBusUnit.post(
                        SmallWhiteDotButtonFlowEvent
                            .OnClickSmallWhiteDotEvent(true)
                        )
                    // A tap returns false, while a drag returns true.
                    return false
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                //Calculate the X and Y coordinates of the view.
                mLayoutParams.x = initialX + (event.rawX - initialTouchX).toInt()
                mLayoutParams.y = initialY + (event.rawY - initialTouchY).toInt()

                //Update the layout with new X & Y coordinates
                mWindowManager
                    .updateViewLayout(mFloatingView, mLayoutParams)
                return true
            }
        }
        return false
    }

    /**
     * Returns null, so clients cannot bind to this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
