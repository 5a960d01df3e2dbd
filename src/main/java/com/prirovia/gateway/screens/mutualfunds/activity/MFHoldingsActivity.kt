/*
 * A screen with no layout of its own: it reads the current transaction status from the view model
 * and either opens its platform URL, with the transaction's intent, in the transaction screen or
 * reports an internal error.
 */
package com.prirovia.gateway.screens.mutualfunds.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.InjectorHost
import com.example.MFHoldingsViewModel
import com.example.ViewModelFactory
import com.prirovia.gateway.screens.transaction.activity.TransactionProcessActivity
import javax.inject.Inject

/**
 * Starts a mutual fund holdings import: its platform page opens in the transaction screen, which
 * reports the result; without a page the partner gets an internal error.
 */
class MFHoldingsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: MFHoldingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MFHoldingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before the lazy viewModel is used, because it reads the lateinit
        // factory.
        InjectorHost.instance.androidInjector().inject(this)
        super.onCreate(savedInstanceState)
        val transaction = viewModel.currentTransactionStatus?.transaction
        val url = transaction?.platform?.url
        // Both the transaction and its platform URL must be present; if either is missing, the
        // error path runs.
        if (transaction != null && url != null) {
            TransactionProcessActivity.launch(this, url, transaction.intent, true)
        } else {
            viewModel.notifyInternalError()
        }
        // Runs on both paths, so this screen closes within onCreate.
        finish()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MFHoldingsActivity::class.java))
        }
    }
}
