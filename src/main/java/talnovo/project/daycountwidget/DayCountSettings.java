/*
 * Holds one widget's title, target date, count option, two colours and opacity, read from and
 * written to a preferences file of its own for each widget id. The settings screen, detail screen
 * and widget provider all load it and render with countText and withOpacity.
 */
package talnovo.project.daycountwidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.ContextCompat;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** One widget's settings, kept per widget id, and the count rule that all its screens share. */
class DayCountSettings {
  /**
   * option indexes this array, so only 0 and 1 are valid.
   */
  private static final int[] COUNT_TEXTS = {R.array.count_dday, R.array.count_days};

  String title;
  LocalDate date;
  int option;
  int headerColor;
  int bodyColor;
  int opacity; // 0 to 100

  static DayCountSettings load(Context context, int widgetId) {
    SharedPreferences prefs = prefs(context, widgetId);
    DayCountSettings settings = new DayCountSettings();
    settings.title = prefs.getString("title", "");
    // The date is kept as an epoch day; with nothing saved it defaults to today.
    settings.date = LocalDate.ofEpochDay(prefs.getLong("date", LocalDate.now().toEpochDay()));
    settings.option = prefs.getInt("option", 0);
    settings.headerColor = prefs.getInt("headerColor", ContextCompat.getColor(context, R.color.header_green));
    settings.bodyColor = prefs.getInt("bodyColor", ContextCompat.getColor(context, R.color.body_green));
    settings.opacity = prefs.getInt("opacity", 100);
    return settings;
  }

  void save(Context context, int widgetId) {
    prefs(context, widgetId).edit()
        .putString("title", title)
        .putLong("date", date.toEpochDay())
        .putInt("option", option)
        .putInt("headerColor", headerColor)
        .putInt("bodyColor", bodyColor)
        .putInt("opacity", opacity)
        .apply();
  }

  private static SharedPreferences prefs(Context context, int widgetId) {
    return context.getSharedPreferences("widget_" + widgetId, Context.MODE_PRIVATE);
  }

  /** The whole days from today to the date, in the chosen option's words. */
  String countText(Context context) {
    long days = ChronoUnit.DAYS.between(LocalDate.now(), date);
    // Each array needs three entries, for future, today and past.
    String[] texts = context.getResources().getStringArray(COUNT_TEXTS[option]);
    // signum(-days)+1 maps future to 0, today to 1 and past to 2; a date 3 days ago gives days -3,
    // index 2 and the number 3.
    return String.format(texts[Long.signum(-days) + 1], Math.abs(days));
  }

  int withOpacity(int color) {
    // Replaces the colour's alpha with the opacity scaled to 0..255: 50 gives 50*255/100 = 127, so
    // 0xFF2E7D32 becomes 0x7F2E7D32.
    return (opacity * 255 / 100) << 24 | (color & 0xFFFFFF);
  }
}
