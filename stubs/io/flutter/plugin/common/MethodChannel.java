// Stand-in for the Flutter engine (io.flutter is not served): a named channel between native code and
// the Dart side, over a BinaryMessenger.
package io.flutter.plugin.common;

import android.util.Log;

public class MethodChannel {

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        // Hands Dart the same Java object with no encoding; Flutter's codec would throw on types
        // it cannot write and Dart would get a copy.
        messenger.invokeDart(name, new MethodCall(method, arguments), callback);
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMethodCallHandler(name, handler == null ? null : new IncomingMethodCallHandler(handler));
    }

    /** As Flutter's own: a handler that throws answers Dart "error" with the exception's message. */
    private final class IncomingMethodCallHandler implements MethodCallHandler {
        private final MethodCallHandler handler;

        IncomingMethodCallHandler(MethodCallHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onMethodCall(MethodCall call, Result result) {
            try {
                handler.onMethodCall(call, result);
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                result.error("error", e.getMessage(), null);
            }
        }
    }
}
