/*
 * Boots the app: the Dagger component is built and injected into the application, then onCreate
 * starts Joda-Time, fixes its default zone and initializes MoEngage.
 */
package com.example.tt_mob_rensanix_flutter

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import net.danlew.android.joda.JodaTimeAndroid
import org.joda.time.DateTimeZone

class RensanixApplication : DaggerApplication() {
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val injector = DaggerAppComponent
            .builder()
            .setApplication(this)
            .build()
        injector.inject(this)
        return injector
    }

    override fun onCreate() {
        super.onCreate()
        JodaTimeAndroid.init(this)
        // Joda values created without an explicit zone use this zone, whatever the device setting.
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Kolkata"))
        MoengageHelper.initialize(this)
    }
}
