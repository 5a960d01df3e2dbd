/*
 * Runs the logout hand-off for a broker: after injection it shows gateway_lottie_layout, selects
 * the first available broker, and either opens ComplianceDialogActivity with the view model's
 * logoutUrl right away or first waits on brokerListLiveData. Iframe-platform brokers that are not
 * yet authorized take the waiting path, and all other brokers open the dialog at once. Every path
 * ends by finishing this activity, and an empty broker list reports NO_BROKER_ERROR instead of
 * opening anything.
 */
package com.prirovia.gateway.screens.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.example.ActivityResultUtils
import com.example.InjectorHost
import com.example.BrokerChooserViewModel
import com.example.Resource
import com.example.ResultStatus
import com.example.ViewModelFactory
import com.prirovia.gateway.R
import com.prirovia.gateway.data.SdkConstants.ErrorMap.API_ERROR
import com.prirovia.gateway.data.SdkConstants.ErrorMap.NO_BROKER_ERROR
import com.prirovia.gateway.data.models.BaseReponseDataModel

import javax.inject.Inject

class LogoutRedirectActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Built on first access, so viewModelFactory must already be injected by the time this is
     * read.
     */
    private val viewModel: BrokerChooserViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(BrokerChooserViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything reads viewModel, because reading the uninitialized
        // lateinit factory would throw.
        InjectorHost.instance.androidInjector().inject(this)
        super.onCreate(savedInstanceState)
        window.setStatusBarColor(Color.TRANSPARENT)
        setContentView(R.layout.gateway_lottie_layout)
        proceedWithBroker()
    }

    private fun proceedWithBroker() {
        if (viewModel.availableBrokers.isNotEmpty()) {
            // Only the first entry is used, so the list's order decides which broker logs out.
            val selectedBroker = viewModel.availableBrokers[0]
            viewModel.selectBroker(
                selectedBroker,
                ActivityResultUtils.hostPackage(this)
            )
            if (selectedBroker.isIframePlatform && viewModel.isAuthorized()
                    .not()
            ) {
                observeLogoutResult()
            } else {
                openComplianceDialog()
            }
        } else {
            viewModel.notifyLogoutFailed(NO_BROKER_ERROR.code, NO_BROKER_ERROR.error)
            this.finish()
        }
    }

    private fun observeLogoutResult() {
        // Every emission finishes the activity: present data opens the dialog first, and an ERROR
        // status reports API_ERROR.
        viewModel.brokerListLiveData.observe(this) { resource: Resource<BaseReponseDataModel<*>> ->
            resource.data?.let { data: BaseReponseDataModel<*> ->
                openComplianceDialog()
            }
            if (resource.status == ResultStatus.ERROR) {
                viewModel.notifyLogoutFailed(API_ERROR.code, API_ERROR.error)
            }
            finish()
        }
    }

    fun openComplianceDialog() {
        // The non-null assertion throws if selectBroker left selectedBroker null.
        ComplianceDialogActivity.launch(
            this, viewModel.logoutUrl, "NON_TRANSACTIONAL_INTENT",
            viewModel.selectedBroker!!
        )
        finish()
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, LogoutRedirectActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
