/*
 * Shows one widget's title, target date and count, with its body colour as background, for the
 * widget id in the launching intent. The edit button forwards that intent to the settings screen,
 * and because onResume reloads from storage, a save made there shows here on return.
 */
package talnovo.project.daycountwidget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** One widget's title, target date and count, opened by a click on the widget. */
public class DayCountDetail extends AppCompatActivity {
  LinearLayout mDetailBox;
  TextView mDiffDays;
  TextView mDate;
  TextView mTitle;

  Unbinder mUnbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_detail);
    mUnbinder = ButterKnife.bind(this);
  }

  /** Afresh each time, so an edit shows on return. */
  @Override
  protected void onResume() {
    super.onResume();
    // An id with nothing saved yields the defaults, so the count reads as for today.
    DayCountSettings settings = DayCountSettings.load(this,
        getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID));
    mDetailBox.setBackgroundColor(settings.bodyColor);
    mTitle.setText(settings.title);
    mDate.setText(settings.date.toString());
    mDiffDays.setText(settings.countText(this));
  }

  void onEditBtnClicked() {
    // Copying all extras passes the widget id on unchanged.
    startActivity(new Intent(this, DayCountConfigure.class).putExtras(getIntent()));
  }

  @Override
  protected void onDestroy() {
    mUnbinder.unbind();
    super.onDestroy();
  }
}
