/*
 * Binds a bottom-sheet dialog layout to three variables: an observable text field, a dialog model
 * and a click handler. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the views. The edit field is two-way: its text listener writes typed text back into
 * the observable field, and executeBindings writes the field's value into the view. Clicks on the
 * close, negative and positive buttons arrive through numbered callbacks and go to whichever click
 * handler is set when the click happens.
 */
package com.midatix.databinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.databinding.BR;

/**
 * Implements the callback listener so each of the three click listeners built in the constructor
 * can call back into _internalCallbackOnClick with its own source id.
 */
public class DialogBottomsheetCustomBindingImpl extends DialogBottomsheetCustomBinding implements com.midatix.databinding.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids that carry no binding expression to their slots in the bindings array,
     * so mapBindings puts llDialogContent at index 10 and flDialog at 11, after the views cast
     * from slots 0 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.midatix.databinding.R.id.llDialogContent, 10);
        sViewsWithIds.put(com.midatix.databinding.R.id.flDialog, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views held only through their binding slots: slot 4 is the image view, slot 8 the negative
     * button and slot 9 the positive button, as the text and click wiring in executeBindings
     * shows.
     */
    private final android.widget.ImageView mboundView4;
    private final com.google.android.material.button.MaterialButton mboundView8;
    private final com.google.android.material.button.MaterialButton mboundView9;
    /**
     * Click listeners fixed for the binding's lifetime; each carries a source id (mCallback4 is 1,
     * mCallback5 is 2, mCallback6 is 3) that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of text.get()
            //         is text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.midatix.databinding.ext.EditTextExtKt.getText(etField);
            // localize variables for thread safety
            // text != null
            boolean textJavaLangObjectNull = false;
            // text
            androidx.databinding.ObservableField<java.lang.String> text = mText;



            // Text typed into etField reaches the observable only when one is set; with no text
            // variable the edit stays in the view alone. Setting a new value fires the field's
            // change notice, so onChangeText marks bit 0x1 and a later pass writes the string back
            // into etField.
            textJavaLangObjectNull = (text) != (null);
            if (textJavaLangObjectNull) {




                text.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Of Inverse Binding Event Handlers
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects 12 view slots from the layout: indices 0 to 9 for the views used by this binding
     * and 10 and 11 for the ids listed in sViewsWithIds.
     */
    public DialogBottomsheetCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBottomsheetCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed variables: only the text field is watched, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, now that each view is held in a
        // field; setRootTag then ties the root view to this binding.
        this.etField.setTag(null);
        this.ivClose.setTag(null);
        this.llButtons.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.rvDialog.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.midatix.databinding.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.midatix.databinding.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.midatix.databinding.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind pending, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind. Every guard in executeBindings tests a mask that
                // includes it (0x9, 0xa and 0x8), so it refreshes the text and all model-driven
                // views and reattaches the listeners. This also replaces the all-ones starting
                // value of the field.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell
        // whether the binding accepted it.
        boolean variableSet = true;
        if (BR.text == variableId) {
            setText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (BR.dialogModel == variableId) {
            setDialogModel((com.midatix.databinding.ui.dialog.util.CustomDialogModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.midatix.databinding.ui.dialog.CustomBottomSheetDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> Text) {
        // Moves the observer in slot 0 from the old field to the new one, so later set calls on it
        // reach onFieldChange; passing null just drops the observation.
        updateRegistration(0, Text);
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setDialogModel(@Nullable com.midatix.databinding.ui.dialog.util.CustomDialogModel DialogModel) {
        // The model is not observed. Changes inside the same model object reach the views only
        // when this setter or invalidateAll runs again, because bit 0x2 is set only here.
        this.mDialogModel = DialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialogModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.midatix.databinding.ui.dialog.CustomBottomSheetDialog.ClickHandler ClickHandler) {
        // Bit 0x4 guards no view update in executeBindings. The handler is read from mClickHandler
        // when a click arrives, so a new handler takes effect without waiting for a rebind.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the text variable, is the only observed field; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // ObservableField reports value changes under BR._all, so that is the only notice that
        // marks the text bit 0x1; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringText = null;
        androidx.databinding.ObservableField<java.lang.String> text = mText;
        com.midatix.databinding.ui.dialog.util.CustomDialogModel dialogModel = mDialogModel;
        com.midatix.databinding.ui.dialog.CustomBottomSheetDialog.ClickHandler clickHandler = mClickHandler;
        java.lang.Integer dialogModelEditTextInputType = null;
        java.lang.String dialogModelCloseContentDescription = null;
        java.lang.String dialogModelPositiveButtonContentDescription = null;
        boolean dialogModelHideClose = false;
        boolean dialogModelCancelable = false;
        java.lang.String dialogModelImage = null;
        java.lang.String dialogModelPositiveButton = null;
        boolean dialogModelEnableEditText = false;
        java.lang.String dialogModelEditTextHint = null;
        java.lang.CharSequence dialogModelMessage = null;
        java.lang.String dialogModelNegativeButtonContentDescription = null;
        java.lang.CharSequence dialogModelTitle = null;
        java.lang.String dialogModelNegativeButton = null;
        java.lang.Integer dialogModelEditTextImeAction = null;
        boolean dialogModelHideButtons = false;
        boolean dialogModelShowRecycler = false;
        java.lang.Integer dialogModelIcon = null;
        int dialogModelIconUnboxed = 0;
        int editTextInputType = 0;
        int editTextImeAction = 0;
        boolean titleVisible = false;
        boolean messageVisible = false;
        boolean buttonsVisible = false;
        boolean negativeButtonVisible = false;
        boolean closeVisible = false;
        boolean imageVisible = false;
        java.lang.String positiveButtonContentDescription = null;
        java.lang.String negativeButtonContentDescription = null;

        // Mask 0xa is the model bit 0x2 or the full-rebind bit 0x8. With a null model every value
        // below keeps its default: title and message hide, buttons stay visible because
        // hideButtons defaults to false, close and image hide, and the input type falls back to 1.
        if ((dirtyFlags & 0xaL) != 0) {

                if (dialogModel != null) {
                    // read dialogModel.image
                    dialogModelImage = dialogModel.getImage();
                    // read dialogModel.negativeButtonContentDescription
                    dialogModelNegativeButtonContentDescription = dialogModel.getNegativeButtonContentDescription();
                    // read dialogModel.title
                    dialogModelTitle = dialogModel.getTitle();
                    // read dialogModel.positiveButtonContentDescription
                    dialogModelPositiveButtonContentDescription = dialogModel.getPositiveButtonContentDescription();
                    // read dialogModel.editTextInputType
                    dialogModelEditTextInputType = dialogModel.getEditTextInputType();
                    // read dialogModel.icon
                    dialogModelIcon = dialogModel.getIcon();
                    // read dialogModel.editTextHint
                    dialogModelEditTextHint = dialogModel.getEditTextHint();
                    // read dialogModel.editTextImeAction
                    dialogModelEditTextImeAction = dialogModel.getEditTextImeAction();
                    // read dialogModel.positiveButton
                    dialogModelPositiveButton = dialogModel.getPositiveButton();
                    // read dialogModel.closeContentDescription
                    dialogModelCloseContentDescription = dialogModel.getCloseContentDescription();
                    // read dialogModel.enableEditText
                    dialogModelEnableEditText = dialogModel.getEnableEditText();
                    // read dialogModel.showRecycler
                    dialogModelShowRecycler = dialogModel.getShowRecycler();
                    // read dialogModel.cancelable
                    dialogModelCancelable = dialogModel.getCancelable();
                    // read dialogModel.negativeButton
                    dialogModelNegativeButton = dialogModel.getNegativeButton();
                    // read dialogModel.hideButtons
                    dialogModelHideButtons = dialogModel.getHideButtons();
                    // read dialogModel.message
                    dialogModelMessage = dialogModel.getMessage();
                }

            // The branch bits set below live only in this local copy and record which side of each
            // choice was taken: 0x80/0x40 for cancelable true/false, 0x20/0x10 and 0x8000/0x4000
            // for positive and negative descriptions present or absent, 0x800/0x400 for input
            // type, 0x200/0x100 for icon and 0x2000/0x1000 for IME action. Bit 0x80 later lets
            // hideClose be read, and 0x100 lets the image string decide visibility.
            if ((dirtyFlags & 0xaL) != 0) {
                if(dialogModelCancelable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if(dialogModelNegativeButtonContentDescription != null) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read dialogModel.title != null
                titleVisible = (dialogModelTitle) != (null);

            if ((dirtyFlags & 0xaL) != 0) {
                if(dialogModelPositiveButtonContentDescription != null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if(dialogModelEditTextInputType != null) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if(dialogModelIcon != null) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read dialogModel.icon, 0 when missing
                dialogModelIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(dialogModelIcon);

            if ((dirtyFlags & 0xaL) != 0) {
                if(dialogModelEditTextImeAction != null) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read dialogModel.negativeButton != null
                negativeButtonVisible = (dialogModelNegativeButton) != (null);
                // read !dialogModel.hideButtons
                buttonsVisible = !dialogModelHideButtons;
                // read dialogModel.message != null
                messageVisible = (dialogModelMessage) != (null);
        }

        // Each button's description falls back to its label: with no positive description and a
        // positive label of "OK", the positive button is described as "OK". A missing input type
        // becomes 1 and a missing IME action becomes 0.
        if ((dirtyFlags & 0xaL) != 0) {
                // read (dialogModel.getPositiveButtonContentDescription()) ?: (dialogModel.positiveButton)
                positiveButtonContentDescription = ((dialogModelPositiveButtonContentDescription) != null) ? (dialogModelPositiveButtonContentDescription) : (dialogModelPositiveButton);
                // read (dialogModel.getEditTextInputType()) ?: (1)
                editTextInputType = androidx.databinding.ViewDataBinding.safeUnbox((dialogModelEditTextInputType != null) ? dialogModelEditTextInputType.intValue() : 1);
                // read (dialogModel.getEditTextImeAction()) ?: (0)
                editTextImeAction = androidx.databinding.ViewDataBinding.safeUnbox((dialogModelEditTextImeAction != null) ? dialogModelEditTextImeAction.intValue() : 0);
                // read (dialogModel.getNegativeButtonContentDescription()) ?: (dialogModel.negativeButton)
                negativeButtonContentDescription = ((dialogModelNegativeButtonContentDescription) != null) ? (dialogModelNegativeButtonContentDescription) : (dialogModelNegativeButton);
        }
        // Mask 0x9 is the text bit 0x1 or the full-rebind bit; a null text variable leaves the
        // string null, and that null is what gets written into etField.
        if ((dirtyFlags & 0x9L) != 0) {

                if (text != null) {
                    // read text.get()
                    javaLangStringText = text.get();
                }
        }

        // hideClose is read only when the dialog is cancelable (bit 0x80), since a non-cancelable
        // dialog hides the close icon whatever hideClose says.
        if ((dirtyFlags & 0x80L) != 0) {

                if (dialogModel != null) {
                    // read dialogModel.hideClose
                    dialogModelHideClose = dialogModel.getHideClose();
                }
        }

        // Example: cancelable true with hideClose false shows the close icon, while cancelable
        // false hides it. The image shows when an icon is set, or else when an image string is
        // set, because bit 0x100 was set exactly when the icon is null.
        if ((dirtyFlags & 0xaL) != 0) {
                // read dialogModel.cancelable ? !dialogModel.hideClose : false
                closeVisible = dialogModelCancelable ? ((dirtyFlags & 0x80L) != 0 && !dialogModelHideClose) : false;
                // read dialogModel.icon != null ? true : dialogModel.image != null
                imageVisible = (dialogModelIcon != null) ? true : ((dirtyFlags & 0x100L) != 0 && dialogModelImage != null);
        }
        // All model-driven views are written together whenever the model changes or a full rebind
        // is pending; each visibility goes through ViewExtKt.setVisibility with a boolean.
        if ((dirtyFlags & 0xaL) != 0) {

            this.etField.setHint(dialogModelEditTextHint);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.etField, dialogModelEnableEditText);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.ivClose, closeVisible);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.llButtons, buttonsVisible);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.mboundView4, imageVisible);
            // The image view receives both the image string and the unboxed icon, which is 0 when
            // the model gives no icon.
            com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView4, dialogModelImage, dialogModelIconUnboxed, false, false, null, false, null, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dialogModelNegativeButton);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.mboundView8, negativeButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dialogModelPositiveButton);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.rvDialog, dialogModelShowRecycler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, dialogModelMessage);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.tvMessage, messageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dialogModelTitle);
            com.midatix.databinding.ext.ViewExtKt.setVisibility(this.tvTitle, titleVisible);
        // These two blocks are guarded by the running SDK level from getBuildSdkInt before setting
        // IME options, input type and content descriptions.
        if (getBuildSdkInt() >= 3) {

            this.etField.setImeOptions(editTextImeAction);
            this.etField.setInputType(editTextInputType);
        }
        if (getBuildSdkInt() >= 4) {

            this.ivClose.setContentDescription(dialogModelCloseContentDescription);
            this.mboundView8.setContentDescription(negativeButtonContentDescription);
            this.mboundView9.setContentDescription(positiveButtonContentDescription);
        }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Pushes the observable's value into the edit field; with the text listener attached
            // below, this closes the two-way loop on etField.
            com.midatix.databinding.ext.EditTextExtKt.setText(this.etField, javaLangStringText);
        }
        // Listeners are attached only on a full rebind (bit 0x8), so they are wired on the first
        // pass and again only after invalidateAll, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Installs a text watcher whose only work is the inverse listener, which copies each
            // edit into the observable field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFieldandroidTextAttrChanged);
            this.ivClose.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.midatix.databinding.ui.dialog.CustomBottomSheetDialog.ClickHandler clickHandler = mClickHandler;



        // Source ids match the listeners built in the constructor: 1 is the close icon, 2 the
        // negative button in slot 8 and 3 the positive button in slot 9. The handler is read once
        // on entry, and a null handler makes the click do nothing.
        switch(sourceId) {
            case 3: {

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onPositiveButtonClick();
                }
                break;
            }
            case 2: {

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onNegativeButtonClick();
                }
                break;
            }
            case 1: {

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onCloseButtonClick();
                }
                break;
            }
        }
    }
}
