package in.rensanix.network;

public final class BuildConfig {
}
