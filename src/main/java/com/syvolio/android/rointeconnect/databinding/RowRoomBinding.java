/*
 * Abstract binding for the room row layout. It holds the name and temperature text views and the
 * room, installation and handler variables, and it supplies static factories that inflate the
 * layout or attach to a view already inflated. Subclasses implement the setters, which also
 * schedule a rebind, so the getters here only return the last value set.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

public abstract class RowRoomBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTemp;
    // variables
    @Bindable
    protected com.syvolio.android.rointeconnect.domain.model.RoomModel mRoomModel;
    @Bindable
    protected com.syvolio.android.rointeconnect.domain.model.InstallationModel mInstallation;
    @Bindable
    protected com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter mHandler;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
     * subclasses pass 0.
     */
    protected RowRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName,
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
    public abstract void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel Installation);
    public abstract void setRoomModel(@Nullable com.syvolio.android.rointeconnect.domain.model.RoomModel RoomModel);
    @Nullable
    public com.syvolio.android.rointeconnect.domain.model.InstallationModel getInstallation() {
        return mInstallation;
    }
    @Nullable
    public com.syvolio.android.rointeconnect.app.ui.home.ParentZoneAdapter.HandlerParentZoneAdapter getHandler() {
        return mHandler;
    }

    @NonNull
    public static RowRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.row_room and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<RowRoomBinding>inflateInternal(inflater, R.layout.row_room, root, attachToRoot, component);
    }
    @NonNull
    public static RowRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the view is left detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowRoomBinding>inflateInternal(inflater, R.layout.row_room, null, false, component);
    }
    @NonNull
    public static RowRoomBinding bind(@NonNull android.view.View view) {
        // bind works on a view that is already inflated and casts the result, so it expects a view
        // made from R.layout.row_room.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRoomBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RowRoomBinding)bind(component, view, R.layout.row_room);
    }
}
