/*
 * Binds one image view to an action button object: its icon, content description, tint and
 * selected state are pushed onto the view, and a click runs the button's action. Three of those
 * properties are LiveData, registered as local fields 0 to 2, so a change in any one sets its own
 * bit in mDirtyFlags through onFieldChange. setActionButton sets the bit for the whole object, and
 * invalidateAll sets a bit used for the initial full pass. executeBindings snapshots and clears
 * the bits under the lock, then reads and applies only the properties whose masks match.
 */
package com.midatix.databinding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.midatix.databinding.BR;
import com.midatix.databinding.ext.ImageViewExtKt;
import com.midatix.databinding.generated.callback.OnClickListener;
import com.midatix.databinding.ui.context.ZappBaseCustomToolbarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TopbarImageIconBindingImpl extends TopbarImageIconBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view itself, cast from bindings[0]; it is the only view this binding updates.
     */
    @NonNull
    private final AppCompatImageView mboundView0;
    /**
     * Created once in the constructor and attached to the view only when bit 0x10 is dirty.
     */
    @Nullable
    private final View.OnClickListener mCallback14;

    /**
     * Bits 0x1, 0x2 and 0x4 mark the isSelected, contentDescription and icon LiveData, 0x8 the
     * whole action button, and 0x10 the initial full pass.
     */
    private long mDirtyFlags = -1L;

    public TopbarImageIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TopbarImageIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per LiveData property: 0 isSelected, 1 contentDescription,
        // 2 icon.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Passes this binding as the listener and 1 as the source id; _internalCallbackOnClick
        // does not use that id.
        mCallback14 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full pass, because every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, so the caller learns this layout does not declare that
        // variable.
        if (BR.actionButton == variableId) {
            setActionButton((ZappBaseCustomToolbarActivity.ActionButton) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionButton(@Nullable ZappBaseCustomToolbarActivity.ActionButton actionButton) {
        // The field is written before the dirty bit is set, so the rebind that requestRebind
        // schedules reads the new value.
        this.mActionButton = actionButton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration, so each slot maps back
        // to its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonIsSelected((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeActionButtonContentDescription((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeActionButtonIcon((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtonIsSelected(LiveData<Boolean> actionButtonIsSelected, int fieldId) {
        // Only a whole-object change marks the bit; any other field id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeActionButtonContentDescription(LiveData<String> actionButtonContentDescription, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeActionButtonIcon(LiveData<Integer> actionButtonIcon, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving during this pass sets bits
        // for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> actionButtonIsSelected = null;
        ZappBaseCustomToolbarActivity.ActionButton actionButton = mActionButton;
        String actionButtonContentDescription = null;
        Boolean actionButtonIsSelectedGetValue = null;
        LiveData<String> actionButtonContentDescription1 = null;
        LiveData<Integer> actionButtonIcon = null;
        Integer actionButtonTint = null;
        Integer actionButtonIconGetValue = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1: the selected state is reread on the initial pass, a new
            // action button, or a change in its isSelected LiveData.
            if ((dirtyFlags & 0x19L) != 0) {
                if (actionButton != null) {
                    // read actionButton.isSelected
                    actionButtonIsSelected = actionButton.isSelected();
                }
                // Runs even when the button is null; the registration then follows whatever
                // LiveData was just read, possibly null.
                updateLiveDataRegistration(0, actionButtonIsSelected);

                if (actionButtonIsSelected != null) {
                    // read actionButton.isSelected.getValue()
                    actionButtonIsSelectedGetValue = actionButtonIsSelected.getValue();
                }
            }

            // 0x1a combines the content-description bit with the initial-pass and action-button
            // bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (actionButton != null) {
                    // read actionButton.contentDescription
                    actionButtonContentDescription1 = actionButton.getContentDescription();
                }
                updateLiveDataRegistration(1, actionButtonContentDescription1);

                if (actionButtonContentDescription1 != null) {
                    // read actionButton.contentDescription.getValue()
                    actionButtonContentDescription = actionButtonContentDescription1.getValue();
                }
            }

            // The tint is a plain value with no LiveData, so only the initial-pass and
            // action-button bits (0x18) trigger a reread.
            if ((dirtyFlags & 0x18L) != 0) {
                if (actionButton != null) {
                    // read actionButton.tint
                    actionButtonTint = actionButton.getTint();
                }
            }

            // 0x1c, for example, matches a lone icon change (0x4) but not a lone isSelected change
            // (0x1), so that change leaves the icon untouched.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (actionButton != null) {
                    // read actionButton.icon
                    actionButtonIcon = actionButton.getIcon();
                }
                updateLiveDataRegistration(2, actionButtonIcon);

                if (actionButtonIcon != null) {
                    // read actionButton.icon.getValue()
                    actionButtonIconGetValue = actionButtonIcon.getValue();
                }
            }
        }
        // After setActionButton, the flags equal 0x8, so this and the other property blocks run
        // but the 0x10 listener block does not.
        if ((dirtyFlags & 0x18L) != 0) {

            ImageViewExtKt.setTint(this.mboundView0, actionButtonTint);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Content description is applied only when the platform reports API level 4 or newer.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(actionButtonContentDescription);
            }
        }
        // Set only on the initial pass, since the listener object never changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox turns a null value, from a missing button or LiveData, into false, so the
            // view becomes unselected.
            this.mboundView0.setSelected(ViewDataBinding.safeUnbox(actionButtonIsSelectedGetValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The icon value may be null when the button or its icon LiveData is absent; the other
            // arguments are fixed.
            ImageViewExtKt.loadUrlImage(this.mboundView0, actionButtonIconGetValue, null, false, false, null, false, null, null, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // actionButton != null
        boolean actionButtonJavaLangObjectNull = false;
        // actionButton
        ZappBaseCustomToolbarActivity.ActionButton actionButton = mActionButton;



        actionButtonJavaLangObjectNull = (actionButton) != (null);
        if (actionButtonJavaLangObjectNull) {


            // actionButton.getAction() != null
            boolean actionButtonActionJavaLangObjectNull = false;
            // actionButton.getAction()
            Function0<Unit> actionButtonAction = null;

            // actionButton.getAction()
            actionButtonAction = actionButton.getAction();

            actionButtonActionJavaLangObjectNull = (actionButtonAction) != (null);
            // A click does nothing when either the button or its action is null.
            if (actionButtonActionJavaLangObjectNull) {

                actionButtonAction.invoke();
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): actionButton.isSelected
        flag 1 (0x2L): actionButton.contentDescription
        flag 2 (0x4L): actionButton.icon
        flag 3 (0x8L): actionButton
        flag 4 (0x10L): null
    flag mapping end*/
}
