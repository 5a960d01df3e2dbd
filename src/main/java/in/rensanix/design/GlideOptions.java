/*
 * RequestOptions subtype whose overrides each call the superclass method with the same arguments
 * and cast the result to GlideOptions. Narrowing the return type this way lets a chain of option
 * calls keep the GlideOptions type without a cast at each step. GlideRequests relies on this
 * class, wrapping any other RequestOptions in a new GlideOptions before passing options up.
 */
package in.rensanix.design;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * The cast throws ClassCastException if the superclass returns an object that is not a
   * GlideOptions; the same holds for every override below.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideOptions P() {
    return (GlideOptions) super.P();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions Q() {
    return (GlideOptions) super.Q();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions R() {
    return (GlideOptions) super.R();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions V(int width, int height) {
    return (GlideOptions) super.V(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions W(@DrawableRes int resourceId) {
    return (GlideOptions) super.W(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions X(@NonNull Priority priority) {
    return (GlideOptions) super.X(priority);
  }

  @NonNull
  @CheckResult
  @Override
  public <Y> GlideOptions c0(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideOptions) super.c0(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions d0(@NonNull Key key) {
    return (GlideOptions) super.d0(key);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions e0(@FloatRange float value) {
    return (GlideOptions) super.e0(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions f0(boolean flag) {
    return (GlideOptions) super.f0(flag);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions g0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideOptions) super.g0(transformation);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions k0(boolean flag) {
    return (GlideOptions) super.k0(flag);
  }

  /**
   * Accepts any BaseRequestOptions; GlideRequests.x calls this on a fresh GlideOptions to convert
   * a plain RequestOptions.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideOptions a(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.a(options);
  }

  @NonNull
  @Override
  public GlideOptions b() {
    return (GlideOptions) super.b();
  }

  /**
   * Covariant clone, so copies are typed as GlideOptions without a cast at the call site.
   */
  @CheckResult
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions d(@NonNull Class<?> clazz) {
    return (GlideOptions) super.d(clazz);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions e(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.e(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions f() {
    return (GlideOptions) super.f();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions g(@NonNull DownsampleStrategy strategy) {
    return (GlideOptions) super.g(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideOptions h(@DrawableRes int resourceId) {
    return (GlideOptions) super.h(resourceId);
  }

  @NonNull
  @Override
  public GlideOptions O() {
    return (GlideOptions) super.O();
  }
}
