/*
 * Tracks the resources a WebView requests while loading content and reports when all of them are
 * done. loadResource records each requested URI as a WebViewResource and asks the subclass's
 * createResponse for a response. openResponse fetches http and https URIs itself and marks the
 * resource loaded when the body stream is closed, or stores the exception if the fetch fails.
 * Other schemes are marked for native loading. Each outcome calls notifyIfComplete, which tells
 * the weakly held listener once every recorded resource reports loaded.
 */
package com.zalsavel.html2bitmap.content;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.RestrictTo;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class WebViewContent {
    /**
     * Grows by one entry per loadResource call and is scanned by allResourcesLoaded, so an empty
     * list counts as fully loaded.
     */
    public List<WebViewResource> resources = new ArrayList<>();

    /**
     * Held weakly so the listener can be collected. It stays null until setProgressListener is
     * called, and until then notifyIfComplete does nothing.
     */
    public WeakReference<ProgressChangedListener> listenerRef;

    public abstract void loadInto(WebView webView);

    public abstract WebResourceResponse createResponse(final Context context, final WebViewResource resource);

    public WebResourceResponse openResponse(final WebViewResource resource) {

        Uri uri = resource.getUri();
        String scheme = uri.getScheme();
        if (scheme.equals("http") || scheme.equals("https")) {
            try {

                URL url = new URL(uri.toString());
                final URLConnection urlConnection = url.openConnection();

                // Completion is tied to the wrapper's close, so the resource is marked loaded when
                // the reader finishes with the body, not when the connection opens.
                InputStreamWrapper inputStream = new InputStreamWrapper(new InputStreamWrapper.Callback() {
                    @Override
                    public void onClose() {
                        resource.markLoaded();
                        notifyIfComplete();
                    }
                }, urlConnection.getInputStream());

                WebResourceResponse webResourceResponse = new WebResourceResponse(urlConnection.getContentType(), urlConnection.getContentEncoding(), inputStream);

                Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
                Map<String, String> responseHeaders = new HashMap<>();
                for (String key : headerFields.keySet()) {
                    // Only the first value of each header is kept, so for a header sent as ["a",
                    // "b"] the WebView sees just "a".
                    responseHeaders.put(key, headerFields.get(key).get(0));
                }

                webResourceResponse.setResponseHeaders(responseHeaders);

                return webResourceResponse;

            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the error is stored on the resource and completion is checked
                // again. Returning null leaves the request to the WebView.
                resource.setException(e);
                notifyIfComplete();
                return null;
            }
        } else {
            // Other schemes are left to the WebView itself.
            resource.markNativeLoad();
            notifyIfComplete();
            return null;
        }
    }

    public static WebViewContent createAssetContent(String filePath) {
        return new WebViewAssetContent(filePath);
    }

    public List<WebViewResource> getResources() {
        return resources;
    }

    public boolean allResourcesLoaded() {
        for (WebViewResource resource : resources) {
            if (!resource.isLoaded()) {
                return false;
            }
        }

        return true;
    }

    @RestrictTo(LIBRARY_GROUP)
    public final WebResourceResponse loadResource(final Context context, final Uri uri) {
        WebViewResource resource = new WebViewResource(uri);
        resources.add(resource);
        return createResponse(context, resource);
    }

    public void notifyIfComplete() {
        if (listenerRef == null) {
            return;
        }
        ProgressChangedListener listener = listenerRef.get();
        // Both conditions must hold: nothing is reported while any resource is pending or once the
        // listener has been collected.
        if (allResourcesLoaded() && listener != null) {
            listener.onContentLoaded();
        }
    }

    public void setProgressListener(ProgressChangedListener listener) {
        listenerRef = new WeakReference<>(listener);
    }
}
