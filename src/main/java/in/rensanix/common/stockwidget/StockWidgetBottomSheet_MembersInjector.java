/*
 * Fills the injectable fields of a StockWidgetBottomSheet after the sheet has been created
 * elsewhere. The seven providers are captured at construction. injectMembers takes one value from
 * each provider and hands it to a static setter that writes the matching field directly. The
 * presenter and the custom tabs session are wrapped with DoubleCheck.lazy, so they are resolved
 * only when the sheet first calls get() on them and are then reused; the other five are resolved
 * at injection time. The static setters can also be called on their own to set a single field.
 */
package in.rensanix.common.stockwidget;

import androidx.browser.customtabs.CustomTabsSession;

import com.trendyol.medusalib.navigator.MultipleStackNavigator;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;
import in.rensanix.common.navigator.IBasketAnalytics;
import in.rensanix.common.navigator.IBasketRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StockWidgetBottomSheet_MembersInjector implements MembersInjector<StockWidgetBottomSheet> {
  /**
   * Never resolved during injection, so the presenter is created only when the sheet first uses
   * it.
   */
  private final Provider<StockWidgetContract.Presenter> presenterProvider;

  private final Provider<MultipleStackNavigator> multipleStackNavigatorProvider;

  private final Provider<IAppNavigator> appNavigatorProvider;

  private final Provider<IBasketRepository> basketRepositoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<IBasketAnalytics> basketAnalyticsProvider;

  /**
   * Also handed over lazily, like the presenter; see injectMembers.
   */
  private final Provider<CustomTabsSession> customTabsSessionProvider;

  public StockWidgetBottomSheet_MembersInjector(
      Provider<StockWidgetContract.Presenter> presenterProvider,
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<IBasketRepository> basketRepositoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IBasketAnalytics> basketAnalyticsProvider,
      Provider<CustomTabsSession> customTabsSessionProvider) {
    this.presenterProvider = presenterProvider;
    this.multipleStackNavigatorProvider = multipleStackNavigatorProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.basketAnalyticsProvider = basketAnalyticsProvider;
    this.customTabsSessionProvider = customTabsSessionProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface, so callers
   * only see injectMembers.
   */
  public static MembersInjector<StockWidgetBottomSheet> create(
      Provider<StockWidgetContract.Presenter> presenterProvider,
      Provider<MultipleStackNavigator> multipleStackNavigatorProvider,
      Provider<IAppNavigator> appNavigatorProvider,
      Provider<IBasketRepository> basketRepositoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<IBasketAnalytics> basketAnalyticsProvider,
      Provider<CustomTabsSession> customTabsSessionProvider) {
    return new StockWidgetBottomSheet_MembersInjector(presenterProvider, multipleStackNavigatorProvider, appNavigatorProvider, basketRepositoryProvider, androidInjectorProvider, basketAnalyticsProvider, customTabsSessionProvider);
  }

  @Override
  public void injectMembers(StockWidgetBottomSheet instance) {
    // DoubleCheck.lazy memoizes the provider. The first get() on the returned Lazy calls
    // presenterProvider.get() once, and later calls return the same presenter, with locking
    // against concurrent first access.
    injectPresenter(instance, DoubleCheck.lazy(presenterProvider));
    // These five values are fetched eagerly, so any failure in building them surfaces during
    // injection rather than later inside the sheet.
    injectMultipleStackNavigator(instance, multipleStackNavigatorProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBasketAnalytics(instance, basketAnalyticsProvider.get());
    // Lazy again, so the session is resolved on the sheet's first use rather than when the fields
    // are filled.
    injectCustomTabsSession(instance, DoubleCheck.lazy(customTabsSessionProvider));
  }

  /**
   * Each setter assigns the field directly from another class, so the target field in
   * StockWidgetBottomSheet cannot be private. The annotation records the field's fully qualified
   * name.
   */
  @InjectedFieldSignature("in.rensanix.common.stockwidget.StockWidgetBottomSheet.androidInjector")
  public static void injectAndroidInjector(StockWidgetBottomSheet instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("in.rensanix.common.stockwidget.StockWidgetBottomSheet.appNavigator")
  public static void injectAppNavigator(StockWidgetBottomSheet instance, IAppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  @InjectedFieldSignature("in.rensanix.common.stockwidget.StockWidgetBottomSheet.basketAnalytics")
  public static void injectBasketAnalytics(StockWidgetBottomSheet instance,
      IBasketAnalytics basketAnalytics) {
    instance.basketAnalytics = basketAnalytics;
  }

  @InjectedFieldSignature("in.rensanix.common.stockwidget.StockWidgetBottomSheet.basketRepository")
  public static void injectBasketRepository(StockWidgetBottomSheet instance,
      IBasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  /**
   * Stores the Lazy wrapper, not the session itself. The sheet must call get() on the wrapper to
   * obtain the session.
   */
  @InjectedFieldSignature("in.rensanix.common.stockwidget.StockWidgetBottomSheet.customTabsSession")
  public static void injectCustomTabsSession(StockWidgetBottomSheet instance,
      Lazy<CustomTabsSession> customTabsSession) {
    instance.customTabsSession = customTabsSession;
  }

  @InjectedFieldSignature("in.rensanix.common.stockwidget.StockWidgetBottomSheet.multipleStackNavigator")
  public static void injectMultipleStackNavigator(StockWidgetBottomSheet instance,
      MultipleStackNavigator multipleStackNavigator) {
    instance.multipleStackNavigator = multipleStackNavigator;
  }

  /**
   * As with customTabsSession, the sheet receives a Lazy. When injectMembers supplies it, every
   * get() after the first returns the cached presenter.
   */
  @InjectedFieldSignature("in.rensanix.common.stockwidget.StockWidgetBottomSheet.presenter")
  public static void injectPresenter(StockWidgetBottomSheet instance,
      Lazy<StockWidgetContract.Presenter> presenter) {
    instance.presenter = presenter;
  }
}
