/*
 * Implements the advice row. The constructor locates the root and both text views, then
 * invalidateAll forces a first pass. setItem marks bit 0x2 and requests a rebind. executeBindings
 * then copies the title and text of the item into tvTitle and tvDescription, writing null to both
 * when the item is null.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.v3.domain.model.AdviceAiModel;

public class RowItemAdviceAiBindingImpl extends RowItemAdviceAiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    public RowItemAdviceAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, title at 1 and description at 2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowItemAdviceAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 fills tvDescription and slot 1 fills tvTitle, in the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // After the tags are cleared, records this binding on the root so it can be looked up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; the 0x6 mask in executeBindings includes it, so both
            // texts are set on the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 70 and 26 select item and clickHandler; any other id returns false, so the caller
        // knows it was not applied.
        if (70 == variableId) {
            setItem((AdviceAiModel) variable);
        } else if (26 == variableId) {
            setClickHandler((LiveData<AdviceAiModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AdviceAiModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 marks the item as changed; notifyPropertyChanged(70) then informs the
            // property callbacks registered on this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable LiveData<AdviceAiModel> ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeClickHandler((LiveData<AdviceAiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeClickHandler(LiveData<AdviceAiModel> ClickHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so an item set during the pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdviceAiModel item = mItem;
        String itemGetText = null;
        String itemGetTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both strings null, so both texts are set to null.
                if (item != null) {
                    // read item.title
                    itemGetTitle = item.getTitle();
                    // read item.text
                    itemGetText = item.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text has not changed.
            TextViewBindingAdapter.setText(this.tvDescription, itemGetText);
            TextViewBindingAdapter.setText(this.tvTitle, itemGetTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): item
        flag 2 (0x3L): null
    flag mapping end*/
}
