/*
 * Binds the space-settings screen's view tree to typed fields: an app bar, an action button, a
 * Lottie animation view, a NestedScrollView and four TextViews under a ConstraintLayout root. bind
 * finds each child in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names its resource. It then passes everything to the constructor,
 * which stores it in final fields. The app bar is exposed as a nested binding rather than as a raw
 * view, so callers reach its contents through that second binding.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;

public final class FragmentSpaceSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DesignSocialBasicAppBarWhiteBinding appBar;

  @NonNull
  public final MaterialButton btnSettingsAction;

  @NonNull
  public final LottieAnimationView settingsAnimation;

  @NonNull
  public final NestedScrollView settingsContainer;

  @NonNull
  public final TextView tvSettingsDescription;

  @NonNull
  public final TextView tvSettingsFooter;

  @NonNull
  public final TextView tvSettingsSubtitle;

  @NonNull
  public final TextView tvSettingsTitle;

  /**
   * Arguments are matched by position, and four of them are TextViews, so swapping two of those
   * would still compile but would bind the wrong text fields; bind passes them in the order it
   * looks them up.
   */
  public FragmentSpaceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSocialBasicAppBarWhiteBinding appBar,
      @NonNull MaterialButton btnSettingsAction,
      @NonNull LottieAnimationView settingsAnimation,
      @NonNull NestedScrollView settingsContainer,
      @NonNull TextView tvSettingsDescription,
      @NonNull TextView tvSettingsFooter,
      @NonNull TextView tvSettingsSubtitle,
      @NonNull TextView tvSettingsTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSettingsAction = btnSettingsAction;
    this.settingsAnimation = settingsAnimation;
    this.settingsContainer = settingsContainer;
    this.tvSettingsDescription = tvSettingsDescription;
    this.tvSettingsFooter = tvSettingsFooter;
    this.tvSettingsSubtitle = tvSettingsSubtitle;
    this.tvSettingsTitle = tvSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceSettingsBinding bind(@NonNull View rootView) {
    // For example, if the app bar and button are found but settingsAnimation is missing, id holds
    // R.id.B3 when the break runs, so the message names that resource and the later lookups are
    // never tried.
    int id;
    missingId: {
      id = R.id.a;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found app bar is wrapped in its own binding right away, before the button lookup, so
      // the appBar field holds that nested binding and not the view itself.
      DesignSocialBasicAppBarWhiteBinding binding_appBar = DesignSocialBasicAppBarWhiteBinding.bind(appBar);

      id = R.id.Q;
      MaterialButton btnSettingsAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsAction == null) {
        break missingId;
      }

      id = R.id.B3;
      LottieAnimationView settingsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (settingsAnimation == null) {
        break missingId;
      }

      id = R.id.C3;
      NestedScrollView settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.J5;
      TextView tvSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsDescription == null) {
        break missingId;
      }

      id = R.id.q6;
      TextView tvSettingsFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsFooter == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView tvSettingsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsSubtitle == null) {
        break missingId;
      }

      id = R.id.w6;
      TextView tvSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      return new FragmentSpaceSettingsBinding((ConstraintLayout) rootView, binding_appBar,
          btnSettingsAction, settingsAnimation, settingsContainer, tvSettingsDescription,
          tvSettingsFooter, tvSettingsSubtitle, tvSettingsTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // points at the layout entry instead of at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
