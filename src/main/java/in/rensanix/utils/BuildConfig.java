package in.rensanix.utils;

public final class BuildConfig {
}
