/*
 * Builds its screen in code, with no layout file: a vertical column whose first line is the title
 * and whose later lines are the quotes. The title's tap fires an ACTION_VIEW intent for the
 * video's url. Callers start the screen through newIntent, because onCreate reads the video only
 * from the EXTRA_VIDEO extra.
 */
package `in`.rensanix.mutualfunds.opinions.videoscreen.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import `in`.rensanix.mutualfunds.opinions.business.MfOpinionVideo

/**
 * Plays one opinion video of a fund: shows its title and the opinions quoted from it, and opens the
 * video itself in the app that handles its address when the title is tapped.
 */
class MfOpinionVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntentCompat reads the typed Parcelable the same way on old and new API levels.
        val video = IntentCompat.getParcelableExtra(intent, EXTRA_VIDEO, MfOpinionVideo::class.java)
        // With no video there is nothing to show, so the activity closes at once; the return keeps
        // the rest of onCreate from touching the null.
        if (video == null) {
            finish()
            return
        }
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        content.addView(TextView(this).apply {
            text = video.title
            setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(video.url))) }
        })
        video.opinions.forEach { opinion -> content.addView(TextView(this).apply { text = opinion }) }
        setContentView(content)
    }

    companion object {
        const val EXTRA_MF_ID = "mf_id"
        const val EXTRA_VIDEO = "video"

        fun newIntent(context: Context, mfId: String, video: MfOpinionVideo): Intent =
            Intent(context, MfOpinionVideoActivity::class.java)
                .putExtra(EXTRA_MF_ID, mfId)
                .putExtra(EXTRA_VIDEO, video)
    }
}
