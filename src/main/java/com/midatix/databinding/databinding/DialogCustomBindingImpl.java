/*
 * Keeps the dialog views in step with three variables by means of a bitmask of pending changes.
 * Setters store a value, set its dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under a lock, reads the dialog model once, and derives visibility, texts, input
 * settings and content descriptions. It then writes only to the views whose inputs changed. The
 * text field is two-way: the ObservableField is registered for change notices, and a text watcher
 * writes edits back into it. Three click listeners share one dispatcher that forwards each click
 * to whatever handler is set at click time.
 */
package com.midatix.databinding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midatix.databinding.BR;
import com.midatix.databinding.R;

public class DialogCustomBindingImpl extends DialogCustomBinding implements com.midatix.databinding.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no bound expression take slots 10 and 11, after the ten numbered
    // views in slots 0 to 9. This is why mapBindings is asked for 12 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llDialogContent, 10);
    sViewsWithIds.put(R.id.flDialog, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView4;

  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView8;

  @NonNull
  private final com.google.android.material.button.MaterialButton mboundView9;

  /**
   * Each listener carries the id given in the constructor, and _internalCallbackOnClick switches
   * on it: 1 is the close icon, 2 the negative button and 3 the positive button.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback11;

  @Nullable
  private final android.view.View.OnClickListener mCallback9;

  @Nullable
  private final android.view.View.OnClickListener mCallback10;

  // writes the edited text back into the bound field
  private androidx.databinding.InverseBindingListener etFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String callbackArg_0 = com.midatix.databinding.ext.EditTextExtKt.getText(etField);
      androidx.databinding.ObservableField<java.lang.String> Text = mText;
      // When no ObservableField is bound, the typed text is not stored anywhere.
      if (Text != null) {
        Text.set(callbackArg_0);
      }
    }
  };

  /**
   * Bits: 0x1 text, 0x2 dialog model, 0x4 click handler, 0x8 full rebind. Higher bits are set only
   * inside executeBindings, to record which way a null or boolean check went. The field starts at
   * -1 so every bit reads dirty until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public DialogCustomBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // bindings holds one slot per numbered view, indexed as the casts in the private constructor
    // expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the count of observable variables, matching the single registration slot 0 used for
    // the text field.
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
    // Clears the tags that mapBindings used to find each numbered view.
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
    // Stores this binding on the root view so that it can be found again from the view.
    setRootTag(root);
    // listeners
    mCallback11 = new com.midatix.databinding.generated.callback.OnClickListener(this, 3);
    mCallback9 = new com.midatix.databinding.generated.callback.OnClickListener(this, 1);
    mCallback10 = new com.midatix.databinding.generated.callback.OnClickListener(this, 2);
    // Requests the first full bind. Listeners and the text watcher are attached only on this kind
    // of pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: 0x8 alone selects every section of executeBindings,
        // since each mask there includes it, so other pending bits add nothing.
        mDirtyFlags = 8L;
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
    // Returns false for an id this layout does not declare, so callers can tell that the variable
    // was not applied.
    boolean variableSet = true;
    if (BR.text == variableId) {
      setText((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else if (BR.dialogModel == variableId) {
      setDialogModel((com.midatix.databinding.ui.dialog.util.CustomDialogModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((com.midatix.databinding.ui.dialog.CustomDialog.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> Text) {
    // Registers the new field in slot 0 in place of any previous one, so later changes to it reach
    // onFieldChange and mark the text dirty.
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
    this.mDialogModel = DialogModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.dialogModel);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable com.midatix.databinding.ui.dialog.CustomDialog.ClickHandler ClickHandler) {
    // No branch of executeBindings tests 0x4. The handler is read from mClickHandler only when a
    // click arrives, so a new handler takes effect without a rebind.
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
    // Only the whole-object notice marks the text dirty. Any other field id returns false and
    // schedules nothing.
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
    // Taking and clearing the bits under the lock means a setter running during this pass sets
    // fresh bits for a later pass, instead of having them wiped here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are copied to locals once, so the whole pass works from the same objects even
    // if a setter replaces them meanwhile.
    androidx.databinding.ObservableField<java.lang.String> Text = mText;
    com.midatix.databinding.ui.dialog.util.CustomDialogModel dialogModel = mDialogModel;
    java.lang.String textGet = null;
    java.lang.String dialogModelImage = null;
    java.lang.String dialogModelNegativeButtonContentDescription = null;
    java.lang.CharSequence dialogModelTitle = null;
    java.lang.String dialogModelPositiveButtonContentDescription = null;
    java.lang.Integer dialogModelEditTextInputType = null;
    java.lang.Integer dialogModelIcon = null;
    java.lang.String dialogModelEditTextHint = null;
    java.lang.Integer dialogModelEditTextImeAction = null;
    java.lang.String dialogModelPositiveButton = null;
    java.lang.String dialogModelCloseContentDescription = null;
    boolean dialogModelEnableEditText = false;
    boolean dialogModelShowRecycler = false;
    boolean dialogModelCancelable = false;
    java.lang.String dialogModelNegativeButton = null;
    boolean dialogModelHideButtons = false;
    java.lang.CharSequence dialogModelMessage = null;
    int dialogModelIconValue = 0;
    boolean hasNegativeButtonContentDescription = false;
    boolean hasTitle = false;
    boolean hasPositiveButtonContentDescription = false;
    boolean hasEditTextInputType = false;
    boolean hasIcon = false;
    boolean hasEditTextImeAction = false;
    boolean hasNegativeButton = false;
    boolean showButtons = false;
    boolean hasMessage = false;
    java.lang.String negativeButtonDescription = null;
    java.lang.String positiveButtonDescription = null;
    int editTextInputType = 0;
    int editTextImeOptions = 0;
    boolean dialogModelShowCloseWhenCancelable = false;
    boolean dialogModelHasImage = false;
    boolean showClose = false;
    boolean showImage = false;

    // 0x9 means the text field was replaced or notified, or a full rebind was requested. A null
    // field leaves textGet null.
    if ((dirtyFlags & 0x9L) != 0) {
        if (Text != null) {
            // read Text.get()
            textGet = Text.get();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // With a null model every value keeps its default: texts and descriptions stay null and
        // booleans stay false. So showButtons is true, while the edit field, close icon, image,
        // title, message, negative button and list all get a false visibility flag.
        if (dialogModel != null) {
            dialogModelImage = dialogModel.getImage();
            dialogModelNegativeButtonContentDescription = dialogModel.getNegativeButtonContentDescription();
            dialogModelTitle = dialogModel.getTitle();
            dialogModelPositiveButtonContentDescription = dialogModel.getPositiveButtonContentDescription();
            dialogModelEditTextInputType = dialogModel.getEditTextInputType();
            dialogModelIcon = dialogModel.getIcon();
            dialogModelEditTextHint = dialogModel.getEditTextHint();
            dialogModelEditTextImeAction = dialogModel.getEditTextImeAction();
            dialogModelPositiveButton = dialogModel.getPositiveButton();
            dialogModelCloseContentDescription = dialogModel.getCloseContentDescription();
            dialogModelEnableEditText = dialogModel.getEnableEditText();
            dialogModelShowRecycler = dialogModel.getShowRecycler();
            dialogModelCancelable = dialogModel.getCancelable();
            dialogModelNegativeButton = dialogModel.getNegativeButton();
            dialogModelHideButtons = dialogModel.getHideButtons();
            dialogModelMessage = dialogModel.getMessage();
        }
        // 0x80: cancelable, so the hideClose flag decides the close button
        if (dialogModelCancelable) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
        // The paired bits set below, such as 0x8000 or 0x4000 for the negative description, record
        // which side of each null check was taken. Only 0x80 and 0x100 are read again further
        // down.
        hasNegativeButtonContentDescription = dialogModelNegativeButtonContentDescription != null;
        hasTitle = dialogModelTitle != null;
        hasPositiveButtonContentDescription = dialogModelPositiveButtonContentDescription != null;
        hasEditTextInputType = dialogModelEditTextInputType != null;
        hasIcon = dialogModelIcon != null;
        dialogModelIconValue = androidx.databinding.ViewDataBinding.safeUnbox(dialogModelIcon);
        hasEditTextImeAction = dialogModelEditTextImeAction != null;
        hasNegativeButton = dialogModelNegativeButton != null;
        showButtons = !dialogModelHideButtons;
        hasMessage = dialogModelMessage != null;
        dirtyFlags |= hasNegativeButtonContentDescription ? 0x8000L : 0x4000L;
        dirtyFlags |= hasPositiveButtonContentDescription ? 0x20L : 0x10L;
        dirtyFlags |= hasEditTextInputType ? 0x800L : 0x400L;
        // 0x100: no icon, so the image decides the image view
        dirtyFlags |= hasIcon ? 0x200L : 0x100L;
        dirtyFlags |= hasEditTextImeAction ? 0x2000L : 0x1000L;

        // A missing content description falls back to the button's own text. For example, positive
        // text "OK" with no description gives the description "OK".
        positiveButtonDescription = hasPositiveButtonContentDescription ? dialogModelPositiveButtonContentDescription : dialogModelPositiveButton;
        // A missing input type falls back to plain text input and a missing IME action to
        // IME_NULL. safeUnbox above already turned a missing icon into 0.
        editTextInputType = hasEditTextInputType ? dialogModelEditTextInputType.intValue() : android.text.InputType.TYPE_CLASS_TEXT;
        editTextImeOptions = hasEditTextImeAction ? dialogModelEditTextImeAction.intValue() : android.view.inputmethod.EditorInfo.IME_NULL;
        negativeButtonDescription = hasNegativeButtonContentDescription ? dialogModelNegativeButtonContentDescription : dialogModelNegativeButton;
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Evaluated only when the model is cancelable; the close icon then shows unless
        // getHideClose returns true.
        dialogModelShowCloseWhenCancelable = !(dialogModel != null ? dialogModel.getHideClose() : false);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        // Evaluated only when there is no icon, so a set icon shows the image view whatever the
        // image string is. With no icon, the view shows only if an image string is present.
        dialogModelHasImage = dialogModelImage != null;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // For example, cancelable true with hideClose false gives showClose true, while cancelable
        // false gives false whatever hideClose says.
        showClose = dialogModelCancelable ? dialogModelShowCloseWhenCancelable : false;
        showImage = hasIcon ? true : dialogModelHasImage;
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {
        this.etField.setHint(dialogModelEditTextHint);
        com.midatix.databinding.ext.ViewExtKt.setVisibility(this.etField, dialogModelEnableEditText);
        com.midatix.databinding.ext.ViewExtKt.setVisibility(this.ivClose, showClose);
        com.midatix.databinding.ext.ViewExtKt.setVisibility(this.llButtons, showButtons);
        com.midatix.databinding.ext.ViewExtKt.setVisibility(this.mboundView4, showImage);
        // Passes both the image string and the icon value, which is 0 when no icon is set.
        com.midatix.databinding.ext.ImageViewExtKt.loadUrlImage(this.mboundView4, dialogModelImage, dialogModelIconValue, false, false, null, false, null, null, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dialogModelNegativeButton);
        com.midatix.databinding.ext.ViewExtKt.setVisibility(this.mboundView8, hasNegativeButton);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dialogModelPositiveButton);
        com.midatix.databinding.ext.ViewExtKt.setVisibility(this.rvDialog, dialogModelShowRecycler);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, dialogModelMessage);
        com.midatix.databinding.ext.ViewExtKt.setVisibility(this.tvMessage, hasMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dialogModelTitle);
        com.midatix.databinding.ext.ViewExtKt.setVisibility(this.tvTitle, hasTitle);

        // These setters run only when getBuildSdkInt reports at least the stated platform level.
        if (getBuildSdkInt() >= 3) {
            this.etField.setImeOptions(editTextImeOptions);
            this.etField.setInputType(editTextInputType);
        }
        if (getBuildSdkInt() >= 4) {
            this.ivClose.setContentDescription(dialogModelCloseContentDescription);
            this.mboundView8.setContentDescription(negativeButtonDescription);
            this.mboundView9.setContentDescription(positiveButtonDescription);
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Runs on text changes as well as on full rebinds, so the edit field follows the
        // ObservableField without touching the other views.
        com.midatix.databinding.ext.EditTextExtKt.setText(this.etField, textGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Only the inverse listener is given, so each text change calls onChange above to copy the
        // text into mText. Like the click listeners, it is attached only on a full rebind, not on
        // every model change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFieldandroidTextAttrChanged);
        this.ivClose.setOnClickListener(this.mCallback9);
        this.mboundView8.setOnClickListener(this.mCallback10);
        this.mboundView9.setOnClickListener(this.mCallback11);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is the id given to each listener in the constructor. The handler is read at click
    // time, and a click with no handler set does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.midatix.databinding.ui.dialog.CustomDialog.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
          clickHandler.onCloseButtonClick();
        }
        break;
      }
      case 2: {
        com.midatix.databinding.ui.dialog.CustomDialog.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
          clickHandler.onNegativeButtonClick();
        }
        break;
      }
      case 3: {
        com.midatix.databinding.ui.dialog.CustomDialog.ClickHandler clickHandler = mClickHandler;
        if (clickHandler != null) {
          clickHandler.onPositiveButtonClick();
        }
        break;
      }
    }
  }
}
