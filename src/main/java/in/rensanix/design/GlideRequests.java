/*
 * RequestManager subtype that hands out GlideRequest builders. Its a(Class) override builds each
 * GlideRequest directly, and x makes sure only GlideOptions reach the superclass, converting any
 * other RequestOptions first.
 */
package in.rensanix.design;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Fills the GlideRequest constructor from the inherited a and b fields, which by that
   * constructor's signature are the Glide and the Context, plus this as the RequestManager.
   */
  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequest<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequest<>(a, this, resourceClass, b);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Bitmap> c() {
    return (GlideRequest<Bitmap>) super.c();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> k() {
    return (GlideRequest<Drawable>) super.k();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<GifDrawable> l() {
    return (GlideRequest<GifDrawable>) super.l();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> r(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.r(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> s(@Nullable String value) {
    return (GlideRequest<Drawable>) super.s(value);
  }

  /**
   * Example: a plain RequestOptions fails the instanceof test, so a new GlideOptions has
   * a(options) applied and that object is passed up instead; a GlideOptions or any subclass of it
   * passes through as is.
   */
  @Override
  public void x(@NonNull RequestOptions options) {
    if (options instanceof GlideOptions) {
      super.x(options);
    } else {
      super.x(new GlideOptions().a(options));
    }
  }
}
