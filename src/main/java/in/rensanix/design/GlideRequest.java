/*
 * RequestBuilder subtype for a given transcode type whose overrides each forward to the superclass
 * method and cast the result back to GlideRequest<TranscodeType>. The covariant returns let
 * callers chain listener, source and option calls while keeping this type. GlideRequests creates
 * instances through its a(Class) override, passing its inherited state, itself as the
 * RequestManager and the requested class. Each cast is unchecked for the type argument, so at
 * runtime only the raw GlideRequest class is verified.
 */
package in.rensanix.design;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Passes all four arguments straight to RequestBuilder; the class object fixes TranscodeType, so
   * GlideRequests.a(Bitmap.class) yields a GlideRequest<Bitmap>.
   */
  public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Takes a nullable RequestListener typed to TranscodeType, so a listener for another type fails
   * to compile; B0 below has the same parameter.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> l0(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.l0(listener);
  }

  /**
   * Any BaseRequestOptions is accepted, not only GlideOptions.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> a(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.a(options);
  }

  /**
   * Covariant clone, so copies stay typed as GlideRequest<TranscodeType> and need no cast at the
   * call site.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> d(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.d(clazz);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> e(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.e(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> f() {
    return (GlideRequest<TranscodeType>) super.f();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> g(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.g(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> h(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.h(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> B0(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.B0(listener);
  }

  /**
   * C0, D0 and E0 take a nullable Uri, Object or String respectively, and a null is handed to the
   * superclass unchanged.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> C0(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.C0(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> D0(@Nullable Object value) {
    return (GlideRequest<TranscodeType>) super.D0(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> E0(@Nullable String value) {
    return (GlideRequest<TranscodeType>) super.E0(value);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> O() {
    return (GlideRequest<TranscodeType>) super.O();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> P() {
    return (GlideRequest<TranscodeType>) super.P();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> Q() {
    return (GlideRequest<TranscodeType>) super.Q();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> R() {
    return (GlideRequest<TranscodeType>) super.R();
  }

  /**
   * Both int arguments go through unchanged; no range check happens here.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> V(int width, int height) {
    return (GlideRequest<TranscodeType>) super.V(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> W(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.W(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> X(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.X(priority);
  }

  /**
   * Y ties the value's type to the Option's type parameter at compile time.
   */
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> c0(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.c0(option, value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> d0(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.d0(key);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> e0(@FloatRange float value) {
    return (GlideRequest<TranscodeType>) super.e0(value);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> f0(boolean flag) {
    return (GlideRequest<TranscodeType>) super.f0(flag);
  }

  /**
   * Accepts only a Transformation over Bitmap; transformations for other resource types do not
   * compile.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> g0(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.g0(transformation);
  }

  /**
   * Like f0, forwards a single boolean and narrows the result for chaining.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> k0(boolean flag) {
    return (GlideRequest<TranscodeType>) super.k0(flag);
  }
}
