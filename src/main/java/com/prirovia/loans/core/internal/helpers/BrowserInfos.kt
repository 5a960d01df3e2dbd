/*
 * Three fixed BrowserInfo values, each with a display name, an Android package name and a
 * priority: Chrome 1, Samsung Internet 2 and Brave 3.
 */
package com.prirovia.loans.core.internal.helpers

/**
 * The browsers recommended for custom tabs before the mobile config names its own; a lower
 * priority wins.
 */
internal val chromeInfo = ScLoanCompatibility.BrowserInfo("Chrome", "com.android.chrome", 1)
internal val samsungBrowserInfo = ScLoanCompatibility.BrowserInfo("Samsung Internet", "com.sec.android.app.sbrowser", 2)
internal val braveBrowserInfo = ScLoanCompatibility.BrowserInfo("Brave", "com.brave.browser", 3)
