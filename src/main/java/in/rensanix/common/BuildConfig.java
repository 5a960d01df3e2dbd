package in.rensanix.common;

public final class BuildConfig {
}
