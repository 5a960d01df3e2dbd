// Stand-in for the Flutter engine (io.flutter is not served): what the Dart side answers to calls
// from native code. Each call is recorded and shown; the reply set for channel and method is given
// back, and a call with no reply set is answered "not implemented", as Dart does without a handler.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class DartSide {

    /** One call that native code made to Dart. */
    public static final class Call {
        public final String channel;
        public final String method;
        public final Object arguments;

        Call(String channel, String method, Object arguments) {
            this.channel = channel;
            this.method = method;
            this.arguments = arguments;
        }

        @Override
        public String toString() {
            return channel + " " + method + " " + arguments;
        }
    }

    private static final Map<String, Object> replies = new HashMap<>();
    private static final List<Call> calls = new ArrayList<>();
    private static Consumer<Call> listener;

    private DartSide() {
    }

    /** Sets what Dart answers to method on channel from now on. */
    public static synchronized void setReply(String channel, String method, Object reply) {
        replies.put(channel + " " + method, reply);
    }

    public static synchronized void setListener(Consumer<Call> callListener) {
        listener = callListener;
    }

    public static synchronized List<Call> calls() {
        return new ArrayList<>(calls);
    }

    public static synchronized void reset() {
        replies.clear();
        calls.clear();
        listener = null;
    }

    static void onNativeCall(String channel, MethodCall call, MethodChannel.Result callback) {
        Call recorded = new Call(channel, call.method, call.arguments);
        String key = channel + " " + call.method;
        boolean answered;
        Object reply;
        Consumer<Call> current;
        synchronized (DartSide.class) {
            calls.add(recorded);
            answered = replies.containsKey(key);
            reply = replies.get(key);
            current = listener;
        }
        // The listener and callback run outside the lock on the caller's thread, before
        // invokeMethod returns; in Flutter, Dart's reply reaches the callback later, on the
        // platform thread.
        if (current != null) {
            current.accept(recorded);
        }
        if (callback != null) {
            if (answered) {
                callback.success(reply);
            } else {
                callback.notImplemented();
            }
        }
    }
}
