/*
 * Binds travel_book_dialog_fragment, exposing its layouts and lists as typed fields, and nests two
 * sub-bindings for included views: Tools, defined here, and ToolsBarViewBinding. inflate builds
 * the tree and calls bind, which checks ten ids in declaration order. When bind reaches tools or
 * toolsBar, it finds the included view and hands it to that sub-binding's own bind before
 * continuing. A miss at either level ends in a NullPointerException naming the first absent id. A
 * successful bind yields an object holding nothing but the references.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelBookDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Nested binding over the view with id tools; its children are reached through it, e.g.
   * tools.tools2BarIconShare.
   */
  @NonNull
  public final Tools tools;

  @NonNull
  public final RecyclerView cardViewPageView;

  @NonNull
  public final RecyclerView cardViewPageOptions;

  @NonNull
  public final FrameLayout travelCoverView;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final RecyclerView coversList;

  @NonNull
  public final RecyclerView optionsList;

  /**
   * Unlike tools, this sub-binding is a separate class; this file only passes it the view found at
   * id toolsBar.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final ConstraintLayout panelLayout;

  private TravelBookDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull Tools tools, @NonNull RecyclerView cardViewPageView, @NonNull RecyclerView cardViewPageOptions, @NonNull FrameLayout travelCoverView, @NonNull RecyclerView templateList, @NonNull RecyclerView coversList, @NonNull RecyclerView optionsList, @NonNull ToolsBarViewBinding toolsBar, @NonNull ConstraintLayout panelLayout) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.tools = tools;
    this.cardViewPageView = cardViewPageView;
    this.cardViewPageOptions = cardViewPageOptions;
    this.travelCoverView = travelCoverView;
    this.templateList = templateList;
    this.coversList = coversList;
    this.optionsList = optionsList;
    this.toolsBar = toolsBar;
    this.panelLayout = panelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout and not parent; attaching is done
    // below only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_book_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tools;
      // Held as a plain View because it is only a stepping stone; the field stores the Tools
      // binding built from it.
      View tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }
      // Runs before the remaining top-level lookups, so a child missing inside the tools view is
      // reported with its own id even when later ids here, such as panelLayout, are also absent.
      // The exception comes out of Tools.bind and is not caught here.
      Tools binding_tools = Tools.bind(tools);

      id = R.id.cardViewPageView;
      RecyclerView cardViewPageView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPageView == null) {
        break missingId;
      }

      id = R.id.cardViewPageOptions;
      RecyclerView cardViewPageOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPageOptions == null) {
        break missingId;
      }

      id = R.id.travelCoverView;
      FrameLayout travelCoverView = ViewBindings.findChildViewById(rootView, id);
      if (travelCoverView == null) {
        break missingId;
      }

      id = R.id.templateList;
      RecyclerView templateList = ViewBindings.findChildViewById(rootView, id);
      if (templateList == null) {
        break missingId;
      }

      id = R.id.coversList;
      RecyclerView coversList = ViewBindings.findChildViewById(rootView, id);
      if (coversList == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Any exception ToolsBarViewBinding.bind raises for the included view passes through this
      // method unchanged.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.panelLayout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      // Stores the two sub-binding objects rather than the raw included views found above, and
      // casts the root only after all ten lookups succeed.
      return new TravelBookDialogFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_tools, cardViewPageView, cardViewPageOptions, travelCoverView, templateList, coversList, optionsList, binding_toolsBar, panelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses the same bind pattern as the outer class but has no inflate methods, so it is created
   * only from a view already in the tree, here the one found at id tools.
   */
  public static final class Tools implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, like toolsBarBase and toolsBarIconMap, so any view class at that id is
     * accepted; only the share icon and the text view must be an ImageView and a TextView.
     */
    @NonNull
    public final View tools2BarIconCamera;

    @NonNull
    public final ImageView tools2BarIconShare;

    @NonNull
    public final TextView tools2BarTextView;

    @NonNull
    public final View toolsBarBase;

    @NonNull
    public final View toolsBarIconMap;

    private Tools(@NonNull ConstraintLayout rootView, @NonNull View tools2BarIconCamera, @NonNull ImageView tools2BarIconShare, @NonNull TextView tools2BarTextView, @NonNull View toolsBarBase, @NonNull View toolsBarIconMap) {
      this.rootView = rootView;
      this.tools2BarIconCamera = tools2BarIconCamera;
      this.tools2BarIconShare = tools2BarIconShare;
      this.tools2BarTextView = tools2BarTextView;
      this.toolsBarBase = toolsBarBase;
      this.toolsBarIconMap = toolsBarIconMap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static Tools bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.tools2BarIconCamera;
        View tools2BarIconCamera = ViewBindings.findChildViewById(rootView, id);
        if (tools2BarIconCamera == null) {
          break missingId;
        }

        id = R.id.tools2BarIconShare;
        ImageView tools2BarIconShare = ViewBindings.findChildViewById(rootView, id);
        if (tools2BarIconShare == null) {
          break missingId;
        }

        id = R.id.tools2BarTextView;
        TextView tools2BarTextView = ViewBindings.findChildViewById(rootView, id);
        if (tools2BarTextView == null) {
          break missingId;
        }

        id = R.id.toolsBarBase;
        View toolsBarBase = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarBase == null) {
          break missingId;
        }

        id = R.id.toolsBarIconMap;
        View toolsBarIconMap = ViewBindings.findChildViewById(rootView, id);
        if (toolsBarIconMap == null) {
          break missingId;
        }

        // Needs the included view's own root to be a ConstraintLayout, checked by this cast once
        // all five children are found.
        return new Tools((ConstraintLayout) rootView, tools2BarIconCamera, tools2BarIconShare, tools2BarTextView, toolsBarBase, toolsBarIconMap);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
