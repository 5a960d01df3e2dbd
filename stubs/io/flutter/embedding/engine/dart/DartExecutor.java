// Stand-in for the Flutter engine (io.flutter is not served). It plays the Dart side: calls that Dart
// makes reach the native handlers through callFromDart; calls that native code makes to Dart are
// passed to the DartSide listener, which prints them and answers with the reply set for them.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void invokeDart(String channel, MethodCall call, MethodChannel.Result callback) {
        DartSide.onNativeCall(channel, call, callback);
    }

    /** Delivers a call from Dart to the native handler of the channel, as the engine would. */
    public void callFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        // Runs the handler at once on the calling thread; Flutter's engine delivers Dart's calls
        // to native handlers on the platform thread.
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), result);
        }
    }

    public boolean hasHandler(String channel) {
        return handlers.containsKey(channel);
    }
}
