/*
 * Binds the quick-sense screen. It finds 45 view slots in the inflated tree, hands them to the
 * parent constructor and wires one click listener onto tvSeeStats. State lives in the bit field
 * mDirtyFlags, guarded by the instance lock: setInstallation sets 0x1, setHandler sets 0x2, and
 * invalidateAll sets 0x8. Each executeBindings pass takes the bits and clears them. Only bit 0x8
 * leads to view work, which is attaching the listener. Clicks then reach _internalCallbackOnClick,
 * which reads the current handler and installation and calls goToStats.
 */
package com.syvolio.android.rointeconnect.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvolio.android.rointeconnect.R;

/**
 * Implements the callback Listener so that this binding is the target of the click callback
 * created in the constructor.
 */
public class FragmentQuickSenseBindingImpl extends FragmentQuickSenseBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 (svContent) and 1 (tvSeeStats)
     * have no entry here and are located through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlConsumption, 2);
        sViewsWithIds.put(R.id.hsvGray, 3);
        sViewsWithIds.put(R.id.rlContainerGrey, 4);
        sViewsWithIds.put(R.id.rlFirstContainerGray, 5);
        sViewsWithIds.put(R.id.tvAmmountGray, 6);
        sViewsWithIds.put(R.id.rlSecondGray, 7);
        sViewsWithIds.put(R.id.tvKwGray, 8);
        sViewsWithIds.put(R.id.hsvGreen, 9);
        sViewsWithIds.put(R.id.rlContainerGreen, 10);
        sViewsWithIds.put(R.id.rlFirstContainerGreen, 11);
        sViewsWithIds.put(R.id.tvAmmountGreen, 12);
        sViewsWithIds.put(R.id.rlSecondGreen, 13);
        sViewsWithIds.put(R.id.tvKwGreen, 14);
        sViewsWithIds.put(R.id.ruleDays, 15);
        sViewsWithIds.put(R.id.tvTitleQuickSense, 16);
        sViewsWithIds.put(R.id.tvDescriptionSeekBar, 17);
        sViewsWithIds.put(R.id.tvLimitExpense, 18);
        sViewsWithIds.put(R.id.seekBarFrom, 19);
        sViewsWithIds.put(R.id.seekBarUntil, 20);
        sViewsWithIds.put(R.id.csbLimitExpense, 21);
        sViewsWithIds.put(R.id.tvConsumptionTitle, 22);
        sViewsWithIds.put(R.id.tvConsumptionDescription, 23);
        sViewsWithIds.put(R.id.rlOne, 24);
        sViewsWithIds.put(R.id.llOne, 25);
        sViewsWithIds.put(R.id.ivSectionOne, 26);
        sViewsWithIds.put(R.id.tvPriceSectionOne, 27);
        sViewsWithIds.put(R.id.tvEnergySectionOne, 28);
        sViewsWithIds.put(R.id.tvPercentGraphicOne, 29);
        sViewsWithIds.put(R.id.llTwo, 30);
        sViewsWithIds.put(R.id.ivSectionTwo, 31);
        sViewsWithIds.put(R.id.tvPriceSectionTwo, 32);
        sViewsWithIds.put(R.id.tvEnergySectionTwo, 33);
        sViewsWithIds.put(R.id.tvPercentGraphicTwo, 34);
        sViewsWithIds.put(R.id.llThree, 35);
        sViewsWithIds.put(R.id.ivSectionThree, 36);
        sViewsWithIds.put(R.id.tvPriceSectionThree, 37);
        sViewsWithIds.put(R.id.tvEnergySectionThree, 38);
        sViewsWithIds.put(R.id.tvPercentGraphicThree, 39);
        sViewsWithIds.put(R.id.llFour, 40);
        sViewsWithIds.put(R.id.ivSectionFour, 41);
        sViewsWithIds.put(R.id.tvPriceSectionFour, 42);
        sViewsWithIds.put(R.id.tvEnergySectionFour, 43);
        sViewsWithIds.put(R.id.tvPercentGraphicFour, 44);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any binding pass reads it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with this binding as its listener and source id 1. Each pass
     * that sees bit 0x8 attaches this same instance.
     */
    private final android.view.View.OnClickListener mCallback137;

    /**
     * 45 is the slot count: the id table fills slots 2 through 44, and the two tag-located views
     * take slots 0 and 1.
     */
    public FragmentQuickSenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentQuickSenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each slot index must match that view's entry in sViewsWithIds; for example,
        // csbLimitExpense is registered at 21 and read from bindings[21]. A mismatch would cast
        // the wrong view or throw ClassCastException. The 0 here means no observable field is
        // watched.
        super(bindingComponent, root, 0
            , (com.syvolio.android.rointeconnect.app.ui.components.CrystalSeekbar) bindings[21]
            , (com.syvolio.android.rointeconnect.app.ui.components.MyHSV) bindings[3]
            , (com.syvolio.android.rointeconnect.app.ui.components.MyHSV) bindings[9]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.syvolio.android.rointeconnect.app.ui.components.DatesRelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the two tag-located views once they have been mapped to their slots.
        this.svContent.setTag(null);
        this.tvSeeStats.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback137 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which is the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8, the one bit
                // that executeBindings acts on.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. That holds from construction until a binding pass clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id. 63 and 47 are the same ids the installation and handler setters
     * notify, and 143 routes to setViewModel. Any other id returns false, meaning this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setInstallation((com.syvolio.android.rointeconnect.domain.model.InstallationModel) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseFragment.Handler) variable);
        }
        else if (143 == variableId) {
            setViewModel((com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the locked dirty-bit update, so a pass that later reads bit 0x1
     * under the same lock also sees the new value.
     */
    @Override
    public void setInstallation(@Nullable com.syvolio.android.rointeconnect.domain.model.InstallationModel Installation) {
        this.mInstallation = Installation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding before the rebind is queued.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit, sends no notification and requests no
     * rebind, and executeBindings never reads it.
     */
    @Override
    public void setViewModel(@Nullable com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever calls for
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps a setter that runs during this
        // pass from losing its bit; that bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseFragment.Handler handler = mHandler;
        // Example: after construction the flags are 0x8, and setInstallation makes them 0x9. This
        // pass sees 0x9 & 0x8 = 0x8 and attaches the listener. A later setHandler leaves only 0x2,
        // and 0x2 & 0x8 = 0, so nothing is redone; clicks read the handler live.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvSeeStats.setOnClickListener(mCallback137);
        }
    }
    /**
     * sourceId goes unchecked because mCallback137, created with id 1, is the only callback this
     * binding builds.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseFragment.Handler handler = mHandler;
        com.syvolio.android.rointeconnect.domain.model.InstallationModel installation = mInstallation;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // With no handler set, the click is dropped. The installation is not checked and is passed
        // on even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.goToStats(installation);
        }
    }
}
