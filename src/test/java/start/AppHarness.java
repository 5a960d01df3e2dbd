/*
 * Keeps its own stack of Robolectric ActivityControllers in place of the system. launch builds and
 * sets up each activity that an intent names. settle idles the main looper in rounds, pushes newly
 * started activities, closes finishing ones, hands their results back and reports the top screen
 * to out. Every public action (call, tap, type, back, passTime, pick, answerPermissionPrompt) ends
 * with settle, so afterwards the stack matches what the app asked for. lastScreen holds the key of
 * the last report, and any change of stack or fragment clears it so the next settle reports again.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.dart.DartSide;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import standin.backend.BaseSession;

/**
 * Drives the app as a phone and the Dart side would: starts the launcher activity, delivers Dart's
 * calls to the channels, launches the activities the app starts, taps views and links, types, presses
 * back and moves the clock on, and tells each screen that opens (activity, fragment or dialog, with the texts it shows).
 */
public final class AppHarness {

    /** What a call from Dart got back: a value, an error or "not implemented". */
    public static final class Reply {
        /**
         * Set by whichever Result callback answers; call() polls it to know when to stop waiting.
         */
        public boolean done;
        public Object value;
        public String errorCode;
        public String errorMessage;
        public boolean notImplemented;

        @Override
        public String toString() {
            // Checked in this order: no answer yet, not implemented, error, and otherwise success
            // with the value written as JSON.
            if (!done) return "no reply yet";
            if (notImplemented) return "not implemented";
            if (errorCode != null) return "error " + errorCode + " " + errorMessage;
            return "success " + toJson(value);
        }
    }

    /**
     * Activities in launch order; index 0 is the launcher that host() returns, and the last entry
     * is top().
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * An activity started for a result, mapped to its caller and the intent it was requested with,
     * so closeFinished can deliver the result.
     */
    private final Map<Activity, Pair<Activity, Intent>> callers = new HashMap<>();
    private final Consumer<String> out;
    /**
     * Class name plus texts of the last reported screen, or the last permission line; null forces
     * the next report.
     */
    private Object lastScreen;
    /**
     * The request already answered, which permissionPrompt compares by identity so that it is not
     * shown again.
     */
    private ShadowActivity.PermissionsRequest answeredPrompt;
    /** The system's picker or camera that an activity started for a result, with the intent it asked with. */
    private Pair<Activity, Intent> picker;
    /** The last tap found its view not enabled and left it unclicked. */
    boolean notEnabled;

    private AppHarness(Consumer<String> out) {
        this.out = out;
    }

    /** Starts the app's launcher activity; out hears each screen and each call to Dart. */
    public static AppHarness start(Consumer<String> out) {
        // Clears calls recorded for an earlier harness, so each run starts with an empty record.
        DartSide.reset();
        AppHarness harness = new AppHarness(out);
        // Every call the app makes toward Dart is echoed to out with its channel, method and JSON
        // arguments.
        DartSide.setListener(call -> out.accept("dart " + call.channel + " " + call.method + " " + toJson(call.arguments)));
        Application app = RuntimeEnvironment.getApplication();
        // the manifest's startup provider, which a phone creates with the process (Robolectric doesn't)
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // the texture size limit that the picture cropper asks the phone's GL for (Robolectric has no GL)
        try {
            // Sets the static field by reflection; if the cropper library's BitmapUtils class or
            // field is not found, start fails with IllegalStateException.
            Field maxTextureSize = Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize");
            maxTextureSize.setAccessible(true);
            maxTextureSize.setInt(null, 4096);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Resolves the manifest's launcher activity, which becomes stack entry 0 and so host().
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        harness.launch(launch);
        harness.settle();
        return harness;
    }

    public static AppHarness start() {
        // Discards every report.
        return start(line -> { });
    }

    public Activity top() {
        // Null once every activity has finished and been closed.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The Flutter host (the launcher activity). */
    public FlutterFragmentActivity host() {
        // The cast throws if the activity at index 0 is not a FlutterFragmentActivity.
        return (FlutterFragmentActivity) stack.get(0).get();
    }

    /** Dart calls method on channel; returns what the native handler answered (after the app settles). */
    public Reply call(String channel, String method, Object arguments) {
        // Runs before the call, so the Backend session already matches the tokens that the app is
        // about to receive.
        signInOnServer(channel, method, arguments);
        Reply reply = new Reply();
        // callFromDart delivers the call to the handler on that channel; whichever Result method
        // runs records the reply and reports it.
        host().getFlutterEngine().getDartExecutor().callFromDart(channel, method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply.done = true;
                reply.value = result;
                out.accept("reply " + channel + " " + method + ": " + reply);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply.done = true;
                reply.errorCode = errorCode;
                reply.errorMessage = errorMessage;
                out.accept("reply " + channel + " " + method + ": " + reply);
            }

            @Override
            public void notImplemented() {
                reply.done = true;
                reply.notImplemented = true;
                out.accept("reply " + channel + " " + method + ": " + reply);
            }
        });
        settle();
        // a handler may answer from the network: give it a few seconds more
        for (long until = System.currentTimeMillis() + 5000; !reply.done && System.currentTimeMillis() < until; ) {
            settle();
        }
        // done is still false if nothing answered in time, and toString then reads "no reply yet".
        return reply;
    }

    /**
     * Taps the view of the top screen (dialogs first) that shows text (or has it as its hint), or
     * its clickable parent; else a link in a longer text; "#name" taps the view with that id. A view that is not
     * enabled is left unclicked, as a finger leaves it (false, with notEnabled set).
     */
    public boolean tap(String text) {
        // Reset on every tap, so a value left by an earlier tap cannot change this result.
        notEnabled = false;
        // A permission answer is tried first, because the prompt has no views to find; then web
        // links, then "#" ids, then view text.
        if (text.matches("Allow|Don't allow") && answerPermissionPrompt(text.equals("Allow"))) return true;
        if (followLink(text)) return true;
        if (text.startsWith("#")) {
            return tapId(text.substring(1));
        }
        // roots() lists the top dialog before the activity, so a dialog's view wins over an
        // activity view with the same text.
        for (View root : roots()) {
            // In each root a view match is tried before a link span, and the loop stops at the
            // first root where either one hits.
            if (press(find(root, text)) || tapSpan(root, text)) {
                settle();
                // A hit on a view that is not enabled counts as found but returns false.
                return !notEnabled;
            }
        }
        return false;
    }

    private boolean tapId(String name) {
        Context context = RuntimeEnvironment.getApplication();
        // Looks the name up among the app's ids and then among the platform's android ids; if both
        // give 0, nothing is pressed.
        int own = context.getResources().getIdentifier(name, "id", context.getPackageName());
        int id = own != 0 ? own : context.getResources().getIdentifier(name, "id", "android");
        for (View root : roots()) {
            if (id != 0 && press(first(root, v -> v.getId() == id))) {
                settle();
                return !notEnabled;
            }
        }
        return false;
    }

    /** A finger on view: a field takes the focus; the view, or its clickable parent, is clicked if it is enabled. */
    private boolean press(View view) {
        boolean field = isField(view);
        if (field) view.requestFocus();
        // Climbs to the nearest clickable ancestor; a tree with none leaves view null.
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        notEnabled = view != null && !view.isEnabled();
        if (view != null && !notEnabled) view.performClick();
        // A field counts as pressed even with no clickable ancestor, because it has taken the
        // focus.
        return field || view != null;
    }

    /** Types text into the top screen's focused field, or its first field, as a keyboard would. */
    public boolean type(String text) {
        List<View> roots = roots();
        if (roots.isEmpty()) return false;
        // Only the first root is searched, so while a dialog shows, typing never reaches the
        // activity behind it.
        View focused = roots.get(0).findFocus();
        View field = isField(focused) ? focused : first(roots.get(0), AppHarness::isField);
        if (field == null) return false;
        // A field that gets the focus here has its cursor moved to the end of its text, so the
        // typed text follows what it already holds.
        if (!field.hasFocus()) {
            field.requestFocus();
            Editable editable = ((TextView) field).getEditableText();
            if (editable != null) Selection.setSelection(editable, editable.length());
        }
        // Types through the field's InputConnection, as a soft keyboard does; a field that offers
        // no connection is not typed into.
        InputConnection connection = field.onCreateInputConnection(new EditorInfo());
        if (connection == null) return false;
        // A newCursorPosition of 1 leaves the cursor after the committed text.
        connection.commitText(text, 1);
        settle();
        return true;
    }

    /** Presses back as the phone's key does: on the dialog on top, else the top activity's own onBackPressed. */
    public void back() {
        Activity top = top();
        if (top == null) return;
        Dialog dialog = topDialog();
        if (dialog != null) {
            // An open dialog takes the key first, so the activity sees back only when no dialog
            // shows.
            dialog.onBackPressed();
        } else {
            top.onBackPressed();
        }
        settle();
    }

    /** Moves the app's clock on by millis, running what was posted for later, then settles. */
    public void passTime(long millis) {
        // idleFor moves the paused main looper's clock and runs what falls due; passTime(3000)
        // runs a 2000 ms postDelayed but not a 4000 ms one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Runs the main looper and gives background work time to finish, then follows started activities. */
    public void settle() {
        // Up to 40 rounds, sleeping 5 ms in the first 20 and 25 ms after that: 20×5 + 20×25 = 600
        // ms when nothing starts. A newly started activity resets the count, which gives its own
        // work the full span again.
        for (int round = 0; round < 40; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (followStartedActivities()) {
                round = 0;
            }
            closeFinished();
            try {
                Thread.sleep(round < 20 ? 5 : 25);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and stops early, skipping the final report.
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        tellScreen();
    }

    private boolean followStartedActivities() {
        boolean any = false;
        Intent next;
        // Drains every start recorded on the application, in order.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            any = true;
            Activity caller = top();
            // Caller and its for-result record are taken before launch, because launching changes
            // top().
            ShadowActivity.IntentForResult request = caller == null ? null : shadowOf(caller).getNextStartedActivityForResult();
            launch(next);
            // A request code of -1 marks a plain start, so only non-negative codes are tracked. An
            // activity that joined the stack gets its caller recorded. A picker or camera intent
            // that stayed outside is kept for pick().
            if (request != null && request.requestCode >= 0 && top() != caller) {
                callers.put(top(), new Pair<>(caller, request.intent));
            } else if (request != null && request.requestCode >= 0 && pickerIntent(next) != null) {
                picker = new Pair<>(caller, request.intent);
            }
        }
        return any;
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        // A permission request opens no activity here; permissionPrompt reads it from the
        // activity's shadow instead.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return; // the system's prompt: permissionPrompt()
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An implicit intent is resolved through the package manager, and only a class
            // loadable in this process becomes an activity.
            component = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        }
        Class<? extends Activity> type = null;
        if (component != null) {
            try {
                type = (Class<? extends Activity>) Class.forName(component.getClassName());
            } catch (ClassNotFoundException ignored) {
                // an activity of another app
            }
        }
        if (type == null) {
            // Anything that cannot be built is reported as leaving the app and is not added to the
            // stack.
            out.accept("outside " + intent);
            return;
        }
        if (!stack.isEmpty()) {
            // The old top is paused, not stopped, before the new activity is set up.
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        // Cleared so that the new activity's first screen is reported even when it looks the same
        // as the last one.
        lastScreen = null;
        controller.setup();
        Activity activity = controller.get();
        // The true flag also covers nested fragments; any fragment resume clears lastScreen, so a
        // fragment showing the same texts is still reported.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentResumed(FragmentManager fm, Fragment f) {
                            lastScreen = null;
                        }
                    }, true);
        }
    }

    private void closeFinished() {
        // Walks down from the top, so removing an entry never shifts an entry that is still to be
        // visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                // A finishing activity is taken through pause, stop and destroy before its result
                // is delivered.
                controller.pause().stop().destroy();
                // an activity started for a result hands it to its caller, as the system does
                Pair<Activity, Intent> caller = callers.remove(controller.get());
                // A caller that is finishing itself gets no result.
                if (caller != null && !caller.first.isFinishing()) {
                    shadowOf(caller.first).receiveResult(caller.second, shadowOf(controller.get()).getResultCode(),
                            shadowOf(controller.get()).getResultIntent());
                }
                // The activity beneath is resumed only when the removed one was the top: with
                // three stacked and index 2 removed, the size becomes 2 and index 1 resumes.
                if (i == stack.size() && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).resume();
                }
                lastScreen = null;
            }
        }
    }

    /** Tells the screen on top (a dialog, the newest resumed fragment, or the activity) when it changed. */
    private void tellScreen() {
        // While a permission prompt waits, it is reported in place of the screen beneath it.
        if (tellPermissionPrompt()) return;
        Activity top = top();
        if (top == null) return;
        Object screen = top;
        View root = top.getWindow().getDecorView();
        Dialog dialog = topDialog();
        if (dialog != null) {
            screen = dialog;
            root = dialog.getWindow().getDecorView();
        }
        if (top instanceof FragmentActivity) {
            Fragment fragment = topFragment(((FragmentActivity) top).getSupportFragmentManager());
            // When no dialog shows, the newest resumed fragment names the screen; when a
            // DialogFragment's dialog is on top, that fragment names it.
            if (fragment != null && screen == top) {
                screen = fragment;
            } else if (fragment instanceof androidx.fragment.app.DialogFragment && screen == dialog) {
                screen = fragment;
            }
        }
        String texts = String.join(" | ", texts(root));
        String line = "screen " + screen.getClass().getName() + (texts.isEmpty() ? "" : ": " + texts);
        // A screen is reported again only when its class or texts change, so an idle settle prints
        // nothing.
        Object key = screen.getClass().getName() + texts;
        if (!key.equals(lastScreen)) {
            lastScreen = key;
            out.accept(line);
        }
    }

    private static Fragment topFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        // Searches newest first and descends into child managers, returning the deepest fragment
        // that is both resumed and visible.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isResumed() && fragment.isVisible()) {
                Fragment child = topFragment(fragment.getChildFragmentManager());
                return child != null ? child : fragment;
            }
        }
        return null;
    }

    /** The dialog showing over the top activity: the last one shown that still shows (a dialog opened over another
     *  may have closed; one of an activity beneath, such as a picker's caller, is hidden). */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            // A dialog that has no owner activity is taken as belonging to the top activity.
            if (dialog.isShowing() && dialog.getWindow() != null
                    && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == top())) return dialog;
        }
        return null;
    }

    private List<View> roots() {
        // The order is the dialog root first, then the activity; type() and texts() use only the
        // first entry.
        List<View> roots = new ArrayList<>();
        Dialog dialog = topDialog();
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /** The texts the view tree shows, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The texts the top screen shows (the dialog on top, else the activity). */
    public List<String> texts() {
        List<View> roots = roots();
        return roots.isEmpty() ? new ArrayList<>() : texts(roots.get(0));
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree; texts are trimmed and blank ones are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        // A WebView adds the text of a page loaded from data, followed by its link addresses.
        if (view instanceof WebView) texts.addAll(webTexts((WebView) view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The first visible view, in layout order, that shows text, has it as its word or as its hint; a field that holds
     * the text comes last, since it shows what was just typed (a search for "rocket", then the GIF named rocket).
     */
    private static View find(View view, String text) {
        Predicate<View> holds = v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim());
        Predicate<View> shows = v -> holds.test(v)
                || text.equals(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && text.equals(String.valueOf(((TextView) v).getHint()));
        View found = first(view, v -> !(isField(v) && holds.test(v)) && shows.test(v));
        return found != null ? found : first(view, shows);
    }

    /** The first visible view, in layout order, that matches. */
    private static View first(View view, Predicate<View> matches) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (matches.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), matches);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Dart signs in with the app's servers: the tokens it hands over are the stand-in backend's session. */
    private static void signInOnServer(String channel, String method, Object arguments) {
        // Only update/tokens on rensanix/social with a map argument touches the Backend session;
        // every other call leaves it unchanged.
        if (!"rensanix/social".equals(channel) || !"update/tokens".equals(method) || !(arguments instanceof Map)) return;
        Object jwt = ((Map<?, ?>) arguments).get("jwt");
        Object csrf = ((Map<?, ?>) arguments).get("csrf");
        // Signs in only when both tokens are non-empty strings; any other value ends the session.
        if (jwt instanceof String && csrf instanceof String && !((String) jwt).isEmpty() && !((String) csrf).isEmpty()) {
            BaseSession.signIn((String) jwt, (String) csrf);
        } else {
            BaseSession.end();
        }
    }

    /** The system's permission prompt over the top activity, while it waits for an answer. */
    private ShadowActivity.PermissionsRequest permissionPrompt() {
        Activity top = top();
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        // The same request object, once answered, is no longer a prompt, while a newer request
        // shows again.
        return request == answeredPrompt ? null : request;
    }

    /** Tells the system's permission prompt when it shows. */
    private boolean tellPermissionPrompt() {
        ShadowActivity.PermissionsRequest request = permissionPrompt();
        if (request == null) return false;
        Application app = RuntimeEnvironment.getApplication();
        // A notification request gets the system's wording, and any other request lists the raw
        // permission names.
        String asked = Arrays.asList(request.requestedPermissions).contains(Manifest.permission.POST_NOTIFICATIONS)
                ? "send you notifications" : "use " + String.join(", ", request.requestedPermissions);
        String line = "screen permission prompt: Allow " + app.getApplicationInfo().loadLabel(app.getPackageManager())
                + " to " + asked + "? | Allow | Don't allow";
        if (!line.equals(lastScreen)) {
            lastScreen = line;
            out.accept(line);
        }
        return true;
    }

    /** Answers the system's permission prompt as Allow or Don't allow does; false when none shows. */
    public boolean answerPermissionPrompt(boolean allow) {
        ShadowActivity.PermissionsRequest request = permissionPrompt();
        if (request == null) return false;
        answeredPrompt = request;
        Application app = RuntimeEnvironment.getApplication();
        String[] permissions = request.requestedPermissions;
        int[] results = new int[permissions.length];
        // Every permission in the request gets the same answer.
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            // The grant state changes before onRequestPermissionsResult runs, so a permission
            // check inside the callback already sees the answer.
            shadowOf(app).grantPermissions(permissions);
        } else {
            shadowOf(app).denyPermissions(permissions);
        }
        top().onRequestPermissionsResult(request.requestCode, permissions, results);
        settle();
        // After a notification prompt, reports which notification channels exist, or none.
        if (Arrays.asList(permissions).contains(Manifest.permission.POST_NOTIFICATIONS)) {
            List<String> channels = new ArrayList<>();
            for (NotificationChannel channel : app.getSystemService(NotificationManager.class).getNotificationChannels()) {
                channels.add(channel.getId());
            }
            out.accept("notification channels: " + (channels.isEmpty() ? "none" : String.join(", ", channels)));
        }
        return true;
    }

    /** The picker or camera intent that intent asks for (itself, or a chooser's target); null for another. */
    private static Intent pickerIntent(Intent intent) {
        // A chooser is unwrapped to its EXTRA_INTENT; only get-content, pick and image-capture
        // actions count as a picker or camera.
        Intent target = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : intent;
        return target != null && Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, MediaStore.ACTION_IMAGE_CAPTURE)
                .contains(target.getAction()) ? target : null;
    }

    /**
     * Answers the picker or camera that the top activity waits on with files, as the system does: a picker hands the
     * first file's address back (all of them as ClipData where it allows several), the camera writes the first file to
     * the intent's output address; false when none waits.
     */
    public boolean pick(List<File> files) throws IOException {
        // Only the activity that asked can receive the result, and picker is cleared, so the same
        // request is never answered twice.
        if (picker == null || picker.first != top()) return false;
        Intent asked = picker.second;
        picker = null;
        Intent target = pickerIntent(asked);
        Intent result = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(target.getAction())) {
            // The camera writes the first file to EXTRA_OUTPUT and gets RESULT_OK with a null
            // result intent.
            try (OutputStream output = top().getContentResolver().openOutputStream(target.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
                Files.copy(files.get(0).toPath(), output);
            }
        } else {
            result = new Intent().setData(Uri.fromFile(files.get(0)));
            if (target.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) {
                // With multiple allowed, ClipData holds every file including the first; three
                // files give the first file's uri as data plus three clip items.
                ClipData clip = ClipData.newRawUri(null, Uri.fromFile(files.get(0)));
                // files must not be empty, since files.get(0) above throws otherwise.
                for (File file : files.subList(1, files.size())) clip.addItem(new ClipData.Item(Uri.fromFile(file)));
                result.setClipData(clip);
            }
        }
        shadowOf(top()).receiveResult(asked, Activity.RESULT_OK, result);
        settle();
        return true;
    }

    /** The page a web view loaded from data (a platform view's creative); null for none. */
    private static Document loadedPage(WebView view) {
        ShadowWebView shadow = shadowOf(view);
        // A page loaded with loadDataWithBaseURL is used before one loaded with loadData.
        if (shadow.getLastLoadDataWithBaseURL() != null) return Jsoup.parse(shadow.getLastLoadDataWithBaseURL().data);
        if (shadow.getLastLoadData() != null) return Jsoup.parse(shadow.getLastLoadData().data);
        return null;
    }

    /** What a web view shows: the text of its page, then the address of each link on it. */
    private static List<String> webTexts(WebView view) {
        List<String> texts = new ArrayList<>();
        Document page = loadedPage(view);
        if (page == null) return texts;
        if (!page.text().trim().isEmpty()) texts.add(page.text().trim());
        for (Element link : page.select("a[href]")) texts.add(link.attr("href"));
        return texts;
    }

    private static void webViews(View view, List<WebView> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView) found.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** Touches the link with that address (or text) on a web view of the top screen; false when none shows it. */
    private boolean followLink(String text) {
        for (View root : roots()) {
            List<WebView> webs = new ArrayList<>();
            webViews(root, webs);
            for (WebView web : webs) {
                Document page = loadedPage(web);
                if (page == null) continue;
                for (Element link : page.select("a[href]")) {
                    // Matches on the href or on the link's trimmed text; the first match in the
                    // first web view wins.
                    if (text.equals(link.attr("href")) || text.equals(link.text().trim())) {
                        openLink(web, link.attr("href"));
                        settle();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** As WebView does for a tapped link: its client decides first, else the view loads the address. */
    private static void openLink(WebView web, String url) {
        Uri uri = Uri.parse(url);
        WebResourceRequest request = new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return uri;
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Loads the url only when there is no client or the client declines to handle it.
        if (client == null || !client.shouldOverrideUrlLoading(web, request)) {
            web.loadUrl(url);
        }
    }

    private static boolean isField(View view) {
        // A field is a shown, enabled TextView that reports itself as a text editor, as an
        // EditText does.
        return view instanceof TextView && view.isShown() && view.isEnabled() && view.onCheckIsTextEditor();
    }

    /**
     * Clicks the link (ClickableSpan) showing text inside a longer text, as the text's LinkMovementMethod does
     * for a finger on it (Robolectric's stand-in font metrics place no character where a touch could find it).
     */
    private static boolean tapSpan(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getMovementMethod() instanceof LinkMovementMethod
                && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                // Compares the trimmed text covered by each span with the text to tap.
                if (text.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().trim())) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapSpan(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** JSON text to the values a Flutter channel carries (maps, lists, strings, numbers, booleans, null). */
    public static Object fromJson(String json) {
        // Null or blank input gives null instead of an error; any other malformed text becomes
        // IllegalArgumentException carrying that text.
        if (json == null || json.trim().isEmpty()) return null;
        try {
            return plain(new JSONTokener(json.trim()).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("not JSON: " + json, e);
        }
    }

    private static Object plain(Object value) throws JSONException {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // LinkedHashMap keeps the keys in the order object.keys() yields them.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(plain(array.get(i)));
            return list;
        }
        // A Long that fits in an int is narrowed: 42 becomes an Integer, while 3000000000 stays a
        // Long.
        if (value instanceof Long && (Long) value == ((Long) value).intValue()) {
            return ((Long) value).intValue();
        }
        return value;
    }

    public static String toJson(Object value) {
        if (value == null) return "null";
        Object wrapped = JSONObject.wrap(value);
        // JSONObject.wrap turns maps, lists and arrays into JSON values, a string is quoted, and a
        // value that wrap rejects falls back to String.valueOf.
        return wrapped == null ? String.valueOf(value) : wrapped instanceof String ? JSONObject.quote((String) wrapped) : wrapped.toString();
    }
}
