/*
 * A dialog fragment that shows a two-page media gallery of recent items and albums in a
 * ViewPager2, gated on media or storage permissions that depend on the API level. onCreateView
 * builds the bindings, picks the starting tab from the media-type argument and requests
 * permissions when any is missing. The launcher's result either refreshes the gallery or shows an
 * alert. onStart, once permissions are held, clears the selection and moves the pager to the
 * selected tab's page. The launcher is registered as a field so it exists before the fragment is
 * created.
 */
package com.dalvoza.chicTrip.UI.CustomGallery

import android.Manifest
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.BundleArgumentReader
import com.dalvoza.chicTrip.UI.CustomGallery.model.CustomGalleryOptionActions
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GalleryService.model.PickVisualMediaEnum
import com.dalvoza.chicTrip.UtilService.PermissionRequester.PermissionRequester
import com.dalvoza.chicTrip.databinding.CustomGalleryFragmentBinding
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref

class CustomGalleryFragment: BaseDialogFragment() {

    val TAG = CustomGalleryFragment::class.java.simpleName
    val optionActions = CustomGalleryOptionActions(true, false)

    lateinit var mBinding: CustomGalleryFragmentBinding
    lateinit var mOnPageChangeCallback: ViewPager2.OnPageChangeCallback
    /**
     * Lazy so the child fragment manager and lifecycle are read on first use in onCreateView, not
     * during construction.
     */
    val mPageAdapter by lazy {
        CustomGalleryPagesAdapter(
            childFragmentManager,
            lifecycle
        )
    }

    // Launcher
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        when {
            // Every requested permission must be granted, so on API 33 and up denying only
            // ACCESS_MEDIA_LOCATION still leads to the alert. An empty result map also passes this
            // check.
            permissions.all { it.value } -> {
                updateGallery()
            }
            // Refused: the alert offers this app's system settings; declining closes the gallery.
            else -> {
                // The listener needs the dialog that this very call creates, so it gets a holder
                // whose element is filled in once showOptionAlertDialog returns.
                val dialogRef = Ref.ObjectRef<AlertDialog?>()
                dialogRef.element = (requireActivity() as BaseActivity).showOptionAlertDialog(R.drawable.icon_image,
                    getString(R.string.allow_enable_dialog_media_picture), "", getString(R.string.go_enable),
                    getString(R.string.cancel), AppSettingsDialogListener(dialogRef, this))
            }
        }
    }

    // PermissionHandler
    val mPermissionRequester by lazy {
        // Lazy because requireActivity throws before the fragment is attached; the first use is in
        // onCreateView.
        PermissionRequester(
            requireActivity() as BaseActivity,
            permissionLauncher
        )
    }

    /**
     * Rebuilt on each read. API 33 and up asks for the separate image and video permissions, API
     * 29 to 32 uses storage access plus media location, and older releases ask only for storage.
     */
    val requiredPermissions: Array<String>
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_MEDIA_LOCATION
                )
            }
            else -> {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
        }

    /**
     * Holds a tab view's id, not a page index; onStart maps the recent tab to page 0 and anything
     * else to page 1.
     */
    var selectedTabId: Int = 0
    /**
     * Cleared in onStart whenever permissions are held, so each such start begins with no
     * selection.
     */
    val selectedUris = arrayListOf<Media>()
    var lambda: ((selectedUris: List<Media>, files: List<Any>) -> Unit)? = null

    var items = ArrayList<Any>()

    /**
     * Reads the option actions stored under "mOptionActions". It throws IllegalArgumentException
     * when the key is missing or, below API 33, when it holds something else. On API 33 and up the
     * read goes through BundleArgumentReader.
     */
    fun requireOptionActions(): CustomGalleryOptionActions {

        val actionsObject = "mOptionActions".let { key ->
            val instance: Bundle = requireArguments()
            if (instance.containsKey(key)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleArgumentReader.readCustomGalleryOptionActions(instance) as CustomGalleryOptionActions?
                } else {
                    val bundleData = instance.getParcelable<Parcelable>(key)
                    if (bundleData is CustomGalleryOptionActions) {
                        bundleData
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }
        return actionsObject
            ?: throw java.lang.IllegalArgumentException("Argument $optionActions required")
    }

    /**
     * Unlike requireOptionActions, this never throws for a missing entry: an absent or mistyped
     * value falls back to IMAGE_AND_VIDEO.
     */
    val mediaType: PickVisualMediaEnum get() {

        val actionsObject = "mPickVisualMediaEnum".let { key ->
            val instance: Bundle = requireArguments()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleArgumentReader.readPickVisualMediaEnum(instance) as PickVisualMediaEnum?
            } else {
                val bundleData = instance.getSerializable(key)
                if (bundleData is PickVisualMediaEnum) {
                    bundleData
                } else {
                    null
                }
            }
        }
        return actionsObject ?: PickVisualMediaEnum.IMAGE_AND_VIDEO
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CustomGalleryFragmentBinding.inflate(inflater, container, false)

        // set SystemBar setting
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        // register Adapters
        mBinding.viewPager.adapter = mPageAdapter
        mOnPageChangeCallback = CustomGalleryPageChangeCallback(this)
        mBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)

        // set appBar background color
        mBinding.appBarLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_default
            )
        )

        // set title name
        mBinding.titleTextView.text = ""

        // set appBar click callback
        mBinding.backImageView.setOnSingleClickListener(AppBarDismissAction(this))

        mBinding.confirmTextView.setOnSingleClickListener(AppBarConfirmAction(this))

        // set selected tab
        selectedTabId =
            if (mediaType == PickVisualMediaEnum.VIDEO_ONLY)
                mBinding.albumTab.id
            else
                mBinding.recentTab.id
        // Runs after selectedTabId is set so the colors match the chosen tab. VIDEO_ONLY starts on
        // the album tab, and every other type starts on recent.
        updateTabColors()

        mBinding.recentTab.setOnSingleClickListener(RecentTabClickAction(this))

        mBinding.albumTab.setOnSingleClickListener(AlbumTabClickAction(this))

        // set count or select information
        updateCountText()

        // set progressBar
        mBinding.progressIndicator.visibility = View.INVISIBLE
        mBinding.progressIndicator.isIndeterminate = false

        // Init gallery by permissions
        if (!mPermissionRequester.checkSelfPermissions(requiredPermissions)) {
            // 沒權限
            mPermissionRequester.requestPermissions()
        }

        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needs mBinding, so this throws if onCreateView never ran. Unregistering the launcher
        // stops further permission results from being delivered.
        mBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
        permissionLauncher.unregister()
    }

    override fun onStart() {
        super.onStart()

        // Init custom-gallery by permissions
        if (mPermissionRequester.checkSelfPermissions(requiredPermissions)) {
            selectedUris.clear()

            if (selectedTabId == mBinding.recentTab.id) {
                mBinding.viewPager.setCurrentItem(0)
            } else {
                mBinding.viewPager.setCurrentItem(1)
            }
        }
    }
}
