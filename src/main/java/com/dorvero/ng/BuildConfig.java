package com.dorvero.ng;

public final class BuildConfig {
}
