/*
 * Bridges a Drawable's callbacks to a DrawablePainter: invalidation increments the painter's g
 * value and republishes a size into j, and scheduling posts or removes runnables on the Handler
 * obtained from the lazy c.a.
 */
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.camera.core.impl.utils.executor.f_2
import geometry.BoxedSize
import kotlin.Lazy

/**
 * A [Drawable.Callback] which invalidates [a] and schedules work on a shared [Handler].
 */
internal class b_2(
    @JvmField val a: DrawablePainter
) : Drawable.Callback {
    override fun invalidateDrawable(drawable: Drawable) {
        val painter = a
        // Update state
        painter.g.value++

        val painterDrawable = painter.f
        // A negative intrinsic width or height means the drawable has no size of its own, so f_2.c
        // receives the pair only when both are zero or more.
        val packedSize = if (painterDrawable.intrinsicWidth >= 0 && painterDrawable.intrinsicHeight >= 0) {
            f_2.c(painterDrawable.intrinsicWidth, painterDrawable.intrinsicHeight)
        } else {
            // Both packed halves hold NaN: no intrinsic size
            9205357640488583168L
        }
        painter.j.value = BoxedSize(packedSize)
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        ((c.a as Lazy<*>).value as Handler).postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        ((c.a as Lazy<*>).value as Handler).removeCallbacks(what)
    }
}
