package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;

/**
 * Base binding for the statistics graphs layout. Its only view is the container FrameLayout, and
 * it declares no variables.
 */
public abstract class ActivityStatisticsGraphsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container;
    

    /**
     * The container arrives already resolved and this class only keeps it.
     */
    protected ActivityStatisticsGraphsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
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
    public static ActivityStatisticsGraphsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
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
    public static ActivityStatisticsGraphsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false returns a detached root. The caller must add it
        // to a view tree.
        return (ActivityStatisticsGraphsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_statistics_graphs, null, false, component);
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
    public static ActivityStatisticsGraphsBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityStatisticsGraphsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate and bind paths pass activity_statistics_graphs, so each one yields this
        // binding type.
        return (ActivityStatisticsGraphsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_statistics_graphs, root, attachToRoot, component);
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
     * @param root The previously-inflated root of the layout.
     * @return The new binding instance for the inflated root and children.
     */
    public static ActivityStatisticsGraphsBinding bind(@NonNull View root) {
        // Uses the default component, which may be null.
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
    public static ActivityStatisticsGraphsBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id decides which binding is built for the root, so the root must have been
        // inflated from activity_statistics_graphs.
        return (ActivityStatisticsGraphsBinding)bind(component, root, R.layout.activity_statistics_graphs);
    }


}
