/*
 * Provides two static setters that Dagger uses to give a SocialSpaceDetailMemberInfoSheetFragment
 * its logger and its ResourceHelper. Each assigns one field directly and performs no validation,
 * so the fragment sees exactly the objects passed here, and the two calls are independent of each
 * other.
 */
package in.rensanix.community.spaceDetail.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.design.ResourceHelper;

@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceDetailMemberInfoSheetFragment_MembersInjector {
    @InjectedFieldSignature("in.rensanix.community.spaceDetail.ui.SocialSpaceDetailMemberInfoSheetFragment.logger")
    public static void injectLogger(SocialSpaceDetailMemberInfoSheetFragment instance, ILogger iLogger) {
        instance.logger = iLogger;
    }

    @InjectedFieldSignature("in.rensanix.community.spaceDetail.ui.SocialSpaceDetailMemberInfoSheetFragment.resourceHelper")
    public static void injectResourceHelper(SocialSpaceDetailMemberInfoSheetFragment instance, ResourceHelper resourceHelper) {
        instance.resourceHelper = resourceHelper;
    }
}
