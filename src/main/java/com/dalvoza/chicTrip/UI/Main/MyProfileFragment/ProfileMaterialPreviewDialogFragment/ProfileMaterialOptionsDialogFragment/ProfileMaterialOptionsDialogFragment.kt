/*
 * Shows a full-screen-styled bottom sheet of options for one material passed in the fragment
 * arguments: an article URL field, a permission row and an underlined link that closes the sheet.
 * Each tap on the permission row moves to the next MaterialPermissionEnum entry, and bindTexts
 * redraws the row's label, icon and directions from the current permission. An
 * UpdateMaterialPermissionArticleUrlEvent received while the view exists writes its authority and
 * URL into the material and sets the permission to match. bindTexts uses mBinding, so it only runs
 * after onCreateView has inflated it.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.ProfileMaterialOptionsDialogFragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalvoza.chicTrip.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.EditorActionListener
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.UpdateMaterialPermissionArticleUrlEvent
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.MaterialPermissionEnum
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.databinding.ProfileMaterialPreviewOptionsFragmentBinding

import listener.LayoutListener

class ProfileMaterialOptionsDialogFragment : BaseBottomSheetDialogFragment() {
    var callback: MaterialOptionsCallback? = null
    val defaultMaterial = MaterialObject()

    //每次從參數取得素材
    val material: MaterialObject
        get() {
            // Reads the "mMaterial" entry again on every access. A missing entry, or one that is
            // not a MaterialObject, yields null, and the elvis below then throws
            // IllegalArgumentException.
            val bundle = requireArguments()
            // API 33 added the class-typed getSerializable. Older versions use the deprecated
            // untyped call with a safe cast instead.
            val serializable = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("mMaterial", MaterialObject::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("mMaterial") as? MaterialObject
            }
            return serializable ?: throw IllegalArgumentException("Argument $defaultMaterial required")
        }
    /**
     * Starts as PRIVATE. Only taps on the permission row and incoming events change it.
     */
    var permission = MaterialPermissionEnum.PRIVATE

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        setCanceledOnTouchOutside(true)
        // With skipCollapsed set, a downward drag hides the sheet instead of stopping at the
        // collapsed height.
        behavior.skipCollapsed = true
    }

    lateinit var mBinding: ProfileMaterialPreviewOptionsFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).run { setStyle(STYLE_NORMAL, R.style.Theme_ChicTrip_FullScreenDialog) }

    //建立onCreateView視圖函數
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        //取得Content view
        mBinding = ProfileMaterialPreviewOptionsFragmentBinding.inflate(inflater)
        //初始化Views
        mBinding.tvLink.text = SpannableString(mBinding.tvLink.text).apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        mBinding.tvLink.setOnClickListener { dismiss() }
        mBinding.etArticleUrl.run {
            setText(material.articleUrl)
            setOnEditorActionListener(EditorActionListener(this@ProfileMaterialOptionsDialogFragment, 3))
        }
        mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
        bindTexts()
        // Moves to the next enum entry. From the last entry, index plus one equals size, so the
        // remainder wraps to index 0.
        mBinding.layoutPermission.setOnClickListener { MaterialPermissionEnum.entries[MaterialPermissionEnum.entries.indexOf(permission).plus(1).rem(MaterialPermissionEnum.entries.size)].run { this@ProfileMaterialOptionsDialogFragment.permission = this }.run { bindTexts() } }
        //收到事件後更新素材權限與連結
        FlowEventBusUnit.observe<UpdateMaterialPermissionArticleUrlEvent>(viewLifecycleOwner) { event ->
            material.authority = event.authority
            material.articleUrl = event.articleUrl
            // Compares the event's authority with the permission values of PUBLIC and APPLY. Any
            // other value falls back to PRIVATE.
            permission = when (material.authority) {
                MaterialPermissionEnum.PUBLIC.permission -> MaterialPermissionEnum.PUBLIC
                MaterialPermissionEnum.APPLY.permission -> MaterialPermissionEnum.APPLY
                else -> MaterialPermissionEnum.PRIVATE
            }
            // Redraws the row so it shows the permission the event just set.
            bindTexts()
        }
        //視圖函數返回內容視圖
        return mBinding.root
    }

    fun bindTexts(){
        mBinding.tvPermission.text = requireContext().getString(permission.text)
        mBinding.ivPermissionIcon.setImageResource(permission.icon)
        mBinding.tvPermissionDirections.text = requireContext().getString(permission.directions)
    }
}
