/*
 * Dagger field-injection support for SocialPictureCropActivity: the two static helpers write a
 * supplied ILogger and IFileHelper straight into the activity's logger and fileHelper fields, so
 * those fields must be reachable from this package.
 */
package in.rensanix.community.common.cropActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.ILogger;
import in.rensanix.utils.IFileHelper;

@QualifierMetadata
@DaggerGenerated
public final class SocialPictureCropActivity_MembersInjector implements MembersInjector<SocialPictureCropActivity> {
  @Override
  public void injectMembers(SocialPictureCropActivity instance) {
  }

  @InjectedFieldSignature("in.rensanix.community.common.cropActivity.SocialPictureCropActivity.logger")
  public static void injectLogger(SocialPictureCropActivity instance, ILogger logger) {
    // Plain assignment: any logger already set is replaced, and a null argument is stored as
    // given.
    instance.logger = logger;
  }

  @InjectedFieldSignature("in.rensanix.community.common.cropActivity.SocialPictureCropActivity.fileHelper")
  public static void injectFileHelper(SocialPictureCropActivity instance, IFileHelper fileHelper) {
    // Same rule as the logger: the previous fileHelper is overwritten and null is not rejected.
    instance.fileHelper = fileHelper;
  }
}
