package in.rensanix.auth;

public final class BuildConfig {
}
