package com.os.operando.advertisingid;

public final class BuildConfig {
}
