/*
 * Renders each widget as remote views built from its stored settings, with a click that opens the
 * detail screen for that widget. onUpdate rebuilds every id it is given, and the settings screen
 * calls buildViews after saving so the change shows at once.
 */
package talnovo.project.daycountwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/** The home-screen widget: the title over the count. */
public class DayCountWidgetProvider extends AppWidgetProvider {
  @Override
  public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
    for (int widgetId : widgetIds) {
      // The count depends on today's date, so it moves on only when the views are rebuilt.
      manager.updateAppWidget(widgetId, buildViews(context, widgetId));
    }
  }

  /** Also used by the settings screen's save. */
  static RemoteViews buildViews(Context context, int widgetId) {
    DayCountSettings settings = DayCountSettings.load(context, widgetId);
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
    views.setTextViewText(R.id.widget_header, settings.title);
    views.setTextViewText(R.id.widget_body, settings.countText(context));
    views.setInt(R.id.widget_header_bg, "setBackgroundColor", settings.withOpacity(settings.headerColor));
    views.setInt(R.id.widget_body_bg, "setBackgroundColor", settings.withOpacity(settings.bodyColor));
    // The extra tells the detail screen which widget's settings to load.
    Intent detail = new Intent(context, DayCountDetail.class)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    // The widget id as request code keeps one PendingIntent per widget.
    views.setOnClickPendingIntent(R.id.widget, PendingIntent.getActivity(context, widgetId, detail,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    return views;
  }
}
