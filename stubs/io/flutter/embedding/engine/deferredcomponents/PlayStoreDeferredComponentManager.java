// Stand-in for the Flutter engine (io.flutter is not served): the manager that installs deferred
// Dart components through Play Store. No Dart code runs here (DartSide plays it), so there is
// nothing to install: it is only the type that the install listeners hold.
package io.flutter.embedding.engine.deferredcomponents;

public class PlayStoreDeferredComponentManager {
}
