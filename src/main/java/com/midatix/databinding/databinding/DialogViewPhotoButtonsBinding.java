/*
 * Declares the binding for the dialog_view_photo_buttons layout, which holds two
 * BaseClickHandler<Unit> variables: one for the camera choice and one for the gallery choice.
 * Subclasses implement the setters, and the getters return the protected fields. The static
 * inflate and bind methods resolve the binding through ViewDataBinding with this layout id.
 * Overloads without a component pass DataBindingUtil's default component.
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
 * Binding for R.layout.dialog_view_photo_buttons: the camera and gallery choices of the photo popup.
 */
public abstract class DialogViewPhotoButtonsBinding extends ViewDataBinding {
  /**
   * The implementing class reads this handler when a click happens, so it may still be null when
   * the views are shown.
   */
  @Bindable
  protected com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> mClickCamera;

  @Bindable
  protected com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> mClickGallery;

  /**
   * No view fields are taken, so callers reach the layout's views only through getRoot().
   */
  protected DialogViewPhotoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the handler and requests a rebind; the view listeners stay the same.
   */
  public abstract void setClickCamera(@Nullable com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> clickCamera);

  @Nullable
  public com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> getClickCamera() {
    return mClickCamera;
  }

  public abstract void setClickGallery(@Nullable com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> clickGallery);

  @Nullable
  public com.midatix.zappbase.app.ui.listener.BaseClickHandler<kotlin.Unit> getClickGallery() {
    return mClickGallery;
  }

  @NonNull
  public static DialogViewPhotoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewPhotoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the layout is attached to it only when attachToRoot is true.
    return ViewDataBinding.<DialogViewPhotoButtonsBinding>inflateInternal(inflater, R.layout.dialog_view_photo_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewPhotoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewPhotoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<DialogViewPhotoButtonsBinding>inflateInternal(inflater, R.layout.dialog_view_photo_buttons, null, false, component);
  }

  @NonNull
  public static DialogViewPhotoButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewPhotoButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_view_photo_buttons layout, and the cast
    // assumes bind returns this binding type.
    return (DialogViewPhotoButtonsBinding)bind(component, view, R.layout.dialog_view_photo_buttons);
  }
}
