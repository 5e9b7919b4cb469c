/*
 * Shows a bottom sheet where the user picks private or public visibility for a material and
 * reports the pick when it changes. onCreateView builds the binding, turns the bracketed part of
 * the tip text into a styled clickable range, paints the current choice and connects both option
 * cards and the confirm button to one kind of click listener. The `permission` field holds the
 * current choice: option clicks change it and repaint through applyPermissionStyle. On confirm it
 * is compared with the authority of the "mMaterial" argument, and the listener is told only when
 * the two differ. Callers set the listener and that argument before the confirm button is pressed.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.ProfileMaterialPermissionEditDialogFragment

import android.app.Dialog
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragmentViewModel
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment.ProfileMaterialOptionsDialogFragment.MaterialOptionsCallback
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.MaterialPermissionEnum
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.DataModle.MaterialObject
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutMemberMaterialPermissionArticleUrlRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ProfileMaterialPermissionEditFragmentBinding

class ProfileMaterialPermissionEditDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ProfileMaterialPermissionEditFragmentBinding
    /**
     * viewModels() scopes this instance to this fragment, so it is separate from any parent's
     * instance of the same class.
     */
    private val viewModel: MyProfileFragmentViewModel by viewModels()

    /**
     * Called only when confirm changes the permission; while it is null, confirm just dismisses.
     */
    var listener: MaterialOptionsCallback? = null

    /**
     * Starts as PRIVATE, so the private card is highlighted unless a caller sets this before the
     * view is created.
     */
    var permission: MaterialPermissionEnum = MaterialPermissionEnum.PRIVATE

    init {
        // A default request is built here; the instance is not kept.
        PutMemberMaterialPermissionArticleUrlRequest()
    }

    /**
     * Read only to build the exception message in getMaterialArgument.
     */
    val material: MaterialObject = MaterialObject()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_ChicTrip_FullScreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to return a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        val behavior = dialog.behavior
        // Dragging the sheet down goes straight to hidden instead of stopping at the collapsed
        // height.
        behavior.skipCollapsed = true

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent because the dialog attaches the root view itself.
        mBinding = ProfileMaterialPermissionEditFragmentBinding.inflate(inflater, null, false)

        // Set once here and never cleared by this class.
        mBinding.applyOptionConfirmButton.isSelected = true

        val term = mBinding.privateTipTextView.text
        // The tip text must contain 《, because indexOf returns -1 otherwise and setSpan then
        // throws for a negative start.
        val termSymbol = term.indexOf("《")
        val hyperLinkLength = requireContext().getString(R.string.material_permission_link).length
        //結束位置需=開始位置+連結總共長度
        val hyperLinkEnd = termSymbol + hyperLinkLength
        val spannableString = SpannableString(term)
        // Example: with 《 at index 10 and a link string of length 8, the spans cover indices 10 to
        // 18, so the link string must match the text that starts at 《.
        spannableString.setSpan(ArticleListClickableSpan(), termSymbol, hyperLinkEnd, SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(UnderlineSpan(), termSymbol, hyperLinkEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), termSymbol, hyperLinkEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colours the whole text. The bold and underline spans overlap the link range without
        // replacing this colour.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.hex_85A09A)),
            0,
            term.length,
            SPAN_INCLUSIVE_EXCLUSIVE
        )

        // ClickableSpan gets touch events only when LinkMovementMethod is set on the TextView.
        mBinding.privateTipTextView.movementMethod = LinkMovementMethod.getInstance()
        mBinding.privateTipTextView.text = spannableString

        // Paints the starting state from `permission` before any clicks happen.
        applyPermissionStyle(permission.permission)
        // Each view gets its own listener instance, and onClick tells the views apart by identity.
        mBinding.publicOptionFrameLayout.setOnClickListener(SheetClickListener())
        mBinding.privateOptionFrameLayout.setOnClickListener(SheetClickListener())
        mBinding.applyOptionConfirmButton.setOnClickListener(SheetClickListener())

        return mBinding.root
    }

    fun getMaterialArgument(): MaterialObject {
        // requireArguments throws IllegalStateException when there are no arguments. A missing key
        // or a value that is not a MaterialObject leads to IllegalArgumentException.
        return requireArguments().getSerializable("mMaterial") as? MaterialObject
            ?: throw IllegalArgumentException("Argument $material required")
    }

    fun applyPermissionStyle(permission: String?) {
        // APPLY and PUBLIC both highlight the public card. Every other value, including PRIVATE
        // and null, highlights the private card.
        when (permission) {
            MaterialPermissionEnum.APPLY.permission, MaterialPermissionEnum.PUBLIC.permission -> {
                (mBinding.privateOptionFrameLayout.background as GradientDrawable).apply {
                    // mutate keeps the stroke change from reaching other views that share this
                    // drawable's constant state.
                    mutate()
                    setStroke(
                        requireContext().resources.getDimensionPixelSize(R.dimen._1sdp),
                        ContextCompat.getColor(requireContext(), android.R.color.transparent)
                    )
                    mBinding.privateOptionFrameLayout.background = this
                }
                // MULTIPLY tints the icon with the faded grey to show it is not selected.
                mBinding.privateOptionImageView.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.hex_66DFDFDF),
                    PorterDuff.Mode.MULTIPLY
                )
                mBinding.privateOptionTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.hex_66DFDFDF)
                )
                // Clearing the image hides the radio mark on the card that is not selected.
                mBinding.privateOptionRadioButtonImageView.setImageDrawable(null)

                (mBinding.publicOptionFrameLayout.background as GradientDrawable).apply {
                    mutate()
                    setStroke(
                        requireContext().resources.getDimensionPixelSize(R.dimen._1sdp),
                        ContextCompat.getColor(requireContext(), R.color.hex_66FF8500)
                    )
                    mBinding.publicOptionFrameLayout.background = this
                }
                mBinding.publicOptionImageView.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.hex_1C202B),
                    PorterDuff.Mode.MULTIPLY
                )
                mBinding.publicOptionTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.hex_1C202B)
                )
                // The selected card shows the radio mark image, and the else branch mirrors this
                // for the private card.
                mBinding.publicOptionRadioButtonImageView.setImageDrawable(
                    requireContext().getDrawable(R.drawable.ic_material_permission_link)
                )
            }
            else -> {
                (mBinding.privateOptionFrameLayout.background as GradientDrawable).apply {
                    mutate()
                    // The selected card gets the orange stroke, and the other card gets a
                    // transparent stroke of the same width so the layout does not shift.
                    setStroke(
                        requireContext().resources.getDimensionPixelSize(R.dimen._1sdp),
                        ContextCompat.getColor(requireContext(), R.color.hex_66FF8500)
                    )
                    mBinding.privateOptionFrameLayout.background = this
                }
                mBinding.privateOptionImageView.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.hex_1C202B),
                    PorterDuff.Mode.MULTIPLY
                )
                mBinding.privateOptionTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.hex_1C202B)
                )
                mBinding.privateOptionRadioButtonImageView.setImageDrawable(
                    requireContext().getDrawable(R.drawable.ic_material_permission_link)
                )

                (mBinding.publicOptionFrameLayout.background as GradientDrawable).apply {
                    mutate()
                    setStroke(
                        requireContext().resources.getDimensionPixelSize(R.dimen._1sdp),
                        ContextCompat.getColor(requireContext(), android.R.color.transparent)
                    )
                    mBinding.publicOptionFrameLayout.background = this
                }
                mBinding.publicOptionImageView.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.hex_66DFDFDF),
                    PorterDuff.Mode.MULTIPLY
                )
                mBinding.publicOptionTextView.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.hex_66DFDFDF)
                )
                mBinding.publicOptionRadioButtonImageView.setImageDrawable(null)
            }
        }
    }

    inner class SheetClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v) {
                mBinding.privateOptionFrameLayout -> {
                    // Tapping the card that is already selected changes nothing and skips the
                    // repaint.
                    if (permission != MaterialPermissionEnum.PRIVATE) {
                        permission = MaterialPermissionEnum.PRIVATE
                        applyPermissionStyle(permission.permission)
                    }
                }
                mBinding.publicOptionFrameLayout -> {
                    if (permission != MaterialPermissionEnum.PUBLIC) {
                        permission = MaterialPermissionEnum.PUBLIC
                        applyPermissionStyle(permission.permission)
                    }
                }
                mBinding.applyOptionConfirmButton -> {
                    // Compares the enum's string with the stored authority. For example, if the
                    // material is already public and PUBLIC is chosen, the sheet only dismisses
                    // without notifying.
                    if (getMaterialArgument().authority != permission.permission) {
                        listener?.onUpdatePermissionDataComplete(permission)
                        dismiss()
                    }else{
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Attached over the link range so LinkMovementMethod treats that range as clickable.
     */
    private class ArticleListClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {

        }
    }
}
