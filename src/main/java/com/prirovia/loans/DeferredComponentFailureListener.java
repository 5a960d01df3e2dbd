/*
 * Acts as a Play Core failure listener that stores a deferred-component manager, a component index
 * and a component name in public final fields set once by the constructor.
 */
package com.prirovia.loans;

import com.google.android.play.core.tasks.OnFailureListener;

import io.flutter.embedding.engine.deferredcomponents.PlayStoreDeferredComponentManager;

/** Failure listener bound to a deferred component of a PlayStoreDeferredComponentManager. */
public final class DeferredComponentFailureListener implements OnFailureListener {
  public final PlayStoreDeferredComponentManager manager;
  public final int componentIndex;
  public final String componentName;

  public DeferredComponentFailureListener(
      PlayStoreDeferredComponentManager manager, int componentIndex, String componentName) {
    this.manager = manager;
    this.componentIndex = componentIndex;
    this.componentName = componentName;
  }

  /**
   * Receives the failed task's exception, but the body does nothing with it or with the stored
   * fields.
   */
  @Override
  public void onFailure(Exception exception) {
  }
}
