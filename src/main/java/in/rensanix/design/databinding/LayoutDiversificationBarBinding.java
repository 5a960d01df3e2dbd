/*
 * Binds a bar layout with a ConstraintLayout root: a title and a subtitle, a value text and a
 * label text, start and end icons, three guidelines, a Group, and six plain View segments. bind
 * resolves all sixteen children by ID in a fixed order and throws on the first one that is absent,
 * naming its resource. The root itself is also exposed as contentLayout. There is no inflate
 * helper, so callers bind a view tree that was inflated elsewhere.
 */
package in.rensanix.design.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.rensanix.design.R;

public final class LayoutDiversificationBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * group is a ConstraintLayout Group found under R.id.bar_group. It is a helper that references
   * other views rather than holding them as children.
   */
  @NonNull
  public final Group group;

  /**
   * The three Guidelines come from guideline_start, guideline_middle and guideline_end. They are
   * bound like any other child, so each must exist in the layout.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  /**
   * contentLayout is the root itself, not a nested child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * segmentOne through segmentSix are typed only as View, so any view class is accepted for these
   * IDs. Segments five and six are resolved after valueText and labelText.
   */
  @NonNull
  public final View segmentOne;

  @NonNull
  public final View segmentTwo;

  @NonNull
  public final View segmentThree;

  @NonNull
  public final View segmentFour;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View segmentFive;

  @NonNull
  public final View segmentSix;

  @NonNull
  public final TextView subtitleText;

  public LayoutDiversificationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull Group group, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineEnd,
      @NonNull ImageView iconStart, @NonNull ImageView iconEnd,
      @NonNull ConstraintLayout contentLayout, @NonNull View segmentOne, @NonNull View segmentTwo,
      @NonNull View segmentThree, @NonNull View segmentFour, @NonNull TextView valueText,
      @NonNull TextView labelText, @NonNull View segmentFive, @NonNull View segmentSix,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.group = group;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.contentLayout = contentLayout;
    this.segmentOne = segmentOne;
    this.segmentTwo = segmentTwo;
    this.segmentThree = segmentThree;
    this.segmentFour = segmentFour;
    this.valueText = valueText;
    this.labelText = labelText;
    this.segmentFive = segmentFive;
    this.segmentSix = segmentSix;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiversificationBarBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so at the break it holds exactly the ID that returned
    // null, and every later lookup is skipped.
    missingId: {
      id = R.id.bar_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bar_group;
      // The result is assigned to a Group, so a view with this ID but of another class throws
      // ClassCastException here, not the missing-view error.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      // The root cast sits between the icon and segment lookups. A root that is not a
      // ConstraintLayout throws here, after seven successful lookups and before any segment is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.segment_one;
      View segmentOne = ViewBindings.findChildViewById(rootView, id);
      if (segmentOne == null) {
        break missingId;
      }

      id = R.id.segment_two;
      View segmentTwo = ViewBindings.findChildViewById(rootView, id);
      if (segmentTwo == null) {
        break missingId;
      }

      id = R.id.segment_three;
      View segmentThree = ViewBindings.findChildViewById(rootView, id);
      if (segmentThree == null) {
        break missingId;
      }

      id = R.id.segment_four;
      View segmentFour = ViewBindings.findChildViewById(rootView, id);
      if (segmentFour == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Order decides the message: if both segment_five and subtitle_text are missing, the
      // exception names segment_five because it is resolved first.
      id = R.id.segment_five;
      View segmentFive = ViewBindings.findChildViewById(rootView, id);
      if (segmentFive == null) {
        break missingId;
      }

      id = R.id.segment_six;
      View segmentSix = ViewBindings.findChildViewById(rootView, id);
      if (segmentSix == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The constructor receives the sixteen looked-up children plus two references to the root,
      // rootView and contentLayout.
      return new LayoutDiversificationBarBinding((ConstraintLayout) rootView, titleText, group, guidelineStart, guidelineMiddle, guidelineEnd, iconStart, iconEnd, contentLayout, segmentOne, segmentTwo, segmentThree, segmentFour, valueText, labelText, segmentFive, segmentSix, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
