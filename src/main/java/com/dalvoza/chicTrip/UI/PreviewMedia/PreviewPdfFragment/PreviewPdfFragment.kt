/*
 * Shows a PDF in a dialog as a swipeable page viewer above a horizontal strip of page thumbnails.
 * onCreateView wires the toolbar, the password field and the strip, then calls loadPdf, and the
 * viewer reports back through loadComplete, onPageChanged or onError. On the first completed load
 * every page is rendered to a bitmap on the IO dispatcher and appended to the view model's pages
 * list, which the strip's adapter displays. When the fragment is destroyed, the PDF file is
 * deleted unless the activity is changing configuration.
 */
package com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop.SwitchingEditorActionListener
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.Adapter.PreViewPdfViewAdapter
import com.dalvoza.chicTrip.databinding.PreviewPdfDialogFragmentBinding

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreviewPdfFragment : BaseDialogFragment(), OnLoadCompleteListener, OnPageChangeListener, OnErrorListener {
    lateinit var mBinding: PreviewPdfDialogFragmentBinding
    val viewModel: PreviewPdfViewViewModel by viewModels()
    var adapter: PreViewPdfViewAdapter? = null
    var pdfLoaded = false
    /**
     * Read on each access from the "mPdfFileUri" argument; a missing argument gives an empty
     * string.
     */
    val pdfFileUri: String
        get() = requireArguments().getString("mPdfFileUri").orEmpty()

    /**
     * Passed to the viewer on every load; the password field replaces it and reloads on each edit.
     */
    var password = ""

    /**
     * Hides the progress bar, shows the viewer and reapplies the system bar colours, then shows
     * the thumbnail strip only when at least one page has been rendered.
     */
    fun updateEmptyView() {
        mBinding.pbPdfView.visibility = View.GONE
        mBinding.pbPdfView.setBackgroundColor(
            requireContext().getColor(R.color.base_background_45)
        )
        mBinding.pdfView.visibility = View.VISIBLE
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
        if (viewModel.pages.isEmpty()) {
            mBinding.rvPdfList.visibility = View.GONE
        } else {
            mBinding.rvPdfList.visibility = View.VISIBLE
        }
    }

    // Configures the viewer for the current file and password, with this fragment as listener, then loads it
    fun loadPdf(index: Int) {
        mBinding.pdfView.fromUri(Uri.parse(pdfFileUri))
            .defaultPage(index)
            .enableSwipe(true)
            .swipeHorizontal(true)
            .password(password)
            .enableAntialiasing(true)
            .pageSnap(true)
            .pageFling(true)
            .onLoad(this)
            .onPageChange(this)
            .onError(this)
            .load()
    }

    override fun loadComplete(nbPages: Int) {
        updateEmptyView()
        // The viewer reports completion on every load, including each password retry, so this flag
        // keeps the thumbnails to one render per fragment instance.
        if (pdfLoaded) return
        if (nbPages <= 0) return
        pdfLoaded = true

        viewLifecycleOwner.lifecycleScope.launch {
            val rendered = mutableListOf<PreviewPdfViewModel>()
            // Render page thumbnails off the main thread
            withContext(Dispatchers.IO) {
                val uri = Uri.parse(pdfFileUri)
                // PdfRenderer needs a file descriptor, so only the URI's path is used, opened as a
                // local file.
                val file = File(uri.path.toString())

                try {
                    PdfRenderer(
                        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    ).apply {
                        try {
                        repeat(pageCount) { page ->
                            val renderer = openPage(page)

                            // Each page is drawn into a fixed 768 by 1024 bitmap whatever its own
                            // size, so a landscape page is scaled to portrait proportions.
                            val bitmap = Bitmap.createBitmap(
                                768,
                                1024,
                                Bitmap.Config.ARGB_8888
                            )
                            renderer.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                            // PdfRenderer allows one open page at a time, so each page is closed
                            // before the next openPage.
                            renderer.close()

                            rendered.add(
                                PreviewPdfViewModel(
                                    bitmap = bitmap,
                                    isSelect = page == 0,
                                )
                            )
                        }
                        } finally {
                            close()
                        }
                    }
                } catch (e: Exception) {
                    // A failure keeps whatever pages were rendered before it, and they are still
                    // appended below; nothing is shown to the user.
                    e.printStackTrace()
                }
            }

            // Back on the main thread, appending at the old size lets the adapter insert just the
            // new rows, e.g. 0 existing and 5 rendered inserts positions 0 to 4.
            val start = viewModel.pages.size
            viewModel.pages.addAll(rendered)
            adapter?.notifyItemRangeInserted(start, rendered.size)
            // Called again so the strip appears now that pages exist.
            updateEmptyView()
        }
    }

    /** A wrong or missing password lands here too; the viewer stays empty until the next try. */
    override fun onError(t: Throwable?) {
        t?.printStackTrace()
        updateEmptyView()
    }

    /** Marks the shown page's thumbnail and scrolls the strip to it. */
    override fun onPageChanged(page: Int, pageCount: Int) {
        // At most one thumbnail is marked, e.g. page 2 of 5 sets index 2 and clears the other
        // four; a page beyond the list clears all.
        viewModel.pages.forEachIndexed { index, item -> item.isSelect = index == page }
        adapter?.notifyDataSetChanged()
        mBinding.rvPdfList.scrollToPosition(page)
    }

    /** Tapping a thumbnail shows that page. */
    fun selectPage(position: Int) {
        mBinding.pdfView.jumpTo(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the fragment, which still needs the file, so it is
        // kept.
        if (activity?.isChangingConfigurations == true) return
        File(Uri.parse(pdfFileUri).path ?: return).apply {
            if (exists()) {
                deleteRecursively()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            PreviewPdfDialogFragmentBinding.inflate(inflater, container, false).apply {
                // Assigned before the block ends because loadPdf and the callbacks it triggers
                // read mBinding.
                mBinding = this

                setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

                root.findViewById<ImageButton>(R.id.ibviShareBar).apply {
                    setImageDrawable(requireContext().getDrawable(R.drawable.ic_x))
                    imageTintList = requireContext().getColorStateList(R.color.FontBlack)
                }

                root.findViewById<TextView>(R.id.tvTitleName).apply {
                    text = requireArguments().getString("mTitleName").orEmpty()
                }

                loadPdf(0)

                val mPagerLayoutManager =
                    BaseLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = null
                // A new adapter is built on each view creation over the view model's pages list,
                // which outlives the view.
                adapter = PreViewPdfViewAdapter(requireContext(), viewModel.pages, this@PreviewPdfFragment)
                mBinding.rvPdfList.apply {
                    this.adapter = null
                    this.adapter = this@PreviewPdfFragment.adapter
                    this.layoutManager = mPagerLayoutManager
                }

                root.findViewById<ImageButton>(R.id.ibviCloseBar)
                    .setOnClickListener(PdfToolbarClickListener(this@PreviewPdfFragment, action = 0))

                root.findViewById<ImageButton>(R.id.ibviShareBar)
                    .setOnClickListener(PdfToolbarClickListener(this@PreviewPdfFragment, action = 1))

                // Every keystroke stores the text as the password and restarts the load from page
                // 0.
                etPassword.addTextChangedListener(
                    onTextChanged = { text, _, _, _ ->
                        password = text.toString()
                        loadPdf(0)
                    }
                )

                etPassword.setOnEditorActionListener(SwitchingEditorActionListener(this@PreviewPdfFragment, 2))
            }

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
