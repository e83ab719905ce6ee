/*
 * Draws a horizontal day scale for one month: one thin line per day in rlArrow, plus an arrow and
 * a short date label in rlNowDay that mark today. init inflates the layout and finds both
 * containers. The first onMeasure then calls updateMonth with today's date, because the positions
 * depend on the measured width. updateMonth only adds views and never removes the earlier ones, so
 * each further call stacks another set on top.
 */
package com.syvolio.android.rointeconnect.app.ui.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvolio.android.rointeconnect.R;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DatesRelativeLayout extends LinearLayout {

  /**
   * Limits the automatic updateMonth call to the first measure pass. onMeasure can run many times,
   * and each run would otherwise add a full new set of lines.
   */
  private boolean initialized = false;
  private RelativeLayout rlNowDay;
  private RelativeLayout rlArrow;

  public DatesRelativeLayout(Context context) {
    super(context);
    init();
  }

  public DatesRelativeLayout(Context context,
      AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DatesRelativeLayout(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setOrientation(VERTICAL);
    inflate(getContext(), R.layout.layout_relative_dates, this);
    rlNowDay = findViewById(R.id.rlNowDay);
    rlArrow = findViewById(R.id.rlArrow);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if(!initialized) {
      initialized = true;
      updateMonth(LocalDate.now());
    }
  }

  /**
   * Splits the measured width into maxDay equal slots, each followed by a unit_dp margin, and puts
   * day d's line at d times (slot plus margin). For example, width 1000, 31 days and margin 2 give
   * childWidth (1000 - 62) / 31 = 30, so day 1 sits at x 32 and day 31 at 992. This needs a
   * measured width, since a width of 0 makes every position negative.
   */
  public void updateMonth(LocalDate date) {
    int width = getMeasuredWidth();
    // The number of days in the given date's month, from 28 to 31.
    int maxDay = date.dayOfMonth().getMaximumValue();
    int currentDay = date.getDayOfMonth();
    int margin = getResources().getDimensionPixelSize(R.dimen.unit_dp);
    int childWidth = (width - (margin * maxDay)) / maxDay;
    for(int day = 1; day < maxDay + 1;day++) {
      int newPosition = (childWidth * day) + (day * margin);
      addLineView(newPosition);

      // the arrow and date label are only drawn for today in the current month
      if(date.getMonthOfYear() == LocalDate.now().getMonthOfYear() && day == currentDay) {
        ImageView arrow = buildImageView();
        // Shifts the arrow left by half its width so that it is centred on the day's line.
        arrow.setX(newPosition - getResources().getDimensionPixelSize(R.dimen.now_dates_relative_layout_arrow_width) / 2);
        rlNowDay.addView(arrow);

        // Up to day 15 the label starts one arrow width right of the line. From day 16 it ends one
        // arrow width left of it.
        if(currentDay <= 15) {
          TextView textView = buildTextView();
          textView.setX(newPosition + getResources().getDimensionPixelSize(R.dimen.now_dates_relative_layout_arrow_width));
          rlNowDay.addView(textView);
        } else {
          TextView textView = buildTextView();
          // Sets x to the line position minus (text width plus arrow width), so the label's right
          // edge ends one arrow width before the line.
          textView.setX(newPosition - (getResources().getDimensionPixelSize(R.dimen.now_dates_relative_layout_text_width) + getResources().getDimensionPixelSize(R.dimen.now_dates_relative_layout_arrow_width)));
          rlNowDay.addView(textView);
        }
      }
    }
  }

  private ImageView buildImageView() {
    ImageView imageView = new ImageView(getContext());
    imageView.setImageResource(R.drawable.icn_arrow_gasto);
    LayoutParams layoutParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.now_dates_relative_layout_arrow_width), getResources().getDimensionPixelSize(R.dimen.now_dates_relative_layout_arrow_height));
    imageView.setLayoutParams(layoutParams);
    return imageView;
  }

  TextView buildTextView() {
    TextView textView = new TextView(getContext());
    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("dd MMM");
    // Formats today's date, not the date passed to updateMonth, as a two-digit day plus a short
    // month name.
    String text = dateTimeFormatter.print(LocalDate.now());
    textView.setText(text);
    textView.setMaxLines(1);
    textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.textview_size_dates_relativelayout));
    textView.setEllipsize(TextUtils.TruncateAt.END);
    textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color100));
    textView.setId(View.generateViewId());

    // Uses the same fixed text_width that updateMonth subtracts when placing late-month labels.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.now_dates_relative_layout_text_width), RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.unit_dp) * 3;
    layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.unit_dp) * 3;
    textView.setLayoutParams(layoutParams);
    return textView;
  }

  /**
   * Adds one marker to rlArrow at x = position. Its width comes from label_list_width and its
   * height from label_list_margin_bottom.
   */
  private void addLineView(int position) {
    View lineView = new View(getContext());
    lineView.setId(View.generateViewId());
    LayoutParams layoutParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.label_list_width),
        getContext().getResources().getDimensionPixelSize(R.dimen.label_list_margin_bottom));
    lineView.setLayoutParams(layoutParams);
    lineView.setX(position);
    lineView.setBackgroundResource(R.color.color5);
    rlArrow.addView(lineView);
  }
}
