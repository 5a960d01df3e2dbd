/*
 * Runs a single JUnit test that reads console lines from standard input until input ends, and
 * skips blank lines and lines beginning with #. Each other line goes to run, which splits off the
 * first word and sends the rest to AppHarness or DartSide. An error on one line is printed and the
 * loop goes on.
 */
package start;

import io.flutter.embedding.engine.dart.DartSide;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start console (run by start.Start): boots the app and reads the Dart side's lines on standard input.
 *   <channel> <method> <JSON arguments>   Dart calls a native handler; its reply is printed
 *   reply <channel> <method> <JSON>       what Dart answers from now on when native code calls method
 *   tap <shown text>                      clicks that view (or a field with that hint, or a link in a text)
 *   tap #<view id name>                   clicks the view with that id
 *   type <text>                           types into the focused field (else the first field)
 *   back                                  presses back
 *   grant | deny                          answers the system's permission prompt (Allow / Don't allow)
 *   pick <file> [<file>...]               answers the system's picture picker (or camera) with those files
 *   wait <seconds>                        moves the app's clock on
 * The screen is a phone's (411 x 891 dp), so that a page shows what a phone shows of it; pictures are decoded
 * and drawn as a phone does (native graphics).
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartSession {

    @Test
    public void session() throws Exception {
        PrintStream out = Start.OUT;
        // The app's own output goes to the same terminal as the console's replies.
        AppHarness app = AppHarness.start(out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // The test ends only when standard input closes.
        while ((line = in.readLine()) != null) {
            line = line.stripLeading(); // what follows "type" keeps its spaces
            // "tap #id" is not skipped, because the stripped line begins with tap.
            if (line.isBlank() || line.startsWith("#")) continue;
            try {
                run(app, line, out);
            } catch (RuntimeException | IOException e) {
                out.println("failed: " + e);
            }
        }
    }

    /** Plays one line of the console. */
    static void run(AppHarness app, String line, PrintStream out) throws IOException {
        // The limit of 2 keeps the rest whole: "tap Add a comment" gives ["tap", "Add a comment"].
        String[] words = line.split("\\s+", 2);
        switch (words[0]) {
            case "back":
                app.back();
                return;
            case "tap":
                // When tap fails, notEnabled tells a view that was found but disabled apart from
                // no view at all.
                if (!app.tap(words.length > 1 ? words[1].trim() : "")) {
                    out.println(app.notEnabled ? "\"" + words[1].trim() + "\" is not enabled" : "no view shows \"" + words[1].trim() + "\"");
                }
                return;
            case "type":
                // The text is not trimmed, so "type a " types the trailing space.
                if (!app.type(words.length > 1 ? words[1] : "")) out.println("no field to type into");
                return;
            case "wait":
                // Fractions are allowed: "wait 1.5" moves the clock by 1500 ms, and the cast drops
                // anything under a millisecond.
                app.passTime((long) (Double.parseDouble(words[1]) * 1000));
                return;
            case "grant":
            case "deny":
                if (!app.answerPermissionPrompt(words[0].equals("grant"))) out.println("no permission prompt shows");
                return;
            case "pick": {
                List<File> files = new ArrayList<>();
                // Names are split on whitespace. The first name that is not a file ends the line
                // before pick is called.
                for (String name : words.length > 1 ? words[1].trim().split("\\s+") : new String[0]) {
                    File file = new File(name);
                    if (!file.isFile()) {
                        out.println("no file " + name);
                        return;
                    }
                    files.add(file);
                }
                if (files.isEmpty()) out.println("expected: pick <file> [<file>...]");
                else if (!app.pick(files)) out.println("no picker is waiting");
                return;
            }
            case "reply": {
                String[] parts = words[1].split("\\s+", 3);
                // "reply ch m" with no JSON stores the parse of "null".
                DartSide.setReply(parts[0], parts[1], AppHarness.fromJson(parts.length > 2 ? parts[2] : "null"));
                return;
            }
            default: {
                if (words.length < 2) {
                    out.println("expected: <channel> <method> <JSON arguments>");
                    return;
                }
                String[] parts = words[1].split("\\s+", 2);
                // "rensanix/social update/tokens {...}" gives channel rensanix/social, method
                // update/tokens and the JSON object as arguments.
                app.call(words[0], parts[0], AppHarness.fromJson(parts.length > 1 ? parts[1] : "null"));
            }
        }
    }
}
