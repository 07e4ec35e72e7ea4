/*
 * Ties the DayCountConfigure screen to its layout. The constructor looks up each view by id,
 * stores the views into the target's fields, and attaches debounced click listeners that forward
 * to the target's methods. It also reads the two starting colors from resources. Views that
 * received a listener are also kept in this object's own fields, so unbind() can detach them
 * later. unbind() may run only once after construction: it nulls the target's view fields and
 * clears every listener, and a second call throws.
 */
package talnovo.project.daycountwidget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

public class DayCountConfigure_ViewBinding implements Unbinder {
  /**
   * The bound screen, set by the constructor. unbind() sets it to null and uses that null as its
   * marker that unbinding has already happened.
   */
  private DayCountConfigure target;

  /**
   * Each of these fields holds a view that got a click listener, so unbind() can detach that
   * listener later. A name follows the view's resource id.
   */
  private View viewTvDate;

  private View viewHead10;

  private View viewBody10;

  private View viewHead1;

  private View viewHead2;

  private View viewHead3;

  private View viewHead4;

  private View viewHead5;

  private View viewHead6;

  private View viewHead7;

  private View viewHead8;

  private View viewHead9;

  private View viewBody1;

  private View viewBody2;

  private View viewBody3;

  private View viewBody4;

  private View viewBody5;

  private View viewBody6;

  private View viewBody7;

  private View viewBody8;

  private View viewBody9;

  private View viewCloseHead;

  private View viewCloseBody;

  /**
   * Binds against the window's decor view, so each id is searched anywhere in the activity's
   * window. The content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public DayCountConfigure_ViewBinding(DayCountConfigure target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source in the order written here. A required id that is absent, or whose
   * view is not of the requested class, makes the lookup throw and stops binding partway. The
   * quoted description names the field or method in that error message.
   */
  @UiThread
  public DayCountConfigure_ViewBinding(final DayCountConfigure target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mTitleText'", EditText.class);
    // tv_date is both stored in mDateText and given a listener. So it is found once as a plain
    // View, cast separately for the field, and kept in viewTvDate for unbind().
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mDateText' and method 'showDatePicker'");
    target.mDateText = Utils.castView(view, R.id.tv_date, "field 'mDateText'", TextView.class);
    viewTvDate = view;
    // The debounced listener drops a click that arrives before the previous debounced click's
    // reset has run on the main thread, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showDatePicker();
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mPreviewWindowBg = Utils.findRequiredViewAsType(source, R.id.preview_window_bg, "field 'mPreviewWindowBg'", ImageView.class);
    target.mPreviewWidgetHeaderBg = Utils.findRequiredViewAsType(source, R.id.widget_header_bg, "field 'mPreviewWidgetHeaderBg'", ImageView.class);
    target.mPreviewWidgetHeader = Utils.findRequiredViewAsType(source, R.id.widget_header, "field 'mPreviewWidgetHeader'", TextView.class);
    target.mPreviewWidgetBodyBg = Utils.findRequiredViewAsType(source, R.id.widget_body_bg, "field 'mPreviewWidgetBodyBg'", ImageView.class);
    target.mPreviewWidgetBody = Utils.findRequiredViewAsType(source, R.id.widget_body, "field 'mPreviewWidgetBody'", TextView.class);
    // head10 and body10 are stored on the target as plain View fields and also receive listeners,
    // so they need no cast. Their handlers take no arguments.
    view = Utils.findRequiredView(source, R.id.head10, "field 'mHeaderPanelBtn' and method 'openColorPanelHeader'");
    target.mHeaderPanelBtn = view;
    viewHead10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openColorPanelHeader();
      }
    });
    view = Utils.findRequiredView(source, R.id.body10, "field 'mBodyPanelBtn' and method 'openColorPanelBody'");
    target.mBodyPanelBtn = view;
    viewBody10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.openColorPanelBody();
      }
    });
    // mTextTrans and mSeekBarTrans are only stored; no listener is attached here, so any seek bar
    // callbacks must be set up by the target itself.
    target.mTextTrans = Utils.findRequiredViewAsType(source, R.id.text_trans, "field 'mTextTrans'", TextView.class);
    target.mSeekBarTrans = Utils.findRequiredViewAsType(source, R.id.seek_bar_trans, "field 'mSeekBarTrans'", SeekBar.class);
    target.mHeaderColorPanel = Utils.findRequiredViewAsType(source, R.id.color_panel_header, "field 'mHeaderColorPanel'", RelativeLayout.class);
    target.mBodyColorPanel = Utils.findRequiredViewAsType(source, R.id.color_panel_body, "field 'mBodyColorPanel'", RelativeLayout.class);
    // Header controls take the ids ending in 1 (picker1, vbar1, sbar1) and body controls the ids
    // ending in 2. Swapping an id would cross the header and body fields.
    target.mHeaderColorPicker = Utils.findRequiredViewAsType(source, R.id.picker1, "field 'mHeaderColorPicker'", ColorPicker.class);
    target.mBodyColorPicker = Utils.findRequiredViewAsType(source, R.id.picker2, "field 'mBodyColorPicker'", ColorPicker.class);
    target.mHeaderVBar = Utils.findRequiredViewAsType(source, R.id.vbar1, "field 'mHeaderVBar'", ValueBar.class);
    target.mBodyVBar = Utils.findRequiredViewAsType(source, R.id.vbar2, "field 'mBodyVBar'", ValueBar.class);
    target.mHeaderSBar = Utils.findRequiredViewAsType(source, R.id.sbar1, "field 'mHeaderSBar'", SaturationBar.class);
    target.mBodySBar = Utils.findRequiredViewAsType(source, R.id.sbar2, "field 'mBodySBar'", SaturationBar.class);
    // head1 through head9 share one handler. The clicked view itself is passed through, and it is
    // the only thing that tells onHeadColorPicked which of the nine was tapped.
    view = Utils.findRequiredView(source, R.id.head1, "method 'onHeadColorPicked'");
    viewHead1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head2, "method 'onHeadColorPicked'");
    viewHead2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head3, "method 'onHeadColorPicked'");
    viewHead3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head4, "method 'onHeadColorPicked'");
    viewHead4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head5, "method 'onHeadColorPicked'");
    viewHead5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head6, "method 'onHeadColorPicked'");
    viewHead6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head7, "method 'onHeadColorPicked'");
    viewHead7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head8, "method 'onHeadColorPicked'");
    viewHead8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head9, "method 'onHeadColorPicked'");
    viewHead9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeadColorPicked(clicked);
      }
    });
    // body1 through body9 mirror the head swatches: each passes its own view to onBodyColorPicked,
    // and each is kept in its own field so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.body1, "method 'onBodyColorPicked'");
    viewBody1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBodyColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.body2, "method 'onBodyColorPicked'");
    viewBody2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBodyColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.body3, "method 'onBodyColorPicked'");
    viewBody3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBodyColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.body4, "method 'onBodyColorPicked'");
    viewBody4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBodyColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.body5, "method 'onBodyColorPicked'");
    viewBody5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBodyColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.body6, "method 'onBodyColorPicked'");
    viewBody6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBodyColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.body7, "method 'onBodyColorPicked'");
    viewBody7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBodyColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.body8, "method 'onBodyColorPicked'");
    viewBody8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBodyColorPicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.body9, "method 'onBodyColorPicked'");
    viewBody9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBodyColorPicked(clicked);
      }
    });
    // The two close buttons call their handlers without arguments, one for the header panel and
    // one for the body panel.
    view = Utils.findRequiredView(source, R.id.close_head, "method 'closeColorPanelHeader'");
    viewCloseHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeColorPanelHeader();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_body, "method 'closeColorPanelBody'");
    viewCloseBody = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeColorPanelBody();
      }
    });
    // Starting colors are resolved through the source view's context. ContextCompat.getColor
    // returns the resolved color int, and these two values are not view references, so unbind()
    // leaves them in place.
    target.initHeaderColor = ContextCompat.getColor(source.getContext(), R.color.header_green);
    target.initBodyColor = ContextCompat.getColor(source.getContext(), R.color.body_green);
  }

  /**
   * Reverses the constructor: it detaches the target's view fields and every click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    DayCountConfigure target = this.target;
    // Calling unbind() a second time throws here instead of running again on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the target, so the target no longer references
    // the views once unbinding is done.
    target.mToolbar = null;
    target.mTitleText = null;
    target.mDateText = null;
    target.mRadioGroup = null;
    target.mPreviewWindowBg = null;
    target.mPreviewWidgetHeaderBg = null;
    target.mPreviewWidgetHeader = null;
    target.mPreviewWidgetBodyBg = null;
    target.mPreviewWidgetBody = null;
    target.mHeaderPanelBtn = null;
    target.mBodyPanelBtn = null;
    target.mTextTrans = null;
    target.mSeekBarTrans = null;
    target.mHeaderColorPanel = null;
    target.mBodyColorPanel = null;
    target.mHeaderColorPicker = null;
    target.mBodyColorPicker = null;
    target.mHeaderVBar = null;
    target.mBodyVBar = null;
    target.mHeaderSBar = null;
    target.mBodySBar = null;

    // Removing each listener drops the anonymous objects that capture target, so the views stop
    // calling into it. Each saved view field is then nulled.
    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
    viewHead10.setOnClickListener(null);
    viewHead10 = null;
    viewBody10.setOnClickListener(null);
    viewBody10 = null;
    viewHead1.setOnClickListener(null);
    viewHead1 = null;
    viewHead2.setOnClickListener(null);
    viewHead2 = null;
    viewHead3.setOnClickListener(null);
    viewHead3 = null;
    viewHead4.setOnClickListener(null);
    viewHead4 = null;
    viewHead5.setOnClickListener(null);
    viewHead5 = null;
    viewHead6.setOnClickListener(null);
    viewHead6 = null;
    viewHead7.setOnClickListener(null);
    viewHead7 = null;
    viewHead8.setOnClickListener(null);
    viewHead8 = null;
    viewHead9.setOnClickListener(null);
    viewHead9 = null;
    viewBody1.setOnClickListener(null);
    viewBody1 = null;
    viewBody2.setOnClickListener(null);
    viewBody2 = null;
    viewBody3.setOnClickListener(null);
    viewBody3 = null;
    viewBody4.setOnClickListener(null);
    viewBody4 = null;
    viewBody5.setOnClickListener(null);
    viewBody5 = null;
    viewBody6.setOnClickListener(null);
    viewBody6 = null;
    viewBody7.setOnClickListener(null);
    viewBody7 = null;
    viewBody8.setOnClickListener(null);
    viewBody8 = null;
    viewBody9.setOnClickListener(null);
    viewBody9 = null;
    viewCloseHead.setOnClickListener(null);
    viewCloseHead = null;
    viewCloseBody.setOnClickListener(null);
    viewCloseBody = null;
  }
}
