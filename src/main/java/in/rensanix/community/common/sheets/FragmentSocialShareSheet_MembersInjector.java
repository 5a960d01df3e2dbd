/*
 * Sets the socialShareHelper field of a FragmentSocialShareSheet. injectMembers builds a new
 * SocialShareHelper directly, with no provider, and hands it to injectSocialShareHelper, which
 * writes the field.
 */
package in.rensanix.community.common.sheets;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.community.common.share.SocialShareHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentSocialShareSheet_MembersInjector implements MembersInjector<FragmentSocialShareSheet> {
  @Override
  public void injectMembers(FragmentSocialShareSheet instance) {
    injectSocialShareHelper(instance, new SocialShareHelper());
  }

  // The annotation names the fully qualified field this method writes. That field must stay
  // non-private for the direct assignment from this package to compile.
  @InjectedFieldSignature("in.rensanix.community.common.sheets.FragmentSocialShareSheet.socialShareHelper")
  public static void injectSocialShareHelper(FragmentSocialShareSheet instance,
      SocialShareHelper socialShareHelper) {
    instance.socialShareHelper = socialShareHelper;
  }
}
