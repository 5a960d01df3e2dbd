/*
 * Gives typed access to the views of one layout whose root is a ConstraintLayout, so callers can
 * use its buttons, text input, list and nested image widget without looking them up by id each
 * time. A caller either calls inflate, which builds the view tree and passes its root to bind, or
 * calls bind on a root it already has. bind looks up every required child in a fixed order and
 * either returns a binding with all references set or throws a NullPointerException naming the
 * first id it could not find. Every field is final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;
import in.rensanix.community.posts.common.design.SocialAssetSearchInfoView;
import in.rensanix.community.posts.common.design.SocialCreatePostAssetSearchView;
import in.rensanix.widgets.databinding.LayoutSocialImageWidgetBinding;

/**
 * Holds one reference per required child, plus a nested binding for the included image widget;
 * none of these is ever null once bind has returned.
 */
public final class FragmentSocialCreatePollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton audienceButton;

  @NonNull
  public final MaterialButton categoryButton;

  @NonNull
  public final MaterialButton durationButton;

  @NonNull
  public final AppCompatImageButton emojiButton;

  @NonNull
  public final AppCompatImageButton gifButton;

  @NonNull
  public final View assetSection;

  /**
   * Unlike the other fields this is a binding object, not a view, so its own children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final LayoutSocialImageWidgetBinding attachmentWrapper;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final SocialAssetSearchInfoView usTagTextView;

  @NonNull
  public final SocialCreatePostAssetSearchView assetSearchView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final ConstraintLayout pollLayout;

  @NonNull
  public final RecyclerView pollOptionsRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final AppCompatTextView view;

  @NonNull
  public final AppCompatTextView view2;

  @NonNull
  public final AppCompatTextView view3;

  @NonNull
  public final AppCompatTextView view4;

  @NonNull
  public final View view5;

  /**
   * Stores the references as given and checks nothing, so only bind guarantees that every one of
   * them was really found in the tree under rootView.
   */
  public FragmentSocialCreatePollBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialButton audienceButton,
      @NonNull MaterialButton categoryButton, @NonNull MaterialButton durationButton,
      @NonNull AppCompatImageButton emojiButton, @NonNull AppCompatImageButton gifButton,
      @NonNull View assetSection, @NonNull LayoutSocialImageWidgetBinding attachmentWrapper,
      @NonNull RelativeLayout tagLayout, @NonNull SocialAssetSearchInfoView usTagTextView,
      @NonNull SocialCreatePostAssetSearchView assetSearchView,
      @NonNull LinearLayout optionsLayout, @NonNull ConstraintLayout pollLayout,
      @NonNull RecyclerView pollOptionsRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView statusTextView, @NonNull EditText titleInput,
      @NonNull AppCompatTextView view, @NonNull AppCompatTextView view2,
      @NonNull AppCompatTextView view3, @NonNull AppCompatTextView view4, @NonNull View view5) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.audienceButton = audienceButton;
    this.categoryButton = categoryButton;
    this.durationButton = durationButton;
    this.emojiButton = emojiButton;
    this.gifButton = gifButton;
    this.assetSection = assetSection;
    this.attachmentWrapper = attachmentWrapper;
    this.tagLayout = tagLayout;
    this.usTagTextView = usTagTextView;
    this.assetSearchView = assetSearchView;
    this.optionsLayout = optionsLayout;
    this.pollLayout = pollLayout;
    this.pollOptionsRecyclerView = pollOptionsRecyclerView;
    this.scrollView = scrollView;
    this.statusTextView = statusTextView;
    this.titleInput = titleInput;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, which is the view a
   * fragment or parent should display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it directly
   * and a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentSocialCreatePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attaching is wanted, because LayoutInflater returns
    // the parent instead of the new root when asked to attach, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Only reads the tree and creates no views; the same root can be bound again and gives a new
   * binding pointing at the same views.
   */
  @NonNull
  public static FragmentSocialCreatePollBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the return; id
    // still holds the id of the lookup that failed.
    missingId: {
      id = R.id.x;
      // The lookup returns a generic View type, so a child with the right id but the wrong class
      // fails with a ClassCastException at this assignment rather than with the missing-view
      // error.
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.y;
      MaterialButton audienceButton = ViewBindings.findChildViewById(rootView, id);
      if (audienceButton == null) {
        break missingId;
      }

      id = R.id.T;
      MaterialButton categoryButton = ViewBindings.findChildViewById(rootView, id);
      if (categoryButton == null) {
        break missingId;
      }

      id = R.id.p0;
      MaterialButton durationButton = ViewBindings.findChildViewById(rootView, id);
      if (durationButton == null) {
        break missingId;
      }

      id = R.id.y0;
      AppCompatImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.J0;
      AppCompatImageButton gifButton = ViewBindings.findChildViewById(rootView, id);
      if (gifButton == null) {
        break missingId;
      }

      id = R.id.o1;
      View assetSection = ViewBindings.findChildViewById(rootView, id);
      if (assetSection == null) {
        break missingId;
      }

      // This child is looked up only as a plain View because it is handed on to the nested
      // binding's bind, which resolves the children inside it.
      id = R.id.a2;
      View attachmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWrapper == null) {
        break missingId;
      }
      // Runs before the later lookups, so a failure inside the included widget's own bind is
      // raised before anything after tagLayout is checked.
      LayoutSocialImageWidgetBinding binding_attachmentWrapper = LayoutSocialImageWidgetBinding.bind(attachmentWrapper);

      id = R.id.j3;
      RelativeLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.m3;
      SocialAssetSearchInfoView usTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (usTagTextView == null) {
        break missingId;
      }

      id = R.id.q3;
      SocialCreatePostAssetSearchView assetSearchView = ViewBindings.findChildViewById(rootView, id);
      if (assetSearchView == null) {
        break missingId;
      }

      id = R.id.a4;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.b4;
      ConstraintLayout pollLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLayout == null) {
        break missingId;
      }

      id = R.id.i4;
      RecyclerView pollOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pollOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.x4;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.E4;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.H4;
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.E5;
      AppCompatTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.G5;
      AppCompatTextView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.K5;
      AppCompatTextView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.L5;
      AppCompatTextView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.O6;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws a ClassCastException even when all children were found.
      return new FragmentSocialCreatePollBinding((ConstraintLayout) rootView, actionButton,
          audienceButton, categoryButton, durationButton, emojiButton, gifButton, assetSection,
          binding_attachmentWrapper, tagLayout, usTagTextView, assetSearchView, optionsLayout,
          pollLayout, pollOptionsRecyclerView, scrollView, statusTextView, titleInput, view, view2,
          view3, view4, view5);
    }
    // For example, if the first two buttons are found but the third lookup returns null, id still
    // holds R.id.T and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
