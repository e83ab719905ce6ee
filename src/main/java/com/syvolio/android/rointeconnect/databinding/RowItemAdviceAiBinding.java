/*
 * Declares the row_item_advice_ai binding: two text views plus bindable item and clickHandler
 * values, whose setters a subclass supplies. The static inflate and bind overloads turn the
 * layout, or an already inflated view, into this type through ViewDataBinding, defaulting to the
 * default component of DataBindingUtil.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.v3.domain.model.AdviceAiModel;

public abstract class RowItemAdviceAiBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected AdviceAiModel mItem;
    @Bindable
    protected LiveData<AdviceAiModel> mClickHandler;

    /**
     * Receives the views the subclass has already located; _localFieldCount is how many observable
     * fields the subclass tracks.
     */
    protected RowItemAdviceAiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvDescription
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable AdviceAiModel Item);

    @Nullable
    public AdviceAiModel getItem() {
        return mItem;
    }

    public abstract void setClickHandler(@Nullable LiveData<AdviceAiModel> ClickHandler);

    @Nullable
    public LiveData<AdviceAiModel> getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static RowItemAdviceAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot behaves as in LayoutInflater: when it is false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemAdviceAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowItemAdviceAiBinding>inflateInternal(inflater, R.layout.row_item_advice_ai, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemAdviceAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowItemAdviceAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout gets no parent layout parameters and is not attached.
        return ViewDataBinding.<RowItemAdviceAiBinding>inflateInternal(inflater, R.layout.row_item_advice_ai, null, false, component);
    }

    public static RowItemAdviceAiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowItemAdviceAiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated row_item_advice_ai layout for the cast to hold.
        return (RowItemAdviceAiBinding) bind(component, view, R.layout.row_item_advice_ai);
    }
}
