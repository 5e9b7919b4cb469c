/*
 * Displays an image passed in the "mImageFileUri" argument as a full-screen dialog under a toolbar
 * titled from "mTitleName", and deletes the file behind that URI when the fragment is destroyed.
 * Both toolbar icons just dismiss the dialog.
 */
package com.dalvoza.chicTrip.UI.PreviewMedia.PreviewImageFragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PreviewImageDialogFragmentBinding

import java.io.File

class PreviewImageFragment: BaseDialogFragment()
{
    lateinit var mBinding: PreviewImageDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?
    ): View?
    {
        // The binding is inflated without attaching to the container; its root is what the dialog
        // shows.
        mBinding = PreviewImageDialogFragmentBinding.inflate(inflater, container, false)

        setSystemBarSetting(mBinding.mainConstraintLayout, requireContext().getColor(R.color.hex_363533), true, true)
        // If the argument is absent the parse is skipped and null is passed, so no image is set.
        mBinding.previewImage.setImageURI(requireArguments().getString("mImageFileUri")?.let { Uri.parse(it) })

        mBinding.toolsBar.backIcon.setImageDrawable(requireContext().getDrawable(R.drawable.chevron_left))


        mBinding.toolsBar.backIcon.imageTintList =
            requireContext().getColorStateList(R.color.monochrome_4)
        // A missing title argument falls back to an empty title.
        mBinding.toolsBar.titleText.text = requireArguments().getString("mTitleName") ?: ""

        mBinding.toolsBar.menuIcon.setOnClickListener {
            dismiss()
        }
        mBinding.toolsBar.backIcon.setOnClickListener {
            dismiss()
        }
        return mBinding.root
    }


    // The previewed image is a temporary file; remove it once the dialog is gone.
    override fun onDestroy() {
        super.onDestroy()
        requireArguments().getString("mImageFileUri")?.let { Uri.parse(it) }?.path?.let {
            File(it).run {
                if (this.exists())
                    this.deleteRecursively()
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
