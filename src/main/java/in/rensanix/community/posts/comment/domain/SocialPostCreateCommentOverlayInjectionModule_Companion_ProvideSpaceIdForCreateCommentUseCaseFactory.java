/*
 * Supplies a possibly null String for injection. It asks the fragment provider for the current
 * overlay fragment and hands that fragment to the module's Companion method provideSpaceIdAlias.
 * get() repeats this on every call and keeps nothing between calls. The static create and
 * provideSpaceId methods let callers build the factory, or run the same lookup, without holding an
 * instance.
 */
package in.rensanix.community.posts.comment.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.community.posts.comment.ui.SocialPostCreateCommentOverlayFragment;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory implements Factory<String> {
    // This provider is read only inside get(), so each request for the String uses whatever
    // fragment the provider returns at that moment.
    public final Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider;

    public SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory(
            Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    @Nullable
    public String get() {
        return provideSpaceId(fragmentProvider.get());
    }

    public static SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory create(
            Provider<SocialPostCreateCommentOverlayFragment> fragmentProvider) {
        return new SocialPostCreateCommentOverlayInjectionModule_Companion_ProvideSpaceIdForCreateCommentUseCaseFactory(fragmentProvider);
    }

    @Nullable
    public static String provideSpaceId(SocialPostCreateCommentOverlayFragment fragment) {
        // Any null from the Companion method passes straight through, which matches the @Nullable
        // on this method and on get().
        return SocialPostCreateCommentOverlayInjectionModule.Companion.provideSpaceIdAlias(fragment);
    }
}
