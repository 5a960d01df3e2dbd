package start;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import standin.backend.Backend;

/**
 * Runs a test (or the start console) in the app as a phone would start it, with the stand-in servers
 * up before the manifest's Application is created, so that the app's setting points at them.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // beforeTest runs on the sandbox's main thread: the backend is loaded by the sandbox's loader
        Class<?> backend = sandbox.bootstrappedClass(Backend.class);
        // Backend is called by reflection on the sandbox's copy of the class, because the app runs
        // in the sandbox's class loader and a direct call would touch another static copy; start
        // comes before reset so the reset acts on running servers.
        backend.getMethod("start").invoke(null);
        backend.getMethod("reset").invoke(null);
        // each test has its own cache folder while the sandbox keeps FileProvider's cached roots
        java.lang.reflect.Field roots = sandbox.bootstrappedClass(androidx.core.content.FileProvider.class).getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible before it can be read
        // and cleared.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The parent is called last so both resets are done before the app itself is set up for
        // the test.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
