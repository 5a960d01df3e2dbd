package start;

import io.flutter.embedding.engine.dart.DartSide;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The start console (run by start.Start): boots the app and reads the Dart side's lines on standard input.
 *   <channel> <method> <JSON arguments>   Dart calls a native handler; its reply is printed
 *   reply <channel> <method> <JSON>       what Dart answers from now on when native code calls method
 *   tap <shown text>                      clicks that view
 *   back                                  presses back
 *   grant | deny                          answers the system's permission prompt (Allow / Don't allow)
 */
@RunWith(AppTestRunner.class)
public class StartSession {

    @Test
    public void session() throws Exception {
        PrintStream out = Start.OUT;
        AppHarness app = AppHarness.start(out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            try {
                run(app, line, out);
            } catch (RuntimeException e) {
                out.println("failed: " + e);
            }
        }
    }

    private static void run(AppHarness app, String line, PrintStream out) {
        String[] words = line.split("\\s+", 2);
        switch (words[0]) {
            case "back":
                app.back();
                return;
            case "tap":
                if (!app.tap(words.length > 1 ? words[1] : "")) out.println("no view shows \"" + words[1] + "\"");
                return;
            case "grant":
            case "deny":
                if (!app.answerPermissionPrompt(words[0].equals("grant"))) out.println("no permission prompt shows");
                return;
            case "reply": {
                String[] parts = words[1].split("\\s+", 3);
                DartSide.setReply(parts[0], parts[1], AppHarness.fromJson(parts.length > 2 ? parts[2] : "null"));
                return;
            }
            default: {
                if (words.length < 2) {
                    out.println("expected: <channel> <method> <JSON arguments>");
                    return;
                }
                String[] parts = words[1].split("\\s+", 2);
                app.call(words[0], parts[0], AppHarness.fromJson(parts.length > 1 ? parts[1] : "null"));
            }
        }
    }
}
