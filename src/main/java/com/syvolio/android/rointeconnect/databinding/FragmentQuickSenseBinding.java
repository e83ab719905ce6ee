/*
 * Binds the fragment_quick_sense layout to typed view fields and to three data variables: a
 * QuickSenseViewModel, an InstallationModel and a QuickSenseFragment.Handler. The static inflate
 * and bind methods pass R.layout.fragment_quick_sense to ViewDataBinding. ViewDataBinding builds
 * the layout-specific subclass, which passes each view into the protected constructor to be stored
 * in a final field. The variable setters are abstract, so the subclass decides how each assignment
 * marks the binding dirty and schedules a rebind. The getters here only return the protected
 * backing fields, which stay null until set.
 */
package com.syvolio.android.rointeconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvolio.android.rointeconnect.R;
import com.syvolio.android.rointeconnect.app.ui.components.CrystalSeekbar;
import com.syvolio.android.rointeconnect.app.ui.components.DatesRelativeLayout;
import com.syvolio.android.rointeconnect.app.ui.components.MyHSV;
import com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseFragment;
import com.syvolio.android.rointeconnect.app.ui.installation.quicksense.QuickSenseViewModel;
import com.syvolio.android.rointeconnect.domain.model.InstallationModel;

/**
 * Abstract, with a protected constructor, so instances come from the static factories below rather
 * than from direct construction.
 */
public abstract class FragmentQuickSenseBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. Of these fields, the subclass's
   * executeBindings touches only tvSeeStats, so content in the others is set outside this binding.
   */
  @NonNull
  public final CrystalSeekbar csbLimitExpense;

  @NonNull
  public final MyHSV hsvGray;

  @NonNull
  public final MyHSV hsvGreen;

  @NonNull
  public final ImageView ivSectionFour;

  @NonNull
  public final ImageView ivSectionOne;

  @NonNull
  public final ImageView ivSectionThree;

  @NonNull
  public final ImageView ivSectionTwo;

  @NonNull
  public final ConstraintLayout llFour;

  @NonNull
  public final ConstraintLayout llOne;

  @NonNull
  public final ConstraintLayout llThree;

  @NonNull
  public final ConstraintLayout llTwo;

  @NonNull
  public final RelativeLayout rlConsumption;

  @NonNull
  public final LinearLayout rlContainerGreen;

  @NonNull
  public final LinearLayout rlContainerGrey;

  @NonNull
  public final RelativeLayout rlFirstContainerGray;

  @NonNull
  public final RelativeLayout rlFirstContainerGreen;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlSecondGray;

  @NonNull
  public final RelativeLayout rlSecondGreen;

  @NonNull
  public final DatesRelativeLayout ruleDays;

  @NonNull
  public final TextView seekBarFrom;

  @NonNull
  public final TextView seekBarUntil;

  /**
   * The layout's root view. The subclass passes bindings slot 0 here, the view that mapBindings
   * starts from.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAmmountGray;

  @NonNull
  public final TextView tvAmmountGreen;

  @NonNull
  public final TextView tvConsumptionDescription;

  @NonNull
  public final TextView tvConsumptionTitle;

  @NonNull
  public final TextView tvDescriptionSeekBar;

  @NonNull
  public final TextView tvEnergySectionFour;

  @NonNull
  public final TextView tvEnergySectionOne;

  @NonNull
  public final TextView tvEnergySectionThree;

  @NonNull
  public final TextView tvEnergySectionTwo;

  @NonNull
  public final TextView tvKwGray;

  @NonNull
  public final TextView tvKwGreen;

  @NonNull
  public final TextView tvLimitExpense;

  @NonNull
  public final TextView tvPercentGraphicFour;

  @NonNull
  public final TextView tvPercentGraphicOne;

  @NonNull
  public final TextView tvPercentGraphicThree;

  @NonNull
  public final TextView tvPercentGraphicTwo;

  @NonNull
  public final TextView tvPriceSectionFour;

  @NonNull
  public final TextView tvPriceSectionOne;

  @NonNull
  public final TextView tvPriceSectionThree;

  @NonNull
  public final TextView tvPriceSectionTwo;

  /**
   * Carries the only click listener in the layout. A tap calls the handler's goToStats with the
   * current installation, but only when a handler is set.
   */
  @NonNull
  public final TextView tvSeeStats;

  @NonNull
  public final TextView tvTitleQuickSense;

  /**
   * Backing field for getViewModel; it is null until setViewModel runs.
   */
  @Bindable
  protected QuickSenseViewModel mViewModel;

  /**
   * Read when the click happens rather than at bind time, so goToStats receives whichever
   * installation was set last.
   */
  @Bindable
  protected InstallationModel mInstallation;

  /**
   * Receives the stats click; while it is null, taps on tvSeeStats do nothing.
   */
  @Bindable
  protected QuickSenseFragment.Handler mHandler;

  /**
   * View arguments arrive in the same order as the fields. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes zero.
   */
  protected FragmentQuickSenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrystalSeekbar csbLimitExpense, MyHSV hsvGray, MyHSV hsvGreen, ImageView ivSectionFour,
      ImageView ivSectionOne, ImageView ivSectionThree, ImageView ivSectionTwo,
      ConstraintLayout llFour, ConstraintLayout llOne, ConstraintLayout llThree,
      ConstraintLayout llTwo, RelativeLayout rlConsumption, LinearLayout rlContainerGreen,
      LinearLayout rlContainerGrey, RelativeLayout rlFirstContainerGray,
      RelativeLayout rlFirstContainerGreen, RelativeLayout rlOne, RelativeLayout rlSecondGray,
      RelativeLayout rlSecondGreen, DatesRelativeLayout ruleDays, TextView seekBarFrom,
      TextView seekBarUntil, ScrollView svContent, TextView tvAmmountGray, TextView tvAmmountGreen,
      TextView tvConsumptionDescription, TextView tvConsumptionTitle, TextView tvDescriptionSeekBar,
      TextView tvEnergySectionFour, TextView tvEnergySectionOne, TextView tvEnergySectionThree,
      TextView tvEnergySectionTwo, TextView tvKwGray, TextView tvKwGreen, TextView tvLimitExpense,
      TextView tvPercentGraphicFour, TextView tvPercentGraphicOne, TextView tvPercentGraphicThree,
      TextView tvPercentGraphicTwo, TextView tvPriceSectionFour, TextView tvPriceSectionOne,
      TextView tvPriceSectionThree, TextView tvPriceSectionTwo, TextView tvSeeStats,
      TextView tvTitleQuickSense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csbLimitExpense = csbLimitExpense;
    this.hsvGray = hsvGray;
    this.hsvGreen = hsvGreen;
    this.ivSectionFour = ivSectionFour;
    this.ivSectionOne = ivSectionOne;
    this.ivSectionThree = ivSectionThree;
    this.ivSectionTwo = ivSectionTwo;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rlConsumption = rlConsumption;
    this.rlContainerGreen = rlContainerGreen;
    this.rlContainerGrey = rlContainerGrey;
    this.rlFirstContainerGray = rlFirstContainerGray;
    this.rlFirstContainerGreen = rlFirstContainerGreen;
    this.rlOne = rlOne;
    this.rlSecondGray = rlSecondGray;
    this.rlSecondGreen = rlSecondGreen;
    this.ruleDays = ruleDays;
    this.seekBarFrom = seekBarFrom;
    this.seekBarUntil = seekBarUntil;
    this.svContent = svContent;
    this.tvAmmountGray = tvAmmountGray;
    this.tvAmmountGreen = tvAmmountGreen;
    this.tvConsumptionDescription = tvConsumptionDescription;
    this.tvConsumptionTitle = tvConsumptionTitle;
    this.tvDescriptionSeekBar = tvDescriptionSeekBar;
    this.tvEnergySectionFour = tvEnergySectionFour;
    this.tvEnergySectionOne = tvEnergySectionOne;
    this.tvEnergySectionThree = tvEnergySectionThree;
    this.tvEnergySectionTwo = tvEnergySectionTwo;
    this.tvKwGray = tvKwGray;
    this.tvKwGreen = tvKwGreen;
    this.tvLimitExpense = tvLimitExpense;
    this.tvPercentGraphicFour = tvPercentGraphicFour;
    this.tvPercentGraphicOne = tvPercentGraphicOne;
    this.tvPercentGraphicThree = tvPercentGraphicThree;
    this.tvPercentGraphicTwo = tvPercentGraphicTwo;
    this.tvPriceSectionFour = tvPriceSectionFour;
    this.tvPriceSectionOne = tvPriceSectionOne;
    this.tvPriceSectionThree = tvPriceSectionThree;
    this.tvPriceSectionTwo = tvPriceSectionTwo;
    this.tvSeeStats = tvSeeStats;
    this.tvTitleQuickSense = tvTitleQuickSense;
  }

  /**
   * In the subclass this only assigns mViewModel. Unlike setInstallation and setHandler, it sets
   * no dirty bit and requests no rebind.
   */
  public abstract void setViewModel(@Nullable QuickSenseViewModel viewModel);

  /**
   * Returns the stored reference directly, with no copy and no null check.
   */
  @Nullable
  public QuickSenseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the value, ORs dirty bit 0x1, notifies property 63 and then requests a
   * rebind.
   */
  public abstract void setInstallation(@Nullable InstallationModel installation);

  @Nullable
  public InstallationModel getInstallation() {
    return mInstallation;
  }

  /**
   * The subclass stores the value, ORs dirty bit 0x2, notifies property 47 and then requests a
   * rebind.
   */
  public abstract void setHandler(@Nullable QuickSenseFragment.Handler handler);

  @Nullable
  public QuickSenseFragment.Handler getHandler() {
    return mHandler;
  }

  /**
   * Inflates with the default binding component. The root's layout params come from root, and the
   * view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentQuickSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. Both three-argument inflate and the parentless
   * inflate end in inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentQuickSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickSenseBinding>inflateInternal(inflater, R.layout.fragment_quick_sense, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentQuickSenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickSenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickSenseBinding>inflateInternal(inflater, R.layout.fragment_quick_sense, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_quick_sense instead of inflating a new one; the
   * view passed in should be that layout's root.
   */
  public static FragmentQuickSenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickSenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this binding type.
    return (FragmentQuickSenseBinding)bind(component, view, R.layout.fragment_quick_sense);
  }
}
