/*
 * A successful result for the partner, pairing the SDK's Result kind with the data string held by
 * the base class.
 */
package com.example;

import com.prirovia.gateway.portal.PriroviaGatewaySdk;

public final class SdkPartnerSuccess extends SdkPartnerResponse {
    private final PriroviaGatewaySdk.Result success;

    public SdkPartnerSuccess(PriroviaGatewaySdk.Result success, String data) {
        super(data);
        this.success = success;
    }

    public PriroviaGatewaySdk.Result getSuccess() {
        return success;
    }
}
