package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.DialogViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class IxvoZaDrivingTypeFragmentBinding implements DialogViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public IxvoZaDrivingTypeFragmentBinding(@NonNull SwipeRefreshLayout rootView,
        @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IxvoZaDrivingTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params; the caller must add the
        // returned root to a container.
        View root = inflater.inflate(2131559194, parent, false);

        int id;
        missingId: {
            // This layout must exist or inflate throws, though no field keeps it.
            id = 2131362914;
            CircularRevealLinearLayout linearLayout = (CircularRevealLinearLayout) d_2.v(root, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131363136;
            MaterialButton actionButton = (MaterialButton) d_2.v(root, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131363545;
            RecyclerView recyclerView = (RecyclerView) d_2.v(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast comes after the child checks, so a missing child is reported before a wrong
            // root type fails with ClassCastException.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;

            // The root serves as both rootView and refreshLayout.
            return new IxvoZaDrivingTypeFragmentBinding(refreshLayout, actionButton, recyclerView, refreshLayout);
        }
        // id holds the first lookup that came back null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
