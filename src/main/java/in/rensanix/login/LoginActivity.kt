package `in`.rensanix.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Log-in: users sign in on the app's main screen, so this screen hands over to the app's launcher
 * screen and closes.
 */
class LoginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
