/*
 * Lets the user scan a code with the camera or type one of up to 13 non-blank characters, and
 * reacts to the view model's API replies: a successful coupon-use reply dismisses the wait dialog,
 * runs onSuccessCallback and shows a success alert. onCreateView styles the toolbar, builds a
 * barcode detector, registers the preview's layout listener and surface callback, wires the click
 * listeners and text watcher, and subscribes to the API message stream. onResume checks camera
 * permission again each time and either switches to scan mode through initCameraPermission, which
 * attaches the result processor to the detector, or shows the permission-denied state.
 * onDestroyView releases the camera source and the detector and sets both to null.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment

import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotainPointQRScanFragment.MyHotainPointQRScanViewModel.MyHotainPointQRScanViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.MyHotainPointQrScanFragmentBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import unnamed.CustomInputFilter
import unnamed.CustomInputFilterService

class MyHotainPointQRScanFragment : BaseDialogFragment() {

    lateinit var mBinding : MyHotainPointQrScanFragmentBinding
    val TAG = MyHotainPointQRScanFragment::class.java.simpleName

    /**
     * Stays null until something assigns it; onDestroyView releases it and sets it back to null,
     * so a later view starts without a camera.
     */
    var cameraSource: CameraSource? = null
    val viewModel: MyHotainPointQRScanViewModel by viewModels()
    /**
     * Built in onCreateView for each new view and released and set to null in onDestroyView;
     * initCameraPermission builds it again only while it is null.
     */
    var barcodeDetector: BarcodeDetector? = null
    /**
     * Runs only after a successful coupon-use reply, just before the success alert; while it is
     * null, the alert is shown alone.
     */
    var onSuccessCallback : (() -> Unit)?= null

    /**
     * The public lateinit property mBinding already gets a JVM getter named getMBinding, so this
     * function needs a different JVM name to avoid a clash.
     */
    @JvmName("getMBindingCall")
    fun getMBinding() : MyHotainPointQrScanFragmentBinding = mBinding


    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        mBinding = MyHotainPointQrScanFragmentBinding.inflate(inflater, container, false)
        /*---設定全螢幕的狀態列與導覽列字體顏色、背景色等等---*/
        val contentView = getMBinding().rootView
        setSystemBarSetting(contentView, requireContext().getColor(R.color.colorPrimary), false, true)

        // 初始狀態下提交按鈕不可用
        getMBinding().submitButton.alpha = 0.5f

        getMBinding().toolsBar.titleText.text = getString(R.string.my_hotai_point_qr_code_scan)
        getMBinding().toolsBar.titleText.setTextColor(requireContext().getColor(R.color.colorGrey_0000))
        getMBinding().toolsBar.menuIcon.setColorFilter(
            ContextCompat.getColor(requireContext(),R.color.colorGrey_0000))
        getMBinding().toolsBar.containerLayout.setBackgroundColor(requireContext().getColor(R.color.colorPrimary))
        // INVISIBLE keeps the icon's space, so the title stays where it would be with the back
        // icon showing.
        getMBinding().toolsBar.backIcon.visibility = View.INVISIBLE

        //圖片點擊
        getMBinding().iconImage.setOnClickListener(MyHotainPointQRScanClickListener(this,0))

        // 字數與不能有空白字串的過濾器
        getMBinding().codeInput.filters = arrayOf(InputFilter.LengthFilter(13), CustomInputFilter(
            CustomInputFilterService.FilterType.NO_WHITESPACE))

        //圖示點擊
        getMBinding().qrImage.setOnClickListener(MyHotainPointQRScanClickListener(this,1))

        // 提示文字
        getMBinding().hintText.text = requireContext().getString(R.string.fail_to_scan)

        //掃描相關
        barcodeDetector = BarcodeDetector.Builder(requireContext())
            .setBarcodeFormats(Barcode.ALL_FORMATS)
            .build()

        // CameraSource with the correct dimensions
        getMBinding().cameraPreview.viewTreeObserver.addOnGlobalLayoutListener(
            CameraSourceSetupListener(getMBinding().cameraPreview, this)
        )

        // Add a callback to the SurfaceView
        getMBinding().cameraPreview.holder.addCallback(CameraSurfaceCallback(this, 0))


        //工具列icon點擊
        getMBinding().toolsBar.menuIcon.setOnClickListener(MyHotainPointQRScanClickListener(this,2))
        //提交點擊
        getMBinding().submitButton.setOnClickListener(MyHotainPointQRScanClickListener(this,3))
        //編輯監聽
        getMBinding().codeInput.addTextChangedListener(MyHotainPointQRScanTextWatcher(this))

        //api觀察者
        val disposable = viewModel.mApiMessageModel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(MyHotainPointMessagePredicate.instance)
            .takeWhile { lifecycle.currentState != Lifecycle.State.DESTROYED }
            .subscribe(
                ApiStateConsumer(this,0),
                ApiStateConsumer(this,1)
            )
        // The subscription is kept in the view model's collection rather than in the fragment.
        // takeWhile checks the lifecycle only when an item arrives, so the stream ends on the
        // first item that comes after the fragment is destroyed.
        viewModel.disposables.add(disposable)

        return getMBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the camera and detector before dropping the references; the next view's
        // onCreateView builds a new detector.
        cameraSource?.release()
        cameraSource = null
        barcodeDetector?.release()
        barcodeDetector = null
    }


    /**
     * A failed reply of any type only dismisses the wait dialog. A successful reply of any type
     * other than coupon use changes nothing, and the wait dialog stays open.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (apiMessageModel.isSuccess.not()) {
            dismissWaitDialog()
            return
        }

        when(apiMessageModel.apiType) {
            ApiUrlData.POST_HOTAI_MEMBER_USING_COUPON -> {
                dismissWaitDialog()
                onSuccessCallback?.invoke()
                (requireActivity() as BaseActivity).showChicTripAlert(
                    null,
                    null,
                    R.drawable.ic_icon_mini_success,
                    getString(R.string.obtain_success),
                    "",
                    "",
                    getString(R.string.okay),
                    true
                )
            }
        }
    }

    override fun onKeyboardVisibilityState(
        isOpen: Boolean,
        heightDifference: Int
    ) {
        super.onKeyboardVisibilityState(isOpen,heightDifference)
        // A negative height difference is clamped to 0, so the padding never goes below zero and a
        // closed keyboard removes the extra bottom space.
        val newHeightDifference: Int = if (heightDifference < 0) {
            0
        } else {
            heightDifference
        }
        getMBinding().scrollView.setPadding(
            getMBinding().scrollView.paddingLeft,
            getMBinding().scrollView.paddingTop,
            getMBinding().scrollView.paddingRight,
            newHeightDifference)

        //開起鍵盤時，若輸入框被鍵盤擋住，則自動滾動。
        if (newHeightDifference == 0) {
            // With no keyboard height there is nothing to scroll past, so the padding reset is the
            // only work.
            return
        }
        // Posting waits until the new bottom padding has been laid out, so the drawing rect below
        // reflects the padded scroll range.
        getMBinding().scrollView.post {
            val scrollBounds = Rect()
            // The drawing rect is the visible area in the scroll content's coordinates, so its
            // bottom moves as the view scrolls.
            getMBinding().scrollView.getDrawingRect(scrollBounds)
            if (scrollBounds.bottom < getMBinding().codeInput.bottom) {
                // For example, a visible bottom of 800 and an input bottom of 950 give scrollBy(0,
                // 150). scrollBy moves by an offset from the current position.
                val scrollY = getMBinding().codeInput.bottom - scrollBounds.bottom
                getMBinding().scrollView.scrollBy(0, scrollY)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val isCameraPermission = FunctionService.hasCameraPermission(requireContext())
        // Saving the result in the arguments keeps it with the fragment; requireArguments throws
        // if the fragment was created without arguments.
        requireArguments().putBoolean("mIsCameraPermission", isCameraPermission)
        Timber.i("isCameraPermission:$isCameraPermission")
        if(isCameraPermission) {
            initCameraPermission()
        } else {
            // INVISIBLE keeps the preview's space in the layout while resultText is removed; both
            // views get the 290 height so the denied state fills the same area.
            getMBinding().cameraPreview.visibility  = View.INVISIBLE
            getMBinding().resultText.visibility     = View.GONE
            getMBinding().iconImage.setImageResource(R.drawable.ic_qr_code_black)
            getMBinding().resultText.text           = getString(R.string.camera_permission_denied)
            getMBinding().iconImage.setBackgroundColor(requireContext().getColor(R.color.colorGrey_6666))
            // Assigning layoutParams back, rather than only changing the height, makes the view
            // request a new layout so the new height takes effect.
            getMBinding().cameraPreview.layoutParams = getMBinding().cameraPreview.layoutParams.apply {
                height = resources.getDimensionPixelSize(R.dimen.pixel_290)
            }
            getMBinding().iconImage.layoutParams = getMBinding().iconImage.layoutParams.apply {
                height = resources.getDimensionPixelSize(R.dimen.pixel_290)
            }
        }

    }

    private fun initCameraPermission() {
        // The visibility check makes the switch to scan mode happen once, when coming from the
        // denied state or a layout where the preview starts hidden; later resumes with permission
        // skip it and keep the 220 height.
        if (getMBinding().cameraPreview.visibility != View.VISIBLE) {
            getMBinding().cameraPreview.visibility  = View.VISIBLE
            getMBinding().resultText.visibility     = View.VISIBLE
            getMBinding().iconImage.setImageResource(R.drawable.ic_icon_qr_code_scan_mode)
            getMBinding().resultText.text           = getString(R.string.scanning_qrcode)
            getMBinding().iconImage.setBackgroundColor(requireContext().getColor(android.R.color.transparent))
            getMBinding().cameraPreview.layoutParams = getMBinding().cameraPreview.layoutParams.apply {
                height = resources.getDimensionPixelSize(R.dimen.pixel_220)
            }
            getMBinding().iconImage.layoutParams = getMBinding().iconImage.layoutParams.apply {
                height = resources.getDimensionPixelSize(R.dimen.pixel_220)
            }
        }


        // Runs on every resume that has camera permission. The detector, the camera source's layout
        // listener and the surface callback that onCreateView made for this view are kept, so they
        // are not made again on each resume; only the detector gets the result processor.
        if (barcodeDetector == null) {
            barcodeDetector = BarcodeDetector.Builder(requireContext())
                .setBarcodeFormats(Barcode.ALL_FORMATS)
                .build()

            // CameraSource with the correct dimensions
            getMBinding().cameraPreview.viewTreeObserver.addOnGlobalLayoutListener(
                CameraSourceSetupListener(getMBinding().cameraPreview, this)
            )

            // Add a callback to the SurfaceView
            getMBinding().cameraPreview.holder.addCallback(CameraSurfaceCallback(this, 0))
        }

        // 在 barcodeDetector 設置完成後再設置處理器
        barcodeDetector?.setProcessor(BarcodeResultProcessor(this))

    }



}
