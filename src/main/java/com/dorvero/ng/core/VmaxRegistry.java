/*
 * A lazily created singleton maps ad signatures to the ad classes that render them. addVmaxAd
 * reads each class's signatures by reflection and records them, getAllSignatures lists every
 * signature known so far, and getClassNameForSignature resolves one back to its class. All map
 * access is synchronized on the instance.
 */
package com.dorvero.ng.core;

import com.dorvero.ng.interfaces.viewability.VmaxViewability;
import com.dorvero.ng.utilities.VmaxLogger;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ad formats the SDK can show: each registered VmaxAd class names the signatures it renders
 * through its static getSignatures(). Ad requests advertise these signatures, and a response's
 * signature picks the class that is built for it.
 */
public class VmaxRegistry {

    private static VmaxRegistry singletonInstance;

    /** Signature to ad class, in registration order; a later class takes over a signature. */
    private final Map<String, Class<?>> signatureClassMap = new LinkedHashMap<>();

    private VmaxRegistry() {
    }

    public static synchronized VmaxRegistry getInstance() {
        if (singletonInstance == null) {
            singletonInstance = new VmaxRegistry();
        }
        return singletonInstance;
    }

    public synchronized void addVmaxAd(Class<?> vmaxAdClass) {
        try {
            // Reflection needs a public static no-argument getSignatures returning String[].
            // Otherwise, or when it returns a null array, the exception is logged and nothing is
            // registered.
            String[] signatures = (String[]) vmaxAdClass.getMethod("getSignatures").invoke(null);
            for (String signature : signatures) {
                signatureClassMap.put(signature, vmaxAdClass);
            }
        } catch (Exception e) {
            VmaxLogger.showErrorLog("Could not register " + vmaxAdClass.getName() + " : " + e);
        }
    }

    /** The ad class registered for the signature, or null when none is. */
    public synchronized Class<?> getClassNameForSignature(String signature) {
        return signature == null ? null : signatureClassMap.get(signature);
    }

    public synchronized String[] getAllSignatures() {
        // Builds a new array on each call; a re-registered signature keeps its first position in
        // the order.
        return signatureClassMap.keySet().toArray(new String[0]);
    }

    /** The viewability module; none is bundled, so this is null. */
    public VmaxViewability getVmaxViewabilityInstance() {
        return null;
    }
}
