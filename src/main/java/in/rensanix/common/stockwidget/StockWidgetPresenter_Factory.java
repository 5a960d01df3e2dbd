/*
 * Builds a StockWidgetPresenter from twelve dependencies, each supplied through its own provider.
 * The constructor, or the static create, captures the providers. Every get() asks each provider
 * for a value in parameter order and passes the values to newInstance, which calls the presenter
 * constructor, so each get() yields a new presenter. Two of the inputs, sid and mfId, are plain
 * Strings, so only their argument positions keep them apart.
 */
package in.rensanix.common.stockwidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.analytics.AccessedFromPage;
import in.rensanix.common.analytics.SectionTags;
import in.rensanix.common.labelsrepo.LabelsRepository;
import in.rensanix.common.navigator.IAssetPageAnalytics;
import in.rensanix.common.navigator.IWatchlistRepository;
import in.rensanix.design.ResourceHelper;
import in.rensanix.ttsocket.LiveResponseRepository;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockWidgetPresenter_Factory implements Factory<StockWidgetPresenter> {
  /**
   * Both String providers have an identical type. Swapping sidProvider and mfIdProvider at a call
   * site would still compile and would silently hand the presenter the wrong identifiers.
   */
  private final Provider<String> sidProvider;

  private final Provider<String> mfIdProvider;

  private final Provider<AccessedFromPage> accessedFromPageProvider;

  private final Provider<SectionTags> sectionTagsProvider;

  private final Provider<StockWidgetContract.View> viewProvider;

  private final Provider<StockWidgetContract.Service> serviceProvider;

  /**
   * The coroutine context comes from outside, so the caller chooses the context passed to the
   * presenter rather than the presenter fixing one.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<LabelsRepository> labelsRepositoryProvider;

  private final Provider<LiveResponseRepository> liveResponseRepositoryProvider;

  private final Provider<IAssetPageAnalytics> assetPageAnalyticsProvider;

  private final Provider<IWatchlistRepository> watchlistRepositoryProvider;

  public StockWidgetPresenter_Factory(Provider<String> sidProvider,
      Provider<String> mfIdProvider, Provider<AccessedFromPage> accessedFromPageProvider,
      Provider<SectionTags> sectionTagsProvider, Provider<StockWidgetContract.View> viewProvider,
      Provider<StockWidgetContract.Service> serviceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LiveResponseRepository> liveResponseRepositoryProvider,
      Provider<IAssetPageAnalytics> assetPageAnalyticsProvider,
      Provider<IWatchlistRepository> watchlistRepositoryProvider) {
    this.sidProvider = sidProvider;
    this.mfIdProvider = mfIdProvider;
    this.accessedFromPageProvider = accessedFromPageProvider;
    this.sectionTagsProvider = sectionTagsProvider;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.labelsRepositoryProvider = labelsRepositoryProvider;
    this.liveResponseRepositoryProvider = liveResponseRepositoryProvider;
    this.assetPageAnalyticsProvider = assetPageAnalyticsProvider;
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public StockWidgetPresenter get() {
    // Providers are asked left to right on every call. Whatever a provider caches is shared
    // between presenters, and everything else is built fresh along with the presenter.
    return newInstance(sidProvider.get(), mfIdProvider.get(), accessedFromPageProvider.get(), sectionTagsProvider.get(), viewProvider.get(), serviceProvider.get(), coroutineContextProvider.get(), resourceHelperProvider.get(), labelsRepositoryProvider.get(), liveResponseRepositoryProvider.get(), assetPageAnalyticsProvider.get(), watchlistRepositoryProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. Argument order must match it exactly,
   * since sid and mfId share a type.
   */
  public static StockWidgetPresenter_Factory create(Provider<String> sidProvider,
      Provider<String> mfIdProvider, Provider<AccessedFromPage> accessedFromPageProvider,
      Provider<SectionTags> sectionTagsProvider, Provider<StockWidgetContract.View> viewProvider,
      Provider<StockWidgetContract.Service> serviceProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<LabelsRepository> labelsRepositoryProvider,
      Provider<LiveResponseRepository> liveResponseRepositoryProvider,
      Provider<IAssetPageAnalytics> assetPageAnalyticsProvider,
      Provider<IWatchlistRepository> watchlistRepositoryProvider) {
    return new StockWidgetPresenter_Factory(sidProvider, mfIdProvider, accessedFromPageProvider, sectionTagsProvider, viewProvider, serviceProvider, coroutineContextProvider, resourceHelperProvider, labelsRepositoryProvider, liveResponseRepositoryProvider, assetPageAnalyticsProvider, watchlistRepositoryProvider);
  }

  /**
   * Usable by callers that already hold the values and have no providers. It only forwards its
   * arguments, in the same order, to the presenter constructor.
   */
  public static StockWidgetPresenter newInstance(String sid, String mfId,
      AccessedFromPage accessedFromPage, SectionTags sectionTags, StockWidgetContract.View view,
      StockWidgetContract.Service service, CoroutineContext coroutineContext,
      ResourceHelper resourceHelper, LabelsRepository labelsRepository,
      LiveResponseRepository liveResponseRepository, IAssetPageAnalytics assetPageAnalytics,
      IWatchlistRepository watchlistRepository) {
    return new StockWidgetPresenter(sid, mfId, accessedFromPage, sectionTags, view, service, coroutineContext, resourceHelper, labelsRepository, liveResponseRepository, assetPageAnalytics, watchlistRepository);
  }
}
