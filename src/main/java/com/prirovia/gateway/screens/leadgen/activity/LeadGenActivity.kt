/*
 * A screen with no layout of its own: it builds the sign-up URL from the server base, the current
 * gateway and any extra query parameters given to launch, and passes that URL to the web view
 * screen.
 */
package com.prirovia.gateway.screens.leadgen.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.GatewayViewModel
import com.example.InjectorHost
import com.example.ViewModelFactory
import com.prirovia.gateway.data.SdkConstants
import com.prirovia.gateway.screens.common.GenericWebViewActivity
import javax.inject.Inject

/** Opens the gateway's sign-up page for a user who has no broker account yet. */
class LeadGenActivity : AppCompatActivity() {

    @Inject
    lateinit var dependency: ViewModelFactory

    private val viewModel: GatewayViewModel by lazy {
        ViewModelProvider(this, dependency)[GatewayViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the first viewModel access, because the lazy view model reads
        // the lateinit factory.
        InjectorHost.instance.androidInjector().inject(this)
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val params = intent.getSerializableExtra(EXTRA_PARAMS) as? HashMap<String, String>
        // For example, gateway g1 and params src=home give <serverUrl>leadgen?gateway=g1&src=home;
        // the path is joined by plain concatenation.
        val url = Uri.parse(SdkConstants.serverUrl() + "leadgen").buildUpon()
            .appendQueryParameter("gateway", viewModel.currentGateway)
            .apply { params?.forEach { (key, value) -> appendQueryParameter(key, value) } }
            .build().toString()
        // Starts the page and finishes this screen.
        GenericWebViewActivity.start(this, url)
    }

    companion object {
        private const val EXTRA_PARAMS = "params"

        fun launch(activity: Activity, params: HashMap<String, String>?) {
            activity.startActivity(Intent(activity, LeadGenActivity::class.java).putExtra(EXTRA_PARAMS, params))
        }
    }
}
