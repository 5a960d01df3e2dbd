/*
 * Gives typed access to the views of a layout with a ConstraintLayout root, among them an
 * EditText, an OtpTextView, a ProgressBar, a MaterialButton and several text and icon views. The
 * static bind method looks up each child by id in a fixed order under an already inflated root. It
 * builds the binding only when all lookups succeed; otherwise it throws a NullPointerException
 * naming the first missing id. The constructor just stores the references, and getRoot returns the
 * root it was given.
 */
package in.rensanix.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.common.R;
import in.rensanix.design.otpView.OtpTextView;

public final class BottomsheetOtpVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final ImageView helpIcon;

  /**
   * A plain EditText kept alongside the OtpTextView below. bind requires both views but does not
   * connect one to the other.
   */
  @NonNull
  public final EditText otpInput;

  @NonNull
  public final LinearLayout otpBoxesLayout;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final MaterialButton verifyButton;

  /**
   * A ConstraintLayout distinct from the root: this one is found by id, while the root is never
   * searched for, only cast.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView supportText;

  @NonNull
  public final OtpTextView otpView;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under this id must be that class
   * or a subclass, or the cast on assignment in bind throws.
   */
  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View footerDivider;

  public BottomsheetOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView backIcon,
      @NonNull ImageView closeIcon, @NonNull TextView helpText, @NonNull TextView phoneText,
      @NonNull TextView resendText, @NonNull ImageView helpIcon, @NonNull EditText otpInput,
      @NonNull LinearLayout otpBoxesLayout, @NonNull LinearLayout resendLayout,
      @NonNull MaterialButton verifyButton, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView supportText, @NonNull OtpTextView otpView,
      @NonNull AppCompatTextView errorText, @NonNull ProgressBar progressBar,
      @NonNull ImageView errorIcon, @NonNull TextView timerText, @NonNull TextView titleText,
      @NonNull View footerDivider) {
    this.rootLayout = rootView;
    this.descriptionText = descriptionText;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.helpText = helpText;
    this.phoneText = phoneText;
    this.resendText = resendText;
    this.helpIcon = helpIcon;
    this.otpInput = otpInput;
    this.otpBoxesLayout = otpBoxesLayout;
    this.resendLayout = resendLayout;
    this.verifyButton = verifyButton;
    this.contentLayout = contentLayout;
    this.supportText = supportText;
    this.otpView = otpView;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.errorIcon = errorIcon;
    this.timerText = timerText;
    this.titleText = titleText;
    this.footerDivider = footerDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each findChildViewById result is cast to its local's type on assignment, so a view of the
   * wrong class throws ClassCastException rather than counting as missing. A null result breaks
   * out of the labeled block to the throw at the end, and no later id is tried.
   */
  @NonNull
  public static BottomsheetOtpVerificationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that failed; the message
    // below reads it.
    int id;
    missingId: {
      // Order matters for reporting: if descriptionText and titleText were both missing, only
      // descriptionText would appear in the exception.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.resendText;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.otpInput;
      EditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.otpBoxesLayout;
      LinearLayout otpBoxesLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpBoxesLayout == null) {
        break missingId;
      }

      id = R.id.resendLayout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      MaterialButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.supportText;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      // OtpTextView is a project view type, so the view under this id must be that class or extend
      // it for the assignment's cast to succeed.
      id = R.id.otpView;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.errorText;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-id message. Arguments
      // must match the constructor order, because several neighbours share a type and a swap would
      // still compile.
      return new BottomsheetOtpVerificationBinding((ConstraintLayout) rootView, descriptionText,
          backIcon, closeIcon, helpText, phoneText, resendText, helpIcon, otpInput,
          otpBoxesLayout, resendLayout, verifyButton, contentLayout, supportText, otpView,
          errorText, progressBar, errorIcon, timerText, titleText, footerDivider);
    }
    // Reached only through a break. getResourceName expands the numeric id into its
    // package:id/name form for the message, and the method then throws instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
