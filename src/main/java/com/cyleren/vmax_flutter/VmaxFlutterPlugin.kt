/*
 * Hooks the plugin into a Flutter engine: on attach it initialises a new manager with the engine's
 * messenger and application context, then registers a platform-view factory under a fixed view
 * type.
 */
package com.cyleren.vmax_flutter

import com.cyleren.vmax_flutter.core.VmaxFlutterManager
import com.cyleren.vmax_flutter.webview.VmaxWebViewFactory
import io.flutter.embedding.engine.plugins.FlutterPlugin

class VmaxFlutterPlugin: FlutterPlugin {

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    val vmaxFlutterManager = VmaxFlutterManager()
    vmaxFlutterManager.init(flutterPluginBinding.binaryMessenger,flutterPluginBinding.applicationContext)
    // Dart code must ask for exactly this view type string to get views from this factory.
    flutterPluginBinding.platformViewRegistry.registerViewFactory("com.cyleren.VmaxWebViewFactory", VmaxWebViewFactory(flutterPluginBinding.binaryMessenger))
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
  }
}
