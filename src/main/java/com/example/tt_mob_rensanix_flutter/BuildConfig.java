package com.example.tt_mob_rensanix_flutter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
