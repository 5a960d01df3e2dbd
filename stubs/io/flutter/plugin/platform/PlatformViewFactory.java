// Stand-in for the Flutter engine (io.flutter is not served): makes the native views of one type.
package io.flutter.plugin.platform;

import android.content.Context;

public abstract class PlatformViewFactory {
    public abstract PlatformView create(Context context, int viewId, Object args);
}
