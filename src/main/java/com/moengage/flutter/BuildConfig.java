package com.moengage.flutter;

public final class BuildConfig {
}
