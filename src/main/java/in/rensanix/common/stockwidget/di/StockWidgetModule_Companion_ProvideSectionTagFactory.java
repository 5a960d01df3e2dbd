/*
 * Supplies a nullable SectionTags value from a StockWidgetBottomSheet. get() pulls the sheet from
 * the provider and runs it through the static provideSectionTag, which delegates to the
 * StockWidgetModule companion. create() builds a factory around a given provider.
 */
package in.rensanix.common.stockwidget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.rensanix.common.analytics.SectionTags;
import in.rensanix.common.stockwidget.StockWidgetBottomSheet;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockWidgetModule_Companion_ProvideSectionTagFactory implements Factory<SectionTags> {
  /**
   * Asked for a sheet each time get() runs, so no SectionTags value is cached.
   */
  private final Provider<StockWidgetBottomSheet> bottomSheetProvider;

  public StockWidgetModule_Companion_ProvideSectionTagFactory(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    this.bottomSheetProvider = bottomSheetProvider;
  }

  @Override
  @Nullable
  public SectionTags get() {
    return provideSectionTag(bottomSheetProvider.get());
  }

  public static StockWidgetModule_Companion_ProvideSectionTagFactory create(
      Provider<StockWidgetBottomSheet> bottomSheetProvider) {
    return new StockWidgetModule_Companion_ProvideSectionTagFactory(bottomSheetProvider);
  }

  /**
   * There is no null check here, so a null from the companion reaches the caller.
   */
  @Nullable
  public static SectionTags provideSectionTag(StockWidgetBottomSheet bottomSheet) {
    return StockWidgetModule.Companion.provideSectionTag(bottomSheet);
  }
}
