/*
 * A password screen passes the entered text to CommunitiesTokenUseCase inside a coroutine tied to
 * the activity's lifecycle, and it reports the outcome as a toast. While the request runs, the
 * password field and confirm button are dimmed and disabled, and an animation is shown. On success
 * the screen also goes back. The field and button are re-enabled after the call returns, whatever
 * its result.
 */
package `in`.rensanix.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import `in`.rensanix.databinding.CommunitiesTokenVerificationBinding
import `in`.rensanix.utils.extensions.hide
import `in`.rensanix.utils.extensions.show
import `in`.rensanix.utils.extensions.showToast

/**
 * Activity shown for communities to make a password based auth possible.
 */
class CommunitiesTokenVerificationActivity : DaggerAppCompatActivity() {
    /**
     * The binding is created lazily on first access, which happens in onCreate when setContentView
     * needs its root.
     */
    private val binding by lazy {
        CommunitiesTokenVerificationBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Dagger fills this field during super.onCreate, before the click listener that uses it can
     * fire.
     */
    @Inject
    lateinit var communitiesTokenUseCase: CommunitiesTokenUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener { onBackPressed() }

        binding.btnConfirm.setOnClickListener {
            // fetchToken suspends, so it needs a coroutine. lifecycleScope cancels that coroutine
            // when the activity is destroyed.
            lifecycleScope.launch {
                val etPassword = binding.etPassword.text
                // Only null or zero-length text is rejected, so a password made of spaces is still
                // sent.
                if (etPassword.isNullOrEmpty()) {
                    this@CommunitiesTokenVerificationActivity.showToast("Password is empty")
                } else {
                    // Disabling both views stops a second tap from starting another request while
                    // this one is pending.
                    binding.etPassword.disable()
                    binding.btnConfirm.disable()
                    binding.lottieView.show()
                    val response = communitiesTokenUseCase.fetchToken(
                        binding.etPassword.text.toString()
                    )
                    binding.lottieView.hide()
                    if (response) {
                        this@CommunitiesTokenVerificationActivity.showToast("Successful")
                        onBackPressed()
                    } else this@CommunitiesTokenVerificationActivity.showToast("Failed to verify auth")
                    binding.etPassword.enable()
                    binding.btnConfirm.enable()
                }
            }
        }
    }

    /**
     * Dimming to 30% opacity gives a visual cue alongside the lost clickability, and enable
     * restores full opacity.
     */
    private fun View.disable() {
        isEnabled = false
        alpha = 0.3f
    }

    private fun View.enable() {
        isEnabled = true
        alpha = 1f
    }
}
