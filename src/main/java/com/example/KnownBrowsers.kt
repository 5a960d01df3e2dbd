/*
 * Known browsers with priorities; a lower number ranks first when resolveBrowser chooses among
 * custom-tab browsers.
 */
package com.example

import com.example.BrowserCompatibility.BrowserInfo

internal val CHROME = BrowserInfo("Chrome", "com.android.chrome", 1)
internal val SAMSUNG = BrowserInfo("Samsung", "com.sec.android.app.sbrowser", 2)
internal val BRAVE = BrowserInfo("Brave", "com.brave.browser", 3)
