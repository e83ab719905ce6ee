/*
 * Connects the advanced-options screen layout to its state. A strategy object decides which option
 * rows and containers are shown. LiveData holders supply switch and seek-bar values and their
 * callbacks to fourteen included row bindings, and plain Double values set seek-bar ranges and a
 * formatted balance temperature. Each setter records a bit in mDirtyFlags and schedules a rebind,
 * and LiveData changes set the same bits through onFieldChange. executeBindings takes and clears
 * those bits under the lock, applies only the parts whose bits are set, then runs the included
 * bindings. Three click targets forward to a handler that is read at click time.
 */
package com.syvolio.android.rointeconnect.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Also serves as the target of the three callback OnClickListener instances built in the
 * constructor. Each of them reports its source id back through _internalCallbackOnClick, which
 * picks the handler method to call.
 */
public class FragmentAdvancedOptionsBindingImpl extends FragmentAdvancedOptionsBinding implements com.syvolio.android.rointeconnect.generated.callback.OnClickListener.Listener {

    /**
     * Describes where the included layouts sit. Container slot 1 receives ten rows at binding
     * slots 19 to 28: two seek-bar rows, then eight switch rows. Containers 13, 14 and 15 each
     * receive one switch row, at slots 29, 30 and 31. Container 16 receives the legionella row at
     * slot 32. The capacity 36 matches the size of the bindings array, so slots 0 to 35 are valid,
     * and a new include needs a free slot plus a matching cast in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three views that carry ids but no binding expression to slots 33, 34 and 35, so
     * mapBindings stores them in the array. The private constructor then passes them to the
     * superclass constructor together with slots 2, 5 and 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The three arrays are parallel: the n-th layout name, the n-th slot and the n-th layout
        // id describe the same include. Container 1 therefore gets seek-bar rows at 19 and 20 and
        // switch rows at 21 to 28, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"row_option_seekbar", "row_option_seekbar", "row_option_switch", "row_option_switch", "row_option_switch", "row_option_switch", "row_option_switch", "row_option_switch", "row_option_switch", "row_option_switch"},
            new int[] {19, 20, 21, 22, 23, 24, 25, 26, 27, 28},
            new int[] {com.syvolio.android.rointeconnect.R.layout.row_option_seekbar, com.syvolio.android.rointeconnect.R.layout.row_option_seekbar, com.syvolio.android.rointeconnect.R.layout.row_option_switch, com.syvolio.android.rointeconnect.R.layout.row_option_switch, com.syvolio.android.rointeconnect.R.layout.row_option_switch, com.syvolio.android.rointeconnect.R.layout.row_option_switch, com.syvolio.android.rointeconnect.R.layout.row_option_switch, com.syvolio.android.rointeconnect.R.layout.row_option_switch, com.syvolio.android.rointeconnect.R.layout.row_option_switch, com.syvolio.android.rointeconnect.R.layout.row_option_switch});
        sIncludes.setIncludes(13, 
            new String[] {"row_option_switch"},
            new int[] {29},
            new int[] {com.syvolio.android.rointeconnect.R.layout.row_option_switch});
        sIncludes.setIncludes(14, 
            new String[] {"row_option_switch"},
            new int[] {30},
            new int[] {com.syvolio.android.rointeconnect.R.layout.row_option_switch});
        sIncludes.setIncludes(15, 
            new String[] {"row_option_switch"},
            new int[] {31},
            new int[] {com.syvolio.android.rointeconnect.R.layout.row_option_switch});
        sIncludes.setIncludes(16, 
            new String[] {"row_option_legionella"},
            new int[] {32},
            new int[] {com.syvolio.android.rointeconnect.R.layout.row_option_legionella});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvTitle, 33);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvTitleUserMode, 34);
        sViewsWithIds.put(com.syvolio.android.rointeconnect.R.id.tvUserModeArrow, 35);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * LinearLayout at slot 1 that hosts the ten rows listed for index 1 in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    /**
     * Despite its suffix, this is the seek-bar row at slot 19, the first row included into
     * container 1. executeBindings gives it the eco temperature texts, fixed colours, range, value
     * and callback. Field suffixes in this class do not match binding slots, so check the
     * constructor cast before reusing a field for another view.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding mboundView11;
    /**
     * Switch row at slot 28, the last of the ten rows in container 1. It carries the buzzer state
     * and its callback, and its root is hidden when the strategy does not show the buzzer.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView110;
    @NonNull
    private final android.view.View mboundView111;
    /**
     * Seek-bar row at slot 20 for the comfort temperature. Unlike the eco row, its bar and thumb
     * colour comes from strategy.getComfortColor and so follows the current comfort value.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding mboundView12;
    @NonNull
    private final android.view.View mboundView121;
    /**
     * Switch row at slot 21, bound to the ice mode value and callback. Do not confuse it with
     * mboundView131, which is the container at slot 13.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView13;
    /**
     * Container at slot 13 that holds the floor-probe row mboundView132. Its visibility follows
     * strategy.thermostatOptionsVisible. Hiding it also hides that row, whatever visibility the
     * row itself has.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView131;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView132;
    /**
     * Switch row at slot 22 for the open-windows mode. Its root visibility follows
     * strategy.showWindowsOpen, which also drives mboundView6.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView14;
    /**
     * Container at slot 14 that holds the presence-mode row mboundView142. It is shown only when
     * strategy.radiatorsOptionsVisible is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView141;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView142;
    /**
     * Switch row at slot 23 bound to the Adelanto enable state and its callback, carrying the
     * early start texts. Its root shares its visibility with mboundView7.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView15;
    /**
     * Container at slot 15 that holds the two-hour mode row mboundView152. Its visibility follows
     * strategy.towelOptionsVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView151;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView152;
    /**
     * Switch row at slot 24 showing the block-local texts, bound to the blockFromDevice value and
     * callback.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView16;
    /**
     * Container at slot 16 that holds legionellaInclude. Its visibility follows
     * strategy.acsOptionsVisible, so the legionella row can only appear when that flag is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView161;
    /**
     * Switch row at slot 25 bound to the block-remote value and callback.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView17;
    /**
     * LinearLayout at slot 17 whose visibility follows strategy.deviceOptionsVisible, the same
     * value applied to mboundView8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView171;
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView18;
    /**
     * TextView at slot 18. Its click goes through mCallback142 with source id 3 to
     * handler.factorySettings.
     */
    @NonNull
    private final android.widget.TextView mboundView181;
    /**
     * Switch row at slot 27 bound to the Hilo pilot state. The pilot flag controls its root
     * together with mboundView111, mboundView121 and mboundView3.
     */
    @NonNull
    private final com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding mboundView19;
    @NonNull
    private final android.view.View mboundView3;
    /**
     * ConstraintLayout at slot 4. Its click goes through mCallback140 with source id 1 to
     * handler.putBalanceMode.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * ConstraintLayout at slot 9. Its click goes through mCallback141 with source id 2 to
     * handler.goToUserMode. Its visibility comes from strategy.isUserModeVisible through the app's
     * own setVisibility adapter.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    /**
     * The three click listeners are built once in the constructor with source ids 1, 2 and 3. They
     * are attached only in a full pass and do not hold the handler themselves, so a later
     * setHandler takes effect on the next click without reattaching anything.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    /**
     * Entry point for an inflated root view. mapBindings walks the view tree using sIncludes and
     * sViewsWithIds and fills an array of 36 slots, which the private constructor then casts field
     * by field. If a layout change moves a slot, the static tables and the casts must both be
     * updated.
     */
    public FragmentAdvancedOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAdvancedOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 27 is the number of observable slots, matching the local field ids 0 to 26 used by
        // updateLiveDataRegistration and onFieldChange. Slot 32 is the legionella row and slots 33
        // to 35 are the id-bearing views.
        super(bindingComponent, root, 27
            , (com.syvolio.android.rointeconnect.databinding.RowOptionLegionellaBinding) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // setContainedBinding makes this binding the container of the included one. A rebind
        // requested by the row is then carried out through this binding. The same call follows
        // every included row below.
        setContainedBinding(this.legionellaInclude);
        // Slots 0 to 18 hold plain views from this layout. Each cast type must match the view
        // found at that slot, or construction fails with ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view. Every
        // setTag(null) below does the same.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        // Included bindings come from slots 19 to 32, which mapBindings has already filled as
        // sIncludes describes.
        this.mboundView11 = (com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding) bindings[19];
        setContainedBinding(this.mboundView11);
        this.mboundView110 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[28];
        setContainedBinding(this.mboundView110);
        this.mboundView111 = (android.view.View) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (com.syvolio.android.rointeconnect.databinding.RowOptionSeekbarBinding) bindings[20];
        setContainedBinding(this.mboundView12);
        this.mboundView121 = (android.view.View) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView13 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[21];
        setContainedBinding(this.mboundView13);
        this.mboundView131 = (android.widget.LinearLayout) bindings[13];
        this.mboundView131.setTag(null);
        this.mboundView132 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[29];
        setContainedBinding(this.mboundView132);
        this.mboundView14 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[22];
        setContainedBinding(this.mboundView14);
        this.mboundView141 = (android.widget.LinearLayout) bindings[14];
        this.mboundView141.setTag(null);
        this.mboundView142 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[30];
        setContainedBinding(this.mboundView142);
        this.mboundView15 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[23];
        setContainedBinding(this.mboundView15);
        this.mboundView151 = (android.widget.LinearLayout) bindings[15];
        this.mboundView151.setTag(null);
        this.mboundView152 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[31];
        setContainedBinding(this.mboundView152);
        this.mboundView16 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[24];
        setContainedBinding(this.mboundView16);
        this.mboundView161 = (android.widget.LinearLayout) bindings[16];
        this.mboundView161.setTag(null);
        this.mboundView17 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[25];
        setContainedBinding(this.mboundView17);
        this.mboundView171 = (android.widget.LinearLayout) bindings[17];
        this.mboundView171.setTag(null);
        this.mboundView18 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[26];
        setContainedBinding(this.mboundView18);
        this.mboundView181 = (android.widget.TextView) bindings[18];
        this.mboundView181.setTag(null);
        this.mboundView19 = (com.syvolio.android.rointeconnect.databinding.RowOptionSwitchBinding) bindings[27];
        setContainedBinding(this.mboundView19);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // swAuto and tvTitleRoomOptions are fields of the superclass. Their markers are cleared
        // the same way as the local views.
        this.swAuto.setTag(null);
        this.tvTitleRoomOptions.setTag(null);
        // Stores this binding on the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback140 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 1);
        // The ids 1, 2 and 3 given to these listeners are the sourceId values switched on in
        // _internalCallbackOnClick, so the two must stay in step.
        mCallback141 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 2);
        mCallback142 = new com.syvolio.android.rointeconnect.generated.callback.OnClickListener(this, 3);
        // Called last because it uses every included binding field and requests the first full
        // pass. Calling it earlier would reach final fields that are still null.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 34 (0x400000000) alone instead of OR-ing it in. Every mask
     * tested in executeBindings contains that bit, so the next pass redraws everything, and the
     * all-ones start value of mDirtyFlags is overwritten here. Each included row is invalidated
     * too, so the rows' own expressions are also redone in that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView110.invalidateAll();
        mboundView132.invalidateAll();
        mboundView142.invalidateAll();
        mboundView152.invalidateAll();
        legionellaInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if any of its fourteen included
     * bindings reports pending work. Its own bits are checked under the lock, and the checks stop
     * at the first hit. When nothing is dirty anywhere it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including bits that the binding pass itself does not act
            // on, such as the one set by setHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView110.hasPendingBindings()) {
            return true;
        }
        if (mboundView132.hasPendingBindings()) {
            return true;
        }
        if (mboundView142.hasPendingBindings()) {
            return true;
        }
        if (mboundView152.hasPendingBindings()) {
            return true;
        }
        if (legionellaInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids are the values of the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable to its typed setter according to its id. An id not listed leaves
        // variableSet false, so the caller learns that this layout has no such variable. A value
        // of the wrong class throws ClassCastException at the cast.
        boolean variableSet = true;
        if (116 == variableId) {
            setStrategy((com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions) variable);
        }
        else if (15 == variableId) {
            setBlockRemoteValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (52 == variableId) {
            setHiloPilotStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (31 == variableId) {
            setComfortTempCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (17 == variableId) {
            setBuzzerStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (4 == variableId) {
            setAdelantoEnableStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (90 == variableId) {
            setPresenceModeValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (145 == variableId) {
            setWindowsOpenModeValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (14 == variableId) {
            setBlockRemoteValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (136 == variableId) {
            setUseFloorProbeValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (12 == variableId) {
            setBlockFromDeviceValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (18 == variableId) {
            setBuzzerStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (47 == variableId) {
            setHandler((com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsFragment.AdvancedOptionsHandler) variable);
        }
        else if (5 == variableId) {
            setAdelantoEnableStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (144 == variableId) {
            setWindowsOpenModeValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (53 == variableId) {
            setHotelModeStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (51 == variableId) {
            setHiloPilotStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (81 == variableId) {
            setModeTwoHoursValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (73 == variableId) {
            setMaxEcoTemp((java.lang.Double) variable);
        }
        else if (54 == variableId) {
            setHotelModeStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (30 == variableId) {
            setComfortTemp((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (77 == variableId) {
            setMinEcoTemp((java.lang.Double) variable);
        }
        else if (42 == variableId) {
            setEcoTemp((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (135 == variableId) {
            setUseFloorProbeValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (72 == variableId) {
            setMaxComfortTemp((java.lang.Double) variable);
        }
        else if (11 == variableId) {
            setBalanceTemp((java.lang.Double) variable);
        }
        else if (76 == variableId) {
            setMinComfortTemp((java.lang.Double) variable);
        }
        else if (58 == variableId) {
            setIceModeValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (91 == variableId) {
            setPresenceModeValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (43 == variableId) {
            setEcoTempCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) variable);
        }
        else if (13 == variableId) {
            setBlockFromDeviceValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (82 == variableId) {
            setModeTwoHoursValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (57 == variableId) {
            setIceModeValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The strategy is a plain object, so no observer is registered and changes inside it are not
     * seen; only calling this setter again counts. Bit 27 (0x8000000) combined with bit 34 forms
     * the mask 0x408000000, which recomputes every visibility, the user-mode flag and the room
     * options title. Bit 27 is also part of 0x408040000, so the comfort seek-bar colour is
     * recomputed as well.
     */
    @Override
    public void setStrategy(@Nullable com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions Strategy) {
        this.mStrategy = Strategy;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Pattern shared by every LiveData setter below. updateLiveDataRegistration moves this
     * binding's observer from the previous LiveData in slot 0 to the new one; null just drops it.
     * Then the field is replaced, bit 0 (0x1) is set under the lock, listeners of property 15 are
     * notified, and a rebind is scheduled. The slot number is also the bit position, so slot n
     * pairs with bit 1 << n. This LiveData becomes the switch callback of the block-remote row
     * mboundView17.
     */
    @Override
    public void setBlockRemoteValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlockRemoteValueCallback) {
        updateLiveDataRegistration(0, BlockRemoteValueCallback);
        this.mBlockRemoteValueCallback = BlockRemoteValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Slot 1, bit 0x2. executeBindings passes this LiveData to the pilot row mboundView19 as its
     * switch callback.
     */
    @Override
    public void setHiloPilotStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HiloPilotStateValueCallback) {
        updateLiveDataRegistration(1, HiloPilotStateValueCallback);
        this.mHiloPilotStateValueCallback = HiloPilotStateValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Slot 2, bit 0x4. It becomes the seek-bar callback of the comfort row mboundView12 under mask
     * 0x400000004.
     */
    @Override
    public void setComfortTempCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> ComfortTempCallback) {
        updateLiveDataRegistration(2, ComfortTempCallback);
        this.mComfortTempCallback = ComfortTempCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Slot 3, bit 0x8. It becomes the switch value of the buzzer row mboundView110.
     */
    @Override
    public void setBuzzerStateValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> BuzzerStateValue) {
        updateLiveDataRegistration(3, BuzzerStateValue);
        this.mBuzzerStateValue = BuzzerStateValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Slot 4, bit 0x10. It becomes the switch value of the early start row mboundView15.
     */
    @Override
    public void setAdelantoEnableStateValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdelantoEnableStateValue) {
        updateLiveDataRegistration(4, AdelantoEnableStateValue);
        this.mAdelantoEnableStateValue = AdelantoEnableStateValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Slot 5, bit 0x20. It becomes the switch value of the presence row mboundView142.
     */
    @Override
    public void setPresenceModeValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenceModeValue) {
        updateLiveDataRegistration(5, PresenceModeValue);
        this.mPresenceModeValue = PresenceModeValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Slot 6, bit 0x40. It becomes the switch callback of the open-windows row mboundView14.
     */
    @Override
    public void setWindowsOpenModeValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> WindowsOpenModeValueCallback) {
        updateLiveDataRegistration(6, WindowsOpenModeValueCallback);
        this.mWindowsOpenModeValueCallback = WindowsOpenModeValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Slot 7, bit 0x80. It becomes the switch value of the block-remote row mboundView17.
     */
    @Override
    public void setBlockRemoteValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlockRemoteValue) {
        updateLiveDataRegistration(7, BlockRemoteValue);
        this.mBlockRemoteValue = BlockRemoteValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Slot 8, bit 0x100. It becomes the switch callback of the floor-probe row mboundView132.
     */
    @Override
    public void setUseFloorProbeValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> UseFloorProbeValueCallback) {
        updateLiveDataRegistration(8, UseFloorProbeValueCallback);
        this.mUseFloorProbeValueCallback = UseFloorProbeValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    /**
     * Slot 9, bit 0x200. It becomes the switch value of the block-local row mboundView16.
     */
    @Override
    public void setBlockFromDeviceValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlockFromDeviceValue) {
        updateLiveDataRegistration(9, BlockFromDeviceValue);
        this.mBlockFromDeviceValue = BlockFromDeviceValue;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Slot 10, bit 0x400. It becomes the switch callback of the buzzer row mboundView110.
     */
    @Override
    public void setBuzzerStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> BuzzerStateValueCallback) {
        updateLiveDataRegistration(10, BuzzerStateValueCallback);
        this.mBuzzerStateValueCallback = BuzzerStateValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * No LiveData slot is used. Bit 28 (0x10000000) is set, but the handler takes effect because
     * _internalCallbackOnClick reads mHandler each time a click arrives. Setting null makes later
     * clicks do nothing.
     */
    @Override
    public void setHandler(@Nullable com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsFragment.AdvancedOptionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Slot 11, bit 0x800. It becomes the switch callback of the early start row mboundView15.
     */
    @Override
    public void setAdelantoEnableStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdelantoEnableStateValueCallback) {
        updateLiveDataRegistration(11, AdelantoEnableStateValueCallback);
        this.mAdelantoEnableStateValueCallback = AdelantoEnableStateValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Slot 13, bit 0x2000; slot 12 belongs to the legionella include. It becomes the switch value
     * of the open-windows row mboundView14.
     */
    @Override
    public void setWindowsOpenModeValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> WindowsOpenModeValue) {
        updateLiveDataRegistration(13, WindowsOpenModeValue);
        this.mWindowsOpenModeValue = WindowsOpenModeValue;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    /**
     * Slot 14, bit 0x4000. It becomes the switch value of the hotel row mboundView18.
     */
    @Override
    public void setHotelModeStateValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HotelModeStateValue) {
        updateLiveDataRegistration(14, HotelModeStateValue);
        this.mHotelModeStateValue = HotelModeStateValue;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Slot 15, bit 0x8000. It becomes the switch value of the pilot row mboundView19.
     */
    @Override
    public void setHiloPilotStateValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HiloPilotStateValue) {
        updateLiveDataRegistration(15, HiloPilotStateValue);
        this.mHiloPilotStateValue = HiloPilotStateValue;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Slot 16, bit 0x10000. It becomes the switch value of the two-hour row mboundView152.
     */
    @Override
    public void setModeTwoHoursValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModeTwoHoursValue) {
        updateLiveDataRegistration(16, ModeTwoHoursValue);
        this.mModeTwoHoursValue = ModeTwoHoursValue;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * A plain Double with no observer. Bit 29 (0x20000000) combined with bit 34 forms 0x420000000,
     * which passes the value to mboundView11 as its maximum. A null is passed on unchanged.
     */
    @Override
    public void setMaxEcoTemp(@Nullable java.lang.Double MaxEcoTemp) {
        this.mMaxEcoTemp = MaxEcoTemp;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Slot 17, bit 0x20000. It becomes the switch callback of the hotel row mboundView18.
     */
    @Override
    public void setHotelModeStateValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HotelModeStateValueCallback) {
        updateLiveDataRegistration(17, HotelModeStateValueCallback);
        this.mHotelModeStateValueCallback = HotelModeStateValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Slot 18, bit 0x40000. Besides being the comfort row's value, it drives the row colour. A
     * change to this LiveData alone sets 0x40000, which passes the outer test 0x408040000 but not
     * the strategy test 0x408000000. executeBindings then recomputes only strategy.getComfortColor
     * and leaves every visibility untouched.
     */
    @Override
    public void setComfortTemp(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> ComfortTemp) {
        updateLiveDataRegistration(18, ComfortTemp);
        this.mComfortTemp = ComfortTemp;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 30 (0x40000000) combined with bit 34 forms 0x440000000, which passes the value to
     * mboundView11 as its minimum.
     */
    @Override
    public void setMinEcoTemp(@Nullable java.lang.Double MinEcoTemp) {
        this.mMinEcoTemp = MinEcoTemp;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Slot 19, bit 0x80000. It becomes the seek-bar value of the eco row mboundView11.
     */
    @Override
    public void setEcoTemp(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> EcoTemp) {
        updateLiveDataRegistration(19, EcoTemp);
        this.mEcoTemp = EcoTemp;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Slot 20, bit 0x100000. It becomes the switch value of the floor-probe row mboundView132.
     */
    @Override
    public void setUseFloorProbeValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> UseFloorProbeValue) {
        updateLiveDataRegistration(20, UseFloorProbeValue);
        this.mUseFloorProbeValue = UseFloorProbeValue;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Bit 31 (0x80000000) combined with bit 34 forms 0x480000000, which passes the value to
     * mboundView12 as its maximum.
     */
    @Override
    public void setMaxComfortTemp(@Nullable java.lang.Double MaxComfortTemp) {
        this.mMaxComfortTemp = MaxComfortTemp;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 32 (0x100000000) combined with bit 34 forms 0x500000000. Under that mask the value is
     * formatted by getTemperatureFormat and written into swAuto as text. A null value is unboxed
     * to 0.0 before formatting.
     */
    @Override
    public void setBalanceTemp(@Nullable java.lang.Double BalanceTemp) {
        this.mBalanceTemp = BalanceTemp;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 33 (0x200000000) combined with bit 34 forms 0x600000000, which passes the value to
     * mboundView12 as its minimum.
     */
    @Override
    public void setMinComfortTemp(@Nullable java.lang.Double MinComfortTemp) {
        this.mMinComfortTemp = MinComfortTemp;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Slot 21, bit 0x200000. It becomes the switch callback of the ice row mboundView13.
     */
    @Override
    public void setIceModeValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IceModeValueCallback) {
        updateLiveDataRegistration(21, IceModeValueCallback);
        this.mIceModeValueCallback = IceModeValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Slot 22, bit 0x400000. It becomes the switch callback of the presence row mboundView142.
     */
    @Override
    public void setPresenceModeValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenceModeValueCallback) {
        updateLiveDataRegistration(22, PresenceModeValueCallback);
        this.mPresenceModeValueCallback = PresenceModeValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Slot 23, bit 0x800000. It becomes the seek-bar callback of the eco row mboundView11.
     */
    @Override
    public void setEcoTempCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Double> EcoTempCallback) {
        updateLiveDataRegistration(23, EcoTempCallback);
        this.mEcoTempCallback = EcoTempCallback;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Slot 24, bit 0x1000000. It becomes the switch callback of the block-local row mboundView16.
     */
    @Override
    public void setBlockFromDeviceValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlockFromDeviceValueCallback) {
        updateLiveDataRegistration(24, BlockFromDeviceValueCallback);
        this.mBlockFromDeviceValueCallback = BlockFromDeviceValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Slot 25, bit 0x2000000. It becomes the switch callback of the two-hour row mboundView152.
     */
    @Override
    public void setModeTwoHoursValueCallback(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModeTwoHoursValueCallback) {
        updateLiveDataRegistration(25, ModeTwoHoursValueCallback);
        this.mModeTwoHoursValueCallback = ModeTwoHoursValueCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Slot 26, bit 0x4000000, the highest LiveData slot. It becomes the switch value of the ice
     * row mboundView13.
     */
    @Override
    public void setIceModeValue(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> IceModeValue) {
        updateLiveDataRegistration(26, IceModeValue);
        this.mIceModeValue = IceModeValue;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every included binding as well. Data binding only follows LiveData
     * while a lifecycle owner is set, and each row receives its LiveData directly, so each row
     * needs the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView110.setLifecycleOwner(lifecycleOwner);
        mboundView132.setLifecycleOwner(lifecycleOwner);
        mboundView142.setLifecycleOwner(lifecycleOwner);
        mboundView152.setLifecycleOwner(lifecycleOwner);
        legionellaInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when an observed object in slot localFieldId reports a change.
     * Each slot is routed to a handler that ORs in that slot's own bit. A slot outside 0 to 26
     * falls through to false, which means no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlockRemoteValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHiloPilotStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeComfortTempCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeBuzzerStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAdelantoEnableStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePresenceModeValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeWindowsOpenModeValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeBlockRemoteValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeUseFloorProbeValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeBlockFromDeviceValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBuzzerStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeAdelantoEnableStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeLegionellaInclude((com.syvolio.android.rointeconnect.databinding.RowOptionLegionellaBinding) object, fieldId);
            case 13 :
                return onChangeWindowsOpenModeValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeHotelModeStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeHiloPilotStateValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModeTwoHoursValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeHotelModeStateValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeComfortTemp((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 19 :
                return onChangeEcoTemp((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 20 :
                return onChangeUseFloorProbeValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeIceModeValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangePresenceModeValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeEcoTempCallback((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 24 :
                return onChangeBlockFromDeviceValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeModeTwoHoursValueCallback((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeIceModeValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Shape shared by the handlers below. Only field id 0 is accepted: it sets the same bit the
     * matching setter sets and returns true so that a rebind follows. Any other id changes nothing
     * and returns false.
     */
    private boolean onChangeBlockRemoteValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlockRemoteValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHiloPilotStateValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HiloPilotStateValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComfortTempCallback(androidx.lifecycle.MutableLiveData<java.lang.Double> ComfortTempCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuzzerStateValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BuzzerStateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdelantoEnableStateValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdelantoEnableStateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenceModeValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenceModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindowsOpenModeValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WindowsOpenModeValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockRemoteValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlockRemoteValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUseFloorProbeValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UseFloorProbeValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockFromDeviceValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlockFromDeviceValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuzzerStateValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BuzzerStateValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdelantoEnableStateValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdelantoEnableStateValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds the legionella row binding rather than a LiveData. A change there sets bit
     * 0x1000, which hasPendingBindings reports until the next pass clears mDirtyFlags.
     */
    private boolean onChangeLegionellaInclude(com.syvolio.android.rointeconnect.databinding.RowOptionLegionellaBinding LegionellaInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWindowsOpenModeValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> WindowsOpenModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelModeStateValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HotelModeStateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHiloPilotStateValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HiloPilotStateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeTwoHoursValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModeTwoHoursValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHotelModeStateValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HotelModeStateValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting bit 0x40000 here triggers two things in the next pass: the comfort colour is
     * recomputed, and the LiveData is passed to mboundView12 again.
     */
    private boolean onChangeComfortTemp(androidx.lifecycle.MutableLiveData<java.lang.Double> ComfortTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEcoTemp(androidx.lifecycle.MutableLiveData<java.lang.Double> EcoTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUseFloorProbeValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UseFloorProbeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIceModeValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IceModeValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenceModeValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PresenceModeValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEcoTempCallback(androidx.lifecycle.MutableLiveData<java.lang.Double> EcoTempCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlockFromDeviceValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BlockFromDeviceValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeTwoHoursValueCallback(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModeTwoHoursValueCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIceModeValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IceModeValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It snapshots and clears the dirty bits, copies every field into a
     * local, and computes the derived values. It then applies each group of view updates whose
     * mask overlaps the snapshot, and finally runs the included bindings. A change that lands
     * during the pass sets fresh bits in mDirtyFlags and leads to another pass instead of being
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked block. If zeroing happened separately, a bit
        // set by a setter in between would be erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copies are taken after the lock is released. A setter running at the same time
        // assigns its field first and then sets its bit, so any value missed here is picked up by
        // the following pass.
        com.syvolio.android.rointeconnect.app.ui.options.strategy.StrategyAdvancedOptions strategy = mStrategy;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blockRemoteValueCallback = mBlockRemoteValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hiloPilotStateValueCallback = mHiloPilotStateValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Double> comfortTempCallback = mComfortTempCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> buzzerStateValue = mBuzzerStateValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> adelantoEnableStateValue = mAdelantoEnableStateValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenceModeValue = mPresenceModeValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> windowsOpenModeValueCallback = mWindowsOpenModeValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blockRemoteValue = mBlockRemoteValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> useFloorProbeValueCallback = mUseFloorProbeValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blockFromDeviceValue = mBlockFromDeviceValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> buzzerStateValueCallback = mBuzzerStateValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> adelantoEnableStateValueCallback = mAdelantoEnableStateValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> windowsOpenModeValue = mWindowsOpenModeValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hotelModeStateValue = mHotelModeStateValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hiloPilotStateValue = mHiloPilotStateValue;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modeTwoHoursValue = mModeTwoHoursValue;
        java.lang.Double maxEcoTemp = mMaxEcoTemp;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hotelModeStateValueCallback = mHotelModeStateValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Double> comfortTemp = mComfortTemp;
        java.lang.Double minEcoTemp = mMinEcoTemp;
        androidx.lifecycle.MutableLiveData<java.lang.Double> ecoTemp = mEcoTemp;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> useFloorProbeValue = mUseFloorProbeValue;
        java.lang.Double maxComfortTemp = mMaxComfortTemp;
        java.lang.Double balanceTemp = mBalanceTemp;
        java.lang.Double minComfortTemp = mMinComfortTemp;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> iceModeValueCallback = mIceModeValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> presenceModeValueCallback = mPresenceModeValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Double> ecoTempCallback = mEcoTempCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> blockFromDeviceValueCallback = mBlockFromDeviceValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modeTwoHoursValueCallback = mModeTwoHoursValueCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> iceModeValue = mIceModeValue;
        // Each of these is written to a view only in a pass whose mask also guarded its
        // computation. When strategy is null, the title stays null, the user-mode flag stays false
        // and the comfort colour stays 0, and those values are applied.
        java.lang.String strategyGetTitleOptions = null;
        boolean strategyUserModeVisible = false;
        int strategyGetComfortColor = 0;
        int visibilityWindowsOpen = 0;
        int visibilityAdelantoEnabled = 0;
        int visibilityAcsOptions = 0;
        int visibilityBuzzer = 0;
        int visibilityThermostatOptions = 0;
        int visibilityTowelOptions = 0;
        int visibilityPilotMode = 0;
        int visibilityRadiatorsOptions = 0;
        int visibilityDeviceOptions = 0;
        int visibilityHotelMode = 0;
        int visibilityUseFloorProbe = 0;
        int legionellaBarColor = 0;
        int ecoSeekBarBarColor = 0;
        int ecoSeekBarThumbColor = 0;
        int legionellaThumbColor = 0;
        java.lang.String balanceTempString = null;

        // The outer mask 0x408040000 stands for a full pass, a strategy change (bit 27) or a
        // comfort LiveData change (bit 18). Every value derived from the strategy or the comfort
        // value is computed inside it.
        if ((dirtyFlags & 0x408040000L) != 0) {
            // The inner mask 0x408000000 leaves out the comfort bit, so the booleans and the title
            // are only re-read when the strategy was replaced or on a full pass. With a null
            // strategy all eleven booleans stay false, so all eleven visibilities come out as
            // GONE.
            if ((dirtyFlags & 0x408000000L) != 0) {
                boolean strategyShowWindowsOpen = false;
                boolean strategyShowAdelantoEnabled = false;
                boolean strategyAcsOptionsVisible = false;
                boolean strategyShowBuzzer = false;
                boolean strategyThermostatOptionsVisible = false;
                boolean strategyTowelOptionsVisible = false;
                boolean strategyShowPilotMode = false;
                boolean strategyRadiatorsOptionsVisible = false;
                boolean strategyDeviceOptionsVisible = false;
                boolean strategyShowHotelMode = false;
                boolean strategyShowUseFloorProbe = false;
                if (strategy != null) {
                    strategyShowWindowsOpen = strategy.showWindowsOpen();
                    strategyShowAdelantoEnabled = strategy.showAdelantoEnabled();
                    strategyUserModeVisible = strategy.isUserModeVisible();
                    strategyAcsOptionsVisible = strategy.acsOptionsVisible();
                    strategyShowBuzzer = strategy.showBuzzer();
                    strategyThermostatOptionsVisible = strategy.thermostatOptionsVisible();
                    strategyTowelOptionsVisible = strategy.towelOptionsVisible();
                    strategyShowPilotMode = strategy.showPilotMode();
                    strategyRadiatorsOptionsVisible = strategy.radiatorsOptionsVisible();
                    strategyDeviceOptionsVisible = strategy.deviceOptionsVisible();
                    strategyShowHotelMode = strategy.showHotelMode();
                    strategyGetTitleOptions = strategy.getTitleOptions();
                    strategyShowUseFloorProbe = strategy.showUseFloorProbe();
                }
                // record the chosen branch of each conditional in the dirty flags
                if ((dirtyFlags & 0x408000000L) != 0) {
                    // These extra bits are set only on the local snapshot and never written back,
                    // so they do not affect mDirtyFlags or hasPendingBindings.
                    dirtyFlags |= strategyShowWindowsOpen ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyShowAdelantoEnabled ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyAcsOptionsVisible ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyShowBuzzer ? 0x10000000000L : 0x8000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyThermostatOptionsVisible ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyTowelOptionsVisible ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyShowPilotMode ? 0x400000000000L : 0x200000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyRadiatorsOptionsVisible ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyDeviceOptionsVisible ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyShowHotelMode ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x408000000L) != 0) {
                    dirtyFlags |= strategyShowUseFloorProbe ? 0x1000000000L : 0x800000000L;
                }
                // Example: showWindowsOpen returning true gives View.VISIBLE, which is later
                // applied to both the open-windows row root and mboundView6. False gives
                // View.GONE, which also removes the space those views take in the layout.
                visibilityWindowsOpen = strategyShowWindowsOpen ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityAdelantoEnabled = strategyShowAdelantoEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityAcsOptions = strategyAcsOptionsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityBuzzer = strategyShowBuzzer ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityThermostatOptions = strategyThermostatOptionsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityTowelOptions = strategyTowelOptionsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityPilotMode = strategyShowPilotMode ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityRadiatorsOptions = strategyRadiatorsOptionsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityDeviceOptions = strategyDeviceOptionsVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityHotelMode = strategyShowHotelMode ? android.view.View.VISIBLE : android.view.View.GONE;
                visibilityUseFloorProbe = strategyShowUseFloorProbe ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The colour depends on the current comfort value. A null LiveData or a null value is
            // unboxed by safeUnbox to 0.0, so getComfortColor(0.0) is called in that case. For
            // example, comfortTemp holding 21.5 gives getComfortColor(21.5), later applied to both
            // bar and thumb of mboundView12. With a null strategy the colour stays 0.
            java.lang.Double comfortTempGetValue = null;
            if (comfortTemp != null) {
                comfortTempGetValue = comfortTemp.getValue();
            }
            double comfortTempUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(comfortTempGetValue);
            if (strategy != null) {
                strategyGetComfortColor = strategy.getComfortColor(comfortTempUnboxed);
            }
        }
        // values are read from the live data but not bound here
        if ((dirtyFlags & 0x400000001L) != 0 && blockRemoteValueCallback != null) {
            blockRemoteValueCallback.getValue();
        }
        if ((dirtyFlags & 0x400000002L) != 0 && hiloPilotStateValueCallback != null) {
            hiloPilotStateValueCallback.getValue();
        }
        if ((dirtyFlags & 0x400000004L) != 0 && comfortTempCallback != null) {
            comfortTempCallback.getValue();
        }
        if ((dirtyFlags & 0x400000008L) != 0 && buzzerStateValue != null) {
            buzzerStateValue.getValue();
        }
        if ((dirtyFlags & 0x400000010L) != 0 && adelantoEnableStateValue != null) {
            adelantoEnableStateValue.getValue();
        }
        if ((dirtyFlags & 0x400000020L) != 0 && presenceModeValue != null) {
            presenceModeValue.getValue();
        }
        if ((dirtyFlags & 0x400000040L) != 0 && windowsOpenModeValueCallback != null) {
            windowsOpenModeValueCallback.getValue();
        }
        if ((dirtyFlags & 0x400000080L) != 0 && blockRemoteValue != null) {
            blockRemoteValue.getValue();
        }
        if ((dirtyFlags & 0x400000100L) != 0 && useFloorProbeValueCallback != null) {
            useFloorProbeValueCallback.getValue();
        }
        // The fixed colour resources for the eco and legionella seek-bars are chosen only on a
        // full pass, since no variable affects them.
        if ((dirtyFlags & 0x400000000L) != 0) {
            legionellaBarColor = com.syvolio.android.rointeconnect.R.color.color0_opa50;
            ecoSeekBarBarColor = com.syvolio.android.rointeconnect.R.color.color_eco_seek_bar_bar;
            ecoSeekBarThumbColor = com.syvolio.android.rointeconnect.R.color.color_eco_seek_bar_thumb;
            legionellaThumbColor = com.syvolio.android.rointeconnect.R.color.color1;
        }
        if ((dirtyFlags & 0x400000200L) != 0 && blockFromDeviceValue != null) {
            blockFromDeviceValue.getValue();
        }
        if ((dirtyFlags & 0x400000400L) != 0 && buzzerStateValueCallback != null) {
            buzzerStateValueCallback.getValue();
        }
        if ((dirtyFlags & 0x400000800L) != 0 && adelantoEnableStateValueCallback != null) {
            adelantoEnableStateValueCallback.getValue();
        }
        if ((dirtyFlags & 0x400002000L) != 0 && windowsOpenModeValue != null) {
            windowsOpenModeValue.getValue();
        }
        if ((dirtyFlags & 0x400004000L) != 0 && hotelModeStateValue != null) {
            hotelModeStateValue.getValue();
        }
        if ((dirtyFlags & 0x400008000L) != 0 && hiloPilotStateValue != null) {
            hiloPilotStateValue.getValue();
        }
        if ((dirtyFlags & 0x400010000L) != 0 && modeTwoHoursValue != null) {
            modeTwoHoursValue.getValue();
        }
        if ((dirtyFlags & 0x400020000L) != 0 && hotelModeStateValueCallback != null) {
            hotelModeStateValueCallback.getValue();
        }
        if ((dirtyFlags & 0x400080000L) != 0 && ecoTemp != null) {
            ecoTemp.getValue();
        }
        if ((dirtyFlags & 0x400100000L) != 0 && useFloorProbeValue != null) {
            useFloorProbeValue.getValue();
        }
        // Runs on bit 32 or a full pass. A null balanceTemp is unboxed to 0.0, so the formatter
        // always receives a number.
        if ((dirtyFlags & 0x500000000L) != 0) {
            balanceTempString = com.syvolio.android.rointeconnect.app.util.RenrarexUtilKt.getTemperatureFormat(androidx.databinding.ViewDataBinding.safeUnbox(balanceTemp));
        }
        if ((dirtyFlags & 0x400200000L) != 0 && iceModeValueCallback != null) {
            iceModeValueCallback.getValue();
        }
        if ((dirtyFlags & 0x400400000L) != 0 && presenceModeValueCallback != null) {
            presenceModeValueCallback.getValue();
        }
        if ((dirtyFlags & 0x400800000L) != 0 && ecoTempCallback != null) {
            ecoTempCallback.getValue();
        }
        if ((dirtyFlags & 0x401000000L) != 0 && blockFromDeviceValueCallback != null) {
            blockFromDeviceValueCallback.getValue();
        }
        if ((dirtyFlags & 0x402000000L) != 0 && modeTwoHoursValueCallback != null) {
            modeTwoHoursValueCallback.getValue();
        }
        if ((dirtyFlags & 0x404000000L) != 0 && iceModeValue != null) {
            iceModeValue.getValue();
        }

        // Full-pass block. The row titles, subtitles, fixed colours and the three click listeners
        // are set here only, since none of them depends on a variable. The strings are looked up
        // from the root's Resources at bind time.
        if ((dirtyFlags & 0x400000000L) != 0) {
            this.legionellaInclude.setSeekBarBarColor(legionellaBarColor);
            this.legionellaInclude.setSeekBarSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.legionella_mode_description));
            this.legionellaInclude.setSeekBarThumbColor(legionellaThumbColor);
            this.legionellaInclude.setSeekBarTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.legionella_mode_title));
            this.mboundView11.setSeekBarBarColor(ecoSeekBarBarColor);
            this.mboundView11.setSeekBarSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.eco_temp_description));
            this.mboundView11.setSeekBarThumbColor(ecoSeekBarThumbColor);
            this.mboundView11.setSeekBarTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.eco_temp_title));
            this.mboundView110.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.buzzer_control_description));
            this.mboundView110.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.buzzer_control));
            this.mboundView12.setSeekBarSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.comfort_temp_description));
            this.mboundView12.setSeekBarTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.comfort_temp_title));
            this.mboundView13.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.ice_mode_description));
            this.mboundView13.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.ice_mode_title));
            this.mboundView132.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.floor_probe_description));
            this.mboundView132.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.floor_probe_title));
            this.mboundView14.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.open_windows_mode_description));
            this.mboundView14.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.open_windows_mode_title));
            this.mboundView142.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.presence_mode_description));
            this.mboundView142.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.presence_mode_title));
            this.mboundView15.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.early_start_description));
            this.mboundView15.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.early_start));
            this.mboundView152.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.two_hour_mode_description));
            this.mboundView152.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.two_hour_mode_title));
            this.mboundView16.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.block_local_description));
            this.mboundView16.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.block_local_title));
            this.mboundView17.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.block_remote_description));
            this.mboundView17.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.block_remote_title));
            this.mboundView18.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.hotel_mode_description));
            this.mboundView18.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.hotel_mode));
            this.mboundView181.setOnClickListener(mCallback142);
            this.mboundView19.setSwitchSubtitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.pilot_mode_description));
            this.mboundView19.setSwitchTitle(getRoot().getResources().getString(com.syvolio.android.rointeconnect.R.string.pilot_mode_title));
            this.mboundView4.setOnClickListener(mCallback140);
            this.mboundView9.setOnClickListener(mCallback141);
        }
        // Applies the visibilities computed from the strategy. Some flags drive several views:
        // pilot drives mboundView111, mboundView121, mboundView3 and the pilot row; hotel drives
        // mboundView10 and the hotel row; device options drive mboundView171 and mboundView8. Rows
        // inside containers 13 to 16 show only when their container is visible too, so the
        // floor-probe row needs both thermostatOptionsVisible and showUseFloorProbe.
        if ((dirtyFlags & 0x408000000L) != 0) {
            this.mboundView10.setVisibility(visibilityHotelMode);
            this.mboundView110.getRoot().setVisibility(visibilityBuzzer);
            this.mboundView111.setVisibility(visibilityPilotMode);
            this.mboundView121.setVisibility(visibilityPilotMode);
            this.mboundView131.setVisibility(visibilityThermostatOptions);
            this.mboundView132.getRoot().setVisibility(visibilityUseFloorProbe);
            this.mboundView14.getRoot().setVisibility(visibilityWindowsOpen);
            this.mboundView141.setVisibility(visibilityRadiatorsOptions);
            this.mboundView15.getRoot().setVisibility(visibilityAdelantoEnabled);
            this.mboundView151.setVisibility(visibilityTowelOptions);
            this.mboundView161.setVisibility(visibilityAcsOptions);
            this.mboundView171.setVisibility(visibilityDeviceOptions);
            this.mboundView18.getRoot().setVisibility(visibilityHotelMode);
            this.mboundView19.getRoot().setVisibility(visibilityPilotMode);
            this.mboundView3.setVisibility(visibilityPilotMode);
            this.mboundView6.setVisibility(visibilityWindowsOpen);
            this.mboundView7.setVisibility(visibilityAdelantoEnabled);
            this.mboundView8.setVisibility(visibilityDeviceOptions);
            // The user-mode entry receives a boolean through the app's setVisibility adapter
            // instead of a ready-made visibility constant.
            com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt.setVisibility(this.mboundView9, strategyUserModeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRoomOptions, strategyGetTitleOptions);
        }
        // Each row input below has its own mask, made of bit 34 plus the bit of the variable
        // feeding it. Changing one LiveData or value therefore resets only that one input:
        // replacing ecoTempCallback sets bit 23 and reaches only this call.
        if ((dirtyFlags & 0x400800000L) != 0) {
            this.mboundView11.setSeekBarCallback(ecoTempCallback);
        }
        if ((dirtyFlags & 0x420000000L) != 0) {
            this.mboundView11.setSeekBarMaxValue(maxEcoTemp);
        }
        if ((dirtyFlags & 0x440000000L) != 0) {
            this.mboundView11.setSeekBarMinValue(minEcoTemp);
        }
        if ((dirtyFlags & 0x400080000L) != 0) {
            // The row receives the LiveData object itself rather than its current value, so
            // reading the value is left to the row's own binding.
            this.mboundView11.setSeekBarValue(ecoTemp);
        }
        if ((dirtyFlags & 0x400000400L) != 0) {
            this.mboundView110.setSwitchCallback(buzzerStateValueCallback);
        }
        if ((dirtyFlags & 0x400000008L) != 0) {
            this.mboundView110.setSwitchValue(buzzerStateValue);
        }
        // Uses the same mask as the outer computation block, so the colour is reapplied whenever
        // the strategy or the comfort value changes. One colour serves for both bar and thumb.
        if ((dirtyFlags & 0x408040000L) != 0) {
            this.mboundView12.setSeekBarBarColor(strategyGetComfortColor);
            this.mboundView12.setSeekBarThumbColor(strategyGetComfortColor);
        }
        if ((dirtyFlags & 0x400000004L) != 0) {
            this.mboundView12.setSeekBarCallback(comfortTempCallback);
        }
        // The comfort range bounds depend on bits 31 and 33. A null bound is passed on as null.
        if ((dirtyFlags & 0x480000000L) != 0) {
            this.mboundView12.setSeekBarMaxValue(maxComfortTemp);
        }
        if ((dirtyFlags & 0x600000000L) != 0) {
            this.mboundView12.setSeekBarMinValue(minComfortTemp);
        }
        if ((dirtyFlags & 0x400040000L) != 0) {
            this.mboundView12.setSeekBarValue(comfortTemp);
        }
        if ((dirtyFlags & 0x400200000L) != 0) {
            this.mboundView13.setSwitchCallback(iceModeValueCallback);
        }
        if ((dirtyFlags & 0x404000000L) != 0) {
            this.mboundView13.setSwitchValue(iceModeValue);
        }
        if ((dirtyFlags & 0x400000100L) != 0) {
            this.mboundView132.setSwitchCallback(useFloorProbeValueCallback);
        }
        if ((dirtyFlags & 0x400100000L) != 0) {
            this.mboundView132.setSwitchValue(useFloorProbeValue);
        }
        if ((dirtyFlags & 0x400000040L) != 0) {
            this.mboundView14.setSwitchCallback(windowsOpenModeValueCallback);
        }
        if ((dirtyFlags & 0x400002000L) != 0) {
            this.mboundView14.setSwitchValue(windowsOpenModeValue);
        }
        if ((dirtyFlags & 0x400400000L) != 0) {
            this.mboundView142.setSwitchCallback(presenceModeValueCallback);
        }
        if ((dirtyFlags & 0x400000020L) != 0) {
            this.mboundView142.setSwitchValue(presenceModeValue);
        }
        if ((dirtyFlags & 0x400000800L) != 0) {
            this.mboundView15.setSwitchCallback(adelantoEnableStateValueCallback);
        }
        if ((dirtyFlags & 0x400000010L) != 0) {
            this.mboundView15.setSwitchValue(adelantoEnableStateValue);
        }
        if ((dirtyFlags & 0x402000000L) != 0) {
            this.mboundView152.setSwitchCallback(modeTwoHoursValueCallback);
        }
        if ((dirtyFlags & 0x400010000L) != 0) {
            this.mboundView152.setSwitchValue(modeTwoHoursValue);
        }
        if ((dirtyFlags & 0x401000000L) != 0) {
            this.mboundView16.setSwitchCallback(blockFromDeviceValueCallback);
        }
        if ((dirtyFlags & 0x400000200L) != 0) {
            this.mboundView16.setSwitchValue(blockFromDeviceValue);
        }
        if ((dirtyFlags & 0x400000001L) != 0) {
            this.mboundView17.setSwitchCallback(blockRemoteValueCallback);
        }
        if ((dirtyFlags & 0x400000080L) != 0) {
            this.mboundView17.setSwitchValue(blockRemoteValue);
        }
        if ((dirtyFlags & 0x400020000L) != 0) {
            this.mboundView18.setSwitchCallback(hotelModeStateValueCallback);
        }
        if ((dirtyFlags & 0x400004000L) != 0) {
            this.mboundView18.setSwitchValue(hotelModeStateValue);
        }
        if ((dirtyFlags & 0x400000002L) != 0) {
            this.mboundView19.setSwitchCallback(hiloPilotStateValueCallback);
        }
        if ((dirtyFlags & 0x400008000L) != 0) {
            this.mboundView19.setSwitchValue(hiloPilotStateValue);
        }
        // swAuto shows the formatted balance temperature. It is set only when bit 32 or a full
        // pass is present.
        if ((dirtyFlags & 0x500000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.swAuto, balanceTempString);
        }
        // The included bindings run last, after this pass has given them their new inputs. Their
        // own expressions therefore see the updated values in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView110);
        executeBindingsOn(mboundView132);
        executeBindingsOn(mboundView142);
        executeBindingsOn(mboundView152);
        executeBindingsOn(legionellaInclude);
    }

    /**
     * Single entry point for the three click listeners. Source id 1 comes from mboundView4 and
     * calls putBalanceMode, id 2 comes from mboundView9 and calls goToUserMode, and id 3 comes
     * from mboundView181 and calls factorySettings. If no handler is set, or the id is not 1 to 3,
     * the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.syvolio.android.rointeconnect.app.ui.options.AdvancedOptionsFragment.AdvancedOptionsHandler handler = mHandler;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    handler.putBalanceMode();
                    break;
                }
                case 2: {
                    handler.goToUserMode();
                    break;
                }
                case 3: {
                    handler.factorySettings();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
