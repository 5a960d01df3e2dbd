/*
 * Subclasses set the key and the required flag in their own initialisation, and implement validate
 * and compare. The value is stored as given, with no check until validate is called.
 */
package com.dorvero.ng.request.vmaxRequestBuilder;

/**
 * Base of every request attribute: a key, its value and whether the request needs it. Each
 * attribute says how its value is validated and when two attributes hold the same value.
 */
public abstract class VmaxRequestAttribute {

    private String key;
    private Object value;
    /**
     * False until a subclass calls setRequired(true).
     */
    private boolean required;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    /**
     * Every attribute takes part when a cached request is matched against a new one.
     */
    public boolean shouldBeUnique() {
        return true;
    }

    public abstract boolean validate();

    /**
     * Each subclass defines equality; for example, CustomDataRequestAttribute matches only another
     * of its own type holding an equal map.
     */
    public abstract boolean compare(VmaxRequestAttribute requestAttribute);
}
