/*
 * Static setters that write three dependencies straight into a
 * SocialReportContentBottomSheetFragment: the app navigator, the resource helper and the report
 * view model. Each method assigns one field and returns. There is no null check and no ordering
 * between the methods, so a caller may invoke them in any order.
 */
package in.rensanix.community.reportContent.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;
import in.rensanix.community.reportContent.presentation.SocialReportContentViewModel;
import in.rensanix.design.ResourceHelper;

@QualifierMetadata
@DaggerGenerated
public final class SocialReportContentBottomSheetFragment_MembersInjector {
    /**
     * The method name says navigator, but the target field is appNavigator, the name recorded in
     * the signature annotation above it.
     */
    @InjectedFieldSignature("in.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment.appNavigator")
    public static void injectNavigator(SocialReportContentBottomSheetFragment fragment, IAppNavigator iAppNavigator) {
        fragment.appNavigator = iAppNavigator;
    }

    @InjectedFieldSignature("in.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment.resourceHelper")
    public static void injectResourceHelper(SocialReportContentBottomSheetFragment fragment, ResourceHelper resourceHelper) {
        fragment.resourceHelper = resourceHelper;
    }

    @InjectedFieldSignature("in.rensanix.community.reportContent.ui.SocialReportContentBottomSheetFragment.viewModel")
    public static void injectViewModel(SocialReportContentBottomSheetFragment fragment, SocialReportContentViewModel socialReportContentViewModel) {
        fragment.viewModel = socialReportContentViewModel;
    }
}
