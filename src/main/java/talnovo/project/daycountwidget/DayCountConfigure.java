/*
 * Lets the user edit one widget's settings while a preview mirrors every change. onCreate reads
 * the widget id from the launching intent, loads that widget's stored settings into mSettings and
 * wires the title field, option radios, colour pickers and opacity bar. Each listener writes its
 * field into mSettings and calls showPreview, which redraws the date label and the preview from
 * mSettings alone. Nothing reaches storage until the save menu item, which stores mSettings,
 * rebuilds the real widget from storage and returns RESULT_OK; leaving any other way keeps the
 * cancelled result set at the start.
 */
package talnovo.project.daycountwidget;

import android.app.DatePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

import java.time.LocalDate;

/** The widget's settings screen: each change shows in the preview until save or back. */
public class DayCountConfigure extends AppCompatActivity
    implements TextWatcher, SeekBar.OnSeekBarChangeListener {
  Toolbar mToolbar;
  EditText mTitleText;
  TextView mDateText;
  RadioGroup mRadioGroup;
  ImageView mPreviewWindowBg;
  ImageView mPreviewWidgetHeaderBg;
  TextView mPreviewWidgetHeader;
  ImageView mPreviewWidgetBodyBg;
  TextView mPreviewWidgetBody;
  View mHeaderPanelBtn;
  View mBodyPanelBtn;
  TextView mTextTrans;
  SeekBar mSeekBarTrans;
  RelativeLayout mHeaderColorPanel;
  RelativeLayout mBodyColorPanel;
  ColorPicker mHeaderColorPicker;
  ColorPicker mBodyColorPicker;
  ValueBar mHeaderVBar;
  ValueBar mBodyVBar;
  SaturationBar mHeaderSBar;
  SaturationBar mBodySBar;
  int initHeaderColor;
  int initBodyColor;

  Unbinder mUnbinder;
  private int mWidgetId;
  /**
   * Holds the unsaved edits; the preview reads only from here.
   */
  private DayCountSettings mSettings;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set first so that finishing early or pressing back reports a cancel to the host.
    setResult(RESULT_CANCELED);
    setContentView(R.layout.activity_configure);
    // Bound before the id check, so mUnbinder is set even when the screen finishes at once and
    // onDestroy still has something to unbind.
    mUnbinder = ButterKnife.bind(this);
    mWidgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    // Without a widget id there is nothing to load or save, so the screen closes straight away.
    if (mWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
      finish();
      return;
    }
    setSupportActionBar(mToolbar);
    mSettings = DayCountSettings.load(this, mWidgetId);
    mTitleText.setText(mSettings.title);
    // The listener is added after the loaded title is filled in, so filling it does not count as
    // an edit.
    mTitleText.addTextChangedListener(this);
    // option is a child position in the radio group, so it must lie within the group's children,
    // and the buttons' order must match the count text arrays in DayCountSettings.
    mRadioGroup.check(mRadioGroup.getChildAt(mSettings.option).getId());
    mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      // Converts the checked view id back to its position, so what is stored is an index, not a
      // view id.
      mSettings.option = group.indexOfChild(group.findViewById(checkedId));
      showPreview();
    });
    // The panel buttons keep the current custom colours in their backgrounds; opening a panel
    // reads the colour back from there through colorOf.
    mHeaderPanelBtn.setBackgroundColor(mSettings.headerColor);
    mBodyPanelBtn.setBackgroundColor(mSettings.bodyColor);
    // With the bars attached, moving a bar changes the picker's colour and so reaches the listener
    // below; a red picker at value 0.5 gives 0xFF800000.
    mHeaderColorPicker.addSaturationBar(mHeaderSBar);
    mHeaderColorPicker.addValueBar(mHeaderVBar);
    mHeaderColorPicker.setOnColorChangedListener(color -> {
      mSettings.headerColor = color;
      showPreview();
    });
    mBodyColorPicker.addSaturationBar(mBodySBar);
    mBodyColorPicker.addValueBar(mBodyVBar);
    mBodyColorPicker.setOnColorChangedListener(color -> {
      mSettings.bodyColor = color;
      showPreview();
    });
    // Progress is set before the listener is attached, so loading does not fire a preview; the one
    // preview comes at the end of onCreate.
    mSeekBarTrans.setProgress(mSettings.opacity);
    mSeekBarTrans.setOnSeekBarChangeListener(this);
    showPreview();
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    mSettings.title = s.toString();
    showPreview();
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // fromUser is ignored, so a setProgress from code updates the setting too.
    mSettings.opacity = progress;
    showPreview();
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }

  private void showPreview() {
    mDateText.setText(mSettings.date.toString());
    mPreviewWidgetHeader.setText(mSettings.title);
    mPreviewWidgetBody.setText(mSettings.countText(this));
    // Header and body get the chosen colour with the opacity as alpha, as the real widget does.
    mPreviewWidgetHeaderBg.setBackgroundColor(mSettings.withOpacity(mSettings.headerColor));
    mPreviewWidgetBodyBg.setBackgroundColor(mSettings.withOpacity(mSettings.bodyColor));
    mTextTrans.setText(getString(R.string.opacity, mSettings.opacity));
  }

  void showDatePicker() {
    LocalDate date = mSettings.date;
    new DatePickerDialog(this, (picker, year, month, day) -> {
      // DatePickerDialog counts months from 0 and LocalDate from 1, so picking March arrives as
      // month 2 and 3 is stored; the opening values below subtract 1 the other way.
      mSettings.date = LocalDate.of(year, month + 1, day);
      showPreview();
    }, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth()).show();
  }

  private static int colorOf(View swatch) {
    // Works only on views whose background is a ColorDrawable, which setBackgroundColor provides.
    return ((ColorDrawable) swatch.getBackground()).getColor();
  }

  void onHeadColorPicked(View swatch) {
    mSettings.headerColor = colorOf(swatch);
    showPreview();
  }

  void onBodyColorPicked(View swatch) {
    mSettings.bodyColor = colorOf(swatch);
    showPreview();
  }

  void openColorPanelHeader() {
    // The picker starts from the panel button's colour, not from mSettings, so it resumes from the
    // last custom colour closed.
    mHeaderColorPicker.setColor(colorOf(mHeaderPanelBtn));
    mHeaderColorPanel.setVisibility(View.VISIBLE);
  }

  void openColorPanelBody() {
    mBodyColorPicker.setColor(colorOf(mBodyPanelBtn));
    mBodyColorPanel.setVisibility(View.VISIBLE);
  }

  void closeColorPanelHeader() {
    // Copies the picker's colour onto the button so the next opening starts from it; the setting
    // was already updated by the picker listener.
    mHeaderPanelBtn.setBackgroundColor(mHeaderColorPicker.getColor());
    mHeaderColorPanel.setVisibility(View.GONE);
  }

  void closeColorPanelBody() {
    mBodyPanelBtn.setBackgroundColor(mBodyColorPicker.getColor());
    mBodyColorPanel.setVisibility(View.GONE);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.configure, menu);
    return true;
  }

  /** Save, the only action. */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Saved before the widget is rebuilt, since buildViews reads the settings back from storage
    // rather than from mSettings.
    mSettings.save(this, mWidgetId);
    AppWidgetManager.getInstance(this)
        .updateAppWidget(mWidgetId, DayCountWidgetProvider.buildViews(this, mWidgetId));
    // The host reads the widget id from the result to know which widget was configured.
    setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mWidgetId));
    finish();
    return true;
  }

  @Override
  protected void onDestroy() {
    // Clears the bound fields; the unbinder works only once.
    mUnbinder.unbind();
    super.onDestroy();
  }
}
