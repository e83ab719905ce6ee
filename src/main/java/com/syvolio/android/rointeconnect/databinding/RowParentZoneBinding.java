/*
 * Base binding for the parent zone row layout. It holds the tvName view and two bindable values, a
 * click handler and a ZoneModel. The getters return what was last stored, and the setters are
 * abstract, so the view updates are left to the implementing class. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.row_parent_zone, and uses
 * DataBindingUtil's default component when none is passed.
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

public abstract class RowParentZoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    /**
     * The field is protected so that the implementing setter can write it directly; the getter
     * only reads it back.
     */
    @Bindable
    protected ParentZoneAdapter.HandlerParentZoneAdapter mHandler;
    @Bindable
    protected ZoneModel mZoneModel;
    /**
     * _localFieldCount is the number of observable slots the implementing class needs.
     */
    protected RowParentZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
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
    public static RowParentZoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; attachToRoot decides whether the new view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowParentZoneBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for
        // row_parent_zone.
        return (RowParentZoneBinding)inflateInternal(inflater, R.layout.row_parent_zone, root, attachToRoot, component);
    }
    @NonNull
    public static RowParentZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowParentZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the row is created unattached and the caller must add
        // it to a parent.
        return (RowParentZoneBinding)inflateInternal(inflater, R.layout.row_parent_zone, null, false, component);
    }
    @NonNull
    public static RowParentZoneBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowParentZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from row_parent_zone.
        return (RowParentZoneBinding)bind(component, view, R.layout.row_parent_zone);
    }
}
