// Stand-in for the Flutter engine (io.flutter is not served): the messenger between native code and
// the Dart side. Calls travel as Java values (maps, lists, strings, numbers) rather than encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Native code listens on a channel; a null handler removes it. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Native code calls a method on the Dart side of a channel; callback may be null. */
    void invokeDart(String channel, MethodCall call, MethodChannel.Result callback);
}
