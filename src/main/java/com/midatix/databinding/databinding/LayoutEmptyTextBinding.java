/*
 * Typed handle for the layout_empty_text layout. It holds two bindable values, a text and a boxed
 * empty flag, and offers static factories that either inflate the layout or attach to a view that
 * already exists. The setters are abstract, so a concrete subclass stores each value and redraws
 * the view, while the getters here only read the protected fields that subclass writes. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout's id, and uses the
 * default component unless one is passed.
 */
package com.midatix.databinding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.midatix.databinding.R;

/**
 * Binding for R.layout.layout_empty_text: the text shown when a list is empty.
 */
public abstract class LayoutEmptyTextBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter and null until it runs; a null is passed straight on to
   * the TextView.
   */
  @Bindable
  protected java.lang.String mText;

  /**
   * Boxed, so it can be null; the subclass treats null as false when it decides whether the text
   * is shown.
   */
  @Bindable
  protected java.lang.Boolean mIsEmpty;

  protected LayoutEmptyTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  public abstract void setIsEmpty(@Nullable java.lang.Boolean isEmpty);

  @Nullable
  public java.lang.Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyTextBinding>inflateInternal(inflater, R.layout.layout_empty_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is returned detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<LayoutEmptyTextBinding>inflateInternal(inflater, R.layout.layout_empty_text, null, false, component);
  }

  @NonNull
  public static LayoutEmptyTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for a view that was already inflated from
    // layout_empty_text.
    return (LayoutEmptyTextBinding)bind(component, view, R.layout.layout_empty_text);
  }
}
