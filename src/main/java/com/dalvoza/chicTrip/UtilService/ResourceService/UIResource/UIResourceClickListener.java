/*
 * Forwards a click, together with a Kotlin Function0 callback, to either MessageSnackBar or
 * MySearchView, chosen by a selector fixed at construction.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class UIResourceClickListener implements View.OnClickListener
{
    /**
     * Passed on untouched; this class never invokes the callback itself.
     */
    public final Function0 callback;

    // Chooses which view's handler is called
    public final int selector;

    public UIResourceClickListener(Function0 callback, int selector)
    {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view)
    {
        // Selector 0 targets the snackbar option click, and every other value targets the search
        // view option click.
        switch (selector) {
            case 0:
                MessageSnackBar.runOptionClick(view, callback);
                break;

            default:
                MySearchView.onOptionClick(view, callback);
                break;
        }
    }
}
