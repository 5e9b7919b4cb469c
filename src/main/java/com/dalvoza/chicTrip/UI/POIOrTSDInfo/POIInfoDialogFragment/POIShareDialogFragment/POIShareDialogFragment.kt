/*
 * Shows a full-screen dialog for sharing a POI and draws a QR code for the link the server
 * returns. onCreateView inflates the layout, sets up a toolbar with only a back button, and
 * registers this fragment as the view model's API listener. onViewCreated shows the wait dialog
 * and sends the first share request. Each API result comes back through onApiStatus, which
 * branches on apiType: a successful GET_SHARE_GET_POI sends the QR-code request. When
 * shareInfo.shareQrLink is not empty, the link is encoded into a square bitmap, saved to the
 * cache, and shown. The POI id and name are read from the serializable "mInfoData" argument each
 * time they are needed.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.POIShareDialogFragment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.DataModel.POIInfoDataObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetPoiQRcodeRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PoiInfoShareFragmentBinding

class POIShareDialogFragment : BaseDialogFragment(), ApiStatusListener {

    /**
     * A default instance that is only used as text in getInfoData's error message.
     */
    private val infoData = POIInfoDataObject()

    /**
     * Scoped to this fragment by viewModels(), so shareInfo survives a configuration change.
     */
    val viewModel: POIShareDialogFragmentViewModel by viewModels()

    //================================================================================
    private lateinit var mBinding: PoiInfoShareFragmentBinding

    /**
     * Stays null until a QR bitmap has been encoded and saved to the cache folder.
     */
    var qrCodeUri: Uri? = null

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches STARTED.
     */
    val mShareResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ShareResultCallback(this))

    //================================================================================
    /**
     * 獲取 [arguments] #mInfoData 傳遞參數
     */
    @Suppress("DEPRECATION")
    private fun getInfoData(): POIInfoDataObject {
        val bundle = requireArguments()
        // The typed getSerializable overload exists only from API 33; older versions use the
        // untyped call with a safe cast, which gives null for a wrong type.
        val data = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("mInfoData", POIInfoDataObject::class.java)
        } else {
            bundle.getSerializable("mInfoData") as? POIInfoDataObject
        }
        // A missing "mInfoData" key or a value of the wrong type ends in an
        // IllegalArgumentException, not a null id.
        return data ?: throw IllegalArgumentException("Argument $infoData required")
    }

    //================================================================================
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = PoiInfoShareFragmentBinding.inflate(inflater, container, false).also { mBinding = it }

        //====================================
        setSystemBarSetting(
            mBinding.mainConstraintLayout,
            ContextCompat.getColor(requireContext(), R.color.black_fill),
            true,
            true
        )

        //====================================
        viewModel.initializationRealm() //初始化資料庫
        // The listener is set here, before onViewCreated sends the first request, so no response
        // can arrive before a listener exists.
        viewModel.setApiStatusListener(this) //註冊監聽狀態(放在完成初始化後)

        //====================================
        mBinding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_main))

        // INVISIBLE, unlike GONE, keeps the share and menu icons' space, so the toolbar layout
        // does not shift.
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.menuIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.backIcon.visibility = View.VISIBLE
        mBinding.toolsBar.backIcon.setImageResource(R.drawable.keyboard_backspace_24)
        mBinding.toolsBar.backIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white_content))
        mBinding.toolsBar.titleText.text = ""

        //====================================
        //註冊監聽器
        mBinding.toolsBar.backIcon.setOnClickListener(
            ShareClickListener(
                this,
                0,
            )
        )

        // Each button gets its own integer tag: 0 for back, 1 for secondary and 2 for primary.
        mBinding.secondaryButton.setOnClickListener(
            ShareClickListener(
                this,
                1,
            )
        )

        mBinding.primaryButton.setOnClickListener(
            ShareClickListener(
                this,
                2,
            )
        )

        //====================================
        return mBinding.root
    }

    //================================================================================
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // On any failed call the only action is to close the wait dialog, and the QR area stays as
        // it was.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
        } else {
            when (apiMessageModel.apiType) {
                "GET_SHARE_GET_POI" -> {
                    // Sends the second request for the same POI, this time to the QR-code
                    // endpoint, with tag 1.
                    val request = GetPoiQRcodeRequest(getInfoData().id, getInfoData().name)
                    val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
                        .getSharePoiQrcodeAPI(request.poiId, request.poiName)
                    ApiService().httpResponseData(call, ApiResponseCallback(viewModel, 1))

                    // An empty shareQrLink keeps the spinner showing and the image hidden.
                    if (viewModel.shareInfo.shareQrLink.isEmpty()) {
                        mBinding.progressIndicator.visibility = View.VISIBLE
                        mBinding.qrCodeImage.visibility = View.INVISIBLE
                    } else {
                        // The bitmap is square, with both sides set to the config_qrCode_width
                        // dimension in pixels.
                        val qrCodeSizeSupper = requireContext().resources.getDimensionPixelSize(R.dimen.config_qrCode_width)
                        val bitmap = BarcodeEncoder().encodeBitmap(viewModel.shareInfo.shareQrLink, BarcodeFormat.QR_CODE, qrCodeSizeSupper, qrCodeSizeSupper)
                        qrCodeUri =
                            FunctionService.saveImageCacheDir(requireContext(), bitmap, "shared_qrcode_images")

                        mBinding.progressIndicator.visibility = View.GONE
                        mBinding.qrCodeImage.visibility = View.VISIBLE
                        mBinding.qrCodeImage.setImageBitmap(bitmap)
                    }
                }

                "GET_SHARE_GET_POI_QRCODE" -> {
                    // The wait dialog closes even when the link is empty; in that case the spinner
                    // stays visible and no bitmap is set.
                    dismissWaitDialog()
                    if (viewModel.shareInfo.shareQrLink.isNotEmpty()) {
                        val qrCodeSizeSupper = requireContext().resources.getDimensionPixelSize(R.dimen.config_qrCode_width)
                        val bitmap = BarcodeEncoder().encodeBitmap(viewModel.shareInfo.shareQrLink, BarcodeFormat.QR_CODE, qrCodeSizeSupper, qrCodeSizeSupper)
                        qrCodeUri =
                            FunctionService.saveImageCacheDir(requireContext(), bitmap, "shared_qrcode_images")

                        mBinding.progressIndicator.visibility = View.GONE
                        mBinding.qrCodeImage.visibility = View.VISIBLE
                        mBinding.qrCodeImage.setImageBitmap(bitmap)
                    }
                }
            }
        }
    }

    //================================================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The wait dialog stays open after a successful GET_SHARE_GET_POI and closes only on a
        // failure or on the QR-code branch.
        showWaitDialog()

        // The POI id and name come from the arguments; a missing or wrong-typed argument throws
        // here, before the request is built.
        val request = GetPoiQRcodeRequest(getInfoData().id, getInfoData().name)
        val call = AppClientManager.retrofit.create(ApiRepositories::class.java)
            .getSharePoiAPI(request.poiId, request.poiName)
        // The result reaches onApiStatus through the view model, which got this fragment as its
        // listener in onCreateView.
        ApiService().httpResponseData(call, ApiResponseCallback(viewModel, 0))
    }
}
