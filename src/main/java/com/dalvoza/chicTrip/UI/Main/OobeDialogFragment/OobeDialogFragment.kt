/*
 * Shows a four-page onboarding dialog whose pages turn on a timer, not by swiping. onCreateView
 * fills the view model's page list and wires the login, skip and sign-up buttons. onViewCreated
 * then builds the pager from that list and starts a coroutine that raises a shared progress value
 * each tick, moves to a page when its whole part equals that page's time, and at 100 closes the
 * dialog and calls either loginAction or onFinished.
 */
package com.dalvoza.chicTrip.UI.Main.OobeDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.databinding.OobeDialogFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OobeDialogFragment : BaseDialogFragment() {

  lateinit var mBinding: OobeDialogFragmentBinding
  val viewModel by viewModels<OobeViewModel>()

  /**
   * Created on first use in onViewCreated, after onCreateView has filled the page list; the !!
   * throws if the subject holds no list then.
   */
  private val pageAdapter by lazy {
    OobePageAdapter(childFragmentManager, lifecycle).apply { items = viewModel.pageSubject.value!! }
  }

  /**
   * Progress on a 0–100 scale; its whole part is both the bar value and the key matched against
   * each page's time.
   */
  var progress = 0f
  var progressJob: Job? = null

  var onFinished: (() -> Unit)? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    mBinding = OobeDialogFragmentBinding.inflate(inflater, container, false)
    setSystemBarSetting(
      rootView = mBinding.mainConstraintLayout,
      navigationBarColor = Color.WHITE,
      isLight = true)
    // The list is cleared and refilled in place, then pushed back through onNext; if the subject
    // holds no list, nothing is added.
    viewModel.pageSubject.run {
      val pages = value
      pages?.clear()
      pages?.add(OobeEmun.PAGE_1)
      pages?.add(OobeEmun.PAGE_2)
      pages?.add(OobeEmun.PAGE_3)
      pages?.add(OobeEmun.PAGE_4)
      onNext(pages)
    }
    mBinding.root.post {}

    mBinding.loginButton.setOnClickListener {
      lifecycleScope.launch(Dispatchers.Main) { (requireActivity() as BaseActivity).loginAction() }
    }
    mBinding.skipButton.setOnClickListener {
      lifecycleScope.launch(Dispatchers.Main) {
        (requireActivity() as BaseActivity).dismissDialogFragment()
        viewModel.apply {
          mAppConfigDao.updateIsNewInstallAppCreate(false)
        }
      }
    }
    mBinding.signUpTextView.setOnClickListener {
      lifecycleScope.launch(Dispatchers.Main) {
        viewModel.mAppConfigDao.updateIsNewInstallAppCreate(true)
        (requireActivity() as BaseActivity).signUpAction()
      }
    }

    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    mBinding.viewPager.apply {
      offscreenPageLimit = 1
      // Swiping is off, so pages change only from the timer below.
      isUserInputEnabled = false
      adapter = pageAdapter
    }
    // A recreated view cancels the old timer and starts again from zero.
    progressJob?.cancel()
    progressJob = null
    progress = 0f
    // Advances the progress bar and turns to each page once its start time is reached.
    progressJob =
      lifecycleScope.launch {
        while (isActive) {
          withContext(Dispatchers.Main) {
            // At 0.03 per tick, the whole part stays on each integer for about 33 ticks, so a
            // matching page branch runs on each of them. Reaching 100 takes roughly 3,334 ticks.
            progress += 0.03f
            mBinding.progressBar.setProgress(progress.toInt())
            progress.toInt().let {
              when (it) {
                // The first tick already gives 0, and the pager starts at position 0, so only the
                // view model's page is set here.
                OobeEmun.PAGE_1.time -> {
                  viewModel.currentPage = OobeEmun.PAGE_1
                }

                OobeEmun.PAGE_2.time -> {
                  OobeEmun.PAGE_2.also {
                    viewModel.currentPage = it
                    mBinding.viewPager.setCurrentItem(it.pageScrollPosition, true)
                  }
                }

                OobeEmun.PAGE_3.time -> {
                  OobeEmun.PAGE_3.also {
                    viewModel.currentPage = it
                    mBinding.viewPager.setCurrentItem(it.pageScrollPosition, true)
                  }
                }

                OobeEmun.PAGE_4.time -> {
                  OobeEmun.PAGE_4.also {
                    viewModel.currentPage = it
                    mBinding.viewPager.setCurrentItem(it.pageScrollPosition, true)
                  }
                }
              }
            }

            if (progress >= 100f) {
              // Cancelling its own job does not stop this block; the rest of the tick still runs,
              // and the following delay then ends the loop.
              progressJob?.cancel()
              progressJob = null
              progress = 0f
              (requireActivity() as BaseActivity).dismissDialogFragment()
              viewModel.mAppConfigDao.updateIsNewInstallAppCreate(true)
              if (!viewModel.checkIsLogin()) {
                (requireActivity() as BaseActivity).loginAction()
              } else {
                onFinished?.invoke()
              }
            }
          }
          // Each tick waits at least 2 ms, so a full run lasts at least about 6.7 s.
          delay(2)
        }
      }
  }

  override fun onBackEvent() {}
}
