/*
 * Shows a screen where the user picks a custom boarding or alighting point on a Google map. The
 * point type comes from the fragment arguments and defaults to BOARDING_POINT. onCreateView
 * inflates the binding and styles the toolbar, marker label, type image and confirm text from that
 * type. It then gets a map fragment from GoogleMapService, registers MapReadyCallback on it and
 * places it into mapContainer. Back, locate and confirm clicks go to
 * CustomDestinationClickListener with codes 0, 1 and 2. onDestroyView drops the address, callback
 * and dialog, then clears and releases the map.
 */
package com.dalvoza.chicTrip.UI.RideHailing.destination.CustomDestinationFragment

import android.Manifest
import android.graphics.Color
import android.location.Address
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoBundleReader
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.MultiCallbackAdapter
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragmentViewTypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.CustomDestinationFragmentBinding
import androidx.core.content.ContextCompat
import java.util.Locale

class CustomDestinationFragment : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: CustomDestinationFragmentBinding
    val binding: CustomDestinationFragmentBinding
        get() = mBinding

    val TAG = "CustomDestinationFragment"

    // Google Map 工具
    lateinit var mMapFragment: GoogleMapFragment
    val mapFragment: GoogleMapFragment
        get() = mMapFragment

    // dialog
    @JvmField var dialog: AlertDialog? = null

    // address
    var address: Address? = null

    // callback
    var callback: MultiCallbackAdapter? = null

    // 所選位置
    var selectedLatLng: LatLng? = null

    // 從 arguments 取得 viewTypeEnum
    val viewTypeEnum: SearchDestinationFragmentViewTypeEnum
        get() {
            val bundle = requireArguments()
            // On API 33 and above the value is read through POIInfoBundleReader, and below that
            // from the serializable under "mViewTypeEnum". A null result from either path falls
            // back to BOARDING_POINT.
            return (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // 使用新版本的方法
                    POIInfoBundleReader.getViewTypeEnum(bundle) as SearchDestinationFragmentViewTypeEnum?
                } else {
                    // 使用舊版本的方法
                    @Suppress("DEPRECATION")
                    bundle.getSerializable("mViewTypeEnum") as? SearchDestinationFragmentViewTypeEnum
                }
            ) ?: SearchDestinationFragmentViewTypeEnum.BOARDING_POINT
        }

    // Locale
    val locale = Locale.TAIWAN

    // FusedLocationProviderClient
    val fusedLocationClient by lazy {
        // Lazy, so requireActivity is only called on first use, once the fragment is attached.
        LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
    }

    // 所需權限
    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // 請求位置權限的 Launcher
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )

    // 宣告 permissionRequester 的 lazy 屬性 首次需要時才會進行初始化
    val permissionRequester: PermissionRequester by lazy {
        // The launcher it wraps is registered in a field initializer, because the Activity Result
        // API needs registration before the fragment is created. The cast throws
        // ClassCastException if the host activity is not a BaseActivity.
        PermissionRequester((requireActivity() as BaseActivity), permissionLauncher)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mBinding = CustomDestinationFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, true)

        // 設置 ToolsBar 樣式
        binding.toolsBar.toolsBarLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.urbanSilver
            )
        )
        // The right-side views use INVISIBLE rather than GONE, so they still take up their space
        // in the toolbar.
        binding.toolsBar.rightTextView.visibility = View.INVISIBLE
        binding.toolsBar.rightIconView.visibility = View.INVISIBLE
        binding.toolsBar.leftButton.visibility = View.VISIBLE
        binding.toolsBar.leftButton.setImageResource(R.drawable.baseline_arrow_back_24)
        binding.toolsBar.leftButton.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.fairPink
            )
        )
        // Title, marker text and button text all come from string resources held by the view type
        // enum.
        binding.toolsBar.titleTextView.text = requireContext().getString(viewTypeEnum.customPointTitle)
        // 設置左側按鈕的點擊事件
        binding.toolsBar.leftButton.setOnClickListener(
            CustomDestinationClickListener(this, 0)
        )

        CustomDestinationHelper.checkAddressComplete(this)

        // mapFragment
        mMapFragment = GoogleMapService.getMapFragment()
        // The ready callback is set before the transaction below attaches the map fragment to this
        // fragment.
        mapFragment.setCallBack(MapReadyCallback(this))
        // 清空已顯示圖標
        mapFragment.clearMap()

        // 取得 ChildFragmentManager
        val childFragmentManager = childFragmentManager
        childFragmentManager.beginTransaction().apply {
            // replace removes any fragment already in mapContainer. commit is asynchronous, so the
            // map is attached after this method returns.
            replace(binding.mapContainer.id, mapFragment, GoogleMapFragment::class.java.name)
            commit()
        }

        binding.loadingView.visibility = View.GONE

        // 設置 Marker 上的文字
        val markerText = viewTypeEnum.customPointMarkerText
        binding.markerTextView.text = requireContext().getString(markerText)

        // 設置 Type 的圖片
        val imageResId = if (viewTypeEnum == SearchDestinationFragmentViewTypeEnum.BOARDING_POINT) {
            // Any view type other than BOARDING_POINT gets the alighting image.
            R.drawable.route_boarding_point
        } else {
            R.drawable.route_alight_point
        }
        binding.pointTypeImageView.setImageResource(imageResId)

        // 設置按鈕文字
        val buttonText = viewTypeEnum.customPointButtonText
        binding.confirmButton.text = requireContext().getString(buttonText)

        // 設置 locateButton 的點擊事件
        binding.locateButton.setOnClickListener(
            CustomDestinationClickListener(this, 1)
        )

        // 設置 confirmButton 的事件
        binding.confirmButton.setOnClickListener(
            CustomDestinationClickListener(this, 2)
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releasing these references keeps a recreated view from starting with a stale address or
        // an old callback.
        address = null
        callback = null
        // The dialog is dismissed so it does not outlive the view it was shown over.
        dialog?.let {
            it.dismiss()
            dialog = null
        }

        // 清空已顯示圖標
        mapFragment.clearMap()

        // 關閉 MapService
        mapFragment.releaseMap()
    }
}
