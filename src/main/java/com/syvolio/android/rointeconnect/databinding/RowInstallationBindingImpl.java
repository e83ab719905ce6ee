/*
 * Binds one installation row. The constructor maps the inflated views, wires three click listeners
 * and forces a full first pass through invalidateAll. Each setter stores installation, handlers or
 * the selected LiveData, sets a dirty bit and requests a rebind. executeBindings then snapshots
 * and clears those bits and refreshes only the views whose inputs changed. The row background
 * compares the installation id with the id of the selected value, so it also updates when the
 * observed LiveData changes through onFieldChange. Clicks arrive in _internalCallbackOnClick by
 * source id and go to the current handlers with the current installation.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.databinding.CustomDataBindingsKt;
import com.syvolio.android.rointeconnect.app.ui.installation.InstallationListAdapter;
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;
import com.syvolio.android.rointeconnect.domain.model.ParentZoneModel;
import com.syvolio.android.rointeconnect.domain.model.WeatherCurrentlyModel;
import com.syvolio.android.rointeconnect.domain.model.WeatherModel;
import com.syvolio.android.rointeconnect.generated.callback.OnClickListener;
import com.midatix.databinding.ext.ViewExtKt;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances can call back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class RowInstallationBindingImpl extends RowInstallationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no bound expressions; mapBindings stores them at slots 7 and 8 of
     * the nine-slot array, after the tagged views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llFirstRow, 7);
        sViewsWithIds.put(R.id.llButtons, 8);
    }

    /**
     * Views known only by slot: root at 0, name text at 1, zone count text at 2, edit button at 5
     * and power button at 6, as executeBindings and the click ids show.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * Source ids: mCallback2 is 1 (row root), mCallback3 is 2 (edit) and mCallback4 is 3 (power);
     * _internalCallbackOnClick switches on these ids, so the number in a field name is not its id.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public RowInstallationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the view array to nine slots; mapBindings walks the tree under root and fills
        // slots from view tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RowInstallationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the selected LiveData, tracked as
        // field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to locate each view; setRootTag then records this
        // binding on the root so DataBindingUtil can look it up from that view.
        this.ivWeatherIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPlace.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Must come after the callbacks are built, because the first executeBindings pass installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is the full-refresh bit, and every mask in
            // executeBindings (0xa, 0xb and 0x8) includes it, so all views are recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a setter before the scheduled
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps the variable ids to the three setters; for an id this layout does not declare it
        // returns false, so the caller can tell the variable was ignored.
        if (63 == variableId) {
            setInstallation((InstallationModel) variable);
        } else if (48 == variableId) {
            setHandlers((InstallationListAdapter.Callback) variable);
        } else if (108 == variableId) {
            setSelected((LiveData<InstallationModel>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInstallation(@Nullable InstallationModel Installation) {
        this.mInstallation = Installation;
        synchronized (this) {
            // Bit 0x2 drives every installation-derived view: name, zone count, place text,
            // weather icon, power state and the selected background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable InstallationListAdapter.Callback Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            // Bit 0x4 appears in no mask in executeBindings; clicks read mHandlers at click time,
            // so a new handler takes effect without a view refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable LiveData<InstallationModel> Selected) {
        // Registers this binding as observer of the new LiveData under local field 0 and drops the
        // previous one; once a lifecycle owner is set, its changes come back through
        // onFieldChange.
        updateLiveDataRegistration(0, Selected);
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field, matching the count of 1 passed to the
                // parent constructor.
                return onChangeSelected((LiveData<InstallationModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelected(LiveData<InstallationModel> Selected, int fieldId) {
        // Field id 0 means the whole value changed; marking 0x1 and returning true makes the
        // library schedule a rebind, which recomputes the background.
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
        // Snapshots and clears the bits under the lock, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so the whole pass works on one consistent set of
        // values.
        InstallationModel installation = mInstallation;
        LiveData<InstallationModel> selected = mSelected;
        List<ParentZoneModel> installationZones = null;
        WeatherModel installationWeather = null;
        WeatherCurrentlyModel installationWeatherNowWeather = null;
        String installationName = null;
        String installationPlace = null;
        boolean installationPower = false;
        int installationWeatherNowWeatherIcon = 0;
        double installationWeatherNowWeatherTemperature = 0;
        boolean installationZonesNotNull = false;
        String tvPlaceText = null;
        String installationId = null;
        InstallationModel selectedGetValue = null;
        String selectedGetValueId = null;
        boolean installationIdEqualsSelectedId = false;
        Drawable mboundView0Background = null;
        String zonesCountText = null;
        String mboundView2Text = null;

        // 0xb covers selected, installation or full refresh; 0xa leaves out selected, since only
        // the background depends on it.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // With a null installation the reads are skipped and the defaults stand: null name
                // and place, power false, no zones, icon 0 and temperature 0.
                if (installation != null) {
                    // read installation.weather
                    installationWeather = installation.getWeather();
                    // read installation.name
                    installationName = installation.getName();
                    // read installation.place
                    installationPlace = installation.getPlace();
                    // read installation.power
                    installationPower = installation.getPower();
                    // read installation.zones
                    installationZones = installation.getZones();
                }

                if (installationWeather != null) {
                    // read installation.weather.nowWeather
                    installationWeatherNowWeather = installationWeather.getNowWeather();
                }

                // read installation.zones != null
                installationZonesNotNull = (installationZones) != (null);
                // Bits 0x20 and 0x10 exist only in the local copy; 0x20 later gates formatting of
                // the zone count, so that format string is read only when zones exist.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (installationZonesNotNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // Without current weather the temperature stays 0. For example, place "Lyon" with
                // temperature 21.5 gives "Lyon, " followed by degrees_format applied to 21.5.
                if (installationWeatherNowWeather != null) {
                    // read installation.weather.nowWeather.icon
                    installationWeatherNowWeatherIcon = installationWeatherNowWeather.getIcon();
                    // read installation.weather.nowWeather.temperature
                    installationWeatherNowWeatherTemperature = installationWeatherNowWeather.getTemperature();
                }
                // read installation.place + ", " + String.format(degrees_format, installation.weather.nowWeather.temperature)
                tvPlaceText = (installationPlace) + (", ") + String.format(tvPlace.getResources().getString(R.string.degrees_format), installationWeatherNowWeatherTemperature);
            }

            // The id is read whenever selected or installation changed, since both sides of the
            // comparison can move.
            if (installation != null) {
                // read installation.id
                installationId = installation.getId();
            }

            // getValue returns null until the LiveData holds a value.
            if (selected != null) {
                // read selected.getValue()
                selectedGetValue = selected.getValue();
            }

            // A null LiveData, a null value or a null id all leave selectedGetValueId null, and
            // equals(null) then yields false, so the row shows shape_installation_list_off.
            if (selectedGetValue != null) {
                // read selected.getValue().id
                selectedGetValueId = selectedGetValue.getId();
            }

            // read installation.id.equals(selected.getValue().id)
            installationIdEqualsSelectedId = ((installationId) != null) ? (installationId.equals(selectedGetValueId)) : false;

            if ((dirtyFlags & 0xbL) != 0) {
                if (installationIdEqualsSelectedId) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read AppCompatResources.getDrawable(mboundView0.getContext(), selected ? shape_installation_list_on : shape_installation_list_off)
            mboundView0Background = AppCompatResources.getDrawable(mboundView0.getContext(), ((installationIdEqualsSelectedId) ? (R.drawable.shape_installation_list_on) : (R.drawable.shape_installation_list_off)));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Stays 0 if zones is null, although the 0x20 bit already means zones was non-null.
            int installationZonesSize = 0;
            if (installationZones != null) {
                // read installation.zones.size()
                installationZonesSize = installationZones.size();
            }
            // read String.format(installation_list_zones_format, installation.zones.size())
            zonesCountText = String.format(mboundView2.getResources().getString(R.string.installation_list_zones_format), installationZonesSize);
        }
        // Null zones show an empty string rather than the formatted count; three zones, for
        // example, give installation_list_zones_format applied to 3.
        if ((dirtyFlags & 0xaL) != 0) {
            // read installation.zones != null ? zones text : ""
            mboundView2Text = ((installationZonesNotNull) ? (zonesCountText) : (""));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Icon 0 is passed when there is no current weather; how imageResource treats it is up
            // to that adapter.
            CustomDataBindingsKt.imageResource(this.ivWeatherIcon, installationWeatherNowWeatherIcon, null);
            TextViewBindingAdapter.setText(this.mboundView1, installationName);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            // The power flag goes to ViewExtKt.setSelected on the button whose background is
            // selector_btn_power.
            ViewExtKt.setSelected(this.mboundView6, installationPower);
            TextViewBindingAdapter.setText(this.tvPlace, tvPlaceText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs under 0xb so the background follows both a new installation and a change in the
            // selected value.
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
        }
        // Only a full refresh sets 0x8, so the listeners and the fixed edit and power backgrounds
        // are set once, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            ViewBindingAdapter.setBackground(this.mboundView5, AppCompatResources.getDrawable(this.mboundView5.getContext(), R.drawable.selector_btn_edit));
            this.mboundView5.setOnClickListener(mCallback3);
            ViewBindingAdapter.setBackground(this.mboundView6, AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.selector_btn_power));
            this.mboundView6.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mHandlers and mInstallation at click time, so clicks use the latest
        // values without a rebind; with no handlers set the click is dropped, and a null
        // installation is passed on as is.
        switch (sourceId) {
            // Power button, wired through mCallback4.
            case 3: {
                // localize variables for thread safety
                // handlers
                InstallationListAdapter.Callback handlers = mHandlers;
                // installation
                InstallationModel installation = mInstallation;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onPowerClick(installation);
                }
                break;
            }
            // Row root, wired through mCallback2.
            case 1: {
                // localize variables for thread safety
                // handlers
                InstallationListAdapter.Callback handlers = mHandlers;
                // installation
                InstallationModel installation = mInstallation;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onItemClick(installation);
                }
                break;
            }
            // Edit button, wired through mCallback3.
            case 2: {
                // localize variables for thread safety
                // handlers
                InstallationListAdapter.Callback handlers = mHandlers;
                // installation
                InstallationModel installation = mInstallation;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {




                    handlers.onEditClick(installation);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): installation
        flag 2 (0x3L): handlers
        flag 3 (0x4L): null
        flag 4 (0x10L): installation.zones == null
        flag 5 (0x20L): installation.zones != null
        flag 6 (0x40L): installation not selected
        flag 7 (0x80L): installation selected
    flag mapping end*/
}
