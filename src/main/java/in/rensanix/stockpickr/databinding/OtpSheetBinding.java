/*
 * Binds the OTP sheet layout, which holds text fields, a custom OtpTextView, status and timer
 * text, icons and a submit button, and exposes each as a typed field. inflate builds the tree from
 * R.layout.otp_sheet and passes its root to bind. bind looks up all sixteen children in
 * declaration order and throws a NullPointerException for the first one it cannot find. Every
 * field is required, so each of these views must be in the tree whatever its visibility for bind
 * to succeed.
 */
package in.rensanix.stockpickr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import in.rensanix.design.otpView.OtpTextView;
import in.rensanix.stockpickr.R;

/** View binding of otp_sheet.xml. */
public final class OtpSheetBinding implements ViewBinding {
  /**
   * Always the view bind received, cast to LinearLayout. It is returned by getRoot and is not
   * among the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout nameEnterView;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Looked up from the sheet root like every other field, not from nameInputLayout. Both only need
   * to be somewhere under the root.
   */
  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final LinearLayout phoneContainer;

  /**
   * Declared as a plain EditText. A TextInputEditText or any other EditText subclass in the layout
   * also satisfies the cast made in bind.
   */
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView infoTextview;

  @NonNull
  public final LinearLayout otpEnterView;

  @NonNull
  public final TextView summaryTv;

  @NonNull
  public final TextView editBt;

  /**
   * A custom view type. The view with id otp_input_view must be an OtpTextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final OtpTextView otpInputView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView otpStatusTv;

  @NonNull
  public final ImageView resendIcon;

  @NonNull
  public final TextView resendTimerTv;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private OtpSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull LinearLayout nameEnterView, @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText nameEditText, @NonNull LinearLayout phoneContainer, @NonNull EditText phoneEditText, @NonNull TextView infoTextview, @NonNull LinearLayout otpEnterView, @NonNull TextView summaryTv, @NonNull TextView editBt, @NonNull OtpTextView otpInputView, @NonNull ImageView ivTick, @NonNull TextView otpStatusTv, @NonNull ImageView resendIcon, @NonNull TextView resendTimerTv, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nameEnterView = nameEnterView;
    this.nameInputLayout = nameInputLayout;
    this.nameEditText = nameEditText;
    this.phoneContainer = phoneContainer;
    this.phoneEditText = phoneEditText;
    this.infoTextview = infoTextview;
    this.otpEnterView = otpEnterView;
    this.summaryTv = summaryTv;
    this.editBt = editBt;
    this.otpInputView = otpInputView;
    this.ivTick = ivTick;
    this.otpStatusTv = otpStatusTv;
    this.resendIcon = resendIcon;
    this.resendTimerTv = resendTimerTv;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.otp_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id naming that view. Reaching the return
    // means all sixteen were found.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.name_enter_view;
      LinearLayout nameEnterView = ViewBindings.findChildViewById(rootView, id);
      if (nameEnterView == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      // Same lookup pattern as the other fields. The declared EditText type is the only constraint
      // on what the layout may use here.
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.info_textview;
      TextView infoTextview = ViewBindings.findChildViewById(rootView, id);
      if (infoTextview == null) {
        break missingId;
      }

      id = R.id.otp_enter_view;
      LinearLayout otpEnterView = ViewBindings.findChildViewById(rootView, id);
      if (otpEnterView == null) {
        break missingId;
      }

      id = R.id.summary_tv;
      TextView summaryTv = ViewBindings.findChildViewById(rootView, id);
      if (summaryTv == null) {
        break missingId;
      }

      id = R.id.edit_bt;
      TextView editBt = ViewBindings.findChildViewById(rootView, id);
      if (editBt == null) {
        break missingId;
      }

      id = R.id.otp_input_view;
      // As with every field, a wrong type at this id fails with ClassCastException, not with the
      // missing-view message.
      OtpTextView otpInputView = ViewBindings.findChildViewById(rootView, id);
      if (otpInputView == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.otp_status_tv;
      TextView otpStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (otpStatusTv == null) {
        break missingId;
      }

      id = R.id.resend_icon;
      ImageView resendIcon = ViewBindings.findChildViewById(rootView, id);
      if (resendIcon == null) {
        break missingId;
      }

      id = R.id.resend_timer_tv;
      TextView resendTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTimerTv == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup succeeds.
      return new OtpSheetBinding((LinearLayout) rootView, closeButton, nameEnterView, nameInputLayout, nameEditText, phoneContainer, phoneEditText, infoTextview, otpEnterView, summaryTv, editBt, otpInputView, ivTick, otpStatusTv, resendIcon, resendTimerTv, submitButton);
    }
    // Reached only by a break. The message carries the resource name of the first missing id, for
    // example one ending in id/resend_timer_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
