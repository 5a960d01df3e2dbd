/*
 * Supplies the CoroutineContext for the stock widget, derived from a StockWidgetBottomSheet. get()
 * fetches the sheet from the held provider and passes it to the static provideCoroutineContext,
 * which asks the StockWidgetModule companion and rejects a null result. create() and the
 * constructor only wrap the provider.
 */
package in.rensanix.common.stockwidget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.stockwidget.StockWidgetBottomSheet;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockWidgetModule_Companion_ProvideCoroutineContextFactory implements Factory<CoroutineContext> {
  /**
   * Queried on each get(), so the factory holds no context of its own and caches nothing between
   * calls.
   */
  private final Provider<StockWidgetBottomSheet> stockWidgetBottomSheetProvider;

  public StockWidgetModule_Companion_ProvideCoroutineContextFactory(
      Provider<StockWidgetBottomSheet> stockWidgetBottomSheetProvider) {
    this.stockWidgetBottomSheetProvider = stockWidgetBottomSheetProvider;
  }

  @Override
  public CoroutineContext get() {
    return provideCoroutineContext(stockWidgetBottomSheetProvider.get());
  }

  public static StockWidgetModule_Companion_ProvideCoroutineContextFactory create(
      Provider<StockWidgetBottomSheet> stockWidgetBottomSheetProvider) {
    return new StockWidgetModule_Companion_ProvideCoroutineContextFactory(stockWidgetBottomSheetProvider);
  }

  /**
   * Unlike the nullable string providers, this binding is non-null: the companion result is passed
   * through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static CoroutineContext provideCoroutineContext(StockWidgetBottomSheet stockWidgetBottomSheet) {
    // A null from the companion throws at this point instead of being returned, so get() never
    // hands back null.
    return Preconditions.checkNotNullFromProvides(StockWidgetModule.Companion.provideCoroutineContext(stockWidgetBottomSheet));
  }
}
