/*
 * Header for the history screens: a vertical LinearLayout that inflates its own layout with three
 * period tabs, a period button and four sections. Every constructor ends in initViews, so the
 * child fields are set before any other method can run. A tab click reports index 0, 1 or 2 to the
 * HistoryStateListener and then highlights that tab; the period button calls onReset. Owners can
 * set the period text and hide sections in pairs.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SettingHistoryHeaderView extends LinearLayout implements View.OnClickListener {
   protected TextView dailyTab;
   protected TextView weeklyTab;
   protected TextView monthlyTab;
   protected Button periodButton;
   protected LinearLayout firstSection;
   protected LinearLayout secondSection;
   protected LinearLayout thirdSection;
   protected LinearLayout fourthSection;
   private HistoryStateListener stateListener;

   public SettingHistoryHeaderView(Context context) {
      super(context);
      this.initViews();
   }

   public SettingHistoryHeaderView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initViews();
   }

   public SettingHistoryHeaderView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.initViews();
   }

   public void setOnStateChangeListener(HistoryStateListener listener) {
      this.stateListener = listener;
   }

   protected void initViews() {
      // 1 is LinearLayout.VERTICAL. The layout is inflated with this view as its root, so the
      // findViewById calls below find its children.
      this.setOrientation(1);
      inflate(this.getContext(), 2130903721, this);
      this.dailyTab = (TextView)this.findViewById(2131692057);
      this.dailyTab.setOnClickListener(this);
      this.weeklyTab = (TextView)this.findViewById(2131692058);
      this.weeklyTab.setOnClickListener(this);
      this.monthlyTab = (TextView)this.findViewById(2131692059);
      this.monthlyTab.setOnClickListener(this);
      this.firstSection = (LinearLayout)this.findViewById(2131692056);
      this.thirdSection = (LinearLayout)this.findViewById(2131692060);
      this.secondSection = (LinearLayout)this.findViewById(2131692061);
      this.periodButton = (Button)this.findViewById(2131692062);
      this.periodButton.setOnClickListener(this);
      this.fourthSection = (LinearLayout)this.findViewById(2131692063);
   }

   @Override
   public void onClick(View v) {
      // Until setOnStateChangeListener has been called, clicks do nothing, not even moving the tab
      // highlight.
      if(this.stateListener != null) {
         // The listener hears of the new state before the highlight moves. The period button
         // changes no tab, and clicks on any other view return at once.
         switch(v.getId()) {
         case 2131692057:
            this.stateListener.onStateChanged(0);
            this.selectTab(0);
            break;
         case 2131692058:
            this.stateListener.onStateChanged(1);
            this.selectTab(1);
            break;
         case 2131692059:
            this.stateListener.onStateChanged(2);
            this.selectTab(2);
            break;
         default:
            return;
         case 2131692062:
            this.stateListener.onReset();
         }

      }
   }

   /**
    * Null or empty text leaves the button's previous label in place.
    */
   public void setPeriodTextView(CharSequence value) {
      if(!TextUtils.isEmpty(value)) {
         this.periodButton.setText(value);
      }

   }

   /**
    * Resets all three tabs to the normal colour and plain style (typeface style 0), then gives the
    * chosen tab the active colour and bold (style 1). An index outside 0 to 2 keeps the daily tab
    * as the choice, so selectTab(7) highlights the daily tab.
    */
   public final void selectTab(int selectedTabIndex) {
      int clrNormal = Color.parseColor("#BFBFBF");
      int clrActive = Color.parseColor("#00BD39");
      this.dailyTab.setTextColor(clrNormal);
      this.dailyTab.setTypeface(null, 0);
      this.weeklyTab.setTextColor(clrNormal);
      this.weeklyTab.setTypeface(null, 0);
      this.monthlyTab.setTextColor(clrNormal);
      this.monthlyTab.setTypeface(null, 0);
      TextView selectedTab = this.dailyTab;
      switch(selectedTabIndex) {
      case 0:
         selectedTab = this.dailyTab;
         break;
      case 1:
         selectedTab = this.weeklyTab;
         break;
      case 2:
         selectedTab = this.monthlyTab;
      }

      selectedTab.setTextColor(clrActive);
      selectedTab.setTypeface(null, 1);
   }

   /**
    * Hides the first and third sections together, and hideSecondSections does the same for the
    * second and fourth. 8 is View.GONE, so hidden sections take no space.
    */
   protected final void hideFirstSections() {
      this.firstSection.setVisibility(8);
      this.thirdSection.setVisibility(8);
   }

   protected final void hideSecondSections() {
      this.secondSection.setVisibility(8);
      this.fourthSection.setVisibility(8);
   }
}
