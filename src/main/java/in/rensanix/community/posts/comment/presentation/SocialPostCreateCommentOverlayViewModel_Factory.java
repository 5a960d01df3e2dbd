/*
 * Creates SocialPostCreateCommentOverlayViewModel instances for injection from nineteen providers:
 * four Strings, three Integers, three Booleans and nine service objects. get() reads each provider
 * once per call, in declaration order, and passes the values by position to newInstance, which
 * calls the view model constructor. Providers of the same type are told apart only by position.
 * The order in the constructor, create and get() must therefore stay in step with newInstance.
 */
package in.rensanix.community.posts.comment.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.network.MoshiProvider;
import in.rensanix.common.social.SocialPostSpans;
import in.rensanix.community.common.analytics.SocialPostAnalytics;
import in.rensanix.community.common.userprofile.SocialUserProfileRepo;
import in.rensanix.community.posts.common.mappers.SocialPostNetworkMapper;
import in.rensanix.community.posts.common.usecases.SocialPostCommentCreateUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialAssetSearchUseCase;
import in.rensanix.community.posts.create.presentation.usecase.SocialCreatePostLinksUseCase;
import in.rensanix.design.ResourceHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SocialPostCreateCommentOverlayViewModel_Factory implements Factory<SocialPostCreateCommentOverlayViewModel> {
    // stringProvider1 to stringProvider4 fill postId, spaceId, analyticsWidgetType and
    // analyticsPollOptionCount. Unlike the expanded factory, there is no Application and no
    // inputContent ahead of them, so postId is the very first argument here.
    public final Provider<String> stringProvider1;

    public final Provider<String> stringProvider2;

    public final Provider<String> stringProvider3;

    public final Provider<String> stringProvider4;

    // integerProvider1 to integerProvider3 fill analyticsImageCount, analyticsCommentCount and
    // postHasYtLink.
    public final Provider<Integer> integerProvider1;

    // analyticsCommentCount is declared as a primitive int, so get() unboxes this provider's
    // Integer. A null here throws NullPointerException before the constructor runs.
    public final Provider<Integer> integerProvider2;

    public final Provider<Integer> integerProvider3;

    // The three Booleans fill isPremium, isPremiumMember and postCreatorUserName. They stay boxed,
    // so any null values reach the view model unchanged.
    public final Provider<Boolean> booleanProvider1;

    public final Provider<Boolean> booleanProvider2;

    public final Provider<Boolean> booleanProvider3;

    // The nine service providers are passed after the ten simple values, in the order declared
    // below.
    public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

    public final Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider;

    public final Provider<SocialPostNetworkMapper> networkMapperProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

    public final Provider<SocialPostCommentCreateUseCase> commentCreateUseCaseProvider;

    public final Provider<MoshiProvider> moshiProviderProvider;

    // This provider sits after moshiProviderProvider, eighteenth of nineteen, and newInstance
    // names that slot linksUseCase. Keep it in this position in all four member lists when adding
    // or moving a dependency.
    public final Provider<SocialCreatePostLinksUseCase> createPostLinksUseCaseProvider;

    public final Provider<SocialPostAnalytics> analyticsProvider;

    // Stores the providers without calling any of them.
    public SocialPostCreateCommentOverlayViewModel_Factory(Provider<String> stringProvider1,
            Provider<String> stringProvider2, Provider<String> stringProvider3,
            Provider<String> stringProvider4, Provider<Integer> integerProvider1,
            Provider<Integer> integerProvider2, Provider<Integer> integerProvider3,
            Provider<Boolean> booleanProvider1, Provider<Boolean> booleanProvider2,
            Provider<Boolean> booleanProvider3,
            Provider<SocialUserProfileRepo> userProfileRepoProvider,
            Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider,
            Provider<SocialPostNetworkMapper> networkMapperProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
            Provider<SocialPostCommentCreateUseCase> commentCreateUseCaseProvider,
            Provider<MoshiProvider> moshiProviderProvider,
            Provider<SocialCreatePostLinksUseCase> createPostLinksUseCaseProvider,
            Provider<SocialPostAnalytics> analyticsProvider) {
        this.stringProvider1 = stringProvider1;
        this.stringProvider2 = stringProvider2;
        this.stringProvider3 = stringProvider3;
        this.stringProvider4 = stringProvider4;
        this.integerProvider1 = integerProvider1;
        this.integerProvider2 = integerProvider2;
        this.integerProvider3 = integerProvider3;
        this.booleanProvider1 = booleanProvider1;
        this.booleanProvider2 = booleanProvider2;
        this.booleanProvider3 = booleanProvider3;
        this.userProfileRepoProvider = userProfileRepoProvider;
        this.assetSearchUseCaseProvider = assetSearchUseCaseProvider;
        this.networkMapperProvider = networkMapperProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.richContentListenerProvider = richContentListenerProvider;
        this.commentCreateUseCaseProvider = commentCreateUseCaseProvider;
        this.moshiProviderProvider = moshiProviderProvider;
        this.createPostLinksUseCaseProvider = createPostLinksUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SocialPostCreateCommentOverlayViewModel get() {
        // Each call makes nineteen provider requests, left to right, and returns a new view model.
        // The factory caches no result.
        return newInstance(stringProvider1.get(), stringProvider2.get(), stringProvider3.get(), stringProvider4.get(), integerProvider1.get(), integerProvider2.get(), integerProvider3.get(), booleanProvider1.get(), booleanProvider2.get(), booleanProvider3.get(), userProfileRepoProvider.get(), assetSearchUseCaseProvider.get(), networkMapperProvider.get(), resourceHelperProvider.get(), richContentListenerProvider.get(), commentCreateUseCaseProvider.get(), moshiProviderProvider.get(), createPostLinksUseCaseProvider.get(), analyticsProvider.get());
    }

    // Mirrors the constructor's parameter order exactly and only forwards to it.
    public static SocialPostCreateCommentOverlayViewModel_Factory create(
            Provider<String> stringProvider1, Provider<String> stringProvider2,
            Provider<String> stringProvider3, Provider<String> stringProvider4,
            Provider<Integer> integerProvider1, Provider<Integer> integerProvider2,
            Provider<Integer> integerProvider3, Provider<Boolean> booleanProvider1,
            Provider<Boolean> booleanProvider2, Provider<Boolean> booleanProvider3,
            Provider<SocialUserProfileRepo> userProfileRepoProvider,
            Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider,
            Provider<SocialPostNetworkMapper> networkMapperProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
            Provider<SocialPostCommentCreateUseCase> commentCreateUseCaseProvider,
            Provider<MoshiProvider> moshiProviderProvider,
            Provider<SocialCreatePostLinksUseCase> createPostLinksUseCaseProvider,
            Provider<SocialPostAnalytics> analyticsProvider) {
        return new SocialPostCreateCommentOverlayViewModel_Factory(stringProvider1, stringProvider2, stringProvider3, stringProvider4, integerProvider1, integerProvider2, integerProvider3, booleanProvider1, booleanProvider2, booleanProvider3, userProfileRepoProvider, assetSearchUseCaseProvider, networkMapperProvider, resourceHelperProvider, richContentListenerProvider, commentCreateUseCaseProvider, moshiProviderProvider, createPostLinksUseCaseProvider, analyticsProvider);
    }

    // Usable directly with ready values. For example, the second String argument becomes spaceId,
    // and the eighteenth argument is the links use case rather than the Moshi provider that
    // precedes it.
    public static SocialPostCreateCommentOverlayViewModel newInstance(String postId, String spaceId,
            String analyticsWidgetType, String analyticsPollOptionCount,
            Integer analyticsImageCount, int analyticsCommentCount, Integer postHasYtLink,
            Boolean isPremium, Boolean isPremiumMember, Boolean postCreatorUserName,
            SocialUserProfileRepo userProfileRepo, SocialAssetSearchUseCase assetSearchUseCase,
            SocialPostNetworkMapper postNetworkMapper, ResourceHelper resourceHelper,
            SocialPostSpans.RichContentListener richContentListener,
            SocialPostCommentCreateUseCase commentCreateUseCase, MoshiProvider moshiProvider,
            SocialCreatePostLinksUseCase linksUseCase, SocialPostAnalytics analytics) {
        return new SocialPostCreateCommentOverlayViewModel(postId, spaceId, analyticsWidgetType, analyticsPollOptionCount, analyticsImageCount, analyticsCommentCount, postHasYtLink, isPremium, isPremiumMember, postCreatorUserName, userProfileRepo, assetSearchUseCase, postNetworkMapper, resourceHelper, richContentListener, commentCreateUseCase, moshiProvider, linksUseCase, analytics);
    }
}
