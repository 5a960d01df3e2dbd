/*
 * An error result for the partner; it adds an error code and message to the data string held by
 * SdkPartnerResponse.
 */
package com.example;

public final class SdkPartnerError extends SdkPartnerResponse {
    private final int errorCode;
    private final String errorMessage;

    public SdkPartnerError(int errorCode, String errorMessage, String data) {
        super(data);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
