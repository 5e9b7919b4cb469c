/*
 * Dispatches clicks in MySearchView to its static back or clear handler, chosen by a selector set
 * once per listener.
 */
package com.dalvoza.chicTrip.UtilService.ResourceService.UIResource;

import android.view.View;

public final class SearchViewClickListener implements View.OnClickListener
{
    public final MySearchView view;

    // Chooses which click handler is called
    public final int selector;

    public SearchViewClickListener(MySearchView view, int selector)
    {
        this.selector = selector;
        this.view = view;
    }

    @Override
    public final void onClick(View root)
    {
        // Only 0 goes to back; every other value, e.g. 1, goes to clear.
        switch (selector)
        {
            case 0:
                MySearchView.onBackClick(view, root);
                break;

            default:
                MySearchView.onClearClick(view, root);
                break;
        }
    }
}
