/*
 * Holds the ConstraintLayout root of popularity_itinerary_tabs_item and its TabLayout, and is
 * built only through inflate. inflate inflates the layout, optionally attaches it to parent, then
 * requires R.id.tabDivider and R.id.tabLayout in that order. The divider must exist but is not
 * kept; getRoot returns the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public final class PopularityItineraryTabsItemBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TabLayout tabLayout;

    public PopularityItineraryTabsItemBinding(ConstraintLayout rootLayout, TabLayout tabLayout) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static PopularityItineraryTabsItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.popularity_itinerary_tabs_item, parent, false);
        // Attaching happens before the lookups. If a child is missing, the root has already been
        // added to parent when the exception is thrown. parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // id holds the view that was not found, so it can be reported by name
        int id;
        missingId: {
            MaterialDivider dividerView = (MaterialDivider) ViewBindings.findChildViewById(root, R.id.tabDivider);
            if (dividerView == null) {
                // Here id is assigned only on failure, after the lookup, so it names the view just
                // found missing.
                id = R.id.tabDivider;
                break missingId;
            }

            TabLayout tabLayoutView = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
            if (tabLayoutView == null) {
                id = R.id.tabLayout;
                break missingId;
            }

            return new PopularityItineraryTabsItemBinding((ConstraintLayout) root, tabLayoutView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
