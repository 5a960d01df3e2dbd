// Stand-in for the Flutter engine (io.flutter is not served): the activity that hosts Flutter. It
// makes an engine in onCreate and hands it to configureFlutterEngine, as Flutter's own does; its
// content is the Flutter view, into which the engine adds the platform views that Dart creates.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        FrameLayout flutterView = new FrameLayout(this);
        setContentView(flutterView);
        flutterEngine.getPlatformViewsController().attach(this, flutterEngine.getDartExecutor());
        flutterEngine.getPlatformViewsController().attachToView(flutterView);
    }

    /**
     * Empty here, so nothing is registered unless a subclass adds it; Flutter's own registers the
     * app's generated plugins.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
