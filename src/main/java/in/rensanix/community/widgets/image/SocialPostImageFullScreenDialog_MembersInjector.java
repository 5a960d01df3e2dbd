/*
 * Assigns a supplied FileHelper to the fileHelper field of a SocialPostImageFullScreenDialog, the
 * field named by the annotation on the method.
 */
package in.rensanix.community.widgets.image;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.utils.FileHelper;

@QualifierMetadata
@DaggerGenerated
public final class SocialPostImageFullScreenDialog_MembersInjector {
  @InjectedFieldSignature("in.rensanix.community.widgets.image.SocialPostImageFullScreenDialog.fileHelper")
  public static void injectFileHelper(SocialPostImageFullScreenDialog instance,
      FileHelper fileHelper) {
    // Direct assignment from another class, so the field cannot be private.
    instance.fileHelper = fileHelper;
  }
}
