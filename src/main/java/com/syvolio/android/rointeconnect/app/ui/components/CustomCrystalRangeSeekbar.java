/*
 * Subclasses CrystalSeekbar with the three usual view constructors. Each one passes its arguments
 * straight to the parent, and no drawing or touch behaviour is overridden.
 */
package com.syvolio.android.rointeconnect.app.ui.components;

import android.content.Context;
import android.util.AttributeSet;

public class CustomCrystalRangeSeekbar extends CrystalSeekbar {

  private final int THUMB_SIZE = 40;

  public CustomCrystalRangeSeekbar(Context context) {
    super(context);
  }

  public CustomCrystalRangeSeekbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomCrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
