/*
 * Checks the two clickable spans of social posts. The slug and rupee-sign forms an asset mention
 * is written in. How each span reports a tap. How each styles its text.
 */
package `in`.rensanix.common.social

import android.app.Application
import android.graphics.Color
import android.text.TextPaint
import android.view.View
import `in`.rensanix.design.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import start.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SocialPostSpansTest {

    @Test
    fun assetMentionsAreSluggedAfterTheRupeeSign() {
        // Runs of spaces and a spaced hyphen fold into single hyphens between the words. Both
        // rupee forms put the same slug after the rupee sign, one inside braces.
        assertEquals("Tata-Motors-Ltd", SocialPostSpans.AssetSpan.toSlug("Tata  Motors - Ltd"))
        assertEquals("₹{Tata-Motors}", SocialPostSpans.AssetSpan.formatRupeeWithBraces("Tata Motors"))
        assertEquals("₹Tata-Motors", SocialPostSpans.AssetSpan.formatRupee("Tata Motors"))
    }

    @Test
    fun aTappedSpanHandsItselfToTheListenerAndIsDrawnInItsOwnStyle() {
        val clicked = mutableListOf<BaseViewModel>()
        val listener = object : SocialPostSpans.RichContentListener {
            override fun onClick(model: BaseViewModel) {
                clicked.add(model)
            }
        }
        val widget = View(RuntimeEnvironment.getApplication())
        val asset = SocialPostSpans.AssetSpan("TCS", "stock", "tcs", "₹{TCS}", "₹TCS", Color.RED, listener)
        val link = SocialPostSpans.LinkSpan("https://example.com/a", "example.com/a", Color.GREEN, listener)

        asset.onClick(widget)
        link.onClick(widget)
        // A LinkSpan with no listener can be tapped without error and records nothing, which is
        // why exactly two clicks are counted.
        SocialPostSpans.LinkSpan("https://example.com", "example.com", Color.GREEN, null).onClick(widget)

        assertEquals(2, clicked.size)
        assertSame(asset, clicked[0])
        assertSame(link, clicked[1])

        // Underlining is switched on first, so the assertion shows the asset span turns it off
        // rather than that it was never set.
        val assetPaint = TextPaint().apply { isUnderlineText = true }
        asset.updateDrawState(assetPaint)
        assertEquals(Color.RED, assetPaint.color)
        assertFalse(assetPaint.isUnderlineText)

        val linkPaint = TextPaint()
        link.updateDrawState(linkPaint)
        assertEquals(Color.GREEN, linkPaint.color)
        assertTrue(linkPaint.isUnderlineText)
    }
}
