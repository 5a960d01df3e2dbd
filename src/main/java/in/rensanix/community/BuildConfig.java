package in.rensanix.community;

public final class BuildConfig {}
