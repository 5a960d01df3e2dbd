/*
 * Creates SocialPostCreateCommentExpandedViewModel instances for injection from twenty-two
 * providers: the Application, five Strings, three Integers, three Booleans and ten service objects
 * such as repositories, use cases, mappers and helpers. get() reads each provider once, in
 * declaration order, and passes the values by position to newInstance, which calls the view model
 * constructor. Several providers share a type, so they are matched to parameters only by position.
 * Swapping two String providers in create or in the constructor would still compile and would
 * quietly swap values such as the post id and the space id.
 */
package in.rensanix.community.posts.comment.presentation;

import android.app.Application;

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
import in.rensanix.utils.FileHelper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SocialPostCreateCommentExpandedViewModel_Factory implements Factory<SocialPostCreateCommentExpandedViewModel> {
    // The Application is the first argument, ahead of every String. The overlay factory in the
    // same package takes no Application.
    public final Provider<Application> applicationProvider;

    // By position in newInstance, this provider fills inputContent. stringProvider2 through
    // stringProvider5 fill postId, spaceId, analyticsWidgetType and analyticsPollOptionCount, in
    // that order.
    public final Provider<String> stringProvider1;

    public final Provider<String> stringProvider2;

    public final Provider<String> stringProvider3;

    public final Provider<String> stringProvider4;

    public final Provider<String> stringProvider5;

    // integerProvider1 fills analyticsImageCount, integerProvider2 fills analyticsCommentCount and
    // integerProvider3 fills hasPostYtLink.
    public final Provider<Integer> integerProvider1;

    // analyticsCommentCount is a primitive int in newInstance, so get() unboxes the Integer from
    // this provider. A null value throws NullPointerException before the view model is built. The
    // other two Integers stay boxed and can arrive as null.
    public final Provider<Integer> integerProvider2;

    public final Provider<Integer> integerProvider3;

    // booleanProvider1 to booleanProvider3 fill isPremium, isPremiumMember and
    // postCreatorUserName. All three stay boxed, so the view model receives exactly what the
    // providers return.
    public final Provider<Boolean> booleanProvider1;

    public final Provider<Boolean> booleanProvider2;

    public final Provider<Boolean> booleanProvider3;

    // The ten service providers from here on are read after the twelve simple values and passed
    // last, in the order they are declared.
    public final Provider<SocialUserProfileRepo> userProfileRepoProvider;

    public final Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider;

    // This factory places the links use case third among the services, while the overlay factory
    // places it second to last. The two argument lists therefore cannot be copied across
    // unchanged.
    public final Provider<SocialCreatePostLinksUseCase> createPostLinksUseCaseProvider;

    public final Provider<SocialPostNetworkMapper> networkMapperProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<SocialPostSpans.RichContentListener> richContentListenerProvider;

    public final Provider<SocialPostCommentCreateUseCase> commentCreateUseCaseProvider;

    // The FileHelper has no counterpart in the overlay factory. It sits between the comment create
    // use case and the Moshi provider.
    public final Provider<FileHelper> fileHelperProvider;

    public final Provider<MoshiProvider> moshiProviderProvider;

    public final Provider<SocialPostAnalytics> analyticsProvider;

    // Only stores the providers. None is called here; each is first called from get().
    public SocialPostCreateCommentExpandedViewModel_Factory(Provider<Application> applicationProvider,
            Provider<String> stringProvider1, Provider<String> stringProvider2,
            Provider<String> stringProvider3, Provider<String> stringProvider4,
            Provider<String> stringProvider5, Provider<Integer> integerProvider1,
            Provider<Integer> integerProvider2, Provider<Integer> integerProvider3,
            Provider<Boolean> booleanProvider1, Provider<Boolean> booleanProvider2,
            Provider<Boolean> booleanProvider3,
            Provider<SocialUserProfileRepo> userProfileRepoProvider,
            Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider,
            Provider<SocialCreatePostLinksUseCase> createPostLinksUseCaseProvider,
            Provider<SocialPostNetworkMapper> networkMapperProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
            Provider<SocialPostCommentCreateUseCase> commentCreateUseCaseProvider,
            Provider<FileHelper> fileHelperProvider, Provider<MoshiProvider> moshiProviderProvider,
            Provider<SocialPostAnalytics> analyticsProvider) {
        this.applicationProvider = applicationProvider;
        this.stringProvider1 = stringProvider1;
        this.stringProvider2 = stringProvider2;
        this.stringProvider3 = stringProvider3;
        this.stringProvider4 = stringProvider4;
        this.stringProvider5 = stringProvider5;
        this.integerProvider1 = integerProvider1;
        this.integerProvider2 = integerProvider2;
        this.integerProvider3 = integerProvider3;
        this.booleanProvider1 = booleanProvider1;
        this.booleanProvider2 = booleanProvider2;
        this.booleanProvider3 = booleanProvider3;
        this.userProfileRepoProvider = userProfileRepoProvider;
        this.assetSearchUseCaseProvider = assetSearchUseCaseProvider;
        this.createPostLinksUseCaseProvider = createPostLinksUseCaseProvider;
        this.networkMapperProvider = networkMapperProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.richContentListenerProvider = richContentListenerProvider;
        this.commentCreateUseCaseProvider = commentCreateUseCaseProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.moshiProviderProvider = moshiProviderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public SocialPostCreateCommentExpandedViewModel get() {
        // Each call asks all twenty-two providers for a value, left to right, and returns a new
        // view model. The arguments line up with newInstance by position alone.
        return newInstance(applicationProvider.get(), stringProvider1.get(), stringProvider2.get(), stringProvider3.get(), stringProvider4.get(), stringProvider5.get(), integerProvider1.get(), integerProvider2.get(), integerProvider3.get(), booleanProvider1.get(), booleanProvider2.get(), booleanProvider3.get(), userProfileRepoProvider.get(), assetSearchUseCaseProvider.get(), createPostLinksUseCaseProvider.get(), networkMapperProvider.get(), resourceHelperProvider.get(), richContentListenerProvider.get(), commentCreateUseCaseProvider.get(), fileHelperProvider.get(), moshiProviderProvider.get(), analyticsProvider.get());
    }

    // Takes the same twenty-two providers, in the same order as the constructor, and only forwards
    // them. Wiring code can therefore use either this method or the constructor.
    public static SocialPostCreateCommentExpandedViewModel_Factory create(
            Provider<Application> applicationProvider, Provider<String> stringProvider1,
            Provider<String> stringProvider2, Provider<String> stringProvider3,
            Provider<String> stringProvider4, Provider<String> stringProvider5,
            Provider<Integer> integerProvider1, Provider<Integer> integerProvider2,
            Provider<Integer> integerProvider3, Provider<Boolean> booleanProvider1,
            Provider<Boolean> booleanProvider2, Provider<Boolean> booleanProvider3,
            Provider<SocialUserProfileRepo> userProfileRepoProvider,
            Provider<SocialAssetSearchUseCase> assetSearchUseCaseProvider,
            Provider<SocialCreatePostLinksUseCase> createPostLinksUseCaseProvider,
            Provider<SocialPostNetworkMapper> networkMapperProvider,
            Provider<ResourceHelper> resourceHelperProvider,
            Provider<SocialPostSpans.RichContentListener> richContentListenerProvider,
            Provider<SocialPostCommentCreateUseCase> commentCreateUseCaseProvider,
            Provider<FileHelper> fileHelperProvider, Provider<MoshiProvider> moshiProviderProvider,
            Provider<SocialPostAnalytics> analyticsProvider) {
        return new SocialPostCreateCommentExpandedViewModel_Factory(applicationProvider, stringProvider1, stringProvider2, stringProvider3, stringProvider4, stringProvider5, integerProvider1, integerProvider2, integerProvider3, booleanProvider1, booleanProvider2, booleanProvider3, userProfileRepoProvider, assetSearchUseCaseProvider, createPostLinksUseCaseProvider, networkMapperProvider, resourceHelperProvider, richContentListenerProvider, commentCreateUseCaseProvider, fileHelperProvider, moshiProviderProvider, analyticsProvider);
    }

    // Lets a caller build the view model from values it already has, without providers. The
    // parameter order is the contract that get() relies on. For example, the fourth String,
    // analyticsWidgetType, must come from stringProvider4, and the seventh argument must be a
    // non-null int.
    public static SocialPostCreateCommentExpandedViewModel newInstance(Application application,
            String inputContent, String postId, String spaceId, String analyticsWidgetType,
            String analyticsPollOptionCount, Integer analyticsImageCount, int analyticsCommentCount,
            Integer hasPostYtLink, Boolean isPremium, Boolean isPremiumMember,
            Boolean postCreatorUserName, SocialUserProfileRepo userProfileRepo,
            SocialAssetSearchUseCase assetSearchUseCase, SocialCreatePostLinksUseCase linksUseCase,
            SocialPostNetworkMapper postNetworkMapper, ResourceHelper resourceHelper,
            SocialPostSpans.RichContentListener richContentListener,
            SocialPostCommentCreateUseCase socialPostCommentCreateUseCase, FileHelper fileHelper,
            MoshiProvider moshiProvider, SocialPostAnalytics socialPostAnalytics) {
        return new SocialPostCreateCommentExpandedViewModel(application, inputContent, postId, spaceId, analyticsWidgetType, analyticsPollOptionCount, analyticsImageCount, analyticsCommentCount, hasPostYtLink, isPremium, isPremiumMember, postCreatorUserName, userProfileRepo, assetSearchUseCase, linksUseCase, postNetworkMapper, resourceHelper, richContentListener, socialPostCommentCreateUseCase, fileHelper, moshiProvider, socialPostAnalytics);
    }
}
