/*
 * Builds the StockWidgetApiContract service from a Retrofit instance instead of from the bottom
 * sheet. get() fetches Retrofit from the held provider and passes it to the static
 * provideStockWidgetApiInterface, which delegates to the StockWidgetModule companion and rejects
 * null.
 */
package in.rensanix.common.stockwidget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.stockwidget.StockWidgetApiContract;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockWidgetModule_Companion_ProvideStockWidgetApiInterfaceFactory implements Factory<StockWidgetApiContract> {
  /**
   * Read on each get(), so whether the same Retrofit is reused depends on how this provider is
   * scoped, not on this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public StockWidgetModule_Companion_ProvideStockWidgetApiInterfaceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StockWidgetApiContract get() {
    return provideStockWidgetApiInterface(retrofitProvider.get());
  }

  public static StockWidgetModule_Companion_ProvideStockWidgetApiInterfaceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new StockWidgetModule_Companion_ProvideStockWidgetApiInterfaceFactory(retrofitProvider);
  }

  /**
   * The companion result is passed through Preconditions.checkNotNullFromProvides before being returned, because this
   * binding is declared non-null, unlike the nullable string bindings.
   */
  public static StockWidgetApiContract provideStockWidgetApiInterface(Retrofit retrofit) {
    // A null from the companion throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(StockWidgetModule.Companion.provideStockWidgetApiInterface(retrofit));
  }
}
