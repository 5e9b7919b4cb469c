/*
 * Draws text with an outline by painting it twice on every draw: first as a stroke in the outline
 * colour, then as a normal fill in the regular text colours. The outline width is stored in pixels
 * and is set from XML attributes or through setOutlineWidth. Because onDraw switches the text
 * colour between passes, invalidate is blocked for as long as drawing is in progress.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R

class OutlineTextView : MaterialTextView {
    private var defaultOutlineWidth = 0f
    private var outlineWidth = 0f
    private var outlineColor = 0
    private var isDrawing = false
    private var mText = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : super(context, attrs, defStyle) {
        // Without attrs, the outline takes the current text colour and a width of 0. With attrs
        // but no outlineColor attribute, the colour stays 0.
        if (attrs == null) {
            outlineColor = currentTextColor
            outlineWidth = defaultOutlineWidth
        } else {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView)
            if (a.hasValue(R.styleable.OutlineTextView_outlineColor)) {
                outlineColor = a.getColor(R.styleable.OutlineTextView_outlineColor, currentTextColor)
            }
            if (a.hasValue(R.styleable.OutlineTextView_outlineWidth)) {
                outlineWidth =
                    a.getDimension(
                        R.styleable.OutlineTextView_outlineWidth,
                        defaultOutlineWidth,
                    )
            }
            a.recycle()
        }
        // The width is already in pixels here, so COMPLEX_UNIT_PX leaves it unchanged.
        setOutlineWidth(TypedValue.COMPLEX_UNIT_PX, outlineWidth)
    }

    // setTextColor inside onDraw would otherwise trigger a redraw loop
    override fun invalidate() {
        if (isDrawing) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        isDrawing = true
        val textColor = textColors
        val textPaint = this.paint
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeMiter = outlineWidth.toFloat()
        setTextColor(outlineColor)
        // The stroke is centred on the glyph edges and the fill pass covers its inner half. So a
        // width of 3 px gives a 6 px stroke and about 3 px of visible outline.
        textPaint.strokeWidth = (outlineWidth * 2).toFloat()
        super.onDraw(canvas)
        textPaint.style = Paint.Style.FILL
        // The saved ColorStateList is put back so that the fill pass, and any later state changes,
        // use the normal colours.
        setTextColor(textColor)
        super.onDraw(canvas)
        isDrawing = false
    }

    /**
     * Does not redraw the view; the new colour shows up on the next draw.
     */
    fun setOutlineColor(color: Int) {
        this.outlineColor = color
    }

    fun setOutlineWidth(
        unit: Int,
        width: Float,
    ) {
        outlineWidth =
            TypedValue
                .applyDimension(unit, width, context.resources.displayMetrics)
    }
}
