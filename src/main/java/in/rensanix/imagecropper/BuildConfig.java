package in.rensanix.imagecropper;

public final class BuildConfig {
}
