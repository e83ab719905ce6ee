/*
 * Binds a notification row: the title, body and formatted date texts come from a
 * NotificationModel, and a click on the view in slot 1 passes the current model to the callback's
 * removeNotification. Setters store their value, set a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock, recomputes the three texts only when the
 * notification bit or the initial-bind bit is set, and attaches the click listener only on the
 * initial bind. The click path reads mNotification and mCallback when it runs, so changing either
 * needs no new listener.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener routes clicks from mCallback2 (source id 1) to
 * _internalCallbackOnClick here.
 */
public class RowNotificationBindingImpl extends RowNotificationBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Mapping R.id.imageView to slot 5 makes mapBindings also capture that view by its id,
        // though no expression uses it, which is why the array has 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // dirty flags: 0x1 notification, 0x2 callback, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public RowNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root ConstraintLayout (llContent), 1 the clickable ImageView, 2 title, 3 body,
        // 4 date, 5 imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views found by binding tags have their tag cleared; imageView, found by id
        // through sViewsWithIds, is left as is.
        this.llContent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBody.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in both masks 0x5 and 0x4, so this pass redoes the texts and re-attaches
            // the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the notification variable id and 20 is the callback id; each matches what the
        // setter passes to notifyPropertyChanged.
        if (84 == variableId) {
            setNotification((com.syvolio.android.rointeconnect.domain.model.NotificationModel) variable);
        }
        else if (20 == variableId) {
            setCallback((com.syvolio.android.rointeconnect.app.ui.notification.NotificationAdapter.CallbackNotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.syvolio.android.rointeconnect.domain.model.NotificationModel Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.syvolio.android.rointeconnect.app.ui.notification.NotificationAdapter.CallbackNotificationAdapter Callback) {
        // Bit 0x2 is tested by no mask, so a new callback rewrites no view; the click path reads
        // mCallback live.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.domain.model.NotificationModel notification = mNotification;
        java.lang.String tvDateParam = null;
        java.lang.String notificationTitle = null;
        com.syvolio.android.rointeconnect.app.ui.notification.NotificationAdapter.CallbackNotificationAdapter callback = mCallback;
        java.lang.Object notificationDate = null;
        java.lang.String notificationDescription = null;

        // 0x5 is the notification bit 0x1 plus initial bind 0x4. With a null notification the
        // title, body and date stay null, and the format string is still applied with a null date
        // argument.
        if ((dirtyFlags & 0x5L) != 0) {


                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.body
                    notificationDescription = notification.getBody();
                    // read notification.date
                    notificationDate = notification.getDate();
                }


                // read String.format(tvDate.getResources().getString(R.string.format_date_notification), notificationDate)
                tvDateParam = java.lang.String.format(tvDate.getResources().getString(R.string.format_date_notification), notificationDate);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, notificationDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateParam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, notificationTitle);
        }
        // The listener is set only when the initial-bind bit is present, because it never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notification
        com.syvolio.android.rointeconnect.domain.model.NotificationModel notification = mNotification;
        // callback
        com.syvolio.android.rointeconnect.app.ui.notification.NotificationAdapter.CallbackNotificationAdapter callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A click with no callback is ignored; the notification passed may be null.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.removeNotification(notification);
        }
    }
}
