package com.example.scloans;

public final class BuildConfig {
}
