package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.bumptech.glide.ViewBindingFinder;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomNoDataView.CustomNoDataView;

public final class ProfileMessageRecyclerViewNoDataViewBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomNoDataView noDataView;

    public ProfileMessageRecyclerViewNoDataViewBinding(ConstraintLayout rootLayout, CustomNoDataView noDataView) {
        this.rootLayout = rootLayout;
        this.noDataView = noDataView;
    }

    /**
     * Inflates the empty-state layout without attaching it; the parent only supplies layout
     * params.
     */
    @NonNull
    public static ProfileMessageRecyclerViewNoDataViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        View root = inflater.inflate(2131559070, parent, false);
        // id holds the view that was not found, so it can be reported by name
        int id;
        missingId: {
            // The single required child. If it is absent, inflation throws a NullPointerException
            // naming its resource instead of returning a binding.
            CustomNoDataView noDataViewView = (CustomNoDataView) ViewBindingFinder.findChildView(root, 2131363230);
            if (noDataViewView == null) {
                id = 2131363230;
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's root must be of that type.
            return new ProfileMessageRecyclerViewNoDataViewBinding((ConstraintLayout) root,
                    noDataViewView);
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
