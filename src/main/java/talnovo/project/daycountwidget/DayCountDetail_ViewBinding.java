/*
 * Ties the DayCountDetail screen to its layout. Four required views are stored into the target's
 * fields, and clicks on the edit button, after debouncing, call onEditBtnClicked(). unbind()
 * reverses this once, nulling those fields and the button's listener; a second call throws.
 */
package talnovo.project.daycountwidget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DayCountDetail_ViewBinding implements Unbinder {
  private DayCountDetail target;

  private View viewBtnDetailEdit;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this is
   * constructed.
   */
  @UiThread
  public DayCountDetail_ViewBinding(DayCountDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayCountDetail_ViewBinding(final DayCountDetail target, View source) {
    this.target = target;

    View view;
    target.mDetailBox = Utils.findRequiredViewAsType(source, R.id.ll_detailbox, "field 'mDetailBox'", LinearLayout.class);
    target.mDiffDays = Utils.findRequiredViewAsType(source, R.id.tv_detail_diffdays, "field 'mDiffDays'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_targetday, "field 'mDate'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTitle'", TextView.class);
    // The edit button gets no field on the target. It is looked up only to attach the listener and
    // is kept in viewBtnDetailEdit so unbind() can remove it.
    view = Utils.findRequiredView(source, R.id.btn_detail_edit, "method 'onEditBtnClicked'");
    viewBtnDetailEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DayCountDetail target = this.target;
    // A null target means unbind() has already run, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailBox = null;
    target.mDiffDays = null;
    target.mDate = null;
    target.mTitle = null;

    viewBtnDetailEdit.setOnClickListener(null);
    viewBtnDetailEdit = null;
  }
}
