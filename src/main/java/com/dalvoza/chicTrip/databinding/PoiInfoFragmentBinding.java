package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class PoiInfoFragmentBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final PoiInfoMaterialContentViewBinding contentBinding;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final PoiInfoToolsBarViewBinding toolsBar;

	/**
	 * Arguments are positional and do not follow field order, and rootView and container share a
	 * type, so swapping them compiles silently.
	 */
	public PoiInfoFragmentBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull RecyclerView recyclerView,
		@NonNull ConstraintLayout container,
		@NonNull PoiInfoMaterialContentViewBinding contentBinding,
		@NonNull NestedScrollView scrollView,
		@NonNull SwipeRefreshLayout refreshLayout,
		@NonNull PoiInfoToolsBarViewBinding toolsBar
	) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.container = container;
		this.contentBinding = contentBinding;
		this.scrollView = scrollView;
		this.refreshLayout = refreshLayout;
		this.toolsBar = toolsBar;
	}

	@NonNull
	public static PoiInfoFragmentBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent
	) {
		// attachToRoot is false, so the caller attaches the returned root; parent only supplies
		// layout params.
		View root = inflater.inflate(R.layout.poi_info_fragment, parent, false);
		int id;
		// Each root-level lookup that returns null breaks out of this block; the throw below then
		// names the id that failed.
		missingId: {
			// id is assigned before each lookup so that it still holds the failing id when the
			// code breaks out.
			id = 2131362802;
			RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
			if (recyclerView == null) break missingId;

			// This requires the layout's root to be a ConstraintLayout; any other root type throws
			// ClassCastException here.
			ConstraintLayout container = (ConstraintLayout) root;

			id = 2131363013;
			View _content = ViewBindings.findChildViewById(root, id);

			if (_content != null) {
				// Children of the content view use i instead of id, so errors name the child and
				// are resolved against _content.
				int i = 2131362251;
				ShapeableImageView avatarImage = ViewBindings.findChildViewById(_content, i);

				if (avatarImage != null) {
					i = 2131362252;
					ConstraintLayout bodyLayout = ViewBindings.findChildViewById(_content, i);

					if (bodyLayout != null) {
						i = 2131362255;
						PlayerView coverImagePlayerView = ViewBindings.findChildViewById(_content, i);

						if (coverImagePlayerView != null) {
							i = 2131362256;
							View container1 = ViewBindings.findChildViewById(_content, i);

							if (container1 != null) {
								i = 2131362639;
								MaterialTextView descriptionText = ViewBindings.findChildViewById(_content, i);

								if (descriptionText != null) {
									i = 2131362901;
									MaterialButton _continueButton = ViewBindings.findChildViewById(_content, i);

									if (_continueButton != null) {
										i = 2131362911;
										View divider = ViewBindings.findChildViewById(_content, i);

										if (divider != null) {
											i = 2131363025;
											RecyclerView imageAndVideoRecyclerView = ViewBindings.findChildViewById(_content, i);

											if (imageAndVideoRecyclerView != null) {
												i = 2131363298;
												ShapeableImageView imageView = ViewBindings.findChildViewById(_content, i);

												if (imageView != null) {
													i = 2131363366;
													ShapeableImageView iconImage = ViewBindings.findChildViewById(_content, i);

													if (iconImage != null) {
														i = 2131363367;
														MaterialTextView nameText = ViewBindings.findChildViewById(_content, i);

														if (nameText != null) {
															i = 2131363372;
															MaterialButton _switchButton = ViewBindings.findChildViewById(_content, i);

															if (_switchButton != null) {
																i = 2131364004;
																MaterialTextView timeText = ViewBindings.findChildViewById(_content, i);

																if (timeText != null) {
																	i = 2131364015;
																	MaterialButton readMoreButton = ViewBindings.findChildViewById(_content, i);

																	if (readMoreButton != null) {
																		i = 2131364162;
																		ShapeableImageView tagsImage = ViewBindings.findChildViewById(_content, i);

																		if (tagsImage != null) {
																			i = 2131364163;
																			ConstraintLayout translationContainer = ViewBindings.findChildViewById(_content, i);

																			if (translationContainer != null) {
																				i = 2131364183;
																				ShapeableImageView translationImageView = ViewBindings.findChildViewById(_content, i);

																				if (translationImageView != null) {
																					i = 2131364184;
																					MaterialButton translationButton = ViewBindings.findChildViewById(_content, i);

																					if (translationButton != null) {
																						i = 2131364213;
																						ConstraintLayout trailingLayout = ViewBindings.findChildViewById(_content, i);

																						if (trailingLayout != null) {
																							i = 2131364214;
																							ShapeableImageView trailingImage = ViewBindings.findChildViewById(_content, i);

																							if (trailingImage != null) {
																								// The content binding is built only after all
																								// nineteen children are found, and its root must be
																								// a CircularRevealLinearLayout.
																								PoiInfoMaterialContentViewBinding poiInfoMaterialContentViewBinding = new PoiInfoMaterialContentViewBinding((CircularRevealLinearLayout) _content, avatarImage, bodyLayout, coverImagePlayerView, container1, descriptionText, _continueButton, divider, imageAndVideoRecyclerView, imageView, iconImage, nameText, _switchButton, timeText, readMoreButton, translationContainer, translationImageView, translationButton, trailingLayout, trailingImage);
																								id = 2131363207;
																								NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);

																								if (scrollView != null) {
																									id = 2131363890;
																									SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);

																									if (refreshLayout != null) {
																										id = 2131364021;
																										View _toolsBar = ViewBindings.findChildViewById(root, id);

																										if (_toolsBar != null) {
																											// i is reused for toolsBar children; id keeps the
																											// toolsBar id.
																											i = 2131362007;
																											AppCompatImageButton backButton = ViewBindings.findChildViewById(_toolsBar, i);

																											if (backButton != null) {
																												i = 2131363023;
																												MaterialTextView nameText1 = ViewBindings.findChildViewById(_toolsBar, i);

																												if (nameText1 != null) {
																													i = 2131363024;
																													MaterialTextView subtitleText = ViewBindings.findChildViewById(_toolsBar, i);

																													if (subtitleText != null) {
																														i = 2131363453;
																														AppCompatImageView tagImageView = ViewBindings.findChildViewById(_toolsBar, i);

																														if (tagImageView != null) {
																															// The toolsBar root must be a ConstraintLayout, or
																															// this cast throws.
																															PoiInfoToolsBarViewBinding poiInfoToolsBarViewBinding = new PoiInfoToolsBarViewBinding((ConstraintLayout) _toolsBar, backButton, nameText1, subtitleText, tagImageView);
																															// The same root view is passed as both rootView and
																															// container.
																															return new PoiInfoFragmentBinding(container, recyclerView, container, poiInfoMaterialContentViewBinding, scrollView, refreshLayout, poiInfoToolsBarViewBinding);
																														}
																													}
																												}
																											}
																											// This is reached only when a toolsBar child is
																											// missing; i names that child.
																											String missingId = _toolsBar.getResources().getResourceName(i);
																											throw new NullPointerException("Missing required view with ID: ".concat(missingId));
																										}
																									}
																								}
																								// This is reached when scrollView, refreshLayout or
																								// the toolsBar itself is missing; id still holds
																								// that view's id.
																								break missingId;
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// a child of the content view is missing
				String missingId = _content.getResources().getResourceName(i);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
			}
		}
		// A missing recyclerView or content view ends up here. getResourceName throws
		// Resources.NotFoundException if the id cannot be resolved.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}
}
