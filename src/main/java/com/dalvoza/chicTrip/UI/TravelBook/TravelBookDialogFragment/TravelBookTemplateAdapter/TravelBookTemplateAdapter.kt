/*
 * Shows a travel book's pages in a RecyclerView, with one holder class and one layout per page
 * template. getItemViewType turns each page's template string into a number from 0 to 6, and
 * onCreateViewHolder inflates the matching layout for that number. onBindViewHolder checks which
 * holder class it was given, then fills that page's text fields, images, nested tag lists and a
 * layer of freely placed stickers. The shared state is the pages list and selectedUiUnitId:
 * setItems and replacePage change the list and notify the RecyclerView, and every bind reads
 * selectedUiUnitId to choose which sticker opens in edit mode. Every branch rebuilds the sticker
 * layer the same way; the back cover does so only when it has a system unit.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.y_2
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.zxing.common.BitMatrix
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateCoverPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ViewInflater
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateBackCoverViewHolder.TemplateBackCoverViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateCoverViewHolder.TemplateCoverViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateDayIntroductionViewHolder.TemplateDayIntroductionViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewTSDAdapter.TemplateDayOverviewTSDAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateEmptyViewHolder.TemplateEmptyViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewTSDAdapter.TemplateOverviewTSDAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionTSDAdapter.TemplateTSDIntroductionTSDAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.StickerImageView
import com.dalvoza.chicTrip.databinding.TemplateBackCoverItemBinding
import com.dalvoza.chicTrip.databinding.TemplateCoverItemBinding
import com.dalvoza.chicTrip.databinding.TemplateDayIntroductionItemBinding
import com.dalvoza.chicTrip.databinding.TemplateDayOverivewItemBinding
import com.dalvoza.chicTrip.databinding.TemplateEmptyItemBinding
import com.dalvoza.chicTrip.databinding.TemplateOverviewItemBinding
import com.dalvoza.chicTrip.databinding.TemplateTsdIntroductionItemBinding

import androidx.core.content.ContextCompat

import helper.FragmentSearchHelper

import java.io.File

import signature.UrlSignature

import org.mongodb.kbson.ObjectId

/**
 * 封裝 旅遊手札
 */
class TravelBookTemplateAdapter(private val context: Context,
                                private val itemListener: EditListener,
                                private val mViewModel: TravelBookDialogFragmentViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Backing list of pages, in adapter position order. The editor fills it through setItems and
     * reads it directly; within this adapter setItems and replacePage change it.
     */
    val pages = ArrayList<TravelBookPageTable>()
    /**
     * The id of the unit being edited. Each bind copies it into holder.editUnitId, and the sticker
     * whose _id equals it is built editable and stored as the holder's editTargetView. Nothing in
     * this adapter assigns it, so after a caller changes it, the affected pages must be notified
     * before the new selection shows. When it is null, no sticker matches and none is editable.
     */
    var selectedUiUnitId: ObjectId? = null
    /**
     * Swaps one page and rebinds only that position. The position must lie in 0 until pages.size,
     * or ArrayList.set throws IndexOutOfBoundsException before anything is notified.
     */
    fun replacePage(position: Int, page: TravelBookPageTable) {
        pages[position] = page
        notifyItemChanged(position)
    }

    /** Shows a book's pages, replacing the ones shown before. */
    fun setItems(items: List<TravelBookPageTable>) {
        // clear runs before addAll, so passing this adapter's own pages list as items would leave
        // it empty.
        pages.clear()
        pages.addAll(items)
        // Every position is rebound, so each visible holder rebuilds its stickers and nested
        // adapters from the new pages.
        notifyDataSetChanged()
    }

    /**
     * The count follows pages directly, so the list must only be changed through replacePage or
     * setItems, or the caller must notify the adapter itself.
     */
    override fun getItemCount() : Int = pages.size
    /**
     * The numbers returned here must match the cases in onCreateViewHolder, which turns each one
     * into a holder class. For example, a page whose template equals
     * BookPageTemplate.BACK_COVER.template gives 5, which inflates TemplateBackCoverItemBinding.
     * Any template string not listed, including an unknown one, gives 6, the empty page.
     */
    override fun getItemViewType(position: Int): Int {
        return when (pages[position].template) {
            BookPageTemplate.COVER.template -> 0
            BookPageTemplate.OVERVIEW.template -> 1
            BookPageTemplate.DAY_INTRODUCTION.template -> 2
            BookPageTemplate.DAY_OVERVIEW.template -> 3
            BookPageTemplate.TSD_INTRODUCTION.template -> 4
            BookPageTemplate.BACK_COVER.template -> 5
            else -> 6
        }
    }

    /**
     * Chooses a branch by the holder's runtime class, not by the view type, so a holder always
     * receives the branch written for it. Each branch first stores the page and selectedUiUnitId
     * on the holder, then reads the page back through holder.page, so that assignment has to come
     * first. Every branch then rebuilds its views entirely, because RecyclerView hands back
     * holders still showing an earlier page.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = pages[position]

        // Cover page: system units fill fixed text fields and a background image, then custom
        // stickers are laid on top.
        if (holder is TemplateCoverViewHolder) {
            holder.page = page
            holder.editUnitId = selectedUiUnitId
            // c, binding and p are short local names for the holder's context, binding and the
            // page just assigned.
            val c = holder.context
            val binding = holder.binding
            val p = holder.page

            val systemUiUnitList = p.systemUIUnitList
            // A labelled run block. No return inside it targets the label, so every system unit is
            // visited.
            run systemUnit@ {
                // The unit's type string picks the target view. Units that match none of the seven
                // text sources fall into the else branch and become the background image. If two
                // units share a type, the later one overwrites the text and tag set by the earlier
                // one.
                systemUiUnitList.onEach {  systemUnitUnit ->
                    val sourceType = systemUnitUnit.type

                    when(sourceType) {
                        TemplateCoverPage.SYSTEM_TITLE.source -> {
                            // The tag pairs this view with the unit and the field name
                            // "sourceName", so the editing code can find what the view shows.
                            binding.textTitle.tag = EditTag(systemUnitUnit, "sourceName")
                            binding.textTitle.setText(systemUnitUnit.sourceName)
                        }
                        TemplateCoverPage.SYSTEM_TEXT.source -> {
                            binding.text.tag = EditTag(systemUnitUnit, "sourceName")
                            binding.text.setText(systemUnitUnit.sourceName)
                        }
                        TemplateCoverPage.SYSTEM_TRAVEL_NAME.source -> {
                            binding.textCountryName.tag = EditTag(systemUnitUnit, "sourceName")
                            binding.textCountryName.setText(systemUnitUnit.sourceName)
                        }
                        TemplateCoverPage.SYSTEM_START_MONTH.source -> {
                            binding.textStartMonth.tag = EditTag(systemUnitUnit, "sourceName")
                            binding.textStartMonth.setText(systemUnitUnit.sourceName)
                        }
                        TemplateCoverPage.SYSTEM_START_DATE.source -> {
                            binding.textStartDate.tag = EditTag(systemUnitUnit, "sourceName")
                            binding.textStartDate.setText(systemUnitUnit.sourceName)
                        }
                        TemplateCoverPage.SYSTEM_END_MONTH.source -> {
                            binding.textEndMonth.tag = EditTag(systemUnitUnit, "sourceName")
                            binding.textEndMonth.setText(systemUnitUnit.sourceName)
                        }
                        TemplateCoverPage.SYSTEM_END_DATE.source -> {
                            binding.textEndDate.tag = EditTag(systemUnitUnit, "sourceName")
                            binding.textEndDate.setText(systemUnitUnit.sourceName)
                        }
                        else -> {
                            binding.imageBackground.tag = EditTag(systemUnitUnit, "sourceName")
                            // sourceName is used both as the value given to loadImage and as a
                            // File path for the signature below. A remote address still becomes a
                            // File object, just one that does not exist on disk.
                            val file = systemUnitUnit.sourceName
                            val imgFile = File(file)

                            // The signature string joins the path with the file's last-modified
                            // time. For example, "/a/b.jpg" modified at 1234 gives "/a/b.jpg1234",
                            // and any change to the file changes the string. For a path that does
                            // not exist, lastModified returns 0, so the string is the path
                            // followed by "0".
                            ViewInflater
                                .loadImage(c, file)
                                .t(y_2(36), true)
                                .k(R.mipmap.place_holder_travel_book)
                                .f(R.mipmap.place_holder_travel_book)
                                .p(UrlSignature(imgFile.path + imgFile.lastModified()))
                                .into(binding.imageBackground)
                        }
                    }
                }

            }//end system unit

            // Removes the stickers from this holder's previous bind. Without it, a recycled holder
            // would keep stacking old stickers under the new ones.
            binding.containerCustomUnit.removeAllViewsInLayout()
            p.customUIUnitList.onEach { customUnitList ->
                val d = if(customUnitList.imageType == "customImage") {
                    Drawable.createFromPath(customUnitList.sourceName)
                }else {

                    // Non-custom stickers store a drawable resource number as text. A non-numeric
                    // sourceName makes toInt throw here; a missing resource is caught and skipped.
                    stickerDrawable(c, customUnitList.sourceName)
                }

                // Only stickers with a drawable get a view, so an unreadable image or missing
                // resource simply leaves a gap and is not saved over.
                if(d != null) {

                    // True only for the sticker whose id equals the selected id. With no
                    // selection, no sticker becomes editable.
                    val drawableEditable = (customUnitList._id == holder.editUnitId) ?: false
                    //建立 imageView
                    val imageView = StickerImageView(c)

                    imageView.mIsFlip = customUnitList.isMirror
                    imageView.mAngle = customUnitList.angle
                    imageView.mEditable = drawableEditable    //是否啟動編輯功能
                    // Stored x and y are the sticker's centre, not its top-left corner. Width and
                    // height go through toInt, so a stored 120.7 becomes 120.
                    imageView.mCenterPositionX = customUnitList.x.toFloat()
                    imageView.mCenterPositionY = customUnitList.y.toFloat()
                    imageView.mWidth = customUnitList.width.toInt()
                    imageView.mHeight = customUnitList.height.toInt()

                    //建立 imageView中間要顯示的圖
                    imageView.setImageDrawable(d)
                    //重畫
                    imageView.onDrawStickerView()

                    // Stickers carry the unit itself as their tag, not an EditTag wrapper like the
                    // text views use.
                    imageView.tag = customUnitList

                    //設定點擊
                    imageView.setOnClickListener(holder)
                    imageView.mUiUnitId = customUnitList._id
                    imageView.mOptionListener = holder.holder

                    // Any earlier edit target on this holder is ended before the new one is
                    // stored. If two stickers shared the selected id, the later one would end up
                    // as editTargetView.
                    if(drawableEditable) {
                        holder.endEditing()
                        holder.editTargetView = imageView
                    }

                    //加入畫面
                    binding.containerCustomUnit.addView(imageView)
                }

            }

            // Runs after every sticker is added, so the whole sticker layer is brought above the
            // page's fixed views.
            holder.bringStickerToFront()

        } else if(holder is TemplateOverviewViewHolder) {
            // Overview page: three title and description rows, three nested tag lists, then
            // stickers.
            holder.page = page
            holder.editUnitId = selectedUiUnitId
            val c = holder.context
            val binding = holder.binding
            val p = holder.page

            // For a non-empty row, index 0 holds the title and index 1 the description, so such a
            // row needs at least two units or the [1] lookup throws. An empty row hides both views
            // with INVISIBLE, which keeps their space in the layout, and removes their click
            // listeners.
            holder.page.templateDayOverviewRow1UIUnitList.let { row1List->
                val isRow1Empty = row1List.isEmpty()

                if(!isRow1Empty) {
                    binding.textRow1Title.visibility = View.VISIBLE
                    val editDTOCoverName = EditTag(holder.page.templateDayOverviewRow1UIUnitList[0], "sourceName")
                    binding.textRow1Title.tag = editDTOCoverName
                    binding.textRow1Title.setText(holder.page.templateDayOverviewRow1UIUnitList[0].sourceName)
                    // Title colour comes from the unit's font, with a fixed fallback when fontUnit
                    // or fontColor is null. A colour string that Color.parseColor cannot read
                    // throws here.
                    val code = holder.page.templateDayOverviewRow1UIUnitList[0].fontUnit?.fontColor ?: "#F00048"
                    binding.textRow1Title.setTextColor(Color.parseColor(code) )

                    binding.textRow1Description.visibility = View.VISIBLE
                    val editDTODescription = EditTag(holder.page.templateDayOverviewRow1UIUnitList[1], "sourceName")
                    binding.textRow1Description.tag = editDTODescription
                    binding.textRow1Description.setText(holder.page.templateDayOverviewRow1UIUnitList[1].sourceName)

                }else {
                    // INVISIBLE rather than GONE keeps the other rows in the same place on the
                    // page.
                    binding.textRow1Title.visibility = View.INVISIBLE
                    binding.textRow1Description.visibility = View.INVISIBLE

                    binding.textRow1Title.setOnClickListener(null)
                    binding.textRow1Description.setOnClickListener(null)
                }
            }
            //end row1

            holder.page.templateDayOverviewRow2UIUnitList.let { row2List->
                val isRow2Empty = row2List.isEmpty()

                // Same layout rule as row 1: index 0 is the title, index 1 the description.
                if(!isRow2Empty) {
                    binding.textRow2Title.visibility = View.VISIBLE
                    val editDTOCoverName = EditTag(holder.page.templateDayOverviewRow2UIUnitList[0], "sourceName")
                    binding.textRow2Title.setTag(editDTOCoverName)
                    binding.textRow2Title.setText(holder.page.templateDayOverviewRow2UIUnitList[0].sourceName)
                    val code = holder.page.templateDayOverviewRow2UIUnitList[0].fontUnit?.fontColor ?: "#F00048"
                    binding.textRow2Title.setTextColor(Color.parseColor(code))

                    binding.textRow2Description.visibility = View.VISIBLE
                    val editDTODescription = EditTag(holder.page.templateDayOverviewRow2UIUnitList[1], "sourceName")
                    binding.textRow2Description.setTag(editDTODescription)
                    binding.textRow2Description.setText(holder.page.templateDayOverviewRow2UIUnitList[1].sourceName)

                }else {
                    binding.textRow2Title.visibility = View.INVISIBLE
                    binding.textRow2Description.visibility = View.INVISIBLE
                    binding.textRow2Title.setOnClickListener(null)
                    binding.textRow2Description.setOnClickListener(null)
                }
            }
            //end row2

            holder.page.templateDayOverviewRow3UIUnitList.let { row3List->
                val isRow3Empty = row3List.isEmpty()

                // Same layout rule as row 1, for the third row.
                if(!isRow3Empty) {
                    binding.textRow3Title.visibility = View.VISIBLE
                    val editDTOCoverName = EditTag(holder.page.templateDayOverviewRow3UIUnitList[0], "sourceName")
                    binding.textRow3Title.tag = editDTOCoverName
                    binding.textRow3Title.setText(holder.page.templateDayOverviewRow3UIUnitList[0].sourceName)
                    val code = holder.page.templateDayOverviewRow3UIUnitList[0].fontUnit?.fontColor ?: "#F00048"
                    binding.textRow3Title.setTextColor(Color.parseColor(code))

                    binding.textRow3Description.visibility = View.VISIBLE
                    val editDTODescription = EditTag(holder.page.templateDayOverviewRow3UIUnitList[1], "sourceName")
                    binding.textRow3Description.tag = editDTODescription
                    binding.textRow3Description.setText(holder.page.templateDayOverviewRow3UIUnitList[1].sourceName)

                }else {
                    binding.textRow3Title.visibility = View.INVISIBLE
                    binding.textRow3Description.visibility = View.INVISIBLE
                    binding.textRow3Title.setOnClickListener(null)
                    binding.textRow3Description.setOnClickListener(null)
                }
            }
            //end row3


            //row1
            val tagContext1 = c
            // Each bind creates a new layout manager, decoration helper and adapter for the row's
            // RecyclerView, replacing what the recycled holder had before.
            val tagLayoutManager1 = BaseLinearLayoutManager(tagContext1, RecyclerView.VERTICAL, false)
            val tagDecoration1 = FragmentSearchHelper()
            // The nested adapter is given the holder, so taps inside the tag list reach the same
            // holder as the page's other views.
            val tagAdapter1 = TemplateOverviewTSDAdapter(tagContext1, tagDecoration1, holder)
            binding.customTagRow1.let { tg->
                tg.setHasFixedSize(true)
                tg.layoutManager = tagLayoutManager1
                tg.adapter = tagAdapter1
            }

            // The units are copied into a new list, so replaceItems works on a list separate from
            // the page's own one.
            val itemsLinkedRow1 = ArrayList<TravelBookPageUIUnitTable>()
            itemsLinkedRow1.addAll(holder.page.templateOverviewRow1UIUnitList)
            tagAdapter1.replaceItems(itemsLinkedRow1)
            //end row1


            //row2
            val tagContext2 = c
            // Row 2's nested list is set up exactly like row 1, with its own new objects.
            val tagLayoutManager2 = BaseLinearLayoutManager(tagContext2, RecyclerView.VERTICAL, false)
            val tagDecoration2 = FragmentSearchHelper()
            val tagAdapter2 = TemplateOverviewTSDAdapter(tagContext2, tagDecoration2, holder)
            binding.customTagRow2.let { tg->
                tg.setHasFixedSize(true)
                tg.layoutManager = tagLayoutManager2
                tg.adapter = tagAdapter2
            }

            val itemsLinkedRow2 = ArrayList<TravelBookPageUIUnitTable>()
            itemsLinkedRow2.addAll(holder.page.templateOverviewRow2UIUnitList)
            tagAdapter2.replaceItems(itemsLinkedRow2)
            //end row2


            //row3
            val tagContext3 = c
            // Row 3's nested list is set up exactly like row 1, with its own new objects.
            val tagLayoutManager3 = BaseLinearLayoutManager(tagContext3, RecyclerView.VERTICAL, false)
            val tagDecoration3 = FragmentSearchHelper()
            val tagAdapter3 = TemplateOverviewTSDAdapter(tagContext3, tagDecoration3, holder)
            binding.customTagRow3.let { tg->
                tg.setHasFixedSize(true)
                tg.layoutManager = tagLayoutManager3
                tg.adapter = tagAdapter3
            }

            val itemsLinkedRow3 = ArrayList<TravelBookPageUIUnitTable>()
            itemsLinkedRow3.addAll(holder.page.templateOverviewRow3UIUnitList)
            tagAdapter3.replaceItems(itemsLinkedRow3)
            //end row3

            binding.containerCustomUnit.removeAllViewsInLayout()
            // Same sticker rebuild as the cover page, drawn into this layout's container.
            p.customUIUnitList.onEach { customUnitList ->
                val d = if(customUnitList.imageType == "customImage") {
                    Drawable.createFromPath(customUnitList.sourceName)
                }else {
                    stickerDrawable(c, customUnitList.sourceName)
                }

                if(d != null) {

                    // As on the cover, only the sticker matching the selected id is editable.
                    val drawableEditable = (customUnitList._id == holder.editUnitId) ?: false
                    //建立 imageView
                    val imageView = StickerImageView(c)

                    imageView.mIsFlip = customUnitList.isMirror
                    imageView.mAngle = customUnitList.angle
                    imageView.mEditable = drawableEditable    //是否啟動編輯功能
                    imageView.mCenterPositionX = customUnitList.x.toFloat()
                    imageView.mCenterPositionY = customUnitList.y.toFloat()
                    imageView.mWidth = customUnitList.width.toInt()
                    imageView.mHeight = customUnitList.height.toInt()

                    //建立 imageView中間要顯示的圖
                    imageView.setImageDrawable(d)
                    //重畫
                    imageView.onDrawStickerView()

                    imageView.tag = customUnitList

                    //設定點擊
                    imageView.setOnClickListener(holder)
                    imageView.mUiUnitId = customUnitList._id
                    imageView.mOptionListener = holder.holder

                    // Ends any earlier edit target on this holder before storing the new one.
                    if(drawableEditable) {
                        holder.endEditing()
                        holder.editTargetView = imageView
                    }

                    //加入畫面
                    binding.containerCustomUnit.addView(imageView)
                }

            }

            // Brings the sticker layer above the rows and tag lists.
            holder.bringStickerToFront()

        }else if(holder is TemplateDayIntroductionViewHolder) {
            // Day introduction page: system units are read by fixed index. Index 0 is today's
            // text, 1 the image, 2 and 3 the start month and date, 4 the year and 5 the weekday,
            // so the list needs at least six units or the lookups throw.
            holder.page = page
            holder.editUnitId = selectedUiUnitId
            val c = holder.context
            val binding = holder.binding
            val p = holder.page

            val systemUIUnitList = p.systemUIUnitList
            //text today
            val cText = systemUIUnitList[0]
            // Today's text is tagged with the unit and field name so it can be edited like the
            // cover fields.
            binding.textToday.tag = EditTag(cText, "sourceName")
            binding.textToday.setText(cText.sourceName)

            //imageView todayImage
            val cImageType = systemUIUnitList[1].imageType
            val sourceName = systemUIUnitList[1].sourceName
            // The image view is tagged with the unit at index 1, so the editing code can find
            // which unit the photo belongs to.
            binding.imageToday.tag = EditTag(systemUIUnitList[1], "sourceName")
            val imgFile = File(sourceName)

            // Loaded the same way as the cover background, with the same path plus modified-time
            // signature.
            ViewInflater
                .loadImage(c, sourceName)
                .t(y_2(36), true)
                .k(R.mipmap.place_holder_travel_book)
                .f(R.mipmap.place_holder_travel_book)
                .p(UrlSignature(imgFile.path + imgFile.lastModified()))
                .into(binding.imageToday)

            //startMonth
            binding.textStartMonth.tag = EditTag(systemUIUnitList[2], "sourceName")
            // Start month and date are ordinary text fields backed by units 2 and 3.
            binding.textStartMonth.setText(systemUIUnitList[2].sourceName)

            //startDate
            binding.textStartDate.tag = EditTag(systemUIUnitList[3], "sourceName")
            binding.textStartDate.setText(systemUIUnitList[3].sourceName)

            //startYear
            val cYearName = systemUIUnitList[4].sourceName
            // Year and weekday pass their current text as a third EditTag argument. The two lines
            // after each one turn off focus, so these fields cannot be typed into directly.
            binding.textStartYear.tag = EditTag(systemUIUnitList[4], "sourceName", cYearName)
            binding.textStartYear.setText(cYearName)
            binding.textStartYear.isFocusable = false
            binding.textStartYear.isFocusableInTouchMode = false
            //startWeek
            val cWeekName = systemUIUnitList[5].sourceName
            // Same as the year field, for the weekday at index 5.
            binding.textStartWeek.tag = EditTag(systemUIUnitList[5], "sourceName", cWeekName)
            binding.textStartWeek.setText(cWeekName)
            binding.textStartWeek.isFocusable = false
            binding.textStartWeek.isFocusableInTouchMode = false
            //end systemUIUnit


            //貼圖區塊
            binding.containerCustomUnit.removeAllViewsInLayout()
            // Same sticker rebuild as the cover page. A missing resource is caught and the sticker
            // skipped; a non-numeric sourceName still throws.
            p.customUIUnitList.onEach { customUnitList ->
                val d = if(customUnitList.imageType == "customImage") {
                    // A "customImage" file path that cannot be decoded gives null here, and the
                    // sticker is skipped.
                    Drawable.createFromPath(customUnitList.sourceName)
                }else {

                    stickerDrawable(c, customUnitList.sourceName)
                }

                if(d != null) {

                    // As on the cover, only the sticker matching the selected id is editable.
                    val drawableEditable = (customUnitList._id == holder.editUnitId) ?: false
                    //建立 imageView
                    val imageView = StickerImageView(c)

                    imageView.mIsFlip = customUnitList.isMirror
                    imageView.mAngle = customUnitList.angle
                    imageView.mEditable = drawableEditable    //是否啟動編輯功能
                    imageView.mCenterPositionX = customUnitList.x.toFloat()
                    imageView.mCenterPositionY = customUnitList.y.toFloat()
                    imageView.mWidth = customUnitList.width.toInt()
                    imageView.mHeight = customUnitList.height.toInt()

                    //建立 imageView中間要顯示的圖
                    imageView.setImageDrawable(d)
                    //重畫
                    imageView.onDrawStickerView()

                    imageView.tag = customUnitList

                    //設定點擊
                    imageView.setOnClickListener(holder)
                    imageView.mUiUnitId = customUnitList._id
                    imageView.mOptionListener = holder.holder

                    // Ends any earlier edit target on this holder before storing the new one.
                    if(drawableEditable) {
                        holder.endEditing()
                        holder.editTargetView = imageView
                    }

                    //加入畫面
                    binding.containerCustomUnit.addView(imageView)
                }

            }

            // Brings the rebuilt stickers above the day's fixed fields.
            holder.bringStickerToFront()


        }else if(holder is TemplateDayOverviewViewHolder) {
            // Day overview page: a location name, a map image with a fallback title, a grid of
            // location tags, then stickers. Index 0 holds the name and index 1 the map, so the
            // system list needs at least two units.
            holder.page = page
            holder.editUnitId = selectedUiUnitId
            val c = holder.context
            val binding = holder.binding
            val p = holder.page

            val systemUIUnitList = p.systemUIUnitList
            val cTextName = systemUIUnitList[0].sourceName
            // The location name view is tagged with unit 0 and the field "sourceName".
            binding.textLocationName.tag = EditTag(systemUIUnitList[0], "sourceName")
            binding.textLocationName.setText(cTextName)

            //imageMapDay
            binding.imageMap.tag = EditTag(systemUIUnitList[1], "sourceName")
            val sourceName = systemUIUnitList[1].sourceName

            val imgFile = File(sourceName)
            // Clears the recycled view's previous map at once, so the old page's image is not
            // shown while the new one loads or when there is none.
            binding.imageMap.setImageDrawable(null)

            // With no map source, Glide's request on the view is cancelled and the map title is
            // shown instead. With a source, the title's visibility is left to the listener below.
            if(sourceName.isNotEmpty()){
                ViewInflater
                    .loadImage(c, sourceName)
                    .t(y_2(36), true)
                    .B(object: RequestListener<Drawable> {
                        // A failed load shows the map title. Returning false lets Glide go on with
                        // its usual failure handling for the target.
                        override fun onLoadFailed(e: GlideException?, model: Any?,
                                       target: Target<Drawable>?,
                                       isFirstResource: Boolean
                        ): Boolean {
                            holder.binding.textMapTitle.visibility = View.VISIBLE
                            return false
                        }

                        // A successful load hides the title. Returning false lets Glide still
                        // place the image into the view.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: com.bumptech.glide.load.DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.binding.textMapTitle.visibility = View.INVISIBLE
                            return false
                        }

                    })
                    .p(UrlSignature(imgFile.path + imgFile.lastModified()))
                    .into(binding.imageMap)
            }else {
                // Clearing through Glide stops a load still running from an earlier bind, which
                // would otherwise land in this view later.
                Glide.with(c).clear(binding.imageMap)
                binding.textMapTitle.visibility = View.VISIBLE
            }


            //Adapter
            val tagContext = c
            // In a horizontal GridLayoutManager the span count is the number of rows, so tags fill
            // columns of 5 from top to bottom. For example, 7 tags make one full column of 5 and a
            // second column of 2.
            val tagLayoutManager = GridLayoutManager(tagContext, 5, RecyclerView.HORIZONTAL, false)
            val tagDecoration = FragmentSearchHelper()
            // A new tag adapter is created on every bind and given the holder, like the overview
            // rows.
            val tagAdapter = TemplateDayOverviewTSDAdapter(tagContext, tagDecoration, holder)
            binding.customLocationTag.let { tg->
                tg.setLayoutManager(tagLayoutManager)
                tg.adapter = tagAdapter
            }

            val itemsLinked = ArrayList<TravelBookPageUIUnitTable>()
            val tagList = holder.page.mapTSDUIUnitList

            val s = tagList.map { it.sourceName }
            val ss = s.toString()
            // The nested adapter receives a copy of mapTSDUIUnitList, not the page's own list.
            itemsLinked.addAll(holder.page.mapTSDUIUnitList)
            tagAdapter.replaceItems(itemsLinked)
            //end adapter


            //貼圖區塊
            binding.containerCustomUnit.removeAllViewsInLayout()
            // Same sticker rebuild as the cover page.
            p.customUIUnitList.onEach { customUnitList ->
                val d = if(customUnitList.imageType == "customImage") {
                    Drawable.createFromPath(customUnitList.sourceName)
                }else {

                    stickerDrawable(c, customUnitList.sourceName)
                }

                if(d != null) {

                    // As on the cover, only the sticker matching the selected id is editable.
                    val drawableEditable = (customUnitList._id == holder.editUnitId) ?: false
                    //建立 imageView
                    val imageView = StickerImageView(c)

                    imageView.mIsFlip = customUnitList.isMirror
                    imageView.mAngle = customUnitList.angle
                    imageView.mEditable = drawableEditable    //是否啟動編輯功能
                    imageView.mCenterPositionX = customUnitList.x.toFloat()
                    imageView.mCenterPositionY = customUnitList.y.toFloat()
                    imageView.mWidth = customUnitList.width.toInt()
                    imageView.mHeight = customUnitList.height.toInt()

                    //建立 imageView中間要顯示的圖
                    imageView.setImageDrawable(d)
                    //重畫
                    imageView.onDrawStickerView()

                    imageView.tag = customUnitList

                    //設定點擊
                    imageView.setOnClickListener(holder)
                    imageView.mUiUnitId = customUnitList._id
                    imageView.mOptionListener = holder.holder

                    // Ends any earlier edit target on this holder before storing the new one.
                    if(drawableEditable) {
                        holder.endEditing()
                        holder.editTargetView = imageView
                    }

                    //加入畫面
                    binding.containerCustomUnit.addView(imageView)
                }

            }

            // Brings the stickers above the map and tag grid.
            holder.bringStickerToFront()

        }else if(holder is TemplateTSDIntroductionViewHolder ) {
            // Spot introduction page: the whole system list, of any length including empty, goes
            // into one vertical nested list, then stickers are drawn on top.
            holder.page = page
            holder.editUnitId = selectedUiUnitId
            val c = holder.context
            val binding = holder.binding
            val p = holder.page

            //Adapter
            val tagContext = c
            // A new vertical layout manager and adapter are made on each bind, the same way as the
            // overview rows.
            val tagLayoutManager = BaseLinearLayoutManager(tagContext, RecyclerView.VERTICAL, false)
            val tagDecoration = FragmentSearchHelper()
            val tagAdapter = TemplateTSDIntroductionTSDAdapter(tagContext, tagDecoration, holder)
            binding.customLocationTag.let { tg->
                tg.setHasFixedSize(true)
                tg.setLayoutManager(tagLayoutManager)
                tg.adapter = tagAdapter
            }

            val itemsLinked = ArrayList<TravelBookPageUIUnitTable>()
            // Unlike the other pages, no system unit is read by index here, so a short list cannot
            // throw.
            itemsLinked.addAll(holder.page.systemUIUnitList)
            tagAdapter.replaceItems(itemsLinked)
            //end adapter

            //貼圖區塊
            binding.containerCustomUnit.removeAllViewsInLayout()
            // Same sticker rebuild as the cover page.
            p.customUIUnitList.onEach { customUnitList ->
                val d = if(customUnitList.imageType == "customImage") {
                    Drawable.createFromPath(customUnitList.sourceName)
                }else {

                    stickerDrawable(c, customUnitList.sourceName)
                }

                if(d != null) {

                    // As on the cover, only the sticker matching the selected id is editable.
                    val drawableEditable = (customUnitList._id == holder.editUnitId) ?: false
                    //建立 imageView
                    val imageView = StickerImageView(c)

                    imageView.mIsFlip = customUnitList.isMirror
                    imageView.mAngle = customUnitList.angle
                    imageView.mEditable = drawableEditable    //是否啟動編輯功能
                    imageView.mCenterPositionX = customUnitList.x.toFloat()
                    imageView.mCenterPositionY = customUnitList.y.toFloat()
                    imageView.mWidth = customUnitList.width.toInt()
                    imageView.mHeight = customUnitList.height.toInt()

                    //建立 imageView中間要顯示的圖
                    imageView.setImageDrawable(d)
                    //重畫
                    imageView.onDrawStickerView()

                    imageView.tag = customUnitList

                    //設定點擊
                    imageView.setOnClickListener(holder)
                    imageView.mUiUnitId = customUnitList._id
                    imageView.mOptionListener = holder.holder

                    // Ends any earlier edit target on this holder before storing the new one.
                    if(drawableEditable) {
                        holder.endEditing()
                        holder.editTargetView = imageView
                    }

                    //加入畫面
                    binding.containerCustomUnit.addView(imageView)
                }

            }

            // Brings the stickers above the nested list.
            holder.bringStickerToFront()

        }else if(holder is TemplateBackCoverViewHolder) {
            // Back cover: publisher name and photo from the first system unit, stickers, and a QR
            // code built from previewQrCode.
            holder.page = page
            holder.editUnitId = selectedUiUnitId
            val c = holder.context
            val binding = holder.binding
            val p = holder.page

            // Only the first system unit is read. With none, this whole block is skipped, and the
            // stickers, QR code, publish text and photo are cleared instead.
            if(holder.page.systemUIUnitList.isNotEmpty()) {
                // This unit is read through its member fields, not sourceName, which is why the
                // tags below name "memberName" and "memberPhoto".
                val systemUnit = holder.page.systemUIUnitList[0]

                /*-------------------------------------------------*/

                val cTextName = systemUnit.memberName
                binding.textPublish.tag = EditTag(systemUnit, "memberName")
                binding.textPublish.setText(cTextName)

                //imageMemberPhoto
                val sourceName = systemUnit.memberPhoto
                val cImageType = systemUnit.memberPhotoImageType
                binding.imageMemberPhoto.tag = EditTag(systemUnit, "memberPhoto")

                val imgFile = File(sourceName)

                // The member photo uses avatar placeholders and no extra rounding step, with the
                // same path plus modified-time signature as the other images.
                ViewInflater
                    .loadImage(c, sourceName)
                    .k(R.mipmap.place_holder_avatar)
                    .f(R.mipmap.place_holder_avatar)
                    .p(UrlSignature(imgFile.path + imgFile.lastModified()))
                    .into(binding.imageMemberPhoto)

                //貼圖區塊
                binding.containerCustomUnit.removeAllViewsInLayout()
                p.customUIUnitList.onEach { customUnitList ->
                    val d = if(customUnitList.imageType == "customImage") {
                        Drawable.createFromPath(customUnitList.sourceName)
                    }else {

                        stickerDrawable(c, customUnitList.sourceName)
                    }

                    if(d != null) {

                        // As on the cover, only the sticker matching the selected id is editable.
                        val drawableEditable = (customUnitList._id == holder.editUnitId) ?: false
                        //建立 imageView
                        val imageView = StickerImageView(c)

                        imageView.mIsFlip = customUnitList.isMirror
                        imageView.mAngle = customUnitList.angle
                        imageView.mEditable = drawableEditable    //是否啟動編輯功能
                        imageView.mCenterPositionX = customUnitList.x.toFloat()
                        imageView.mCenterPositionY = customUnitList.y.toFloat()
                        imageView.mWidth = customUnitList.width.toInt()
                        imageView.mHeight = customUnitList.height.toInt()

                        //建立 imageView中間要顯示的圖
                        imageView.setImageDrawable(d)
                        //重畫
                        imageView.onDrawStickerView()

                        imageView.tag = customUnitList

                        //設定點擊
                        imageView.setOnClickListener(holder)
                        imageView.mUiUnitId = customUnitList._id
                        imageView.mOptionListener = holder.holder

                        // Ends any earlier edit target on this holder before storing the new one.
                        if(drawableEditable) {
                            holder.endEditing()
                            holder.editTargetView = imageView
                        }

                        //加入畫面
                        binding.containerCustomUnit.addView(imageView)
                    }

                }

                // Runs before the QR code is set, so the sticker layer is raised above the views
                // built so far.
                holder.bringStickerToFront()

                // An empty string means no code: the image is cleared with resource 0 and hidden,
                // so a recycled holder does not keep an earlier page's code.
                if(holder.page.previewQrCode.isEmpty()) {
                    binding.imageQr.setImageResource(0)
                    binding.imageQr.visibility = View.INVISIBLE
                }else {
                    // The same pixel size is used for width and height, so the generated matrix is
                    // square.
                    val qrCodeDimension = c.resources.getDimensionPixelSize(R.dimen._64sdp)
                    try {
                        val data = holder.page.previewQrCode

                        //setup QRCode
                        val qrCodeBitmap: BitMatrix? = FunctionService.getGenerateQRCode(data, qrCodeDimension, qrCodeDimension)

                        if(qrCodeBitmap == null) {
                            binding.imageQr.setImageResource(0)
                            binding.imageQr.visibility = View.INVISIBLE

                        }else {
                            // The matrix is turned into a bitmap only after the null check, and
                            // the view is made visible only once that bitmap is set.
                            val qrCode  = FunctionService.encodeAsBitmap(qrCodeBitmap)
                            //set Qrcode
                            binding.imageQr.setImageBitmap(qrCode)
                            binding.imageQr.visibility = View.VISIBLE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.imageQr.setImageResource(0)
                        binding.imageQr.visibility = View.INVISIBLE
                    }
                }//end qrcode

            }else {
                // Without a system unit, each view this branch could have filled is reset, so
                // nothing from a recycled holder's earlier page stays visible.
                binding.textPublish.setText("")
                Glide.with(c).clear(binding.imageMemberPhoto)
                binding.containerCustomUnit.removeAllViewsInLayout()
                binding.imageQr.setImageResource(0)
                binding.imageQr.visibility = View.INVISIBLE
            }//end if

        }else if(holder is TemplateEmptyViewHolder) {
            // Empty page: a bundled background plus stickers. This holder also serves any view
            // type above 6.
            val c = holder.context
            val binding = holder.binding

            holder.page = page
            holder.editUnitId = selectedUiUnitId
            val p = holder.page

            try {
                // backgroundImage is read as a drawable resource number. A non-numeric value or a
                // missing resource is caught and printed, and the view keeps whatever image it
                // showed before.
                val d = ContextCompat.getDrawable(c, holder.page.backgroundImage.toInt())
                binding.imageBackground.setImageDrawable(d)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            //貼圖區塊
            binding.containerCustomUnit.removeAllViewsInLayout()
            // Same sticker rebuild as the cover page.
            p.customUIUnitList.onEach { customUnitList ->
                val d = if(customUnitList.imageType == "customImage") {
                    Drawable.createFromPath(customUnitList.sourceName)
                }else {

                    stickerDrawable(c, customUnitList.sourceName)
                }

                if(d != null) {

                    // As on the cover, only the sticker matching the selected id is editable.
                    val drawableEditable = (customUnitList._id == holder.editUnitId) ?: false
                    //建立 imageView
                    val imageView = StickerImageView(c)

                    imageView.mIsFlip = customUnitList.isMirror
                    imageView.mAngle = customUnitList.angle
                    imageView.mEditable = drawableEditable    //是否啟動編輯功能
                    imageView.mCenterPositionX = customUnitList.x.toFloat()
                    imageView.mCenterPositionY = customUnitList.y.toFloat()
                    imageView.mWidth = customUnitList.width.toInt()
                    imageView.mHeight = customUnitList.height.toInt()

                    //建立 imageView中間要顯示的圖
                    imageView.setImageDrawable(d)
                    //重畫
                    imageView.onDrawStickerView()

                    imageView.tag = customUnitList

                    //設定點擊
                    imageView.setOnClickListener(holder)
                    imageView.mUiUnitId = customUnitList._id
                    imageView.mOptionListener = holder.holder

                    // Ends any earlier edit target on this holder before storing the new one.
                    if(drawableEditable) {
                        holder.endEditing()
                        holder.editTargetView = imageView
                    }

                    //加入畫面
                    binding.containerCustomUnit.addView(imageView)
                }

            }

            // Brings the stickers above the background.
            holder.bringStickerToFront()
        }

    }

    /**
     * Every holder receives the adapter's own context, listener and view model, not the parent's
     * context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ViewInflater.layoutInflater(parent, "parent")

        when(viewType) {
            // Each case must match a number returned by getItemViewType. Changing a number in one
            // place without the other pairs pages with the wrong layout.
            0 -> {
                val binding = TemplateCoverItemBinding.inflate(inflater, parent, false)

                return TemplateCoverViewHolder(context, itemListener, binding, mViewModel)
            }
            1 -> {
                val binding = TemplateOverviewItemBinding.inflate(inflater, parent, false)

                return TemplateOverviewViewHolder(context, itemListener, binding, mViewModel)

            }
            2 -> {
                val binding = TemplateDayIntroductionItemBinding.inflate(inflater, parent, false)

                return TemplateDayIntroductionViewHolder(context, itemListener, binding, mViewModel)

            }
            3 -> {
                val binding = TemplateDayOverivewItemBinding.inflate(inflater, parent, false)

                return TemplateDayOverviewViewHolder(context, itemListener, binding, mViewModel)
            }
            4 -> {
                val binding = TemplateTsdIntroductionItemBinding.inflate(inflater, parent, false)

                return TemplateTSDIntroductionViewHolder(context, itemListener, binding, mViewModel)

            }
            5 -> {
                val binding = TemplateBackCoverItemBinding.inflate(inflater, parent, false)

                return TemplateBackCoverViewHolder(context, itemListener, binding, mViewModel)

            }
            // View type 6 and any number not listed both give the empty layout, so an unknown
            // template still gets a page that can be bound.
            6 -> {
                val binding = TemplateEmptyItemBinding.inflate(inflater, parent, false)

                return TemplateEmptyViewHolder(context, itemListener, binding, mViewModel)

            }

            else -> {
                val binding = TemplateEmptyItemBinding.inflate(inflater, parent, false)

                return TemplateEmptyViewHolder(context, itemListener, binding, mViewModel)
            }
        }

    }

}

/** A sticker's bundled drawable; an id that no longer exists is logged and gives null, and the sticker is skipped. */
private fun stickerDrawable(context: Context, sourceName: String): Drawable? = try {
    // Only Resources.NotFoundException is caught. For example, an id from an older build that no
    // longer exists gives null, while a sourceName such as "abc" fails earlier in toInt and is not
    // caught here.
    ContextCompat.getDrawable(context, sourceName.toInt())
} catch (e: Resources.NotFoundException) {
    e.printStackTrace()
    null
}
