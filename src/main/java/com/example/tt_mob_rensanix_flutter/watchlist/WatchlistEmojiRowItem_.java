/*
 * Adds listener hooks, change tracking and value equality to WatchlistEmojiRowItem so it can act
 * as an Epoxy list model. The chained setters call onMutation before storing the title, emoji list
 * or callback. addTo registers the model and records its state, and the pre- and post-bind hooks
 * check that this state has not changed since. equals and hashCode cover those three values and
 * whether each listener is set.
 */
package com.example.tt_mob_rensanix_flutter.watchlist;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import in.rensanix.common.helpers.epoxyhelpers.ViewBindingHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WatchlistEmojiRowItem_ extends WatchlistEmojiRowItem implements GeneratedModel<ViewBindingHolder>, WatchlistEmojiRowItemBuilder {
    /**
     * All four listeners are optional: each hook calls its listener only when it is non-null, and
     * equality looks only at whether a listener is present, not at which one.
     */
    public OnModelBoundListener<WatchlistEmojiRowItem_, ViewBindingHolder> onBoundListener;
    public OnModelUnboundListener<WatchlistEmojiRowItem_, ViewBindingHolder> onUnboundListener;
    public OnModelVisibilityStateChangedListener<WatchlistEmojiRowItem_, ViewBindingHolder> onVisibilityStateChangedListener;
    public OnModelVisibilityChangedListener<WatchlistEmojiRowItem_, ViewBindingHolder> onVisibilityChangedListener;

    @Override
    public void handlePostBind(final ViewBindingHolder holder, final int position) {
        OnModelBoundListener<WatchlistEmojiRowItem_, ViewBindingHolder> listener = onBoundListener;
        if (listener != null)  {
            // The listener runs before the check on the next line, so a listener that changes the
            // model's state makes that check fail.
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder,
            final ViewBindingHolder holder, final int position) {
        // Runs before the item binds and catches a change made after the model was added to the
        // controller but before it reached the screen.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WatchlistEmojiRowItem_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        WatchlistEmojiRowItem_ that = (WatchlistEmojiRowItem_) o;
        // Listeners are compared only as set or unset, so two models with different non-null bound
        // listeners still pass this check.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (emojiCategoryTitle != null ? !emojiCategoryTitle.equals(that.emojiCategoryTitle) : that.emojiCategoryTitle != null) {
            return false;
        }
        if (emojiCharacters != null ? !emojiCharacters.equals(that.emojiCharacters) : that.emojiCharacters != null) {
            return false;
        }
        // The callback is compared with its own equals, so two separately created callbacks can
        // make otherwise identical models unequal.
        if (emojiSelectionCallback != null ? !emojiSelectionCallback.equals(that.emojiSelectionCallback) : that.emojiSelectionCallback != null) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the model is already in the controller when its state is
        // recorded for the later bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            final int visibleHeight, final int visibleWidth, final ViewBindingHolder holder) {
        OnModelVisibilityChangedListener<WatchlistEmojiRowItem_, ViewBindingHolder> listener = onVisibilityChangedListener;
        if (listener != null)  {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewBindingHolder holder) {
        OnModelVisibilityStateChangedListener<WatchlistEmojiRowItem_, ViewBindingHolder> listener = onVisibilityStateChangedListener;
        if (listener != null)  {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void unbind(final ViewBindingHolder holder) {
        // The base unbind runs first and the listener is told afterwards, the reverse of the order
        // in the visibility hooks.
        super.unbind(holder);
        OnModelUnboundListener<WatchlistEmojiRowItem_, ViewBindingHolder> listener = onUnboundListener;
        if (listener != null)  {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds only 1 or 0, matching equals. With a super hash of 0, only the bound
        // listener set and all three values null, the steps give 1, 31, 961, 29791, 923521,
        // 28629151 and 887503681.
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (emojiCategoryTitle != null ? emojiCategoryTitle.hashCode() : 0);
        _result = 31 * _result + (emojiCharacters != null ? emojiCharacters.hashCode() : 0);
        _result = 31 * _result + (emojiSelectionCallback != null ? emojiSelectionCallback.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Only the title and the emoji list are printed; the listeners and the callback are left
        // out.
        return "WatchlistEmojiRowItem_{"
                + "emojiCategoryTitle=" + emojiCategoryTitle
                + ", emojiCharacters=" + emojiCharacters
                + "}"
                + super.toString();
    }

    @Override
    public WatchlistEmojiRowItem_ emojiCategoryTitle(String emojiCategoryTitle) {
        // onMutation() runs before each assignment so a change to a model already added to the controller
        // is caught.
        onMutation();
        this.emojiCategoryTitle = emojiCategoryTitle;
        return this;
    }

    @Override
    public WatchlistEmojiRowItem_ emojiCharacters(List<String> emojiCharacters) {
        // Like the title setter, this calls onMutation before assigning; the list is stored by
        // reference, so later edits to that list also change the model.
        onMutation();
        this.emojiCharacters = emojiCharacters;
        return this;
    }

    @Override
    public WatchlistEmojiRowItem_ onEmojiSelected(Function1<? super String, Unit> emojiSelectionCallback
    ) {
        onMutation();
        this.emojiSelectionCallback = emojiSelectionCallback;
        return this;
    }

    @Override
    public WatchlistEmojiRowItem_ id(long id) {
        // Overridden only to return this type, so a chain that starts with id can continue with
        // the row's own setters.
        super.id(id);
        return this;
    }

    @Override
    public WatchlistEmojiRowItem_ subtitle(@Nullable CharSequence subtitle) {
        super.id(subtitle);
        return this;
    }
}
