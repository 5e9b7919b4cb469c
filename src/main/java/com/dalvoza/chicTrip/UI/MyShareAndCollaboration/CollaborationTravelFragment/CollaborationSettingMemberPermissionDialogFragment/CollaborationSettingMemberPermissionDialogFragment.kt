/*
 * Shows a bottom sheet for one collaboration member, built from the member stored in the fragment
 * arguments. It fills the name, counts, join time, an underlined remove label and a round photo,
 * then outlines whichever of two permission rows matches the current permission. Each of four
 * click listeners gets this fragment and an index, so they can reach permission,
 * updatePermissionViews and the two callbacks. mBinding is lateinit, so onCreateView must run
 * before onViewCreated or updatePermissionViews.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationSettingMemberPermissionDialogFragment

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelScheduleSettingMemberPermissionFragmentBinding
import app.travel.permission.MemberPermissionClickListener

import androidx.core.content.ContextCompat

class CollaborationSettingMemberPermissionDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Used only inside the exception message in getMemberArgument, where its toString text is
     * shown.
     */
    val placeholderMember = CollaborationMemberDataModel()
    /**
     * Callers set these; while null, no callback is made.
     */
    var onPermissionSelected: ((String) -> Unit)? = null
    var onDismissed: (() -> Unit)? = null

    /**
     * Reads the member from the arguments each time it is called. API 33 and above use the typed
     * getSerializable, and older versions the deprecated untyped one, with the
     * "mCollaborationMemberDataModel" key. A missing or wrongly typed argument throws
     * IllegalArgumentException.
     */
    fun getMemberArgument(): CollaborationMemberDataModel =
        run {
            // With no arguments at all, requireArguments throws IllegalStateException before the
            // key is read.
            val bundle = requireArguments()
            val arg = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("mCollaborationMemberDataModel", CollaborationMemberDataModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                (bundle.getSerializable("mCollaborationMemberDataModel") as? CollaborationMemberDataModel)
            }
            arg ?: throw IllegalArgumentException("Argument $placeholderMember required")
        }

    /**
     * Editor is only the default; onViewCreated replaces it with the member's permission before
     * the rows are styled.
     */
    var permission: String = MyTravelSchedulePermission.EDITOR.permission

    lateinit var mBinding: TravelScheduleSettingMemberPermissionFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog, and throws
        // ClassCastException otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        // With skipCollapsed, a sheet being hidden goes straight to hidden instead of stopping at
        // the collapsed height.
        dialog.behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating without a parent means the root's XML layout params are not applied.
        mBinding = TravelScheduleSettingMemberPermissionFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.b.isSelected =true
        // Each getMemberArgument call reads the Bundle again and does not cache the member.
        val memberName = getMemberArgument().memberName
        mBinding.n.text = memberName

        val followerCount = getMemberArgument().followerCount
        val travelScheduleCount = getMemberArgument().travelScheduleCount
        val mediaCount = getMemberArgument().mediaCount
        val modifyText = requireContext().getString(R.string.follower_travel_view_media)
        // The placeholders are replaced as literal text, not formatted; a template "%i / %j / %k"
        // with media 3, schedules 2, followers 10 becomes "3 / 2 / 10".
        mBinding.c.text = modifyText
            .replace("%i", mediaCount.toString())
            .replace("%j", travelScheduleCount.toString())
            .replace("%k", followerCount.toString())


        // createTime is treated as seconds and turned into milliseconds, e.g. 1,000 becomes
        // 1,000,000.
        val joinTimeText = getMemberArgument().createTime * 1000L
        val outputText = FunctionService.timeStampToDateTimeString(
            joinTimeText,
            "yyyy/MM/dd HH:mm"
        )
        val joinTimeTextAndText = outputText + " " +
                requireContext().getString(R.string.follower_travel_various_joined)
        mBinding.k.text = joinTimeTextAndText

        permission = getMemberArgument().permission
        // A missing "mRemoveTitle" gives an empty label, and the underline then spans zero
        // characters.
        val removeTitle = requireArguments().getString("mRemoveTitle") ?: ""
        mBinding.d.text = removeTitle
        // The SpannableString is built from the text just set, so the underline covers the whole
        // label.
        val spannableString = SpannableString(mBinding.d.text)
        spannableString.setSpan(
            UnderlineSpan(), 0, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.d.text = spannableString
        // This must follow the permission assignment above, or the rows would reflect the default
        // instead.
        updatePermissionViews()

        val memberPhotoUrl = getMemberArgument().memberPhotoUrl

        // DiskCacheStrategy.NONE writes nothing to disk, so the photo is fetched again each time.
        // The same drawable shows while loading and on error, including a null URL.
        Glide.with(requireContext()).load(memberPhotoUrl).circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.placeholder_board)
            .error(R.drawable.placeholder_board)
            .into(mBinding.j)

        // The listener picks its action from the index: 0 editor, 1 the other permission, 2 remove, 3 cancel
        mBinding.e.setOnClickListener(
            MemberPermissionClickListener(this, 0)
        )
        mBinding.p.setOnClickListener(
            MemberPermissionClickListener(this, 1)
        )
        mBinding.d.setOnClickListener(
            MemberPermissionClickListener(this, 2)
        )
        mBinding.b.setOnClickListener(
            MemberPermissionClickListener(this, 3)
        )
    }

    fun updatePermissionViews() {
         // Any value other than the editor type, including an unknown one, selects the second row.
         if (permission == CollaborationPermissionEnum.EDITOR.type) {
            // The row's current background must be a GradientDrawable, or this cast throws
            // ClassCastException.
            val gradientDrawable = mBinding.e.background as GradientDrawable
            // mutate gives this view its own drawable state, so the new stroke does not change
            // other views that share the same resource.
            gradientDrawable.mutate()
            gradientDrawable.setStroke(
                requireContext().resources.getDimensionPixelSize(R.dimen.stroke_width), ContextCompat.getColor(
                    requireContext(),
                    R.color.text_orange_boder
                )
            )
            mBinding.e.background = gradientDrawable
            mBinding.f.isSelected = true
            mBinding.g.setTextColor(ContextCompat.getColor(requireContext(), R.color.black50))
            // Swapping in empty_drawable removes the outline from the row that is no longer
            // chosen.
            mBinding.p.background = ContextCompat.getDrawable(requireContext(), R.drawable.empty_drawable)
            mBinding.q.isSelected = false
            mBinding.r.setTextColor(ContextCompat.getColor(requireContext(), R.color.black70))
        } else {
            // Mirrors the editor branch with the rows swapped: row p gets the orange stroke and
            // row e is cleared.
            val gradientDrawable = mBinding.p.background as GradientDrawable
            gradientDrawable.mutate()
            gradientDrawable.setStroke(
                requireContext().resources.getDimensionPixelSize(R.dimen.stroke_width), ContextCompat.getColor(
                    requireContext(),
                    R.color.text_orange_boder
                )
            )
            mBinding.p.background = gradientDrawable
            mBinding.q.isSelected = true
            mBinding.r.setTextColor(ContextCompat.getColor(requireContext(), R.color.black50))
            mBinding.e.background = ContextCompat.getDrawable(requireContext(), R.drawable.empty_drawable)
            mBinding.f.isSelected = false
            mBinding.g.setTextColor(ContextCompat.getColor(requireContext(), R.color.black70))
        }
    }
}
