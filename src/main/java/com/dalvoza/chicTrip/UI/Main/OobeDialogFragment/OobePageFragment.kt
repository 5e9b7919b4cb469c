package com.dalvoza.chicTrip.UI.Main.OobeDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.databinding.OobeViewPageFragmentBinding

class OobePageFragment : BaseFragment() {

    lateinit var mBinding: OobeViewPageFragmentBinding
    /**
     * The adapter sets this after construction rather than through arguments, so it is kept in the
     * saved instance state for a fragment the system recreates.
     */
    var page = OobeEmun.PAGE_1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the framework attaches the returned root itself.
        mBinding = OobeViewPageFragmentBinding.inflate(inflater, container, false)

        savedInstanceState?.getString("page")?.let { page = OobeEmun.valueOf(it) }

        // Update title, content, and image from enum
        mBinding.title.text = getText(page.title)
        mBinding.content.text = getText(page.content)
        mBinding.image.setImageResource(page.imageId)

        return mBinding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("page", page.name)
    }
}
