/*
 * Holds final references to the views of the fragment_social_report_sheet layout. inflate builds
 * the view tree and passes its root to bind. bind finds each required child by ID in a fixed order
 * and wraps the included feedback layout in its own binding. It then either returns a fully
 * populated instance or throws NullPointerException naming the first ID it could not find.
 */
package in.rensanix.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.community.R;

public final class FragmentSocialReportSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from R.id.sheetIcon rather than an ID named after this field, so changes to that ID in
   * the layout affect this button.
   */
  @NonNull
  public final ImageView closeButton;

  /**
   * Binding for an included layout; its inner views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutReportWithFeedbackBinding reportFeedback;

  @NonNull
  public final RecyclerView reasonsList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public FragmentSocialReportSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView closeButton, @NonNull LayoutReportWithFeedbackBinding reportFeedback,
      @NonNull RecyclerView reasonsList, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.reportFeedback = reportFeedback;
    this.reasonsList = reasonsList;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialReportSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView afterwards still lets parent supply layout params,
    // but makes inflate return the layout root itself, which bind needs. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_report_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialReportSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the return, and id still holds the
    // ID that failed, so the error names the first missing view.
    missingId: {
      id = R.id.sheetIcon;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reportFeedback;
      View reportFeedback = ViewBindings.findChildViewById(rootView, id);
      if (reportFeedback == null) {
        break missingId;
      }
      LayoutReportWithFeedbackBinding binding_reportFeedback = LayoutReportWithFeedbackBinding.bind(reportFeedback);

      id = R.id.reasonsList;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentSocialReportSheetBinding((LinearLayoutCompat) rootView, closeButton,
          binding_reportFeedback, reasonsList, titleText, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
