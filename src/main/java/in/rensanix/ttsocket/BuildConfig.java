package in.rensanix.ttsocket;

public final class BuildConfig {
}
