package io.objectbox.objectbox_flutter_libs;

public final class BuildConfig {
}
