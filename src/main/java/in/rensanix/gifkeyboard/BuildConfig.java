package in.rensanix.gifkeyboard;

public final class BuildConfig {
}
