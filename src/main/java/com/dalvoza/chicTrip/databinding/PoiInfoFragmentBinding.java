/*
 * Inflates the poi_info_fragment layout and gathers its views into one holder: the top-level list,
 * scroll and refresh views, plus two nested holders built from the subtrees with ids
 * materialContent and toolsBar. The static inflate walks the tree in a fixed order and checks each
 * required view. It builds PoiInfoMaterialContentViewBinding from the content children and
 * PoiInfoToolsBarViewBinding from the tools-bar children, and only then calls the constructor. Any
 * absent view ends in a NullPointerException naming its resource, so a caller gets either a
 * complete binding or none. getRoot hands back the root for use as the fragment's view.
 */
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

/**
 * Overrides getRoot from DialogViewBinding, so code written against that interface can reach the
 * inflated root.
 */
public final class PoiInfoFragmentBinding implements DialogViewBinding {
	/**
	 * Same object as container, because inflate passes the cast root into both slots.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout container;

	/**
	 * Holder for the children of the materialContent view; inflate builds it directly from those
	 * children.
	 */
	@NonNull
	public final PoiInfoMaterialContentViewBinding contentBinding;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final NestedScrollView scrollView;

	/**
	 * Holder for the back button, title, subtitle and tag image found inside the toolsBar view.
	 */
	@NonNull
	public final PoiInfoToolsBarViewBinding toolsBar;

	/**
	 * Parameter order differs from field order; the single call in inflate passes the root twice,
	 * once as rootView and once as container.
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
		// Passing parent with attach set to false lets the inflater give the root layout params
		// from parent without adding it; parent may be null.
		View root = inflater.inflate(R.layout.poi_info_fragment, parent, false);
		// id tracks lookups made on the root and names the missing view when the labelled block is
		// left early; i does the same for lookups inside the content and tools-bar subtrees.
		int id;
		// A break out of this block skips straight to the throw at the end, which reports whatever
		// id holds at that moment.
		missingId: {
			id = R.id.contentRecyclerView;
			RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
			// A missing contentRecyclerView leaves id set to it, so the final message names that
			// view.
			if (recyclerView == null) break missingId;

			// The root itself serves as container; the cast assumes the layout's top element is a
			// ConstraintLayout and throws ClassCastException otherwise.
			ConstraintLayout container = (ConstraintLayout) root;

			id = R.id.materialContent;
			View _content = ViewBindings.findChildViewById(root, id);

			// If materialContent is absent, this block is skipped without a break, but control
			// still reaches the same final throw with id naming materialContent.
			if (_content != null) {
				// Each child below is looked up inside _content, one after another; the first null
				// ends the chain with i naming that child, and control drops to the throw after
				// the nested blocks.
				int i = R.id.avatarImage;
				ShapeableImageView avatarImage = ViewBindings.findChildViewById(_content, i);

				if (avatarImage != null) {
					i = R.id.bodyLayout;
					ConstraintLayout bodyLayout = ViewBindings.findChildViewById(_content, i);

					if (bodyLayout != null) {
						i = R.id.coverPlayerView;
						PlayerView coverImagePlayerView = ViewBindings.findChildViewById(_content, i);

						if (coverImagePlayerView != null) {
							i = R.id.spacerView;
							View container1 = ViewBindings.findChildViewById(_content, i);

							if (container1 != null) {
								i = R.id.descriptionText;
								MaterialTextView descriptionText = ViewBindings.findChildViewById(_content, i);

								if (descriptionText != null) {
									i = R.id.continueButton;
									MaterialButton _continueButton = ViewBindings.findChildViewById(_content, i);

									if (_continueButton != null) {
										i = R.id.midDivider;
										View divider = ViewBindings.findChildViewById(_content, i);

										if (divider != null) {
											i = R.id.imageAndVideoRecyclerView;
											RecyclerView imageAndVideoRecyclerView = ViewBindings.findChildViewById(_content, i);

											if (imageAndVideoRecyclerView != null) {
												i = R.id.materialImageView;
												ShapeableImageView imageView = ViewBindings.findChildViewById(_content, i);

												if (imageView != null) {
													i = R.id.coverImage;
													ShapeableImageView iconImage = ViewBindings.findChildViewById(_content, i);

													if (iconImage != null) {
														i = R.id.materialNameText;
														MaterialTextView nameText = ViewBindings.findChildViewById(_content, i);

														if (nameText != null) {
															i = R.id.switchButton;
															MaterialButton _switchButton = ViewBindings.findChildViewById(_content, i);

															if (_switchButton != null) {
																i = R.id.timeText;
																MaterialTextView timeText = ViewBindings.findChildViewById(_content, i);

																if (timeText != null) {
																	i = R.id.readMoreButton;
																	MaterialButton readMoreButton = ViewBindings.findChildViewById(_content, i);

																	if (readMoreButton != null) {
																		i = R.id.tagsImage;
																		ShapeableImageView tagsImage = ViewBindings.findChildViewById(_content, i);

																		if (tagsImage != null) {
																			i = R.id.translationContainer;
																			ConstraintLayout translationContainer = ViewBindings.findChildViewById(_content, i);

																			if (translationContainer != null) {
																				i = R.id.translationImageView;
																				ShapeableImageView translationImageView = ViewBindings.findChildViewById(_content, i);

																				if (translationImageView != null) {
																					i = R.id.translationButton;
																					MaterialButton translationButton = ViewBindings.findChildViewById(_content, i);

																					if (translationButton != null) {
																						i = R.id.trailingLayout;
																						ConstraintLayout trailingLayout = ViewBindings.findChildViewById(_content, i);

																						if (trailingLayout != null) {
																							i = R.id.trailingImage;
																							ShapeableImageView trailingImage = ViewBindings.findChildViewById(_content, i);

																							if (trailingImage != null) {
																								// Each content child except tagsImage is passed by
																								// position, so the argument order must match
																								// PoiInfoMaterialContentViewBinding's constructor;
																								// tagsImage must exist but is not passed on. The
																								// cast assumes materialContent is a
																								// CircularRevealLinearLayout.
																								PoiInfoMaterialContentViewBinding poiInfoMaterialContentViewBinding = new PoiInfoMaterialContentViewBinding((CircularRevealLinearLayout) _content, avatarImage, bodyLayout, coverImagePlayerView, container1, descriptionText, _continueButton, divider, imageAndVideoRecyclerView, imageView, iconImage, nameText, _switchButton, timeText, readMoreButton, translationContainer, translationImageView, translationButton, trailingLayout, trailingImage);
																								// Lookups return to the root from here, so id is set
																								// again rather than i.
																								id = R.id.scrollView;
																								NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);

																								if (scrollView != null) {
																									id = R.id.refreshLayout;
																									SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);

																									if (refreshLayout != null) {
																										id = R.id.toolsBar;
																										View _toolsBar = ViewBindings.findChildViewById(root, id);

																										if (_toolsBar != null) {
																											// Tools-bar children are found inside _toolsBar, and
																											// i is reused to track them.
																											i = R.id.backButton;
																											AppCompatImageButton backButton = ViewBindings.findChildViewById(_toolsBar, i);

																											if (backButton != null) {
																												i = R.id.toolsBarNameText;
																												MaterialTextView nameText1 = ViewBindings.findChildViewById(_toolsBar, i);

																												if (nameText1 != null) {
																													i = R.id.toolsBarSubtitleText;
																													MaterialTextView subtitleText = ViewBindings.findChildViewById(_toolsBar, i);

																													if (subtitleText != null) {
																														i = R.id.tagImageView;
																														AppCompatImageView tagImageView = ViewBindings.findChildViewById(_toolsBar, i);

																														if (tagImageView != null) {
																															// The cast assumes toolsBar is a ConstraintLayout;
																															// its four children go into the holder by position.
																															PoiInfoToolsBarViewBinding poiInfoToolsBarViewBinding = new PoiInfoToolsBarViewBinding((ConstraintLayout) _toolsBar, backButton, nameText1, subtitleText, tagImageView);
																															// container fills both the rootView and the
																															// container slot.
																															return new PoiInfoFragmentBinding(container, recyclerView, container, poiInfoMaterialContentViewBinding, scrollView, refreshLayout, poiInfoToolsBarViewBinding);
																														}
																													}
																												}
																											}
																											// Reached only when one of the four tools-bar
																											// children is null. For example, if tagImageView is
																											// missing, i still holds R.id.tagImageView and the
																											// message ends with that view's resource name.
																											String missingId = _toolsBar.getResources().getResourceName(i);
																											throw new NullPointerException("Missing required view with ID: ".concat(missingId));
																										}
																									}
																								}
																								// Reached when scrollView, refreshLayout or toolsBar
																								// is null, with id already set to that view's id.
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
		// getResourceName returns the full package:type/entry name for the id and throws
		// Resources.NotFoundException if the id is unknown.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}
}
