/*
 * Builds a non-cancelable, full-screen dialog with a white background that shows a message above
 * an image or a Lottie animation, chosen by the resource type of the given id. Everything is built
 * in the constructor, so show and dismiss are the only calls needed afterwards. Dismiss stops the
 * animation and drops the dialog reference, so a later show does nothing.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AlertDialog.GenerateFullViewDialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.GenerateFullViewDialogBinding

class GenerateFullViewDialog (private val context : Context , private val text : String, private val lottieId : Int){

    private var mBinding : GenerateFullViewDialogBinding
    private var mDialog: AlertDialog? = null

    init {
        mBinding = GenerateFullViewDialogBinding.inflate(LayoutInflater.from(context))
        val builder = MaterialAlertDialogBuilder(context,R.style.FullViewDialogTheme)

        initView()
        builder.setView(mBinding.root)
        builder.setCancelable(false)
        mDialog = builder.create()
        // The window layout is set to match parent after create, so the dialog covers the whole
        // screen instead of the theme's default size.
        mDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mDialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    android.R.color.white
                )
            )
        )
    }

    private fun initView(){
        // The cast requires lottieView to sit directly inside a ConstraintLayout; its bottom
        // margin is then set to the status bar height.
        val params: ViewGroup.MarginLayoutParams = mBinding.lottieView.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = FunctionService.getStatusBarHeight(context)
        mBinding.lottieView.layoutParams = params

        setTextView()
        setLottieView()
    }


    private fun setLottieView(){
        // Clears any previous image first, so an id that is neither a drawable nor a raw resource
        // leaves the view empty.
        mBinding.lottieView.setImageDrawable(null)
        val resourceTypeName = context.resources.getResourceTypeName(lottieId)
        if (resourceTypeName == "drawable") {
            mBinding.lottieView.setImageDrawable(ContextCompat.getDrawable(context,lottieId))
        }else if (resourceTypeName == "raw") {
            mBinding.lottieView.setAnimation(lottieId)
        }
    }

    private fun setTextView(){
        mBinding.textView.text = text
    }

    internal fun show(): GenerateFullViewDialog {
        mDialog?.show()
        return this
    }

    internal fun dismiss(){
        mBinding.lottieView.cancelAnimation()
        mDialog?.dismiss()
        mDialog = null
    }
}
