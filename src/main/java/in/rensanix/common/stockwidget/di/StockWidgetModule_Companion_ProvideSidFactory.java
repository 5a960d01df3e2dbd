/*
 * Supplies a nullable Sid String from a StockWidgetBottomSheet. get() fetches the sheet from the
 * held provider and passes it to the static provideSid, which delegates to the StockWidgetModule
 * companion.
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
public final class StockWidgetModule_Companion_ProvideSidFactory implements Factory<String> {
  /**
   * Looked up on every get(), with nothing cached.
   */
  private final Provider<StockWidgetBottomSheet> bottomSheetProvider;

  public StockWidgetModule_Companion_ProvideSidFactory(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  @Nullable
  public String get() {
    return provideSid(bottomSheetProvider.get());
  }

  public static StockWidgetModule_Companion_ProvideSidFactory create(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    return new StockWidgetModule_Companion_ProvideSidFactory(bottomSheetProvider);
  }

  /**
   * Passes the companion's value straight through, and null is returned without any check.
   */
  @Nullable
  public static String provideSid(StockWidgetBottomSheet bottomSheet) {
    return StockWidgetModule.Companion.provideSid(bottomSheet);
  }
}
