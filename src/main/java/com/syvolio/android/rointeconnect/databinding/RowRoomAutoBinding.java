/*
 * Base binding for the automatic room row layout. It holds two text views, tvName and tvTemp, and
 * three bindable values: a RoomModel, an InstallationModel and a click handler. The getters return
 * what the abstract setters last stored, and the implementing class decides how these values reach
 * the views. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.row_room_auto, and uses DataBindingUtil's default component when none is passed.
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
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;
import com.syvolio.android.rointeconnect.domain.model.RoomModel;

public abstract class RowRoomAutoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTemp;
    /**
     * Each bindable field is protected so that the implementing setter can assign it before
     * requesting a rebind.
     */
    @Bindable
    protected RoomModel mRoomModel;
    @Bindable
    protected InstallationModel mInstallation;
    @Bindable
    protected ParentZoneAdapter.HandlerParentZoneAdapter mHandler;
    /**
     * The view references come from the implementing constructor, already cast from its bindings
     * array.
     */
    protected RowRoomAutoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
        , TextView tvTemp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTemp = tvTemp;
    }
    /**
     * Abstract, so the implementing class chooses the dirty bit and the views that this value
     * refreshes.
     */
    public abstract void setRoomModel(@Nullable RoomModel RoomModel);
    @Nullable
    public RoomModel getRoomModel() {
        return mRoomModel;
    }

    public abstract void setInstallation(@Nullable InstallationModel Installation);
    @Nullable
    public InstallationModel getInstallation() {
        return mInstallation;
    }

    /**
     * The handler type is the same one the parent zone rows use.
     */
    public abstract void setHandler(@Nullable ParentZoneAdapter.HandlerParentZoneAdapter Handler);
    @Nullable
    public ParentZoneAdapter.HandlerParentZoneAdapter getHandler() {
        return mHandler;
    }

    @NonNull
    public static RowRoomAutoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot controls whether root receives the
        // new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRoomAutoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for row_room_auto.
        return (RowRoomAutoBinding)inflateInternal(inflater, R.layout.row_room_auto, root, attachToRoot, component);
    }
    @NonNull
    public static RowRoomAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowRoomAutoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false attach returns a detached row that the caller must add.
        return (RowRoomAutoBinding)inflateInternal(inflater, R.layout.row_room_auto, null, false, component);
    }
    @NonNull
    public static RowRoomAutoBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowRoomAutoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to come from row_room_auto for the cast to succeed.
        return (RowRoomAutoBinding)bind(component, view, R.layout.row_room_auto);
    }
}
