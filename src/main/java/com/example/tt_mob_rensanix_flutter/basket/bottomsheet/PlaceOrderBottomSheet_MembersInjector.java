/*
 * Writes Dagger-supplied dependencies directly into fields of a PlaceOrderBottomSheet, with one
 * static setter per field, so each field can be filled on its own. The methods keep no state and
 * do no checks: whatever value is passed, null included, is stored as is. The sheet's fields hold
 * nothing until the component calls these setters, so the sheet must not read them before
 * injection has run.
 */
package com.example.tt_mob_rensanix_flutter.basket.bottomsheet;

import com.example.tt_mob_rensanix_flutter.BasketPageAnalytic;
import com.example.tt_mob_rensanix_flutter.basket.AddToBasketContract;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import in.rensanix.common.navigator.IAppNavigator;
import in.rensanix.common.navigator.IBasketRepository;
import in.rensanix.design.ResourceHelper;
import in.rensanix.ttsocket.LiveResponseRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceOrderBottomSheet_MembersInjector {
  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet.androidInjector")
  public static void injectAndroidInjectorField(PlaceOrderBottomSheet instance,
      DispatchingAndroidInjector<Object> androidInjectorField) {
    // Typed DispatchingAndroidInjector<Object>, so the sheet holds an injector that can hand
    // injection on to objects of any type.
    instance.androidInjector = androidInjectorField;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet.appNavigator")
  public static void injectAppNavigator(PlaceOrderBottomSheet instance,
      IAppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet.amplitudeAnalyticHandler")
  public static void injectAmplitudeAnalytic(PlaceOrderBottomSheet instance,
      BasketPageAnalytic amplitudeAnalytic) {
    // Stores the analytics object in the field named amplitudeAnalyticHandler on the sheet.
    instance.amplitudeAnalyticHandler = amplitudeAnalytic;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet.basketRepository")
  public static void injectBasketRepository(PlaceOrderBottomSheet instance,
      IBasketRepository basketRepository) {
    // Stored by reference; the sheet and anything else given the same repository object share its
    // state.
    instance.basketRepository = basketRepository;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet.liveResponseRepository")
  public static void injectLiveResponseRepository(PlaceOrderBottomSheet instance,
      LiveResponseRepository liveResponseRepository) {
    instance.liveResponseRepository = liveResponseRepository;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet.presenter")
  public static void injectPresenter(PlaceOrderBottomSheet instance, AddToBasketContract.Presenter presenter) {
    // Stored as the AddToBasketContract.Presenter interface rather than a concrete class, so
    // whatever implementation the graph binds is what the sheet calls.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.example.tt_mob_rensanix_flutter.basket.bottomsheet.PlaceOrderBottomSheet.resourceHelper")
  public static void injectResourceHelper(PlaceOrderBottomSheet instance,
      ResourceHelper resourceHelper) {
    // Like the other setters, this overwrites any value already in the field if injection runs
    // twice.
    instance.resourceHelper = resourceHelper;
  }
}
