/*
 * Sets the dependency field of LeadGenActivity; because injectMembers throws
 * UnsupportedOperationException, the static method is the route used.
 */
package com.example;

import com.prirovia.gateway.screens.leadgen.activity.LeadGenActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LeadGenActivityMembersInjector implements MembersInjector<LeadGenActivity> {
  @Override
  public void injectMembers(LeadGenActivity instance) {
    // Fields are set only through the static inject method.
    throw new UnsupportedOperationException();
  }

  /**
   * LeadGenActivity lives in another package, so this direct assignment from com.example compiles
   * only while that field stays public.
   */
  @InjectedFieldSignature("com.prirovia.gateway.screens.leadgen.activity.LeadGenActivity.dependency")
  public static void injectDependency(LeadGenActivity instance, ViewModelFactory dependency) {
    instance.dependency = dependency;
  }
}
