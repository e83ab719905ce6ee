/*
 * Turns an inflated layout's resource id, together with the string tag on its root view, into the
 * matching binding object, and maps those tags back to layout ids. Each known layout id is first
 * mapped to a small local number in 1..20, which drives a switch that checks the root tag before
 * constructing the binding. Lookup tables are filled in static initializers, so they are built
 * once and then only read. A layout id or tag that is not in these tables yields null or 0 rather
 * than an exception. Bindings from the base adapters mapper are reached through the one dependency
 * this mapper returns.
 */
package com.midatix.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.midatix.databinding.databinding.ActivityBaseBindingImpl;
import com.midatix.databinding.databinding.ActivityBaseCustomToolbarBindingImpl;
import com.midatix.databinding.databinding.ActivityBaseToolbarBindingImpl;
import com.midatix.databinding.databinding.ActivityPrivacyPolicyBindingImpl;
import com.midatix.databinding.databinding.ActivityZoomImageBindingImpl;
import com.midatix.databinding.databinding.DialogBottomsheetCustomBindingImpl;
import com.midatix.databinding.databinding.DialogBottomsheetListableItemBindingImpl;
import com.midatix.databinding.databinding.DialogCustomBindingImpl;
import com.midatix.databinding.databinding.DialogListableItemBindingImpl;
import com.midatix.databinding.databinding.DialogViewPhotoButtonsBindingImpl;
import com.midatix.databinding.databinding.FragmentWebViewBindingImpl;
import com.midatix.databinding.databinding.FrameProgressbarBindingImpl;
import com.midatix.databinding.databinding.LayoutEmptyTextBindingImpl;
import com.midatix.databinding.databinding.OnlyFrameBindingImpl;
import com.midatix.databinding.databinding.OnlyRecyclerBindingImpl;
import com.midatix.databinding.databinding.OnlyRecyclerWithEmptyTextBindingImpl;
import com.midatix.databinding.databinding.ProgressbarBindingImpl;
import com.midatix.databinding.databinding.ProgressbarToolbarBindingImpl;
import com.midatix.databinding.databinding.SwitchZappBindingImpl;
import com.midatix.databinding.databinding.TopbarImageIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four lookups share one naming scheme: a layout resource id, the local constant for it, the root
 * tag "layout/<name>_0", and the binding class, and all four must change together when a layout is
 * added or renamed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYBASECUSTOMTOOLBAR = 2;

  private static final int LAYOUT_ACTIVITYBASETOOLBAR = 3;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 4;

  private static final int LAYOUT_ACTIVITYZOOMIMAGE = 5;

  private static final int LAYOUT_DIALOGBOTTOMSHEETCUSTOM = 6;

  private static final int LAYOUT_DIALOGBOTTOMSHEETLISTABLEITEM = 7;

  private static final int LAYOUT_DIALOGCUSTOM = 8;

  private static final int LAYOUT_DIALOGLISTABLEITEM = 9;

  private static final int LAYOUT_DIALOGVIEWPHOTOBUTTONS = 10;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 11;

  private static final int LAYOUT_FRAMEPROGRESSBAR = 12;

  private static final int LAYOUT_LAYOUTEMPTYTEXT = 13;

  private static final int LAYOUT_ONLYFRAME = 14;

  private static final int LAYOUT_ONLYRECYCLER = 15;

  private static final int LAYOUT_ONLYRECYCLERWITHEMPTYTEXT = 16;

  private static final int LAYOUT_PROGRESSBAR = 17;

  private static final int LAYOUT_PROGRESSBARTOOLBAR = 18;

  private static final int LAYOUT_SWITCHZAPP = 19;

  private static final int LAYOUT_TOPBARIMAGEICON = 20;

  /**
   * Holds one entry per local constant, 20 in all, keyed by R.layout id; any id not put here reads
   * back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs a resource id with its local constant; a layout left out here is never bound
    // by either getDataBinder overload, even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_custom_toolbar, LAYOUT_ACTIVITYBASECUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_toolbar, LAYOUT_ACTIVITYBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zoom_image, LAYOUT_ACTIVITYZOOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomsheet_custom, LAYOUT_DIALOGBOTTOMSHEETCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomsheet_listable_item, LAYOUT_DIALOGBOTTOMSHEETLISTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom, LAYOUT_DIALOGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_listable_item, LAYOUT_DIALOGLISTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_photo_buttons, LAYOUT_DIALOGVIEWPHOTOBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_progressbar, LAYOUT_FRAMEPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_text, LAYOUT_LAYOUTEMPTYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_frame, LAYOUT_ONLYFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_recycler, LAYOUT_ONLYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_recycler_with_empty_text, LAYOUT_ONLYRECYCLERWITHEMPTYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progressbar_toolbar, LAYOUT_PROGRESSBARTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_zapp, LAYOUT_SWITCHZAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topbar_image_icon, LAYOUT_TOPBARIMAGEICON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A foreign layout id gives 0, fails the test below and falls through to return null without
    // reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here; a known layout whose root
      // has no tag fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // For example, a root from activity_base carries the tag "layout/activity_base_0", which
          // matches here; a root tagged "layout/dialog_custom_0" reaching this case is a mismatch
          // and throws below.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          // A tag that does not match the layout id means the view was not inflated from this
          // layout, so the call throws instead of building a binding over the wrong view tree.
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASECUSTOMTOOLBAR: {
          if ("layout/activity_base_custom_toolbar_0".equals(tag)) {
            return new ActivityBaseCustomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETOOLBAR: {
          if ("layout/activity_base_toolbar_0".equals(tag)) {
            return new ActivityBaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZOOMIMAGE: {
          if ("layout/activity_zoom_image_0".equals(tag)) {
            return new ActivityZoomImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zoom_image is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETCUSTOM: {
          if ("layout/dialog_bottomsheet_custom_0".equals(tag)) {
            return new DialogBottomsheetCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottomsheet_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETLISTABLEITEM: {
          if ("layout/dialog_bottomsheet_listable_item_0".equals(tag)) {
            return new DialogBottomsheetListableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottomsheet_listable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOM: {
          if ("layout/dialog_custom_0".equals(tag)) {
            return new DialogCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTABLEITEM: {
          if ("layout/dialog_listable_item_0".equals(tag)) {
            return new DialogListableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_listable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWPHOTOBUTTONS: {
          if ("layout/dialog_view_photo_buttons_0".equals(tag)) {
            return new DialogViewPhotoButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_photo_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEPROGRESSBAR: {
          if ("layout/frame_progressbar_0".equals(tag)) {
            return new FrameProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYTEXT: {
          if ("layout/layout_empty_text_0".equals(tag)) {
            return new LayoutEmptyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLYFRAME: {
          if ("layout/only_frame_0".equals(tag)) {
            return new OnlyFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for only_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLYRECYCLER: {
          if ("layout/only_recycler_0".equals(tag)) {
            return new OnlyRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for only_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLYRECYCLERWITHEMPTYTEXT: {
          if ("layout/only_recycler_with_empty_text_0".equals(tag)) {
            return new OnlyRecyclerWithEmptyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for only_recycler_with_empty_text is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progressbar_0".equals(tag)) {
            return new ProgressbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBARTOOLBAR: {
          if ("layout/progressbar_toolbar_0".equals(tag)) {
            return new ProgressbarToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progressbar_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHZAPP: {
          if ("layout/switch_zapp_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single root is
            // wrapped in a one-element array; the array overload below passes its array through
            // unchanged.
            return new SwitchZappBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for switch_zapp is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPBARIMAGEICON: {
          if ("layout/topbar_image_icon_0".equals(tag)) {
            return new TopbarImageIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topbar_image_icon is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local number
    // 1..20 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array gives null instead of an
    // exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are handed to the
      // binding without a check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only switch_zapp has a case here; any other layout of this mapper passes the lookup, finds
      // no case, and ends at the null return below, even when the tag is valid.
      switch(localizedLayoutId) {
        case  LAYOUT_SWITCHZAPP: {
          if ("layout/switch_zapp_0".equals(tag)) {
            return new SwitchZappBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for switch_zapp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // The reverse of the tag checks above: "layout/only_frame_0" yields R.layout.only_frame, while
    // a tag without the _0 suffix finds no key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0..14 gives null
    // rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency; the returned list is new on each call, so callers
    // may change it without touching this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper handles layouts outside this module's table, whose ids this class
    // answers with null.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a separate nested class, its table is filled by the JVM on the first read of sKeys, i.e.
   * on the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", a name not matched by any other entry; the other ids 1..14 follow the
      // names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionButton");
      sKeys.put(2, "clickCamera");
      sKeys.put(3, "clickGallery");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "dialogModel");
      sKeys.put(6, "handler");
      sKeys.put(7, "icon");
      sKeys.put(8, "isEmpty");
      sKeys.put(9, "item");
      sKeys.put(10, "selected");
      sKeys.put(11, "showGone");
      sKeys.put(12, "spannableText");
      sKeys.put(13, "text");
      sKeys.put(14, "toolbarModel");
    }
  }

  /**
   * Like InnerBrLookup, this table is built on first use, here the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Created with capacity 20 and the default 0.75 load factor, the map gets a 32-slot table with
     * a resize threshold of 24, so its 20 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key must be identical to the string compared in getDataBinder for the same layout; if
      // the two disagree, getLayoutId and getDataBinder give inconsistent answers for one root
      // view.
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_base_custom_toolbar_0", R.layout.activity_base_custom_toolbar);
      sKeys.put("layout/activity_base_toolbar_0", R.layout.activity_base_toolbar);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_zoom_image_0", R.layout.activity_zoom_image);
      sKeys.put("layout/dialog_bottomsheet_custom_0", R.layout.dialog_bottomsheet_custom);
      sKeys.put("layout/dialog_bottomsheet_listable_item_0", R.layout.dialog_bottomsheet_listable_item);
      sKeys.put("layout/dialog_custom_0", R.layout.dialog_custom);
      sKeys.put("layout/dialog_listable_item_0", R.layout.dialog_listable_item);
      sKeys.put("layout/dialog_view_photo_buttons_0", R.layout.dialog_view_photo_buttons);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/frame_progressbar_0", R.layout.frame_progressbar);
      sKeys.put("layout/layout_empty_text_0", R.layout.layout_empty_text);
      sKeys.put("layout/only_frame_0", R.layout.only_frame);
      sKeys.put("layout/only_recycler_0", R.layout.only_recycler);
      sKeys.put("layout/only_recycler_with_empty_text_0", R.layout.only_recycler_with_empty_text);
      sKeys.put("layout/progressbar_0", R.layout.progressbar);
      sKeys.put("layout/progressbar_toolbar_0", R.layout.progressbar_toolbar);
      sKeys.put("layout/switch_zapp_0", R.layout.switch_zapp);
      sKeys.put("layout/topbar_image_icon_0", R.layout.topbar_image_icon);
    }
  }
}
