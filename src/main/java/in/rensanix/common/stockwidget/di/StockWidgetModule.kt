/*
 * Wires the stock widget screen into Dagger at fragment scope. The presenter, service and view
 * interfaces are bound to their concrete classes, and the companion's providers read per-screen
 * values from the StockWidgetBottomSheet's arguments bundle. Several providers ask for the bottom
 * sheet itself, so it must already be in the graph when this module's component is built. Each
 * scoped binding yields one instance per component, so everything injected for the same bottom
 * sheet shares the same presenter, service and API interface.
 */
package `in`.rensanix.common.stockwidget.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import `in`.rensanix.common.FragmentScope
import `in`.rensanix.common.analytics.AccessedFromPage
import `in`.rensanix.common.analytics.SectionTags
import `in`.rensanix.common.stockwidget.StockWidgetApiContract
import `in`.rensanix.common.stockwidget.StockWidgetBottomSheet
import `in`.rensanix.common.stockwidget.StockWidgetContract
import `in`.rensanix.common.stockwidget.StockWidgetPresenter
import `in`.rensanix.common.stockwidget.StockWidgetService
import `in`.rensanix.network.ApiType
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import retrofit2.Retrofit

@Module
abstract class StockWidgetModule {
    @Binds
    @FragmentScope
    abstract fun provideStockWidgetPresenter(stockWidgetPresenter: StockWidgetPresenter): StockWidgetContract.Presenter

    @Binds
    @FragmentScope
    abstract fun provideStockWidgetService(service: StockWidgetService): StockWidgetContract.Service

    @Binds
    @FragmentScope
    abstract fun provideStockWidgetContractView(view: StockWidgetBottomSheet): StockWidgetContract.View

    companion object {
        @Provides
        @FragmentScope
        @Named("SID")
        fun provideSid(view: StockWidgetBottomSheet): String? {
            // This returns null when the fragment has no arguments bundle or the "SID" key is
            // absent, and the ticker and mfId providers below behave the same way, so consumers
            // must accept a missing value.
            return view.arguments?.getString("SID")
        }

        @Provides()
        @FragmentScope
        @Named("TICKER")
        fun provideTicker(view: StockWidgetBottomSheet): String? {
            return view.arguments?.getString("TICKER")
        }

        @Provides()
        @FragmentScope
        @Named("mfId")
        fun provideMfId(view: StockWidgetBottomSheet): String? {
            return view.arguments?.getString("mfId")
        }

        @Provides
        @FragmentScope
        fun provideStockWidgetApiInterface(@ApiType retrofit: Retrofit): StockWidgetApiContract {
            // Retrofit builds the implementation from the interface's annotations, using whichever
            // Retrofit instance is qualified with @ApiType.
            return retrofit.create(StockWidgetApiContract::class.java)
        }

        @Provides()
        @FragmentScope
        @Named("accessed_from")
        fun provideAccessedFrom(view: StockWidgetBottomSheet): AccessedFromPage? {
            // The safe cast turns both a missing entry and a value of another type into null
            // instead of throwing.
            return view.arguments?.getSerializable("accessed_from") as? AccessedFromPage
        }

        @Provides
        @FragmentScope
        @Named("section_tag")
        fun provideSectionTag(fragment: StockWidgetBottomSheet): SectionTags? {
            return fragment.arguments?.getSerializable("section_tag") as? SectionTags
        }

        @FragmentScope
        @Provides
        fun provideCoroutineContext(view: StockWidgetBottomSheet): CoroutineContext{
            // This hands out the bottom sheet's own coroutine context, so work launched with it
            // follows that fragment's context rather than one made here.
            return view.coroutineContext
        }

    }
}
