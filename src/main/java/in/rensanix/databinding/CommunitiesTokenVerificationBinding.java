/*
 * Gives typed access to the communities_token_verification layout. Its LinearLayout root holds a
 * back ImageView, a confirm MaterialButton, a password EditText and a LottieAnimationView. bind()
 * checks the four ids in the order back, confirm, password, animation and throws a
 * NullPointerException on the first one that is absent. Every field is therefore non-null once an
 * instance exists, and the class adds no behaviour beyond exposing these views.
 */
package in.rensanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import in.rensanix.R;

/** View binding of communities_token_verification.xml (the communities password screen). */
public final class CommunitiesTokenVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etPassword;

  /**
   * Typed as the Lottie library's LottieAnimationView rather than a plain View, so the layout must
   * use that class, or a subclass, under this id.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  private CommunitiesTokenVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnConfirm,
      @NonNull EditText etPassword, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunitiesTokenVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunitiesTokenVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent,
    // then attaches it manually. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.communities_token_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunitiesTokenVerificationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the message after a break names the failing id. For example, a
    // missing etPassword ends the block with id equal to R.id.etPassword.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // findChildViewById's generic result is inferred from this declaration, so a plain Button
      // under btnConfirm throws ClassCastException here rather than the missing-id error.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.lottieView;
      // The last lookup, reached only when the back, confirm and password views were all found.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new CommunitiesTokenVerificationBinding((LinearLayout) rootView, btnBack, btnConfirm,
          etPassword, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
