/*
 * Edits a single profile item in a dialog, choosing the nickname, self-introduction or general
 * info editor from an enum passed in the arguments. The arguments also carry a parcelable profile
 * model, and each editor view gets a copy of it. The view model reports API results back through
 * onApiStatus; a successful update hands the view model's model to afterSaveListener, shows a
 * snackbar and dismisses. The keyboard listener is registered in onViewCreated and cleared in
 * onDestroyView, and screenshot mode is switched on in onStart and off in onStop.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.DataModel.EditProfileItemEnum
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileInfoView
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileIntroductionView
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.ViewGrop.EditProfileNickNameView
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.EditProfileItemFragmentBinding
import kotlinx.coroutines.launch

class EditProfileItemDialogFragment : BaseDialogFragment(), ApiStatusListener {
    lateinit var binding: EditProfileItemFragmentBinding
    val viewModel: EditProfileItemDialogFragmentViewModel by viewModels()

    /**
     * Called only after a successful update API status, with viewModel.dataModel rather than the
     * editor view's data, so the caller sees whatever the view model saved.
     */
    var afterSaveListener: ((EditProfileDataModel) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so every other lifecycle method here relies on this having run
        // first.
        binding = EditProfileItemFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After onViewCreated the container holds exactly one editor view, so this clears the
        // activity's keyboard listener that was registered there.
        if (binding.containerLayout.childCount == 1) {
            val childView = binding.containerLayout.getChildAt(0)

            (requireActivity() as BaseActivity).setKeyboardVisibilityStateChangedListener(
                null,
                true
            )
        }
    }

    /**
     * Hides the activity's keyboard tools bar whenever the dialog leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        (requireActivity() as BaseActivity).closeKeyboardToolsBarView()
    }

    /**
     * Paired with onStop, so the activity's screenshot setting is switched on only while this
     * dialog is started.
     */
    override fun onStart() {
        super.onStart()

        (requireActivity() as BaseActivity).enableStillScreenshot()
    }

    override fun onStop() {
        super.onStop()

        (requireActivity() as BaseActivity).disableStillScreenshot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 設置狀態列
        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, true)

        // 工具列
        binding.toolsBar.run {
            containerLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            favoriteIcon.visibility = View.INVISIBLE
            favoriteIcon.visibility = View.INVISIBLE
            menuIcon.visibility = View.INVISIBLE

            backIcon.visibility = View.VISIBLE
            backIcon.setImageResource(R.drawable.solid_circle_arrow_left)
            backIcon.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.neutral_900)
            )
            backIcon.setOnSingleClickListener(InitToolsBarViewDismiss(this@EditProfileItemDialogFragment))

            titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.neutral_900))
            // The toolbar title comes from the string resource held by the selected enum value.
            titleText.text = getString(getItemEnum().title)
        }

        (requireActivity() as BaseActivity).setKeyboardVisibilityStateChangedListener(
            keyboardVisibilityListener,
            true
        )

        // 保存按鈕
        binding.saveConstraintLayout.visibility = View.VISIBLE
        binding.saveButton.isSelected = true

        // getItemEnum falls back to MODIFY_NICKNAME, so a missing argument still opens the
        // nickname editor; every other enum value uses the info editor.
        when (getItemEnum()) {
            EditProfileItemEnum.MODIFY_NICKNAME -> {
                // The view receives a copy of the argument model, so edits made in the view do not
                // change the object read from the bundle.
                EditProfileNickNameView(requireContext(), null).also { view ->
                    view.data = getDataModel().copy()
                    view.onNicknameChanged = { ProductionViewNameListener(it.name) }
                    // Clearing first keeps exactly one child in the container, which onDestroyView
                    // checks before clearing the keyboard listener.
                    binding.containerLayout.removeAllViews()
                    binding.containerLayout.addView(view)
                }
            }

            EditProfileItemEnum.MODIFY_SELF_INTRODUCTION -> {
                EditProfileIntroductionView(requireContext(), null).also { view ->
                    view.data = getDataModel().copy()
                    binding.containerLayout.removeAllViews()
                    binding.containerLayout.addView(view)
                }
            }

            else -> {
                EditProfileInfoView(requireContext(), null).also { view ->
                    view.data = getDataModel().copy()
                    // The info editor gets its own handlers for confirming and for changing
                    // gender, while the introduction editor gets none.
                    view.onConfirm = ProductionViewBirthday(this, view)
                    view.onGenderChanged = ProductionViewCloseKeyboard(this)
                    binding.containerLayout.removeAllViews()
                    binding.containerLayout.addView(view)
                }
            }
        }

        // Tapping empty container space and tapping save both go through the single-click wrapper.
        binding.containerLayout.setOnSingleClickListener(InitClickEventKeyboardClose(this))
        binding.saveButton.setOnSingleClickListener(InitClickEventSave(this))

        // The status listener is set before the Realm initialization, so any status that
        // initialization reports already reaches this fragment.
        viewModel.setApiStatusListener(this)
        viewModel.initializationRealm()
    }

    /**
     * Returns a fresh empty model when the key is absent, when its value is null or, below API 33,
     * when it is not an EditProfileDataModel.
     */
    @Suppress("DEPRECATION")
    fun getDataModel(): EditProfileDataModel {
        return requireArguments().run {
            if (containsKey("mEditProfileDataModel")) {
                // API 33 and newer use the typed getParcelable overload; older versions cast the
                // untyped result instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("mEditProfileDataModel", EditProfileDataModel::class.java)
                        ?: EditProfileDataModel()
                } else {
                    (getParcelable("mEditProfileDataModel") as? EditProfileDataModel)
                        ?: EditProfileDataModel()
                }
            } else {
                EditProfileDataModel()
            }
        }
    }

    /**
     * The enum is read with getSerializable and defaults to MODIFY_NICKNAME in the same way.
     */
    @Suppress("DEPRECATION")
    fun getItemEnum(): EditProfileItemEnum {
        return requireArguments().let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("mEditProfileItemEnum", EditProfileItemEnum::class.java)
                    ?: EditProfileItemEnum.MODIFY_NICKNAME
            } else {
                (bundle.getSerializable("mEditProfileItemEnum") as? EditProfileItemEnum)
                    ?: EditProfileItemEnum.MODIFY_NICKNAME
            }
        }
    }

    // Lifts the save area above the keyboard while it is shown
    private val keyboardVisibilityListener: (Boolean, Int) -> Unit =
        { isOpened: Boolean, keyboardHeight: Int ->
            TransitionManager.beginDelayedTransition(binding.mainConstraintLayout, null)

            (binding.saveConstraintLayout.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                layoutParams.bottomMargin = if (isOpened) keyboardHeight else 0
                // Assigning the params back is what applies the new margin. For example, an
                // 800-pixel keyboard sets bottomMargin to 800, and closing the keyboard sets it
                // back to 0, animated by the delayed transition.
                binding.saveConstraintLayout.layoutParams = layoutParams
            }
        }

    /* **************************************************************
                          Api Status Listener
    ************************************************************** */

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog is dismissed for every status, failed ones included.
        dismissWaitDialog()

        // Failures return here without any message, and the dialog stays open.
        if (!apiMessageModel.isSuccess) {
            return
        }

        // Only the three update API types close the dialog; other successful types are ignored.
        when (apiMessageModel.apiType) {
            "PUT_MEMBER_CENTER_UPDATE_NICK_NAME",
            "PUT_MEMBER_CENTER_UPDATE_INTRODUCTION",
            "PUT_MEMBER_CENTER_UPDATE_PERSONAL_INFO" -> {

                // Runs in the fragment's lifecycleScope, so the callback, snackbar and dismissal
                // happen in that order while the fragment is alive.
                lifecycleScope.launch {
                    afterSaveListener?.invoke(viewModel.dataModel)
                    showMessageSnackBar(
                        R.drawable.hint_tips_correct,
                        ContextCompat.getString(requireContext(), R.string.api_status_save_successfully)
                    )
                    dismissDialogFragment()
                }
            }
        }
    }

}
