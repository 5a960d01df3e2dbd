/*
 * Epoxy model for one stock search row that adds optional lifecycle listeners on top of
 * StockSearchViewHolder and its stockName and clickListener fields. Epoxy gets a holder from
 * createNewHolder and runs handlePreBind to check that the model is unchanged since it was added.
 * After binding, handlePostBind calls the bound listener and runs the same check again. Visibility
 * and unbind callbacks forward to their listener when one is set, each in a fixed order relative
 * to the superclass call. equals and hashCode look only at whether each listener is set, not at
 * which listener it is.
 */
package in.rensanix.common;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class StockSearchViewHolder_ extends StockSearchViewHolder implements GeneratedModel<StockSearchViewHolder.StockSearchHolder>, StockSearchViewHolderBuilder {
  /**
   * Each of these four listeners is optional, and a null field means the matching callback is
   * skipped.
   */
  public OnModelBoundListener<StockSearchViewHolder_, StockSearchViewHolder.StockSearchHolder> onModelBoundListener_epoxyGeneratedModel;
  public OnModelUnboundListener<StockSearchViewHolder_, StockSearchViewHolder.StockSearchHolder> onModelUnboundListener_epoxyGeneratedModel;
  public OnModelVisibilityStateChangedListener<StockSearchViewHolder_, StockSearchViewHolder.StockSearchHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  public OnModelVisibilityChangedListener<StockSearchViewHolder_, StockSearchViewHolder.StockSearchHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public StockSearchViewHolder.StockSearchHolder createNewHolder(ViewParent parent) {
    // The parent argument is ignored, and every call returns a new holder.
    return new StockSearchViewHolder.StockSearchHolder();
  }

  @Override
  public void handlePostBind(StockSearchViewHolder.StockSearchHolder object, int position) {
    OnModelBoundListener<StockSearchViewHolder_, StockSearchViewHolder.StockSearchHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a listener that changes this model's state during bind
    // is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, StockSearchViewHolder.StockSearchHolder object, int position) {
    // Runs before the holder is bound, catching changes made after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public StockSearchViewHolder_ id(long id) {
    // Overridden only to narrow the return type, so chained calls keep the generated type.
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, StockSearchViewHolder.StockSearchHolder object) {
    OnModelVisibilityChangedListener<StockSearchViewHolder_, StockSearchViewHolder.StockSearchHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The listener hears about the event before the superclass does.
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StockSearchViewHolder.StockSearchHolder object) {
    OnModelVisibilityStateChangedListener<StockSearchViewHolder_, StockSearchViewHolder.StockSearchHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(StockSearchViewHolder.StockSearchHolder object) {
    // The order is reversed here: the superclass unbinds first, and the listener is told
    // afterwards.
    super.unbind(object);
    OnModelUnboundListener<StockSearchViewHolder_, StockSearchViewHolder.StockSearchHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StockSearchViewHolder_)) return false;
    if (!super.equals(o)) return false;
    StockSearchViewHolder_ that = (StockSearchViewHolder_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners still count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: two nulls match, while one null against a value does not.
    if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) return false;
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which mirrors the presence-only test in equals so that equal
    // models hash alike; for example, a set bound listener adds 1 at this step before the next
    // multiply by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (stockName != null ? stockName.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After the superclass adds this model to the controller, addWithDebugValidation is also given the same controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Shows only the two data fields, then appends the superclass text; the listeners are left
    // out.
    return "StockSearchViewHolder_{" +
        "stockName=" + stockName +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
