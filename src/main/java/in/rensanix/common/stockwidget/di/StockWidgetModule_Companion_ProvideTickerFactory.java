/*
 * Supplies a nullable ticker String from a StockWidgetBottomSheet. get() takes the sheet from the
 * stored provider and passes it to the static provideTicker, which delegates to the
 * StockWidgetModule companion.
 */
package in.rensanix.common.stockwidget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.stockwidget.StockWidgetBottomSheet;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockWidgetModule_Companion_ProvideTickerFactory implements Factory<String> {
  /**
   * Read on each get(), so nothing is cached between calls.
   */
  private final Provider<StockWidgetBottomSheet> bottomSheetProvider;

  public StockWidgetModule_Companion_ProvideTickerFactory(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideTicker(bottomSheetProvider.get());
  }

  public static StockWidgetModule_Companion_ProvideTickerFactory create(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    return new StockWidgetModule_Companion_ProvideTickerFactory(bottomSheetProvider);
  }

  /**
   * No null check is applied, and a null from the companion is returned as it is.
   */
  @Nullable
  public static String provideTicker(StockWidgetBottomSheet bottomSheet) {
    return StockWidgetModule.Companion.provideTicker(bottomSheet);
  }
}
