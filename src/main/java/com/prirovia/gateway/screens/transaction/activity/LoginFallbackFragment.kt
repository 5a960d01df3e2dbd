/*
 * Shows a fallback login screen for a broker and reports the user's choice back to the hosting
 * activity. The factory stores the broker name and logo URL as arguments, onCreate injects
 * dependencies and reads them back, and onCreateView inflates the binding, loads the logo and
 * wires the buttons. Each click becomes a FallbackEvent of type "app", "web" or "quit" passed to
 * the Listener captured in onAttach. Clicks are dropped when the host does not implement Listener.
 */
package com.prirovia.gateway.screens.transaction.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.InjectorHost
import com.example.ImageLoader
import com.example.RelativeTextLayoutBinding
import com.example.TransactionViewModel
import com.example.ViewModelFactory
import java.util.Locale
import javax.inject.Inject

class LoginFallbackFragment : Fragment() {

    /**
     * Set only in onAttach, and only when the host activity implements Listener; otherwise it
     * stays null and the ?. calls skip delivery.
     */
    private var listener: Listener? = null
    /**
     * Lazy so the provider is built on first use, after onCreate has injected viewModelFactory;
     * reading it earlier would hit the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TransactionViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var brokerName: String? = null
    private var brokerImageUrl: String? = null
    private lateinit var loginFallbackFragment: RelativeTextLayoutBinding
    private val tag = "LoginFallbackFragment"

    private fun onAppButtonClicked(view: View?) {
        listener?.onEvent(FallbackEvent("app"))
    }

    private fun onWebButtonClicked(view: View?) {
        listener?.onEvent(FallbackEvent("web"))
    }

    private fun onQuitButtonClicked(view: View?) {
        listener?.onEvent(FallbackEvent("quit"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is Listener) {
            listener = activity as Listener?
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectorHost.instance.androidInjector().inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            brokerName = it.getString(ARG_PARAM1)
            brokerImageUrl = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        loginFallbackFragment = RelativeTextLayoutBinding.inflate(inflater, container, false)

        // Load the broker logo when hosted by the transaction activity
        brokerImageUrl?.let {
            // The logo is only loaded when the URL is non-null and the host is a
            // TransactionProcessActivity, whose breadcrumb and log tag are passed to the loader.
            if (activity is TransactionProcessActivity) {
                val host = (activity as TransactionProcessActivity)
                ImageLoader.loadLogo(
                    imageView = loginFallbackFragment.iconView,
                    url = it ,
                    context = host,
                    viewModel = viewModel,
                    breadcrumb = host.breadcrumb,
                    screenName = host.logTagValue
                )
            }
        }


        // With a null broker name, the subtitle, app button and title keep their layout defaults
        // and get no click listeners; only the close icon is wired.
        brokerName?.let {
            // Uppercases only the first character, e.g. "acme" becomes "Acme".
            val formattedBrokerName = it.capitalize(Locale.ROOT)

            loginFallbackFragment.apply {
                subtitleView.text = "Login with ${formattedBrokerName}"
                actionButton.apply {
                    setOnClickListener(::onAppButtonClicked)
                    text = "Continue with ${formattedBrokerName} app"

                }

                titleView.setOnClickListener(::onWebButtonClicked)
            }
        }

        loginFallbackFragment.closeIcon.setOnClickListener(::onQuitButtonClicked)
        return loginFallbackFragment.root
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param brokerName Name of the broker.
         * @param brokerImageUrl Url of the broker logo.
         * @return A LoginFallbackFragment instance to be shown
         */
        @JvmStatic
        fun newInstance(brokerName: String?, brokerImageUrl: String?) =
            LoginFallbackFragment().apply {
                // Keys must match the ones read in onCreate; a null value is stored and reads back
                // as null.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, brokerName)
                    putString(ARG_PARAM2, brokerImageUrl)
                }
            }
    }

    interface Listener {
        fun onEvent(event: FallbackEvent)
    }

    inner class FallbackEvent(val type: String)
}
