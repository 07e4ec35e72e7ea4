/*
 * Robolectric tests of the settings screen, detail screen, widget and count rule. Widgets come
 * from the shadow widget manager, which also hands back the views each one shows; placeExam stores
 * a known set of settings and runs onUpdate, and open starts a screen with a widget id in its
 * intent. Each test then reads views and stored settings to check what the screens show and keep.
 */
package talnovo.project.daycountwidget;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DayCountTest {
  private final Application context = RuntimeEnvironment.getApplication();
  private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

  private <T extends Activity> ActivityController<T> open(Class<T> screen, int widgetId) {
    // setup runs the activity through create, start and resume, so the detail screen is already
    // filled.
    return Robolectric.buildActivity(screen, new Intent(context, screen).putExtra(EXTRA_APPWIDGET_ID, widgetId)).setup();
  }

  private DayCountConfigure configure(int widgetId) {
    return open(DayCountConfigure.class, widgetId).get();
  }

  /** The bindings' click listeners drop a click until the main looper has run. */
  private static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static int color(View view) {
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  private static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  private int placeExam() {
    // Other settings stay at their defaults, so option 0 gives D-3 for a date three days ahead.
    int widgetId = widgets.createWidget(DayCountWidgetProvider.class, R.layout.widget);
    DayCountSettings settings = DayCountSettings.load(context, widgetId);
    settings.title = "Exam";
    settings.date = LocalDate.now().plusDays(3);
    settings.bodyColor = Color.BLUE;
    settings.save(context, widgetId);
    // Runs the provider by hand so the shadow manager holds views for the saved settings.
    new DayCountWidgetProvider().onUpdate(context, AppWidgetManager.getInstance(context), new int[] {widgetId});
    return widgetId;
  }

  @Test
  public void configureOpensWithDefaultsOrFinishesWithoutId() {
    // The binding's lookups are required, so an open screen has every bound field set.
    DayCountConfigure screen = configure(7);
    // Unsaved settings mean today's date and option 0, hence D-Day.
    assertEquals("D-Day", text(screen.mPreviewWidgetBody));
    assertEquals(screen.initHeaderColor, color(screen.mPreviewWidgetHeaderBg));
    assertEquals(View.GONE, screen.mHeaderColorPanel.getVisibility());
    // No widget id extra, so the screen finishes during onCreate.
    assertTrue(Robolectric.buildActivity(DayCountConfigure.class).setup().get().isFinishing());
  }

  @Test
  public void titleShowsAsTyped() {
    DayCountConfigure screen = configure(7);
    // setText goes through afterTextChanged, which updates the preview.
    screen.mTitleText.setText("Exam");
    assertEquals("Exam", text(screen.mPreviewWidgetHeader));
  }

  @Test
  public void datePickerSetsTargetDate() {
    DayCountConfigure screen = configure(7);
    click(screen.mDateText);
    DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
    LocalDate target = LocalDate.now().plusDays(10);
    // The dialog takes a 0-based month, as showDatePicker expects.
    dialog.updateDate(target.getYear(), target.getMonthValue() - 1, target.getDayOfMonth());
    // The positive button is what delivers the date to the screen's listener.
    dialog.onClick(dialog, DatePickerDialog.BUTTON_POSITIVE);
    assertEquals(target.toString(), text(screen.mDateText));
    assertEquals("D-10", text(screen.mPreviewWidgetBody));
  }

  @Test
  public void swatchesPaintHeaderAndBody() {
    DayCountConfigure screen = configure(7);
    ViewGroup heads = (ViewGroup) screen.mHeaderPanelBtn.getParent();
    // The first nine children of the row holding the header panel button must all have different
    // colours.
    assertEquals(9, IntStream.range(0, 9).map(i -> color(heads.getChildAt(i))).distinct().count());
    click(heads.getChildAt(2));
    View body = ((ViewGroup) screen.mBodyPanelBtn.getParent()).getChildAt(5);
    click(body);
    // Default opacity 100 gives alpha 0xFF, so the preview equals the swatch colour exactly.
    assertEquals(color(heads.getChildAt(2)), color(screen.mPreviewWidgetHeaderBg));
    assertEquals(color(body), color(screen.mPreviewWidgetBodyBg));
  }

  @Test
  public void customColourPanels() {
    DayCountConfigure screen = configure(7);
    click(screen.mHeaderPanelBtn);
    assertEquals(View.VISIBLE, screen.mHeaderColorPanel.getVisibility());
    assertEquals(color(screen.mHeaderPanelBtn), screen.mHeaderColorPicker.getColor());
    screen.mHeaderColorPicker.setColor(Color.RED);
    screen.mHeaderVBar.setValue(0.5f);
    // Red 0xFFFF0000 at value 0.5 halves the red channel to 0x80, and opacity 100 keeps alpha
    // 0xFF.
    assertEquals(0xFF800000, color(screen.mPreviewWidgetHeaderBg));
    click(screen.findViewById(R.id.close_head));
    assertEquals(View.GONE, screen.mHeaderColorPanel.getVisibility());
    // Closing the panel copied the picker's colour onto the panel button.
    assertEquals(0xFF800000, color(screen.mHeaderPanelBtn));
    click(screen.mBodyPanelBtn);
    screen.mBodySBar.setSaturation(0.5f);
    click(screen.findViewById(R.id.close_body));
    assertEquals(screen.mBodyColorPicker.getColor(), color(screen.mPreviewWidgetBodyBg));
  }

  @Test
  public void opacitySetsBackgroundAlpha() {
    DayCountConfigure screen = configure(7);
    screen.mSeekBarTrans.setProgress(50);
    // Opacity 50 gives alpha 50*255/100 = 127 = 0x7F over the default greens.
    assertEquals(0x7F2E7D32, color(screen.mPreviewWidgetHeaderBg));
    assertEquals(0x7FC8E6C9, color(screen.mPreviewWidgetBodyBg));
    assertEquals("Opacity 50%", text(screen.mTextTrans));
  }

  @Test
  public void saveStoresAndUpdatesWidgetWhileBackStoresNothing() {
    int widgetId = placeExam();
    DayCountConfigure screen = configure(widgetId);
    // The second radio selects option 1, whose words for three days ahead are "3 days left".
    click(screen.mRadioGroup.getChildAt(1));
    assertEquals("3 days left", text(screen.mPreviewWidgetBody));
    shadowOf(screen).clickMenuItem(R.id.save);
    assertEquals(RESULT_OK, shadowOf(screen).getResultCode());
    assertEquals(widgetId, shadowOf(screen).getResultIntent().getIntExtra(EXTRA_APPWIDGET_ID, 0));
    screen = configure(widgetId);
    screen.mTitleText.setText("Trip");
    // Back keeps the cancelled result set in onCreate, so the typed title is never stored.
    screen.onBackPressed();
    assertEquals(RESULT_CANCELED, shadowOf(screen).getResultCode());
    // Only the first save reached storage: option 1 and title Exam.
    assertEquals(1, DayCountSettings.load(context, widgetId).option);
    assertEquals("Exam", DayCountSettings.load(context, widgetId).title);
  }

  @Test
  public void countTextByDirectionAndOption() {
    DayCountSettings settings = DayCountSettings.load(context, 1);
    String[] expected = {"D-3", "D-Day", "D+3", "3 days left", "Today", "3 days ago"};
    for (int i = 0; i < 6; i++) {
      // i/3 gives option 0 for i 0..2 and 1 for 3..5, and 3 - i%3*3 cycles the date through +3, 0
      // and -3 days; i = 5 is option 1, three days ago.
      settings.option = i / 3;
      settings.date = LocalDate.now().plusDays(3 - i % 3 * 3);
      assertEquals(expected[i], settings.countText(context));
    }
  }

  @Test
  public void widgetShowsSettingsAndOpensItsOwnDetail() {
    int first = placeExam();
    // Each widget uses its id as request code, so the second PendingIntent does not overwrite the
    // first one's extra.
    placeExam(); // a second widget's click must not replace the first's
    View widget = widgets.getViewFor(first);
    assertEquals("Exam", text(widget.findViewById(R.id.widget_header)));
    assertEquals("D-3", text(widget.findViewById(R.id.widget_body)));
    assertEquals(Color.BLUE, color(widget.findViewById(R.id.widget_body_bg)));
    widget.performClick();
    Intent started = shadowOf(context).getNextStartedActivity();
    assertEquals(DayCountDetail.class.getName(), started.getComponent().getClassName());
    assertEquals(first, started.getIntExtra(EXTRA_APPWIDGET_ID, 0));
  }

  @Test
  public void detailShowsSavedOrDefaultSettings() {
    DayCountDetail screen = open(DayCountDetail.class, placeExam()).get();
    assertEquals("Exam", text(screen.mTitle));
    assertEquals(LocalDate.now().plusDays(3).toString(), text(screen.mDate));
    assertEquals("D-3", text(screen.mDiffDays));
    assertEquals(Color.BLUE, color(screen.mDetailBox));
    // Id 404 has nothing saved, so the defaults give D-Day.
    assertEquals("D-Day", text(open(DayCountDetail.class, 404).get().mDiffDays));
  }

  @Test
  public void editFromDetailUpdatesWidgetAndDetail() {
    int widgetId = placeExam();
    ActivityController<DayCountDetail> detail = open(DayCountDetail.class, widgetId);
    click(detail.get().findViewById(R.id.btn_detail_edit));
    // The started intent carries the detail screen's widget id on to the settings screen.
    Intent edit = shadowOf(detail.get()).getNextStartedActivity();
    DayCountConfigure screen = Robolectric.buildActivity(DayCountConfigure.class, edit).setup().get();
    assertEquals("Exam", text(screen.mTitleText));
    screen.mTitleText.setText("Party");
    shadowOf(screen).clickMenuItem(R.id.save);
    assertEquals("Party", text(widgets.getViewFor(widgetId).findViewById(R.id.widget_header)));
    // Pausing and resuming runs onResume again, which reloads the saved title.
    detail.pause().resume();
    assertEquals("Party", text(detail.get().mTitle));
  }

  @Test
  public void screensUnbindOnceWhenDestroyed() {
    // destroy runs onDestroy, which unbinds the fields.
    DayCountDetail detail = open(DayCountDetail.class, 4).destroy().get();
    DayCountConfigure screen = open(DayCountConfigure.class, 4).destroy().get();
    assertNull(detail.mTitle);
    assertNull(screen.mTitleText);
    // An unbinder may be used only once, so a second call throws.
    assertThrows(IllegalStateException.class, detail.mUnbinder::unbind);
    assertThrows(IllegalStateException.class, screen.mUnbinder::unbind);
  }
}
