/*
 * registerWith adds each plugin to the engine inside its own try. An Exception from constructing
 * or attaching one plugin is only logged under TAG, while an Error still propagates.
 */
package io.flutter.plugins;

import android.util.Log;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the Flutter plugins whose Android classes this app holds with the engine. A plugin
 * that fails to attach is logged and skipped, so the others still register.
 */
@Keep
public final class GeneratedPluginRegistrant {
  private static final String TAG = "GeneratedPluginRegistrant";

  public static void registerWith(@NonNull FlutterEngine flutterEngine) {
    try {
      // Adding the plugin to the engine's plugin registry attaches it to the engine.
      flutterEngine.getPlugins().add(new com.cyleren.vmax_flutter.VmaxFlutterPlugin());
    } catch (Exception e) {
      Log.e(TAG, "Error registering plugin vmax_flutter, com.cyleren.vmax_flutter.VmaxFlutterPlugin", e);
    }
  }
}
