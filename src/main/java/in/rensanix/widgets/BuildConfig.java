package in.rensanix.widgets;

public final class BuildConfig {
}
