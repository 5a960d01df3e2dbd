package com.example

/**
 * The NetworkModule's Retrofit service, handed to the configuration repository; the SDK makes no
 * call on it.
 */
interface ApiService
