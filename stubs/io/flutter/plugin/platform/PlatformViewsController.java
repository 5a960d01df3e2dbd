// Stand-in for the Flutter engine (io.flutter is not served): creates and disposes the platform views
// that Dart asks for on the "flutter/platform_views" channel, through the factories that plugins
// registered. No Dart renderer runs here, so every view is composed in the host's view tree, as
// hybrid composition does, and create answers null (no texture id).
package io.flutter.plugin.platform;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class PlatformViewsController {
    public static final String CHANNEL = "flutter/platform_views";

    private final PlatformViewRegistry registry;
    private final SparseArray<PlatformView> platformViews = new SparseArray<>();
    private Context context;
    private ViewGroup flutterView;

    public PlatformViewsController(PlatformViewRegistry registry) {
        this.registry = registry;
    }

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    /** Listens on Dart's platform views channel; views are made with the given (activity) context. */
    public void attach(Context context, BinaryMessenger messenger) {
        this.context = context;
        messenger.setMethodCallHandler(CHANNEL, this::onMethodCall);
    }

    /** The view that the platform views are added into. */
    public void attachToView(ViewGroup flutterView) {
        this.flutterView = flutterView;
    }

    public View getPlatformViewById(int viewId) {
        PlatformView platformView = platformViews.get(viewId);
        return platformView == null ? null : platformView.getView();
    }

    private void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // The handler is set on the messenger directly, not through MethodChannel, so only
        // IllegalStateException becomes an error answer; a missing or non-numeric id throws out of
        // callFromDart, where Flutter's channel answers error.
        try {
            switch (call.method) {
                case "create":
                    create(call);
                    result.success(null);
                    return;
                case "dispose":
                    dispose(((Number) call.argument("id")).intValue());
                    result.success(null);
                    return;
                default:
                    result.notImplemented();
            }
        } catch (IllegalStateException e) {
            result.error("error", e.getMessage(), null);
        }
    }

    private void create(MethodCall call) {
        int viewId = ((Number) call.argument("id")).intValue();
        String viewType = call.argument("viewType");
        if (platformViews.get(viewId) != null) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + viewId);
        }
        PlatformViewFactory factory = registry.getFactory(viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        if (context == null) {
            throw new IllegalStateException("Trying to create a platform view with no host attached");
        }
        // params is the Java value Dart sent, not bytes that Flutter would decode with the
        // factory's codec.
        PlatformView platformView = factory.create(new MutableContextWrapper(context), viewId, call.argument("params"));
        View view = platformView.getView();
        if (view == null) {
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        if (view.getParent() != null) {
            throw new IllegalStateException("The Android view returned from PlatformView#getView() was already added to a parent view.");
        }
        platformViews.put(viewId, platformView);
        if (flutterView != null) {
            flutterView.addView(view);
        }
    }

    private void dispose(int viewId) {
        PlatformView platformView = platformViews.get(viewId);
        if (platformView == null) return;
        platformViews.remove(viewId);
        View view = platformView.getView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        platformView.dispose();
    }
}
