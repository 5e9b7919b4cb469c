/*
 * Renders a travel book's pages in a RecyclerView, one row per page, with one of seven holder
 * types picked from the page's template string. Each bind first copies the page and the adapter's
 * editableId into the holder. It then fills the fixed views from the page's system units, found
 * either by unit type or by list position. Pages with nested lists get a new TSD adapter on every
 * bind. Every branch ends by rebuilding the sticker layer from customUIUnitList, and only the
 * sticker whose unit id equals editableId is marked editable. Callers change contents through
 * replace or replacePage, and must rebind rows after changing editableId.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.google.zxing.common.BitMatrix
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.BookPageTemplate
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TemplateCoverPage
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageTable
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookPageUIUnitTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBackCoverViewHolder.TemplateBackCoverViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateCoverViewHolder.TemplateCoverViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayIntroductionViewHolder.TemplateDayIntroductionViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewTSDAdapter.TemplateDayOverviewTSDAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateDayOverviewViewHolder.TemplateDayOverviewViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateEmptyViewHolder.TemplateEmptyViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewTSDAdapter.TemplateOverviewTSDAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateOverviewViewHolder.TemplateOverviewViewHolder
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionTSDAdapter.TemplateTSDIntroductionTSDAdapter
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateTSDIntroductionViewHolder.TemplateTSDIntroductionViewHolder
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.StickerView.StickerImageView
import com.dalvoza.chicTrip.databinding.TemplateBackCoverItemBinding
import com.dalvoza.chicTrip.databinding.TemplateCoverItemBinding
import com.dalvoza.chicTrip.databinding.TemplateDayIntroductionItemBinding
import com.dalvoza.chicTrip.databinding.TemplateDayOverivewItemBinding
import com.dalvoza.chicTrip.databinding.TemplateEmptyItemBinding
import com.dalvoza.chicTrip.databinding.TemplateOverviewItemBinding
import com.dalvoza.chicTrip.databinding.TemplateTsdIntroductionItemBinding

import java.io.File

import org.mongodb.kbson.ObjectId

import ui.ridestate.TripStateRenderer as TripStateRendererGroup
import app.trip.state.CodecTripStateRenderer
import app.trip.state.TripStateRenderer

/**
 * The adapter itself uses only context, and only to hand it on. mListener and mViewModel are
 * passed unchanged to every holder's constructor and are read nowhere else here.
 */
class TravelBookTemplateAdapter(
    private val context: Context,
    private val mListener: TravelBookDialogFragment,
    private val mViewModel: TravelBookDialogFragmentViewModel
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Display order is list order, and each adapter position indexes this list directly. It is
     * public and mutable, so edits made outside replace or replacePage must be followed by a
     * notify call, or the RecyclerView keeps showing stale rows.
     */
    val pages = arrayListOf<TravelBookPageTable>()
    /**
     * Read again on every bind and copied into the holder's editUnitId. Assigning a new value
     * changes nothing on screen until the affected rows are rebound, for example through
     * replacePage or replace.
     */
    var editableId: ObjectId? = null

    /**
     * The numbers 0 to 6 here must match the branches of onCreateViewHolder. For example, a page
     * whose template equals BookPageTemplate.BACK_COVER.template gives 5, which creates a
     * TemplateBackCoverViewHolder. Any template string not listed gives 6 and is drawn as an empty
     * page.
     */
    override fun getItemViewType(position: Int): Int = when (pages[position].template) {
        BookPageTemplate.COVER.template -> {0}
        BookPageTemplate.OVERVIEW.template -> {1}
        BookPageTemplate.DAY_INTRODUCTION.template -> {2}
        BookPageTemplate.DAY_OVERVIEW.template -> {3}
        BookPageTemplate.TSD_INTRODUCTION.template -> {4}
        BookPageTemplate.BACK_COVER.template -> {5}
        else -> 6
    }

    /**
     * Every page counts, including pages with an unrecognised template, because those still get a
     * row as an empty page.
     */
    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * Layouts are inflated with the parent's context, while the holders get the adapter's
     * constructor context, so the two contexts can differ.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // Each branch inflates its layout against the parent so the root's layout params are
        // resolved. attachToRoot is false because RecyclerView attaches item views itself. The
        // view binding is then bound to that root.
        return when (viewType) {
            0 -> {
                val binding = TemplateCoverItemBinding.bind(inflater.inflate(R.layout.template_cover_item, parent, false))
                TemplateCoverViewHolder(context, mListener, binding, mViewModel)
            }
            1 -> {
                val binding = TemplateOverviewItemBinding.bind(inflater.inflate(R.layout.template_overview_item, parent, false))
                TemplateOverviewViewHolder(context, mListener, binding, mViewModel)
            }
            2 -> {
                val binding = TemplateDayIntroductionItemBinding.bind(inflater.inflate(R.layout.template_day_introduction_item, parent, false))
                TemplateDayIntroductionViewHolder(context, mListener, binding, mViewModel)
            }
            3 -> {
                val binding = TemplateDayOverivewItemBinding.bind(inflater.inflate(R.layout.template_day_overivew_item, parent, false))
                TemplateDayOverviewViewHolder(context, mListener, binding, mViewModel)
            }
            4 -> {
                val binding = TemplateTsdIntroductionItemBinding.bind(inflater.inflate(R.layout.template_tsd_introduction_item, parent, false))
                TemplateTSDIntroductionViewHolder(context, mListener, binding, mViewModel)
            }
            5 -> {
                val binding = TemplateBackCoverItemBinding.bind(inflater.inflate(R.layout.template_back_cover_item, parent, false))
                TemplateBackCoverViewHolder(context, mListener, binding, mViewModel)
            }
            else -> {
                // Reached for view type 6 and for any other value, so an unknown template never
                // fails to get a holder.
                val binding = TemplateEmptyItemBinding.bind(inflater.inflate(R.layout.template_empty_item, parent, false))
                TemplateEmptyViewHolder(context, mListener, binding, mViewModel)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, not by viewType, so a holder created in
        // onCreateViewHolder always meets the branch that fills its own binding.
        when (holder) {

            // 封面
            is TemplateCoverViewHolder -> {
                val page = pages[position]
                val editableId = this@TravelBookTemplateAdapter.editableId
                // Page and editableId are stored on the holder before any view is touched, so the
                // holder's state matches this position before its views and stickers are rebuilt.
                // A recycled holder would otherwise still carry the previous page.
                holder.editUnitId = editableId
                holder.page = page

                // Each unit is routed by its type and not by its position, so the order of the
                // units does not matter. If two units share a type, the later one overwrites the
                // earlier one's view.
                for (unit in page.systemUIUnitList) {
                    when (unit.type) {
                        // 標題
                        TemplateCoverPage.SYSTEM_TITLE.source -> {
                            holder.binding.titleText.apply {
                                // The tag pairs the view with the unit it shows and the name of
                                // the unit field that holds its value, here "sourceName".
                                tag = TravelBookPageField(unit, "sourceName")
                                text = unit.sourceName
                            }
                        }
                        // 內文
                        TemplateCoverPage.SYSTEM_TEXT.source -> {
                            holder.binding.contextText.apply {
                                tag = TravelBookPageField(unit, "sourceName")
                                text = unit.sourceName
                            }
                        }
                        // 行程名稱
                        TemplateCoverPage.SYSTEM_TRAVEL_NAME.source -> {
                            holder.binding.chicTripText.apply {
                                tag = TravelBookPageField(unit, "sourceName")
                                text = unit.sourceName
                            }
                        }
                        // 起始 - 月份
                        TemplateCoverPage.SYSTEM_START_MONTH.source -> {
                            holder.binding.startMonthText.apply {
                                tag = TravelBookPageField(unit, "sourceName")
                                text = unit.sourceName
                            }
                        }
                        // 起始 - 日期
                        TemplateCoverPage.SYSTEM_START_DATE.source -> {
                            holder.binding.startDateText.apply {
                                tag = TravelBookPageField(unit, "sourceName")
                                text = unit.sourceName
                            }
                        }
                        // 結束 - 月份
                        TemplateCoverPage.SYSTEM_END_MONTH.source -> {
                            holder.binding.endMonthText.apply {
                                tag = TravelBookPageField(unit, "sourceName")
                                text = unit.sourceName
                            }
                        }
                        // 結束 - 日期
                        TemplateCoverPage.SYSTEM_END_DATE.source -> {
                            holder.binding.endDateText.apply {
                                tag = TravelBookPageField(unit, "sourceName")
                                text = unit.sourceName
                            }
                        }
                        // 第一張照片
                        else -> {
                            // This else branch takes every type not matched above, so any unit of
                            // an unlisted type is loaded into the photo view as a path.
                            holder.binding.imageView.apply {
                                tag = TravelBookPageField(unit, "sourceName")
                                val path = unit.sourceName
                                // The File is used only to build the cache signature. For a path
                                // that is not an existing file, lastModified is 0, so the key is
                                // simply the path followed by "0".
                                val file = File(path)
                                // The signature is the path joined to the file's modification
                                // time. For example, "/x/p.jpg" modified at 5000 gives the key
                                // "/x/p.jpg5000". Overwriting the same file changes the key and
                                // forces a reload instead of a stale cache hit. The photo drawable
                                // is shown while loading and again on failure.
                                Glide.with(holder.mContext)
                                    .load(path)
                                    .transform(RoundedCorners(36))
                                    .apply(RequestOptions().centerCrop())
                                    .placeholder(R.drawable.photo)
                                    .error(R.drawable.photo)
                                    .signature(ObjectKey(file.path + file.lastModified()))
                                    .into(this)
                            }
                        }
                    }
                }

                // Removes every sticker added by the previous bind of this holder. Without this, a
                // recycled holder would stack another page's stickers on top of this one's.
                holder.binding.contentLayout.removeAllViewsInLayout()
                for (unit in holder.page.customUIUnitList) {
                    // A "customImage" sticker is read from a file path. Any other sticker stores a
                    // drawable resource id as text. A non-numeric value makes toInt throw
                    // NumberFormatException, which is not caught here. An unknown id throws
                    // Resources.NotFoundException, which is logged and the sticker skipped.
                    var image: Drawable? = if (unit.imageType == "customImage") {
                        Drawable.createFromPath(unit.sourceName)
                    } else {
                        stickerDrawable(holder.mContext, unit.sourceName)
                    }
                    // Drawable.createFromPath gives null when the file is missing or cannot be
                    // decoded, and stickerDrawable gives null for an unknown id. Either way the
                    // sticker is skipped without a placeholder.
                    if (image == null) { continue }
                    else {
                        // Exactly the units whose _id equals the adapter's editableId, as copied
                        // into the holder, are drawn editable.
                        val isEditable: Boolean = unit._id == holder.editUnitId
                        // Flip, angle, position, size and image are all assigned before
                        // onDrawStickerView runs, so that call sees this unit's values. Position
                        // is the sticker's centre, converted to Float. Width and height are
                        // converted to Int.
                        val stickerView = StickerImageView(holder.mContext).apply {
                            mIsFlip = unit.isMirror
                            mAngle = unit.angle
                            mEditable = isEditable
                            mCenterPositionX = unit.x.toFloat()
                            mCenterPositionY = unit.y.toFloat()
                            mWidth = unit.width.toInt()
                            mHeight = unit.height.toInt()
                            setImageDrawable(image)
                            onDrawStickerView()
                            // The unit itself becomes the tag, so a click handled by the holder
                            // can tell which stored unit was touched. The holder is also the click
                            // listener, and its selfHolder receives the sticker's option events.
                            tag = unit
                            setOnClickListener(holder)
                            mUiUnitId = unit._id
                            mOptionListener = holder.selfHolder
                            // The holder's previous edit overlay is cleared before this sticker
                            // becomes the edit target. If several units share the matching id, the
                            // last one in the list ends up as editTargetView.
                            if (isEditable) {
                                holder.clearEditOverlay()
                                holder.editTargetView = this
                            }
                        }
                        // Stickers are added in list order. By default a later child of a
                        // ViewGroup draws over earlier ones, so later units in customUIUnitList
                        // appear on top.
                        holder.binding.contentLayout.addView(stickerView)
                    }
                }
                // Called only after every sticker has been added, so it acts on the full sticker
                // set of this page.
                holder.bringStickerToFront()
            }

            // 首頁
            is TemplateOverviewViewHolder -> {
                val page = pages[position]
                val editableId = this@TravelBookTemplateAdapter.editableId
                holder.editUnitId = editableId
                holder.page = page

                // Each row list feeds two labels. Element 0 is shown with its font colour and
                // element 1 as plain text. Because index 1 is read whenever the list is not empty,
                // a non-empty row must hold at least two units.
                holder.binding.subtitleText.apply {
                    if (holder.page.templateDayOverviewRow1UIUnitList.isNotEmpty()) {
                        visibility = View.VISIBLE

                        val field = TravelBookPageField(holder.page.templateDayOverviewRow1UIUnitList[0], "sourceName")
                        tag = field
                        text = holder.page.templateDayOverviewRow1UIUnitList[0].sourceName

                        // When the unit has no fontUnit or no fontColor, the literal fallback
                        // string is used. Color.parseColor throws IllegalArgumentException for a
                        // string it cannot parse, and nothing here catches it.
                        val color = holder.page.templateDayOverviewRow1UIUnitList[0].fontUnit?.fontColor ?: "#F00048"
                        setTextColor(Color.parseColor(color))
                    }
                    else {
                        // INVISIBLE keeps the label's space, so the rest of the layout does not
                        // shift when a row is empty. The click listener is removed, but the text
                        // and tag from an earlier bind are left in place, hidden.
                        visibility = View.INVISIBLE
                        setOnClickListener(null)
                    }
                }

                holder.binding.titleText.apply {
                    if (holder.page.templateDayOverviewRow1UIUnitList.isNotEmpty()) {
                        visibility = View.VISIBLE

                        // The title takes element 1 of the same first row that supplies the
                        // subtitle as element 0.
                        val field = TravelBookPageField(holder.page.templateDayOverviewRow1UIUnitList[1], "sourceName")
                        tag = field
                        text = holder.page.templateDayOverviewRow1UIUnitList[1].sourceName
                    }
                    else {
                        visibility = View.INVISIBLE
                        setOnClickListener(null)
                    }
                }

                // In the second row, element 0 with its colour goes to labelTwo and element 1 goes
                // to labelOne. In the third row, labelFour and labelThree take elements 0 and 1 in
                // the same way.
                holder.binding.labelTwo.apply {
                    if (holder.page.templateDayOverviewRow2UIUnitList.isNotEmpty()) {
                        visibility = View.VISIBLE

                        val field = TravelBookPageField(holder.page.templateDayOverviewRow2UIUnitList[0], "sourceName")
                        tag = field
                        text = holder.page.templateDayOverviewRow2UIUnitList[0].sourceName

                        val color = holder.page.templateDayOverviewRow2UIUnitList[0].fontUnit?.fontColor ?: "#F00048"
                        setTextColor(Color.parseColor(color))
                    }
                    else {
                        visibility = View.INVISIBLE
                        setOnClickListener(null)

                    }
                }

                holder.binding.labelOne.apply {
                    if (holder.page.templateDayOverviewRow2UIUnitList.isNotEmpty()) {
                        visibility = View.VISIBLE

                        val field = TravelBookPageField(holder.page.templateDayOverviewRow2UIUnitList[1], "sourceName")
                        tag = field
                        text = holder.page.templateDayOverviewRow2UIUnitList[1].sourceName
                    }
                    else {
                        visibility = View.INVISIBLE
                        setOnClickListener(null)
                    }
                }

                holder.binding.labelFour.apply {
                    if (holder.page.templateDayOverviewRow3UIUnitList.isNotEmpty()) {
                        visibility = View.VISIBLE

                        val field = TravelBookPageField(holder.page.templateDayOverviewRow3UIUnitList[0], "sourceName")
                        tag = field
                        text = holder.page.templateDayOverviewRow3UIUnitList[0].sourceName

                        val color = holder.page.templateDayOverviewRow3UIUnitList[0].fontUnit?.fontColor ?: "#F00048"
                        setTextColor(Color.parseColor(color))
                    }
                    else {
                        visibility = View.INVISIBLE
                        setOnClickListener(null)
                    }
                }

                holder.binding.labelThree.apply {
                    if (holder.page.templateDayOverviewRow3UIUnitList.isNotEmpty()) {
                        visibility = View.VISIBLE

                        val field = TravelBookPageField(holder.page.templateDayOverviewRow3UIUnitList[1], "sourceName")
                        tag = field
                        text = holder.page.templateDayOverviewRow3UIUnitList[1].sourceName
                    }
                    else {
                        visibility = View.INVISIBLE
                        setOnClickListener(null)
                    }
                }

                // Every bind builds a new adapter and layout manager for each of the three lists.
                // The holder is passed to each adapter, and each list gets its own renderer
                // instance: TripStateRenderer, CodecTripStateRenderer and
                // TripStateRendererGroup(6).
                val firstTSDRecyclerViewAdapter = TemplateOverviewTSDAdapter(holder.mContext, TripStateRenderer(), holder)
                val firstTSDLayoutManager = BaseLinearLayoutManager(holder.mContext, LinearLayoutManager.VERTICAL, false)
                holder.binding.firstList.apply {
                    // setHasFixedSize(true) tells the list that content changes do not alter its
                    // own size, so it can skip a full relayout when items change.
                    setHasFixedSize(true)
                    layoutManager = firstTSDLayoutManager
                    adapter = firstTSDRecyclerViewAdapter
                }
                // The units are copied into a new ArrayList. The nested adapter therefore holds
                // its own list object, although the unit objects inside are shared with the page.
                val firstRideState = arrayListOf<TravelBookPageUIUnitTable>()
                firstRideState.addAll(holder.page.templateOverviewRow1UIUnitList)
                firstTSDRecyclerViewAdapter.setItems(firstRideState)

                val secondTSDRecyclerViewAdapter = TemplateOverviewTSDAdapter(holder.mContext, CodecTripStateRenderer(), holder)
                val secondTSDLayoutManager = BaseLinearLayoutManager(holder.mContext, LinearLayoutManager.VERTICAL, false)
                holder.binding.secondList.apply {
                    setHasFixedSize(true)
                    layoutManager = secondTSDLayoutManager
                    adapter = secondTSDRecyclerViewAdapter}
                val secondRideState = arrayListOf<TravelBookPageUIUnitTable>()
                secondRideState.addAll(holder.page.templateOverviewRow2UIUnitList)
                secondTSDRecyclerViewAdapter.setItems(secondRideState)

                val thirdTSDRecyclerViewAdapter = TemplateOverviewTSDAdapter(holder.mContext, TripStateRendererGroup(6), holder)
                val thirdTSDLayoutManager = BaseLinearLayoutManager(holder.mContext, LinearLayoutManager.VERTICAL, false)
                holder.binding.thirdList.apply {
                    setHasFixedSize(true)
                    layoutManager = thirdTSDLayoutManager
                    adapter = thirdTSDRecyclerViewAdapter
                }
                val thirdRideState = arrayListOf<TravelBookPageUIUnitTable>()
                thirdRideState.addAll(holder.page.templateOverviewRow3UIUnitList)
                thirdTSDRecyclerViewAdapter.setItems(thirdRideState)

                // Clears this holder's sticker layer before the overview page's custom units are
                // drawn again.
                holder.binding.contentLayout.removeAllViewsInLayout()
                for (unit in holder.page.customUIUnitList) {
                    var image: Drawable? = if (unit.imageType == "customImage") {
                        Drawable.createFromPath(unit.sourceName)
                    } else {
                        // A missing resource is caught, as on every page. There the sticker is logged
                        // and skipped like an undecodable file. NumberFormatException from toInt
                        // is still not caught.
                        stickerDrawable(holder.mContext, unit.sourceName)
                    }
                    if (image == null) { continue }
                    else {
                        // Same editable rule as on the cover: only the unit whose id equals
                        // holder.editUnitId is editable.
                        val isEditable: Boolean = unit._id == holder.editUnitId
                        val stickerView = StickerImageView(holder.mContext).apply {
                            mIsFlip = unit.isMirror
                            mAngle = unit.angle
                            mEditable = isEditable
                            mCenterPositionX = unit.x.toFloat()
                            mCenterPositionY = unit.y.toFloat()
                            mWidth = unit.width.toInt()
                            mHeight = unit.height.toInt()
                            setImageDrawable(image)
                            onDrawStickerView()
                            tag = unit
                            setOnClickListener(holder)
                            mUiUnitId = unit._id
                            mOptionListener = holder.selfHolder
                            if (isEditable) {
                                holder.clearEditOverlay()
                                holder.editTargetView = this
                            }
                        }
                        holder.binding.contentLayout.addView(stickerView)
                    }
                }
                // Runs after the three nested lists and all stickers are in place.
                holder.bringStickerToFront()
            }

            // 行程介紹
            is TemplateDayIntroductionViewHolder -> {
                val page = pages[position]
                val editableId = this@TravelBookTemplateAdapter.editableId
                holder.editUnitId = editableId
                holder.page = page

                holder.binding.apply {
                    // On this page the system units are read by position, not by type: 0 day, 1
                    // photo, 2 areaName, 3 area, 4 date, 5 updata. The list must therefore hold at
                    // least six units, or indexing throws.
                    val systemUIUnitList = holder.page.systemUIUnitList
                    day.apply {
                        val travelBookPageField = TravelBookPageField(systemUIUnitList[0], "sourceName")
                        tag = travelBookPageField
                        val text = systemUIUnitList[0].sourceName
                        setText(text)
                    }

                    val imageType = systemUIUnitList[1].imageType
                    val path = systemUIUnitList[1].sourceName
                    imageView.apply {
                        val travelBookPageField = TravelBookPageField(systemUIUnitList[1], "sourceName")
                        tag = travelBookPageField
                        val file = File(path)
                        // Uses the same rounded, centre-cropped load and the same file-time
                        // signature as the cover photo. Here, however, no earlier request is
                        // cleared and no error view is toggled.
                        Glide.with(holder.mContext)
                            .load(path)
                            .transform(RoundedCorners(36)).apply(RequestOptions().centerCrop()).placeholder(R.drawable.photo).error(R.drawable.photo).signature(ObjectKey(file.path + file.lastModified()))
                            .into(this)
                    }

                    areaName.apply {
                        val travelBookPageField = TravelBookPageField(systemUIUnitList[2], "sourceName")
                        tag = travelBookPageField
                        val text = systemUIUnitList[2].sourceName
                        setText(text)
                    }

                    area.apply {
                        val travelBookPageField = TravelBookPageField(systemUIUnitList[3], "sourceName")
                        tag = travelBookPageField
                        val text = systemUIUnitList[3].sourceName
                        setText(text)
                    }

                    date.apply {
                        val text = systemUIUnitList[4].sourceName
                        // Unlike the other fields, date and updata also pass their current text as
                        // the third argument of TravelBookPageField.
                        val travelBookPageField = TravelBookPageField(systemUIUnitList[4], "sourceName", text)
                        tag = travelBookPageField
                        setText(text)
                        // Both flags are turned off, so the date and updata views cannot take
                        // focus, whether by key or by touch.
                        isFocusable = false
                        isFocusableInTouchMode = false
                    }

                    updata.apply {
                        val text = systemUIUnitList[5].sourceName
                        val travelBookPageField = TravelBookPageField(systemUIUnitList[5], "sourceName", text)
                        tag = travelBookPageField
                        setText(text)
                        isFocusable = false
                        isFocusableInTouchMode = false
                    }

                    // Stickers for this page type also live in contentLayout and are rebuilt with
                    // the same rules as on the cover.
                    holder.binding.contentLayout.removeAllViewsInLayout()
                    for (unit in holder.page.customUIUnitList) {
                        var image: Drawable? = if (unit.imageType == "customImage") {
                            Drawable.createFromPath(unit.sourceName)
                        } else {
                            stickerDrawable(holder.mContext, unit.sourceName)
                        }
                        if (image == null) { continue }
                        else {
                            val isEditable: Boolean = unit._id == holder.editUnitId
                            val stickerView = StickerImageView(holder.mContext).apply {
                                mIsFlip = unit.isMirror
                                mAngle = unit.angle
                                mEditable = isEditable
                                mCenterPositionX = unit.x.toFloat()
                                mCenterPositionY = unit.y.toFloat()
                                mWidth = unit.width.toInt()
                                mHeight = unit.height.toInt()
                                setImageDrawable(image)
                                onDrawStickerView()
                                tag = unit
                                setOnClickListener(holder)
                                mUiUnitId = unit._id
                                mOptionListener = holder.selfHolder
                                if (isEditable) {
                                    holder.clearEditOverlay()
                                    holder.editTargetView = this
                                }
                            }
                            holder.binding.contentLayout.addView(stickerView)
                        }
                    }
                    // Called inside the binding scope after the sticker loop, so it sees this
                    // page's full sticker set.
                    holder.bringStickerToFront()
                }
            }

            // 行程總覽
            is TemplateDayOverviewViewHolder -> {
                val page = pages[position]
                val editableId = this@TravelBookTemplateAdapter.editableId
                holder.editUnitId = editableId
                holder.page = page

                holder.binding.apply {
                    holder.binding.apply {
                        // The positions are 0 for day and 1 for the photo path, so at least two
                        // system units are required.
                        val systemUIUnitList = holder.page.systemUIUnitList

                        day.apply {
                            val travelBookPageField = TravelBookPageField(systemUIUnitList[0], "sourceName")
                            tag = travelBookPageField
                            val text = systemUIUnitList[0].sourceName
                            setText(text)
                        }

                        val path = systemUIUnitList[1].sourceName
                        imageView.apply {
                            val travelBookPageField = TravelBookPageField(systemUIUnitList[1], "sourceName")
                            tag = travelBookPageField
                            val file = File(path)
                            // The old image and any pending load are cleared first so a recycled
                            // holder does not show the previous page's photo while loading or when
                            // there is no path. The error view is hidden until this load fails.
                            Glide.with(holder.mContext).clear(this)
                            setImageDrawable(null)
                            holder.binding.error.visibility = View.INVISIBLE
                            // An empty path never reaches Glide. The error view is shown straight
                            // away, and the image view stays cleared.
                            if (path.isNotEmpty()) {
                                Glide.with(holder.mContext)
                                    .load(path)
                                    .transform(RoundedCorners(36))
                                    .apply(RequestOptions().centerCrop())
                                    .placeholder(R.drawable.photo)
                                    .listener(object : RequestListener<Drawable> {
                                        // The listener only makes the error view visible.
                                        // Returning false lets Glide go on to update the target as
                                        // it normally would.
                                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                            holder.binding.error.visibility = View.VISIBLE
                                            return false
                                        }
                                        // Returning false leaves it to Glide to set the loaded
                                        // drawable on the view.
                                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
                                    })
                                    .signature(ObjectKey(file.path + file.lastModified()))
                                    .into(this)
                            } else {
                                holder.binding.error.visibility = View.VISIBLE
                            }
                        }

                        // With HORIZONTAL orientation, the span count of 5 is the number of rows,
                        // and items fill column by column. For example, 12 TSD units give three
                        // columns holding 5, 5 and 2 items.
                        val adapter = TemplateDayOverviewTSDAdapter(holder.mContext, CodecTripStateRenderer(), holder)
                        val layoutManager = GridLayoutManager(holder.mContext, 5, LinearLayoutManager.HORIZONTAL, false)
                        tsdRecyclerView.apply {
                            this.layoutManager = layoutManager
                            this.adapter = adapter
                        }

                        // The page's map TSD units are copied into a fresh list, which then
                        // replaces the contents of the new adapter's items.
                        val thridRideState = arrayListOf<TravelBookPageUIUnitTable>()
                        val tsdUIUnitList = holder.page.mapTSDUIUnitList
                        val list = tsdUIUnitList.map { it.sourceName }
                        list.toString()
                        thridRideState.addAll(holder.page.mapTSDUIUnitList)

                        // The items are replaced directly on the adapter's own list.
                        // notifyDataSetChanged then makes the grid rebind everything from the new
                        // contents.
                        adapter.apply {
                            val size = items.size
                            items.clear()
                            notifyItemRangeRemoved(0, size)
                            items.addAll(thridRideState)
                            notifyDataSetChanged()
                        }

                        // The sticker layer is rebuilt after the grid is set up, and
                        // bringStickerToFront runs last.
                        holder.binding.contentLayout.removeAllViewsInLayout()
                        for (unit in holder.page.customUIUnitList) {
                            var image: Drawable? = if (unit.imageType == "customImage") {
                                Drawable.createFromPath(unit.sourceName)
                            } else {
                                stickerDrawable(holder.mContext, unit.sourceName)
                            }
                            if (image == null) { continue }
                            else {
                                val isEditable: Boolean = unit._id == holder.editUnitId
                                val stickerView = StickerImageView(holder.mContext).apply {
                                    mIsFlip = unit.isMirror
                                    mAngle = unit.angle
                                    mEditable = isEditable
                                    mCenterPositionX = unit.x.toFloat()
                                    mCenterPositionY = unit.y.toFloat()
                                    mWidth = unit.width.toInt()
                                    mHeight = unit.height.toInt()
                                    setImageDrawable(image)
                                    onDrawStickerView()
                                    tag = unit
                                    setOnClickListener(holder)
                                    mUiUnitId = unit._id
                                    mOptionListener = holder.selfHolder
                                    if (isEditable) {
                                        holder.clearEditOverlay()
                                        holder.editTargetView = this
                                    }
                                }
                                holder.binding.contentLayout.addView(stickerView)
                            }
                        }
                        holder.bringStickerToFront()
                    }
                }
            }

            // 交通
            is TemplateTSDIntroductionViewHolder -> {
                val page = pages[position]
                val editableId = this@TravelBookTemplateAdapter.editableId
                holder.editUnitId = editableId
                holder.page = page

                // Every system unit on this page becomes a row in the vertical list, in list
                // order, rendered with a new TripStateRenderer.
                val firstTSDRecyclerViewAdapter = TemplateTSDIntroductionTSDAdapter(holder.mContext, TripStateRenderer(), holder)
                val firstTSDLayoutManager = BaseLinearLayoutManager(holder.mContext, LinearLayoutManager.VERTICAL, false)
                holder.binding.content.apply {
                    setHasFixedSize(true)
                    layoutManager = firstTSDLayoutManager
                    adapter = firstTSDRecyclerViewAdapter
                }
                val firstRideState = arrayListOf<TravelBookPageUIUnitTable>()
                firstRideState.addAll(holder.page.systemUIUnitList)
                firstTSDRecyclerViewAdapter.setItems(firstRideState)

                // On this page type the sticker container is binding.layout rather than
                // contentLayout.
                holder.binding.layout.removeAllViewsInLayout()
                for (unit in holder.page.customUIUnitList) {
                    var image: Drawable? = if (unit.imageType == "customImage") {
                        Drawable.createFromPath(unit.sourceName)
                    } else {
                        stickerDrawable(holder.mContext, unit.sourceName)
                    }
                    if (image == null) { continue }
                    else {
                        val isEditable: Boolean = unit._id == holder.editUnitId
                        val stickerView = StickerImageView(holder.mContext).apply {
                            mIsFlip = unit.isMirror
                            mAngle = unit.angle
                            mEditable = isEditable
                            mCenterPositionX = unit.x.toFloat()
                            mCenterPositionY = unit.y.toFloat()
                            mWidth = unit.width.toInt()
                            mHeight = unit.height.toInt()
                            setImageDrawable(image)
                            onDrawStickerView()
                            tag = unit
                            setOnClickListener(holder)
                            mUiUnitId = unit._id
                            mOptionListener = holder.selfHolder
                            if (isEditable) {
                                holder.clearEditOverlay()
                                holder.editTargetView = this
                            }
                        }
                        holder.binding.layout.addView(stickerView)
                    }
                }
                // Called after the TSD list and all stickers are set, as on the other page types.
                holder.bringStickerToFront()
            }

            // 背封面
            is TemplateBackCoverViewHolder -> {
                val page = pages[position]
                val editableId = this@TravelBookTemplateAdapter.editableId
                holder.editUnitId = editableId
                holder.page = page

                // The contact comes from the first system unit. If the list is empty, this whole
                // block is skipped, and the contact text, photo, stickers and QR code are cleared instead.
                if (holder.page.systemUIUnitList.isNotEmpty()) {
                    // The first system unit supplies both the contact name and the photo path.
                    var contractUnit = holder.page.systemUIUnitList[0]

                    val name = contractUnit.memberName
                    holder.binding.contactText.apply {
                        // The name and photo views use the field names "memberName" and
                        // "memberPhoto" rather than "sourceName", so each tag points at a
                        // different field of the same unit.
                        tag = TravelBookPageField(contractUnit, "memberName")
                        text = name
                    }

                    val path = contractUnit.memberPhoto
                    val imageType = contractUnit.memberPhotoImageType
                    holder.binding.accountImageView.apply {
                        tag = TravelBookPageField(contractUnit, "memberPhoto")
                        val file = File(path)
                        // The rounded corner radius here is 24 rather than 36. headpic is used
                        // both while loading and on failure, and the file-time signature forces a
                        // reload when the file changes.
                        Glide.with(holder.mContext)
                            .load(path)
                            .placeholder(R.drawable.headpic).transform(RoundedCorners(24)).apply(RequestOptions().centerCrop()).error(R.drawable.headpic).signature(ObjectKey(file.path + file.lastModified()))
                            .into(this)
                    }

                    // Inside this block, an unqualified setImageResource or visibility refers to
                    // qrCodeImage. Inside each sticker's own apply block, the same calls refer to
                    // that sticker instead.
                    holder.binding.qrCodeImage.apply {
                        // The stickers for the back cover go into binding.layout and are rebuilt
                        // before the QR code is set.
                        holder.binding.layout.removeAllViewsInLayout()
                        for (unit in holder.page.customUIUnitList) {
                            var image: Drawable? = if (unit.imageType == "customImage") {
                                Drawable.createFromPath(unit.sourceName)
                            } else {
                                stickerDrawable(holder.mContext, unit.sourceName)
                            }
                            if (image == null) { continue }
                            else {
                                val isEditable: Boolean = unit._id == holder.editUnitId
                                val stickerView = StickerImageView(holder.mContext).apply {
                                    mIsFlip = unit.isMirror
                                    mAngle = unit.angle
                                    mEditable = isEditable
                                    mCenterPositionX = unit.x.toFloat()
                                    mCenterPositionY = unit.y.toFloat()
                                    mWidth = unit.width.toInt()
                                    mHeight = unit.height.toInt()
                                    setImageDrawable(image)
                                    onDrawStickerView()
                                    tag = unit
                                    setOnClickListener(holder)
                                    mUiUnitId = unit._id
                                    mOptionListener = holder.selfHolder
                                    if (isEditable) {
                                        holder.clearEditOverlay()
                                        holder.editTargetView = this
                                    }
                                }
                                holder.binding.layout.addView(stickerView)
                            }
                        }
                        holder.bringStickerToFront()

                        // With no preview text, the QR view is emptied and hidden. INVISIBLE keeps
                        // its space in the layout.
                        if (holder.page.previewQrCode.isEmpty()) {
                            setImageResource(0)
                            visibility = View.INVISIBLE

                        } else {
                            // The dimension is read in pixels and used for both sides, so the QR
                            // matrix is always square.
                            val size = holder.mContext.resources.getDimensionPixelSize(R.dimen.unit300)
                            try {
                                val qrCode: BitMatrix? = FunctionService.getGenerateQRCode(holder.page.previewQrCode, size, size)
                                // A null matrix is handled the same way as an empty preview
                                // string: no image, and the view is hidden.
                                if (qrCode == null) {
                                    setImageResource(0)
                                    visibility = View.INVISIBLE
                                } else {
                                    val bitmap = FunctionService.encodeAsBitmap(qrCode)
                                    setImageBitmap(bitmap)
                                    visibility = View.VISIBLE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                setImageResource(0)
                                visibility = View.INVISIBLE
                            }
                        }
                    }
                } else {
                    // Clearing the contact text, the pending photo load, the stickers and the QR
                    // image keeps a recycled holder from showing the previous page's contact
                    // details.
                    holder.binding.contactText.text = ""
                    Glide.with(holder.mContext).clear(holder.binding.accountImageView)
                    holder.binding.layout.removeAllViewsInLayout()
                    holder.binding.qrCodeImage.setImageResource(0)
                    holder.binding.qrCodeImage.visibility = View.INVISIBLE
                }
            }

            is TemplateEmptyViewHolder -> {
                // The empty page binds only a background and stickers. It is used for a blank
                // template and for any template this adapter does not recognise.
                val page = pages[position]
                val editableId = this@TravelBookTemplateAdapter.editableId
                val binding = holder.binding
                holder.page = page
                holder.editUnitId = editableId

                // backgroundImage holds a drawable resource id as text. A non-numeric string or an
                // unknown id throws, and the exception is printed. The background view then keeps
                // whatever drawable it had before, which may come from another page on a recycled
                // holder.
                try {
                    val drawable = ContextCompat.getDrawable(holder.mContext,
                        holder.page.backgroundImage.toInt())
                    binding.background.setImageDrawable(drawable)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Rebuilds the sticker layer in binding.layout with the same editable rule as
                // every other page type.
                holder.binding.layout.removeAllViewsInLayout()
                for (unit in holder.page.customUIUnitList) {
                    var image: Drawable? = if (unit.imageType == "customImage") {
                        Drawable.createFromPath(unit.sourceName)
                    } else {
                        stickerDrawable(holder.mContext, unit.sourceName)
                    }
                    if (image == null) { continue }
                    else {
                        val isEditable: Boolean = unit._id == holder.editUnitId
                        val stickerView = StickerImageView(holder.mContext).apply {
                            mIsFlip = unit.isMirror
                            mAngle = unit.angle
                            mEditable = isEditable
                            mCenterPositionX = unit.x.toFloat()
                            mCenterPositionY = unit.y.toFloat()
                            mWidth = unit.width.toInt()
                            mHeight = unit.height.toInt()
                            setImageDrawable(image)
                            onDrawStickerView()
                            tag = unit
                            setOnClickListener(holder)
                            mUiUnitId = unit._id
                            mOptionListener = holder.selfHolder
                            if (isEditable) {
                                holder.clearEditOverlay()
                                holder.editTargetView = this
                            }
                        }
                        holder.binding.layout.addView(stickerView)
                    }
                }
                holder.bringStickerToFront()
            }
        }
    }

    /** Shows a book's pages, replacing the ones shown before. */
    fun replace(newPages: List<TravelBookPageTable>) {
        // The incoming list's elements are copied into pages, so later changes to the caller's
        // list object do not change what is shown. notifyDataSetChanged rebinds every visible row
        // and asks again for each view type.
        pages.clear()
        pages.addAll(newPages)
        notifyDataSetChanged()
    }

    fun replacePage(index: Int, page: TravelBookPageTable) {
        // The index must lie within 0 until pages.size, or ArrayList.set throws
        // IndexOutOfBoundsException. Only that one row is notified and rebound.
        pages[index] = page
        notifyItemChanged(index)
    }
}

/** A sticker's bundled drawable; an id that no longer exists is logged and gives null, and the sticker is skipped. */
private fun stickerDrawable(context: Context, sourceName: String): Drawable? = try {
    ContextCompat.getDrawable(context, sourceName.toInt())
} catch (e: Resources.NotFoundException) {
    e.printStackTrace()
    null
}
