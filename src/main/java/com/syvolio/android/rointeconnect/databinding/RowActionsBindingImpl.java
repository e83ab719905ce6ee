/*
 * Binds one action row to a position string, an ActionModel and an adapter callback. Each setter
 * stores its value, sets a dirty bit (0x1 position, 0x2 action, 0x4 callback) and asks for a
 * rebind. executeBindings then writes the position into the first text view and the action's name
 * and items name into tvAction and tvZone. Bit 0x8 is the full-refresh bit set by invalidateAll;
 * it rewrites every text and attaches both click listeners. Clicks come back through
 * _internalCallbackOnClick with source id 1 or 2, which reads the action and callback current at
 * click time.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class RowActionsBindingImpl extends RowActionsBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * Both null, so mapBindings finds every bound view through its layout tag, with no included
     * layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x8 only.
     */
    private long mDirtyFlags = -1L;
    public RowActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots: 0 root LinearLayout, 1 position text, 2 tvAction, 3
        // tvZone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAction.setTag(null);
        this.tvZone.setTag(null);
        setRootTag(root);
        // The ints 2 and 1 are the sourceId values that _internalCallbackOnClick switches on:
        // tvZone gets 2 and tvAction gets 1.
        mCallback144 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback143 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by the full-refresh bit,
                // which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setActionPosition((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAction((com.syvolio.android.rointeconnect.domain.model.ActionModel) variable);
        }
        else if (20 == variableId) {
            setCallback((com.syvolio.android.rointeconnect.app.ui.climates.add.ActionsAdapter.ActionAdapterCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionPosition(@Nullable java.lang.String ActionPosition) {
        // The field is written before the flag is set, so any rebind that sees bit 0x1 also sees
        // the new value.
        this.mActionPosition = ActionPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable com.syvolio.android.rointeconnect.domain.model.ActionModel Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.syvolio.android.rointeconnect.app.ui.climates.add.ActionsAdapter.ActionAdapterCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x4 alone, so a new callback updates no view and is
            // picked up at the next click.
            mDirtyFlags |= 0x4L;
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
        // Flags are read and zeroed under the lock, so a setter running during this pass sets a
        // fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionPosition = mActionPosition;
        com.syvolio.android.rointeconnect.domain.model.ActionModel action = mAction;
        java.lang.String actionItemsName = null;
        com.syvolio.android.rointeconnect.app.ui.climates.add.ActionsAdapter.ActionAdapterCallback callback = mCallback;
        java.lang.String actionName = null;

        // 0xa is action (0x2) or full refresh (0x8). For example, after setAction only, the flags
        // are 0x2: 0x2 & 0xa = 2 updates both texts, while 0x2 & 0x9 = 0 leaves the position text
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null action both strings stay null, and the two text views receive null.
                if (action != null) {
                    // read action.getItemsName(getRoot().getContext())
                    actionItemsName = action.getItemsName(getRoot().getContext());
                    // read action.getName(getRoot().getContext())
                    actionName = action.getName(getRoot().getContext());
                }
        }
        // 0x9 is position (0x1) or full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, actionPosition);
        }
        // Only on full refresh, because the listener objects are final and read the current action
        // and callback themselves.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvAction.setOnClickListener(mCallback143);
            this.tvZone.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, actionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZone, actionItemsName);
        }
    }
    /**
     * Reads mAction and mCallback at click time, not the values from the last bind, so the action
     * passed on may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // action
        com.syvolio.android.rointeconnect.domain.model.ActionModel action = mAction;
        // callback
        com.syvolio.android.rointeconnect.app.ui.climates.add.ActionsAdapter.ActionAdapterCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Source 2 (tvZone) goes to zonesAffected and source 1 (tvAction) goes to actionType; with
        // a null callback the click does nothing.
        switch(sourceId) {
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.zonesAffected(action);
                }
                break;
            }
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.actionType(action);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionPosition
        flag 1 (0x2L): action
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
