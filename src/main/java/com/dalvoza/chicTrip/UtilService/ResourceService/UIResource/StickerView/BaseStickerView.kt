/*
 * An abstract on-screen sticker frame that hosts a subclass-supplied main view, a border and five
 * control buttons, and lets the user drag, rotate, resize, flip, copy or delete it. init builds
 * and lays out the children and wires their listeners, and onDrawStickerView later applies the
 * public domain fields (position, size, angle, flip, editable) to the view. Touches reach onTouch
 * from the border, rotate and zoom children and are routed by each child's tag; zoom events go on
 * to a GestureDetector whose onScroll resizes the frame. Each gesture end, flip, copy and delete
 * reports the current geometry through mOptionListener together with mUiUnitId, so mUiUnitId must
 * be set before the user can interact. getMainView is first called from the constructor, before a
 * subclass's own property initializers run, and must keep returning the view that init added.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import org.mongodb.kbson.BsonObjectId
import kotlin.math.PI
import kotlin.math.atan2

abstract class BaseStickerView : FrameLayout, View.OnTouchListener{
    private val TAG = "BaseStickerView"
    /**
     * Padding in dp applied on every side of the main view, inside its margins.
     */
    private val FARME_PADDING = 8
    /**
     * Edge of each square control button in dp; half of it becomes the margin of the main view and
     * border, so each corner button is centred on a border corner.
     */
    private val BUTTON_SIZE_DP = 28

    // 本機原始寬
    private var mOrgViewWidth = 0
    /**
     * Pixel size of the default square sticker set in init; onScroll keeps the size between 0.5
     * and 10 times this base.
     */
    private var mOrgViewHeight = 0

    // Draw from domain
    lateinit var mUiUnitId: BsonObjectId
    /**
     * Assigned directly to the view's x and y in onDrawStickerView, so these hold the left and top
     * position in the parent.
     */
    var mCenterPositionX = 0f
    var mCenterPositionY = 0f
    var mAngle = 0f
    var mIsFlip = false
    var mEditable = false
    /**
     * Pixel layout size applied by onDrawStickerView; it stays 0 until the owner sets it.
     */
    var mWidth = 0
    var mHeight = 0
    var mOptionListener: StickerViewOptionListener? = null

    // UI view
    private lateinit var mBorderView: BorderView
    private lateinit var  mZoomImage: ImageView
    private lateinit var  mDeleteImage: ImageView
    private lateinit var  mFlipImage: ImageView
    private lateinit var  mRotateImage: ImageView
    private lateinit var  mCopyImage: ImageView

    // 拖動相關
    private var mPositionX = 0f
    private var mPositionY = 0f
    /**
     * Raw screen point of the previous drag event, replaced on each ACTION_MOVE so every step
     * moves the view only by the latest delta.
     */
    private var mMoveOrgX = -1f
    private var mMoveOrgY = -1f

    // 旋轉相關
    private var mRotateX = 0f
    private var mRotateY = 0f
    private var mNewRotateX = 0f
    private var mNewRotateY = 0f
    /**
     * Screen-space estimate of the sticker's centre, computed once at ACTION_DOWN on the rotate
     * button.
     */
    private var mCenterX = 0f
    private var mCenterY = 0f
    /**
     * Angle in degrees, 0 to 360, of the previous rotate touch around the centre.
     */
    private var lastTouchAngle = 0.0

    // 縮放相關
    private lateinit var mGestureDetector: GestureDetector
    private val MAX_SCALE = 10f
    private val MIN_SCALE = 0.5f
    private var mScaleFactor = 1f
    /**
     * Only assigned at its declaration, so onScroll always scales from the width at the time of
     * each scroll event.
     */
    private var mLastScaleFactor = 1f

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun getStatusBarHeight(): Int {
        // Looks up the platform status bar dimension by name; 0 is returned when the resource does
        // not exist.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    private fun setViewFlipState() {
        val displayView = getMainView()
        // Mirrors the main view around its vertical axis; the border and buttons are not flipped
        // because only the main view is touched.
        displayView.rotationY = if (mIsFlip) -180f else 0f
        displayView.invalidate()
        displayView.requestLayout()
    }

    /**
     * 設定主要顯示 View
     */
    abstract fun getMainView(): View

    @SuppressLint("ClickableViewAccessibility")
    fun init(context: Context) {
        // 主要 views
        mBorderView = BorderView(context)
        mZoomImage = ImageView(context)
        mDeleteImage = ImageView(context)
        mFlipImage = ImageView(context)
        mRotateImage = ImageView(context)
        mCopyImage = ImageView(context)

        // 按鈕樣式
        mZoomImage.setImageResource(R.drawable.sticker_viewbtn_zoom)
        mDeleteImage.setImageResource(R.drawable.sticker_viewbtn_delete)
        mFlipImage.setImageResource(R.drawable.sticker_viewbtn_flip)
        mRotateImage.setImageResource(R.drawable.sticker_viewbtn_rotate)
        mCopyImage.setImageResource(R.drawable.sticker_viewbtn_copy)

        // 設置標籤
        mBorderView.tag = ACTION_DRAG
        mDeleteImage.tag = ACTION_DELETE
        mZoomImage.tag = ACTION_ZOOM
        mCopyImage.tag = ACTION_COPY
        mFlipImage.tag = ACTION_FLIP
        mRotateImage.tag = ACTION_ROTATE

        // 按鈕大小
        val buttonPadding = FunctionService.convertDpToPixel(BUTTON_SIZE_DP.toFloat(), this.context)
        val viewPadding = buttonPadding / 2

        // 原始 View 大小一致
        val orgViewSize = FunctionService.convertDpToPixel(STICKER_SELF_SIZE_DP.toFloat(), this.context)
        mOrgViewWidth = orgViewSize
        mOrgViewHeight = orgViewSize


        // The whole sticker starts as a square of STICKER_SELF_SIZE_DP and is centred by gravity
        // inside its parent.
        val viewParams = FrameLayout.LayoutParams(orgViewSize, orgViewSize)
        viewParams.gravity = Gravity.CENTER
        val mainViewParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(viewPadding, viewPadding, viewPadding, viewPadding)
        }


        val mBorderViewParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(viewPadding, viewPadding, viewPadding, viewPadding)
        }
        val rotateViewParams = FrameLayout.LayoutParams(buttonPadding, buttonPadding)
        rotateViewParams.gravity = Gravity.CENTER
        val zoomViewParams = FrameLayout.LayoutParams(buttonPadding, buttonPadding)
        zoomViewParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
        val deleteViewParams = FrameLayout.LayoutParams(buttonPadding, buttonPadding)
        deleteViewParams.gravity = Gravity.TOP or Gravity.RIGHT
        val flipViewParams = FrameLayout.LayoutParams(buttonPadding, buttonPadding)
        flipViewParams.gravity = Gravity.TOP or Gravity.LEFT
        val copyViewParams = FrameLayout.LayoutParams(buttonPadding, buttonPadding)
        copyViewParams.gravity = Gravity.BOTTOM or Gravity.LEFT

        // 添加所有組件到主 layout
        layoutParams = viewParams
        // Added first so the border and buttons, added after it, are drawn above it.
        addView(getMainView(), mainViewParams)
        getMainView().setPadding(
            FunctionService.convertDpToPixel(FARME_PADDING.toFloat(), this.context),
            FunctionService.convertDpToPixel(FARME_PADDING.toFloat(), this.context),
            FunctionService.convertDpToPixel(FARME_PADDING.toFloat(), this.context),
            FunctionService.convertDpToPixel(FARME_PADDING.toFloat(), this.context)
        )
        addView(mBorderView, mBorderViewParams)
        addView(mRotateImage, rotateViewParams)
        addView(mZoomImage, zoomViewParams)
        addView(mDeleteImage, deleteViewParams)
        addView(mFlipImage, flipViewParams)
        addView(mCopyImage, copyViewParams)

        // 設置觸摸監聽器
        mBorderView.setOnTouchListener(this)
        mZoomImage.setOnTouchListener(this)
        mRotateImage.setOnTouchListener(this)
        // 刪除
        mDeleteImage.setOnClickListener {
            // Removes the sticker from its parent, then reports with the third flag true and
            // zeroed geometry; the second flag is true only in the copy handlers.
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
            mOptionListener?.onStickerImageViewEditOption(
                mUiUnitId,
                false, true, 0.0, 0.0, 0f, 0f,
                false, 0f
            )
        }
        // 翻轉
        mFlipImage.setOnClickListener {
            mIsFlip = !mIsFlip
            setViewFlipState()
            mOptionListener?.onStickerImageViewEditOption(
                mUiUnitId,
                false,
                false,
                x.toDouble(),
                y.toDouble(),
                layoutParams.width.toFloat(),
                layoutParams.height.toFloat(),
                mIsFlip,
                mAngle
            )
        }
        // 複製
        mCopyImage.setOnClickListener {
            mOptionListener?.onStickerImageViewEditOption(
                mUiUnitId, true, false,
                x.toDouble(), y.toDouble(), layoutParams.width.toFloat(), layoutParams.height.toFloat(),
                mIsFlip, mAngle
            )
        }

        // 初始化手勢檢測器
        val listener = GestureListener()
        // The detector is fed only the zoom button's events in onTouch.
        mGestureDetector = GestureDetector(context, listener)

        // 設置編輯狀態
        setViewEditableState()
    }

    /**
     * Pushes the domain fields onto the view; the owner sets mCenterPositionX/Y, mWidth, mHeight,
     * mAngle, mIsFlip and mEditable first and then calls this.
     */
    fun onDrawStickerView(){
        mAngle.toString()
        mIsFlip.toString()
        mEditable.toString()
        mWidth.toString()
        mHeight.toString()
        // 編輯屬性
        x = mCenterPositionX
        y = mCenterPositionY
        val viewParams = layoutParams
        // Writes into the same params object that init assigned, so layoutParams is never null
        // here.
        viewParams.width = mWidth
        viewParams.height = mHeight
        rotation = mAngle
        setViewFlipState()
        setViewEditableState()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A non-editable sticker returns false so its touches fall through to other handlers; past
        // this check the disallow flag is always true, which keeps the parent from stealing the
        // gesture.
        if (!mEditable) return false
        v.parent.requestDisallowInterceptTouchEvent(mEditable)

        // 縮放事件
        if (v.tag == ACTION_ZOOM) {
            mGestureDetector.onTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mOptionListener?.onStickerImageViewEditOption(
                        mUiUnitId,
                        false,
                        false,
                        x.toDouble(),
                        y.toDouble(),
                        layoutParams.width.toFloat(),
                        layoutParams.height.toFloat(),
                        mIsFlip,
                        mAngle
                    )
                }
            }
        }

        // 旋轉事件
        if (v.tag == ACTION_ROTATE) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mRotateX = event.rawX
                    mRotateY = event.rawY

                    // 計算中心點

                    // current view
                    val left = left
                    // right and bottom actually hold the view's width and height, so right / 2 is
                    // half the width.
                    val right = width
                    val top = top
                    val bottom = height
                    // The centre is estimated in screen coordinates to match rawX/rawY: parent x
                    // plus own x plus half the width, and own y plus the status bar height plus
                    // half the height. Rotation keeps x and y unchanged because the view turns
                    // about its default centre pivot.
                    mCenterX = parent.let { (it as View).x } + x + right / 2
                    mCenterY = y + getStatusBarHeight() + bottom / 2

                    // 計算初始角度
                    val touchAngle = atan2(
                        (event.rawY - mCenterY).toDouble(),
                        (event.rawX - mCenterX).toDouble()
                    ) * 180 / PI
                    // atan2 gives -180 to 180 degrees; adding 360 to negatives maps it to 0 to
                    // 360, for example -90 becomes 270.
                    lastTouchAngle = if (touchAngle < 0) touchAngle + 360 else touchAngle
                    mCenterX.toString()
                    mCenterY.toString()
                    lastTouchAngle.toString()
                }
                MotionEvent.ACTION_MOVE -> {
                    mNewRotateX = event.rawX
                    mNewRotateY = event.rawY
                    val rotateAngle = (atan2(
                        (event.rawY - mCenterY).toDouble(),
                        (event.rawX - mCenterX).toDouble()
                    ) * 180 / PI).toFloat()
                    var newAngle = rotateAngle
                    // Ensure the angle is positive and in the range 0-360
                    if (newAngle < 0) {
                        newAngle += 360f
                    }
                    // Only the change since the last event is added; for example a last angle of
                    // 30 and a new angle of 45 add 15 degrees to mAngle.
                    val angleDiff = newAngle - lastTouchAngle.toFloat()

                    // Apply the rotation
                    mAngle += angleDiff

                    rotation = mAngle
                    angleDiff.toString()
                    mAngle.toString()
                    // Update the last angle
                    lastTouchAngle = newAngle.toDouble()
                    mRotateX = mNewRotateX
                    mRotateY = mNewRotateY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mOptionListener?.onStickerImageViewEditOption(
                        mUiUnitId,
                        false,
                        false,
                        x.toDouble(),
                        y.toDouble(),
                        layoutParams.width.toFloat(),
                        layoutParams.height.toFloat(),
                        mIsFlip,
                        mAngle
                    )
                }
            }
        }

        // 拖動事件
        if (v.tag == ACTION_DRAG) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mMoveOrgX = event.rawX
                    mMoveOrgY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val movePointX = event.rawX
                    val movePointY = event.rawY
                    //移動中點座標
                    val deltaX = movePointX - mMoveOrgX
                    val deltaY = movePointY - mMoveOrgY

                    //移動中岱座標
                    mPositionX = x + deltaX
                    mPositionY = y + deltaY

                    mPositionX.toString()
                    mPositionY.toString()

                    //移動View
                    x = mPositionX
                    y = mPositionY

                    mMoveOrgX = event.rawX
                    mMoveOrgY = event.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    mOptionListener?.onStickerImageViewEditOption(
                        mUiUnitId,
                        false,
                        false,
                        x.toDouble(),
                        y.toDouble(),
                        layoutParams.width.toFloat(),
                        layoutParams.height.toFloat(),
                        mIsFlip,
                        mAngle
                    )
                }
            }
        }
        // Returning true keeps the move, up and cancel events coming to the touched child.
        return true
    }

    /**
     * 手勢監聽器
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // e1 is nullable in this signature; without a start event there is no distance to
            // measure, so nothing is resized.
            if (e1 == null) return false
            val scrollDistanceX = e2.x - e1.x
            val mViewWidth = width
            // Horizontal drag distance from the gesture start, as a fraction of the current width;
            // for example 30 px on a 300 px wide sticker gives 1.1, so the width becomes 330.
            val scale = 1 + scrollDistanceX / mViewWidth
            mScaleFactor = scale * mLastScaleFactor
            // The factor is clamped to 0.5 to 10 of the current size before being applied.
            mScaleFactor = mScaleFactor.coerceIn(MIN_SCALE, MAX_SCALE)
            var newWidth = (mViewWidth * mScaleFactor).toInt()
            var newHeight = (height * mScaleFactor).toInt()
            // A second clamp, against the original size: with an original width of 330 px the
            // width stays between 165 and 3300 px. When either bound is hit, the height is set
            // from the original height, which keeps the sticker square.
            if (newWidth < MIN_SCALE * mOrgViewWidth) {
                newWidth = (MIN_SCALE * mOrgViewWidth).toInt()
                newHeight = (MIN_SCALE * mOrgViewHeight).toInt()
            }
            if (newWidth > MAX_SCALE * mOrgViewWidth) {
                newWidth = (MAX_SCALE * mOrgViewWidth).toInt()
                newHeight = (MAX_SCALE * mOrgViewHeight).toInt()
            }
            val layoutParams = layoutParams
            layoutParams.width = newWidth
            layoutParams.height = newHeight
            // Reassigning the params makes the frame lay out again at its new size.
            setLayoutParams(layoutParams)
            // onTouch ignores the detector's return value, so returning false has no effect on
            // event handling.
            return false
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the controls' layout slots, so the main view's margins and
     * the size of the frame do not change.
     */
    fun setViewEditableState() {
        if (mEditable) {
            mBorderView.visibility = VISIBLE
            mZoomImage.visibility = VISIBLE
            mDeleteImage.visibility = VISIBLE
            mFlipImage.visibility = VISIBLE
            mRotateImage.visibility = VISIBLE
            mCopyImage.visibility = VISIBLE
        } else {
            mBorderView.visibility = INVISIBLE
            mZoomImage.visibility = INVISIBLE
            mDeleteImage.visibility = INVISIBLE
            mFlipImage.visibility = INVISIBLE
            mRotateImage.visibility = INVISIBLE
            mCopyImage.visibility = INVISIBLE
        }
    }

    companion object {
        /**
         * 適用畫面內的圖案大小，正方形
         */
        const val STICKER_SELF_SIZE_DP = 110

        /**
         * 標籤
         */
        private const val ACTION_DELETE = "Delete"
        private const val ACTION_FLIP = "Flip"
        private const val ACTION_DRAG = "Drag"
        private const val ACTION_ZOOM = "Zoom"
        private const val ACTION_COPY = "Copy"
        private const val ACTION_ROTATE = "Rotate"

        // The click handlers StickerViewClickListener calls (the bodies of the delete, flip and copy
        // lambdas).
        @JvmStatic
        fun onDeleteClicked(view: BaseStickerView, root: View) {
            with(view) {
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
                mOptionListener?.onStickerImageViewEditOption(mUiUnitId, false, true, 0.0, 0.0, 0f, 0f, false, 0f)
            }
        }

        @JvmStatic
        fun onFlipClicked(view: BaseStickerView, root: View) {
            with(view) {
                // Same as the flip lambda: it toggles the flag, mirrors the main view and reports
                // the new state along with the current position, size and angle.
                mIsFlip = !mIsFlip
                setViewFlipState()
                mOptionListener?.onStickerImageViewEditOption(
                    mUiUnitId, false, false, x.toDouble(), y.toDouble(),
                    layoutParams.width.toFloat(), layoutParams.height.toFloat(), mIsFlip, mAngle
                )
            }
        }

        @JvmStatic
        fun onCopyClicked(view: BaseStickerView, root: View) {
            with(view) {
                // Same as the copy lambda: it only reports the current geometry with the second
                // flag true and leaves the view unchanged.
                mOptionListener?.onStickerImageViewEditOption(
                    mUiUnitId, true, false, x.toDouble(), y.toDouble(),
                    layoutParams.width.toFloat(), layoutParams.height.toFloat(), mIsFlip, mAngle
                )
            }
        }
    }
}
