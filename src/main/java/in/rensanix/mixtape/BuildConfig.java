package in.rensanix.mixtape;

public final class BuildConfig {
}
