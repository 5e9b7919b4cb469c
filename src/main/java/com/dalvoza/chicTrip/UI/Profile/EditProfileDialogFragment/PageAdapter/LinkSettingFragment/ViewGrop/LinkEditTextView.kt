/*
 * A compound view for editing one profile link: an edit text for typing, and a link text that
 * shows the saved link while the field is not being edited, along with icon, cancel, commit and
 * error views. mLink follows the typed text through the text watcher. Focus loss trims the link,
 * validates it and reports it, and each update helper recomputes one part of the UI from mLink and
 * the focus state. setViewType should run before a link is shown, because the icon and title use
 * linkType, which defaults to FACEBOOK.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.ViewGrop

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener

import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.ProfileLinkTypeEnum
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.LinkEditTextViewBinding

class LinkEditTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The layout is inflated without being attached and is added to this view in init.
     */
    val binding: LinkEditTextViewBinding = LinkEditTextViewBinding.inflate(LayoutInflater.from(context), this, false)

    var focusListener: ((Boolean) -> Unit)? = null
    var linkChangeListener: ((ProfileLinkTypeEnum, String) -> Unit)? = null
    var submitListener: ((String) -> Unit)? = null

    private var linkType: ProfileLinkTypeEnum = ProfileLinkTypeEnum.FACEBOOK
    /**
     * This holds the current link, kept equal to the edit text by the text watcher and trimmed
     * when focus is lost.
     */
    internal var mLink = ""

    init {
        addView(binding.root)
        setErrorTextViewVisibleState(isShow = false)

        binding.linkEditText.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) clearFocus()
                // Returning false lets the default editor action handling run as well. Done only
                // clears focus, which triggers the validation in the focus listener.
                false
            }
            setOnFocusChangeListener { _, hasFocus ->
                setErrorTextViewVisibleState(isShow = false)
                updateCancelVisibleState()

                if (hasFocus) {
                    if (mLink.isEmpty()) binding.linkEditText.text = null
                } else {
                    // Only the trimmed value is reported and shown in the link text. The edit text
                    // is rewritten only when the trimmed link is empty, through setLink("").
                    mLink = mLink.trim()
                    if (mLink.isEmpty()) setLink(link = "")
                    else if (!FunctionService.isValidWebLink(mLink)) { //detect is link illegal?
                        // An invalid link is still reported, but the early return keeps the error
                        // label visible and skips refreshing the icon, link text and commit icon.
                        setErrorTextViewVisibleState(isShow = true)
                        linkChangeListener?.invoke(linkType, mLink)
                        return@setOnFocusChangeListener
                    }
                    // Reached for an empty or valid link. For example, " a.com " is reported as
                    // "a.com".
                    linkChangeListener?.invoke(linkType, mLink)
                }

                updateIcon()
                updateLinkText()

                updateCommitIconVisibleState()
                updateLinkTextVisibleState()
            }
            addTextChangedListener {
                mLink = it.toString()
                updateIcon()
                updateCancelVisibleState()
            }
        }

        binding.commitImageView.setOnSingleClickListener {
            if (mLink.isEmpty()) return@setOnSingleClickListener
            // If the edit text already has focus, this reports true. Otherwise it reports false
            // and moves focus into the edit text.
            if (binding.linkEditText.isFocused) focusListener?.invoke(true)
            else {
                focusListener?.invoke(false)
                binding.linkEditText.requestFocus()
            }
        }

        binding.linkTextView.setOnSingleClickListener {
            if (mLink.isEmpty()) return@setOnSingleClickListener
            // Invalid links are never submitted.
            if (!FunctionService.isValidWebLink(mLink)) return@setOnSingleClickListener
            submitListener?.invoke(mLink)
        }

        // Clearing through setLink also refreshes all dependent views.
        binding.cancelImageView.setOnClickListener { setLink(link = "") }
    }

    private fun updateIcon() {
        binding.iconImageView.run {
            setImageResource(linkType.editProfileIcon)
            // The selected state is true only when a link is present: "a.com" selects it and ""
            // does not.
            isSelected = mLink.isNotEmpty()
        }
    }

    private fun updateCancelVisibleState() {
        binding.cancelImageView.run {
            visibility = if (binding.linkEditText.isFocused) View.VISIBLE else View.GONE
        }
    }

    private fun updateCommitIconVisibleState() {
        binding.commitImageView.run {
            // INVISIBLE rather than GONE keeps the icon's layout space while editing or when the
            // link is empty.
            visibility = if (binding.linkEditText.isFocused || mLink.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun updateLinkText() {
        SpannableString(mLink).run {
            // The underline covers the whole text only for a valid link, so an invalid link is
            // shown plain.
            if (FunctionService.isValidWebLink(mLink)) setSpan(UnderlineSpan(), 0, mLink.length, 0)
            binding.linkTextView.text = this
        }
    }

    private fun updateLinkTextVisibleState() {
        // The link text is visible only while not editing and when a link exists.
        binding.linkTextView.visibility = when {
            binding.linkEditText.isFocused -> View.GONE
            mLink.isEmpty() -> View.GONE
            else -> View.VISIBLE
        }
    }

    internal fun setErrorTextViewVisibleState(isShow: Boolean) {
        binding.errorTextView.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    internal fun setLink(link: String) {
        mLink = link
        // setText also fires the text watcher, which writes the same value into mLink again.
        binding.linkEditText.setText(link)
        updateLinkText()
        updateIcon()
        updateLinkTextVisibleState()
        updateCancelVisibleState()
        updateCommitIconVisibleState()
    }

    internal fun setViewType(linkTypeEnum: ProfileLinkTypeEnum){
        linkType = linkTypeEnum
        //MainLink 不顯示標題
        binding.titleTextView.run {
            visibility = if (linkTypeEnum == ProfileLinkTypeEnum.MAINLINK) View.GONE else View.VISIBLE
            // The title text is set even when the title is hidden.
            text = context.getString(linkType.linkTypeName)
        }
    }

}
