/*
 * Supplies a nullable AccessedFromPage, read from a StockWidgetBottomSheet. get() pulls the sheet
 * from the stored provider and hands it to the static provideAccessedFrom, which forwards to the
 * StockWidgetModule companion. Because that method is static, callers can compute the value
 * without a factory instance.
 */
package in.rensanix.common.stockwidget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.analytics.AccessedFromPage;
import in.rensanix.common.stockwidget.StockWidgetBottomSheet;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockWidgetModule_Companion_ProvideAccessedFromFactory implements Factory<AccessedFromPage> {
  /**
   * Queried on every get() call, so the result comes from whichever sheet the provider returns at
   * that moment.
   */
  private final Provider<StockWidgetBottomSheet> bottomSheetProvider;

  public StockWidgetModule_Companion_ProvideAccessedFromFactory(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  @Nullable
  public AccessedFromPage get() {
    return provideAccessedFrom(bottomSheetProvider.get());
  }

  public static StockWidgetModule_Companion_ProvideAccessedFromFactory create(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    return new StockWidgetModule_Companion_ProvideAccessedFromFactory(bottomSheetProvider);
  }

  /**
   * No null check is applied, so a null from the companion reaches the caller unchanged.
   */
  @Nullable
  public static AccessedFromPage provideAccessedFrom(StockWidgetBottomSheet bottomSheet) {
    return StockWidgetModule.Companion.provideAccessedFrom(bottomSheet);
  }
}
