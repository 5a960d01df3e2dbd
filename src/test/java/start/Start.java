/*
 * Runs StartSession's single test through JUnit in this process, prints each failure's message to
 * the terminal and its stack trace to standard error, and exits with 0 on success or 1 otherwise.
 */
package start;

import java.io.FileOutputStream;
import java.io.FileDescriptor;
import java.io.PrintStream;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: runs the app under Robolectric with the console of StartSession on this terminal. */
public final class Start {
    /** The terminal, kept apart from what the app logs. */
    static final PrintStream OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true);

    public static void main(String[] args) {
        // These are set before JUnit loads Robolectric, which reads them when it starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("robolectric.logging", "stderr");
        Result result = new JUnitCore().run(StartSession.class);
        for (Failure failure : result.getFailures()) {
            OUT.println("failed: " + failure.getMessage());
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
