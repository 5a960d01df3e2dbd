/*
 * Binds the premium-space settings screen: a ConstraintLayout root with an included app bar, two
 * buttons, a Group, three images, a Lottie animation, a nested scroll view, two text inputs,
 * twelve text views and two plain views. bind walks the ids in a fixed order. The app bar is the
 * one child wrapped in its own nested binding rather than stored as a raw view; every other child
 * is stored as found. The first null lookup ends the walk with a NullPointerException naming that
 * id.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialAboutEditText;

public final class FragmentPremiumSpaceSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores the nested binding, not the app bar view; reach the app bar's own children through this
   * object.
   */
  @NonNull
  public final DesignSocialBasicAppBarWhiteBinding appBar;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final View separatorView;

  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText nameEdit;

  /**
   * SocialAboutEditText comes from this app's common.design package. The view with this id must be
   * of that type, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SocialAboutEditText aboutEdit;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final View footerView;

  /**
   * Takes twenty-six references in a fixed order, the root first. Callers other than bind must
   * keep that order, since most parameters share the TextView type and a swap would still compile.
   */
  public FragmentPremiumSpaceSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSocialBasicAppBarWhiteBinding appBar,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull View separatorView, @NonNull Group group, @NonNull AppCompatImageView imageOne,
      @NonNull AppCompatImageView imageTwo, @NonNull AppCompatImageView imageThree,
      @NonNull LottieAnimationView animationView, @NonNull NestedScrollView scrollView,
      @NonNull EditText nameEdit, @NonNull SocialAboutEditText aboutEdit,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix,
      @NonNull TextView labelSeven, @NonNull TextView labelEight, @NonNull TextView labelNine,
      @NonNull TextView labelTen, @NonNull TextView labelEleven, @NonNull TextView labelTwelve,
      @NonNull View footerView) {
    // Fields are assigned straight from the arguments with no checks; the @NonNull marks are
    // annotations only and do not stop a null from being stored.
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.separatorView = separatorView;
    this.group = group;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.nameEdit = nameEdit;
    this.aboutEdit = aboutEdit;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumSpaceSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows the same pattern: set id, search under rootView, and break out of
    // this block on null, so the code after the block can report that id.
    missingId: {
      id = R.id.a;
      // Looked up as a plain View, so any class at this id is accepted before it is handed to the
      // nested binding.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is bound as soon as it is found, before the remaining lookups. An exception
      // thrown by that nested bind propagates from here instead of from the missing-id path at the
      // end.
      DesignSocialBasicAppBarWhiteBinding appBarBinding = DesignSocialBasicAppBarWhiteBinding.bind(appBar);

      id = R.id.t0;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.K0;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.o1;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.S1;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.g2;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.h2;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.Q2;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      // The lookups do not depend on one another, so reordering them changes only which id is
      // reported when several views are missing.
      id = R.id.B3;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.C3;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.F4;
      // Declared as EditText, so any EditText subclass at this id is accepted.
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.G4;
      SocialAboutEditText aboutEdit = ViewBindings.findChildViewById(rootView, id);
      if (aboutEdit == null) {
        break missingId;
      }

      // The twelve label lookups run one after another. If, for example, the first four are found
      // but the one at R.id.D5 returns null, the walk stops there and the remaining seven labels
      // and the footer view are never looked up.
      id = R.id.h5;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.n5;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.o5;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.C5;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.D5;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.H5;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.I5;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.r6;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.s6;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = R.id.x6;
      TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }

      id = R.id.K6;
      TextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
      if (labelTwelve == null) {
        break missingId;
      }

      id = R.id.S6;
      // Typed as a plain View, so any class at this id passes; only a missing id can fail this
      // last check.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Runs only after all twenty-five lookups succeed. The root is cast rather than looked up,
      // so a root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentPremiumSpaceSettingsBinding((ConstraintLayout) rootView, appBarBinding,
          primaryButton, secondaryButton, separatorView, group, imageOne, imageTwo, imageThree,
          animationView, scrollView, nameEdit, aboutEdit, labelOne, labelTwo, labelThree,
          labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven,
          labelTwelve, footerView);
    }
    // id still holds the lookup that broke out, so the message points to the first missing view in
    // declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
