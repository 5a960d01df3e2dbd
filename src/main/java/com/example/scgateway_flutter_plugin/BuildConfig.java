package com.example.scgateway_flutter_plugin;

public final class BuildConfig {
}
