/*
 * Base binding for the inactive parent zone row layout. It holds two text views, tvName and
 * tvTemp, and two bindable values, a click handler and a ZoneModel. The getters return the stored
 * values, and the abstract setters leave updating the views to the implementing class. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.row_parent_zone_inactive, and uses DataBindingUtil's default component when none is
 * given.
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

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter;
import com.syvolio.android.rointeconnect.domain.model.ZoneModel;

public abstract class RowParentZoneInactiveBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTemp;
    /**
     * Protected so that the implementing setter writes it and the click code can read it.
     */
    @Bindable
    protected ParentZoneAdapter.HandlerParentZoneAdapter mHandler;
    @Bindable
    protected ZoneModel mZoneModel;
    /**
     * The views arrive already found by the implementing constructor, which passes its own local
     * field count.
     */
    protected RowParentZoneInactiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
        , TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTemp = tvTemp;
    }
    public abstract void setHandler(@Nullable ParentZoneAdapter.HandlerParentZoneAdapter Handler);
    @Nullable
    public ParentZoneAdapter.HandlerParentZoneAdapter getHandler() {
        return mHandler;
    }

    public abstract void setZoneModel(@Nullable ZoneModel ZoneModel);
    @Nullable
    public ZoneModel getZoneModel() {
        return mZoneModel;
    }

    @NonNull
    public static RowParentZoneInactiveBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the view joins root
        // immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowParentZoneInactiveBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the inflated layout is row_parent_zone_inactive.
        return (RowParentZoneInactiveBinding)inflateInternal(inflater, R.layout.row_parent_zone_inactive, root, attachToRoot, component);
    }
    @NonNull
    public static RowParentZoneInactiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowParentZoneInactiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false attach leaves the new row detached for the caller to place.
        return (RowParentZoneInactiveBinding)inflateInternal(inflater, R.layout.row_parent_zone_inactive, null, false, component);
    }
    @NonNull
    public static RowParentZoneInactiveBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowParentZoneInactiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from row_parent_zone_inactive or the cast fails.
        return (RowParentZoneInactiveBinding)bind(component, view, R.layout.row_parent_zone_inactive);
    }
}
