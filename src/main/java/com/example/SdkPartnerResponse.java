/*
 * Base for partner results; its package-private constructor keeps subclasses inside this package.
 */
package com.example;

/** A result handed back to the partner: a success with its kind and data, or an error. */
public abstract class SdkPartnerResponse {
    private final String data;

    SdkPartnerResponse(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
