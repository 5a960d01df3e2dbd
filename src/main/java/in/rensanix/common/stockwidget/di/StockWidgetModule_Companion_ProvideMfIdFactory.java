/*
 * Supplies a nullable MfId String read from a StockWidgetBottomSheet. get() fetches the sheet from
 * the provider and passes it through the static provideMfId to the StockWidgetModule companion.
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
public final class StockWidgetModule_Companion_ProvideMfIdFactory implements Factory<String> {
  /**
   * Read on every get(), and nothing is cached between calls.
   */
  private final Provider<StockWidgetBottomSheet> bottomSheetProvider;

  public StockWidgetModule_Companion_ProvideMfIdFactory(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideMfId(bottomSheetProvider.get());
  }

  public static StockWidgetModule_Companion_ProvideMfIdFactory create(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    return new StockWidgetModule_Companion_ProvideMfIdFactory(bottomSheetProvider);
  }

  /**
   * Returns the companion's value as it is, so null is a legal result for this String binding.
   */
  @Nullable
  public static String provideMfId(StockWidgetBottomSheet bottomSheet) {
    return StockWidgetModule.Companion.provideMfId(bottomSheet);
  }
}
