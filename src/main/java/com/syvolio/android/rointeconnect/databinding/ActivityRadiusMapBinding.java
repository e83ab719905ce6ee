package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.map.MapRadiusActivity;

/**
 * Base binding for the radius map layout. It exposes the seekbar, address field, map container and
 * title, plus a nullable handlers variable. A subclass does the wiring.
 */
public abstract class ActivityRadiusMapBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MapRadiusActivity.HandlerMapActivity mHandlers;
    
    // views
    @NonNull
    public final com.syvolio.android.rointeconnect.app.ui.components.CrystalSeekbar csRadius;
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.FrameLayout flMap;
    @NonNull
    public final android.widget.TextView tvTitle;
    

    /**
     * Views arrive already resolved and this class only keeps them. Each argument must be the view
     * of the matching type from this layout.
     */
    protected ActivityRadiusMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvolio.android.rointeconnect.app.ui.components.CrystalSeekbar csRadius, android.widget.EditText etAddress, android.widget.FrameLayout flMap, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csRadius = csRadius;
        this.etAddress = etAddress;
        this.flMap = flMap;
        this.tvTitle = tvTitle;
    }

    //getters and setters
    @Nullable
    public MapRadiusActivity.HandlerMapActivity getHandlers() {
        // Returns null until setHandlers is called, and setHandlers itself accepts null.
        return mHandlers;
    }

    /**
     * An implementation must store the handlers and schedule a rebind so that later events reach
     * the new object.
     */
    public abstract void setHandlers(@Nullable MapRadiusActivity.HandlerMapActivity Handlers);

    /**
     * Inflates and binds the layout for a Binding from the pre-loaded root {@link View}. This allocates
     * needed View objects of the undecorated layout by loading them from the pre-processed layout
     * resources. If a ViewStub is encountered, it will be left unloaded until the ViewStub is
     * explicitly inflated.
     *
     * <p>This extra step is only necessary when programatically supplying a pre-loaded
     * <code>root</code>. Otherwise, see {@link #inflate(LayoutInflater, ViewGroup, boolean)}.</p>
     *
     * <p>If the layout has variations, this checks the tag on the <code>root</code> to try to
     * match it with one of the variations. If there are variations of this layout and the <code>
     * root</code>'s tag is not used to distinguish among the layout variations, it may result in
     * incorrect binding creation.</p>
     *
     * <p>For UI elements without IDs, this is an efficient way to bind those Views to variables
     * in your layout.
     *
     * @param root The previously-inflated root of the layout.
     * @return The new binding instance for the inflated root and children.
     */
    public static ActivityRadiusMapBinding bind(@NonNull View root) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a Binding from the pre-loaded root {@link View}. This allocates
     * needed View objects of the undecorated layout by loading them from the pre-processed layout
     * resources. If a ViewStub is encountered, it will be left unloaded until the ViewStub is
     * explicitly inflated.
     *
     * <p>This extra step is only necessary when programatically supplying a pre-loaded
     * <code>root</code>. Otherwise, see {@link #inflate(LayoutInflater, ViewGroup, boolean)}.</p>
     *
     * <p>If the layout has variations, this checks the tag on the <code>root</code> to try to
     * match it with one of the variations. If there are variations of this layout and the <code>
     * root</code>'s tag is not used to distinguish among the layout variations, it may result in
     * incorrect binding creation.</p>
     *
     * <p>For UI elements without IDs, this is an efficient way to bind those Views to variables
     * in your layout.
     *
     * @param component The {@link androidx.databinding.DataBindingComponent} or {@code null}.
     * @param root The previously-inflated root of the layout.
     * @return The new binding instance for the inflated root and children.
     * @deprecated use {@link #bind(View)} without passing a component.
     */
    @Deprecated
    @NonNull
    public static ActivityRadiusMapBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id decides which binding is built for the root, so the root must have been
        // inflated from activity_radius_map.
        return (ActivityRadiusMapBinding)bind(component, root, R.layout.activity_radius_map);
    }


    /**
     * Inflates a new view hierarchy from the specified <code>inflater</code>, calls {@link
     * #bind(View)} with the newly-inflated root, and returns the bound {@code Binding}.
     *
     * <p>The <code>root</code> is inflated with a {@code false} value for {@code attachToRoot},
     * which is the best choice for most use cases.</p>
     *
     * @param inflater The inflater used to inflate the new view hierarchy of the {@code root}.
     * @return The new binding instance, bound to a new view hierarchy.
     */
    @NonNull
    public static ActivityRadiusMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters from the XML are not resolved
        // against any parent here.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy from the specified <code>inflater</code>, calls {@link
     * #bind(View)} with the newly-inflated root, and returns the bound {@code Binding}.
     *
     * <p>The <code>root</code> is inflated with a {@code false} value for {@code attachToRoot},
     * which is the best choice for most use cases.</p>
     *
     * @param inflater The inflater used to inflate the new view hierarchy of the {@code root}.
     * @return The new binding instance, bound to a new view hierarchy.
     * @deprecated use {@link #inflate(LayoutInflater)} without passing a component.
     */
    @Deprecated
    @NonNull
    public static ActivityRadiusMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false returns a detached root. The caller must add it
        // to a view tree.
        return (ActivityRadiusMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_radius_map, null, false, component);
    }

    /**
     * Inflates a new view hierarchy from the specified <code>inflater</code> and <code>root</code>,
     * calls {@link #bind(View)} with the newly-inflated root, and returns the bound
     * {@code Binding}. This ensures that any {@link androidx.databinding.ViewDataBinding} objects associated with the root's
     * children are bound; inflating with the plain {@link LayoutInflater#inflate(int, ViewGroup, boolean)
     * inflate method} would not properly bind the children.
     *
     * <p>If {@code true} is supplied for {@code attachToRoot}, this will attach the new root to
     * the supplied <code>root</code>.</p>
     *
     * @param inflater The inflater used to inflate the new view hierarchy of the {@code root}.
     * @param root The root {@link ViewGroup} under which the new view hierarchy will be added.
     * @param attachToRoot {@code true} to attach the new view hierarchy to the {@code root}.
     * @return The new binding instance, bound to a new view hierarchy.
     */
    @NonNull
    public static ActivityRadiusMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root with attachToRoot true still returns a detached view, because LayoutInflater
        // ignores attach when there is no parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new view hierarchy from the specified <code>inflater</code> and <code>root</code>,
     * calls {@link #bind(View)} with the newly-inflated root, and returns the bound
     * {@code Binding}. This ensures that any {@link androidx.databinding.ViewDataBinding} objects associated with the root's
     * children are bound; inflating with the plain {@link LayoutInflater#inflate(int, ViewGroup, boolean)
     * inflate method} would not properly bind the children.
     *
     * <p>If {@code true} is supplied for {@code attachToRoot}, this will attach the new root to
     * the supplied <code>root</code>.</p>
     *
     * @param inflater The inflater used to inflate the new view hierarchy of the {@code root}.
     * @param root The root {@link ViewGroup} under which the new view hierarchy will be added.
     * @param attachToRoot {@code true} to attach the new view hierarchy to the {@code root}.
     * @return The new binding instance, bound to a new view hierarchy.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without passing a
     * component.
     */
    @Deprecated
    @NonNull
    public static ActivityRadiusMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind path passes the same layout id, so all of them yield this binding
        // type.
        return (ActivityRadiusMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_radius_map, root, attachToRoot, component);
    }



}
