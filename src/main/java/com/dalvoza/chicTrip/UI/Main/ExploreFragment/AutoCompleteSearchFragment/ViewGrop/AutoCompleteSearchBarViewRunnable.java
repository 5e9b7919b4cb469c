/*
 * Wraps a focus change on an AutoCompleteSearchBarView in a Runnable so it can be posted and run
 * later, with the action code choosing which change happens.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.ViewGrop;

public final class AutoCompleteSearchBarViewRunnable implements Runnable {
    public final int action;
    public final AutoCompleteSearchBarView view;

    public AutoCompleteSearchBarViewRunnable(AutoCompleteSearchBarView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Action 0 requests focus; every other value, not only 1, clears focus.
        switch (this.action) {
            case 0:
                AutoCompleteSearchBarView.requestFocusOnPost(this.view);
                return;
            default:
                AutoCompleteSearchBarView.clearFocusOnPost(this.view);
                return;
        }
    }
}
