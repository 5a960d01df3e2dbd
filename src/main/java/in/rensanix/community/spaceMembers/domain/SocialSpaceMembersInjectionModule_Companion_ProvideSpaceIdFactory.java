/*
 * Supplies the space id String by asking SocialSpaceMembersInjectionModule's companion to read it
 * from a SocialSpaceMembersFragment. get() fetches the fragment from its provider and delegates to
 * proxyProvideSpaceId.
 */
package in.rensanix.community.spaceMembers.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.spaceMembers.ui.SocialSpaceMembersFragment;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialSpaceMembersInjectionModule_Companion_ProvideSpaceIdFactory implements Factory<String> {
  public final Provider<SocialSpaceMembersFragment> fragmentProvider;

  public SocialSpaceMembersInjectionModule_Companion_ProvideSpaceIdFactory(
      Provider<SocialSpaceMembersFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is requested anew on every get(), and the id is not cached here.
    return proxyProvideSpaceId(fragmentProvider.get());
  }

  public static SocialSpaceMembersInjectionModule_Companion_ProvideSpaceIdFactory create(
      Provider<SocialSpaceMembersFragment> fragmentProvider) {
    return new SocialSpaceMembersInjectionModule_Companion_ProvideSpaceIdFactory(fragmentProvider);
  }

  /**
   * Static, so an id can be derived from a fragment already at hand. A null id makes the check
   * throw a NullPointerException at this point rather than reaching whoever receives the id.
   */
  public static String proxyProvideSpaceId(SocialSpaceMembersFragment fragment) {
    // The value returned by provideSpaceId is passed through Preconditions.checkNotNullFromProvides before it is handed
    // out.
    return Preconditions.checkNotNullFromProvides(SocialSpaceMembersInjectionModule.Companion.provideSpaceId(fragment));
  }
}
