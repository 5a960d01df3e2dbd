package in.rensanix.design;

public final class BuildConfig {
}
