/*
 * Gives typed access to a report form with a title, a free-text feedback field and submit and
 * cancel buttons, all children of one ConstraintLayout. Callers pass an inflated root to bind,
 * which resolves the four children in a fixed order (submit, feedback, cancel, title) and builds
 * the binding only when all are present. A lookup that comes back empty ends the search, so ids
 * after it are never checked. The feedback field has the app's SocialAboutEditText type, so the
 * view with id feedback_input must be of that class or the lookup's cast fails.
 */
package in.rensanix.community.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.rensanix.community.R;
import in.rensanix.community.common.design.SocialAboutEditText;

public final class LayoutReportWithFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final SocialAboutEditText feedbackInput;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Filled from the id report_title_text, not title_text.
   */
  @NonNull
  public final TextView titleText;

  public LayoutReportWithFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton submitButton, @NonNull SocialAboutEditText feedbackInput,
      @NonNull MaterialButton cancelButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.feedbackInput = feedbackInput;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportWithFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      SocialAboutEditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.report_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four children were found; the root must still be a ConstraintLayout for this cast to
      // succeed.
      return new LayoutReportWithFeedbackBinding((ConstraintLayout) rootView, submitButton,
          feedbackInput, cancelButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
