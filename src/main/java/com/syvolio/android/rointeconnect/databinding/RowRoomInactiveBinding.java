/*
 * Abstract binding for the inactive room row layout. It holds the name and temperature text views
 * and the room model and handler variables, and it has static factories that inflate
 * R.layout.row_room_inactive or bind an existing view. Subclasses implement both setters, which
 * schedule a rebind; the getters only return the last value stored.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public abstract class RowRoomInactiveBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTemp;
    // variables
    @Bindable
    protected com.syvolio.android.rointeconnect.domain.model.RoomModel mRoomModel;
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter mHandler;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes 0.
     */
    protected RowRoomInactiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName,
        android.widget.TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTemp = tvTemp;
    }
    public abstract void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter Handler);
    @Nullable
    public com.syvolio.android.rointeconnect.domain.model.RoomModel getRoomModel() {
        return mRoomModel;
    }
    public abstract void setRoomModel(@Nullable com.syvolio.android.rointeconnect.domain.model.RoomModel RoomModel);
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter getHandler() {
        return mHandler;
    }

    @NonNull
    public static RowRoomInactiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRoomInactiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the inactive row layout; attachToRoot decides whether the view is added to
        // root.
        return ViewDataBinding.<RowRoomInactiveBinding>inflateInternal(inflater, R.layout.row_room_inactive, root, attachToRoot, component);
    }
    @NonNull
    public static RowRoomInactiveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated view is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRoomInactiveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowRoomInactiveBinding>inflateInternal(inflater, R.layout.row_room_inactive, null, false, component);
    }
    @NonNull
    public static RowRoomInactiveBinding bind(@NonNull android.view.View view) {
        // bind casts the result, so the view must come from R.layout.row_room_inactive.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRoomInactiveBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RowRoomInactiveBinding)bind(component, view, R.layout.row_room_inactive);
    }
}
