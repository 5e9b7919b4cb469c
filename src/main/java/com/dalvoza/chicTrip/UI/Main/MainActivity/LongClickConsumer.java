/*
 * Long-click listener that reports every long click as consumed by returning true.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View it) {
        return true;
    }
}
