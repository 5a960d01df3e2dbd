/*
 * A single shared instance gathers the app-level request attributes. The private constructor adds
 * the version, keyword and custom-data attributes to the inherited attribute list once, and the
 * setters only swap their values, so anything reading that list sees the latest ones. Access goes
 * through the synchronized getInstance, which also fills in the version lazily.
 */
package com.dorvero.ng.core;

import com.dorvero.ng.request.vmaxRequestAttributes.AppKeywordRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.AppVersionRequestAttribute;
import com.dorvero.ng.request.vmaxRequestAttributes.CustomDataRequestAttribute;
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder;
import com.dorvero.ng.utilities.Utility;
import java.util.HashMap;

/**
 * Process-wide holder of the application's request attributes: its version, keywords and custom
 * key/values, sent with every ad request (app.ver, app.kwarray, app.ext.customkeys).
 */
public class VmaxApplication extends VmaxRequestAttributeBuilder {

    private static VmaxApplication singletonInstance;

    private final AppVersionRequestAttribute appVersionRequestAttribute = new AppVersionRequestAttribute();
    private final AppKeywordRequestAttribute appKeywordRequestAttribute = new AppKeywordRequestAttribute();
    private final CustomDataRequestAttribute customDataRequestAttribute = new CustomDataRequestAttribute();

    private VmaxApplication() {
        getAllRequestAttributes().add(appVersionRequestAttribute);
        getAllRequestAttributes().add(appKeywordRequestAttribute);
        getAllRequestAttributes().add(customDataRequestAttribute);
    }

    /**
     * The version is read from the package once VmaxManager holds the application context, so an
     * instance made before initialize gets it on a later call.
     */
    public static synchronized VmaxApplication getInstance() {
        if (singletonInstance == null) {
            singletonInstance = new VmaxApplication();
        }
        // This is checked on every call, so a null version is retried each time, for example when
        // getAppVersion gives null.
        if (singletonInstance.appVersionRequestAttribute.getValue() == null) {
            singletonInstance.appVersionRequestAttribute.setValue(
                    Utility.getAppVersion(VmaxManager.getInstance().getApplicationContext()));
        }
        return singletonInstance;
    }

    /**
     * Replaces the whole map; a null argument makes CustomDataRequestAttribute.validate return
     * false.
     */
    public void setCustomData(HashMap<String, Object> customData) {
        customDataRequestAttribute.setValue(customData);
    }

    /**
     * Stores the array itself, not a copy.
     */
    public void setKeywords(String[] keywords) {
        appKeywordRequestAttribute.setValue(keywords);
    }
}
