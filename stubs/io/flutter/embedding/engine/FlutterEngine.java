// Stand-in for the Flutter engine (io.flutter is not served): an engine with its Dart executor,
// plugins and platform views; no Dart code runs (DartSide plays it).
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    private final PlatformViewsController platformViewsController = new PlatformViewsController(platformViewRegistry);
    private final PluginRegistry plugins;

    /**
     * Adds no plugins when built, whereas Flutter's engine by default registers the app's
     * generated plugins; here only PluginRegistry.add attaches them.
     */
    public FlutterEngine(Context context) {
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(
                context.getApplicationContext(), dartExecutor, platformViewRegistry));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    public PlatformViewRegistry getPlatformViewRegistry() {
        return platformViewRegistry;
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }
}
