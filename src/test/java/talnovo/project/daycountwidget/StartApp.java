/*
 * Plays a home screen's part in placing the widget: allocates an id, binds the provider to it,
 * broadcasts the update and opens the settings screen with the configure action. It then lays out
 * the settings screen's window and the widget's view at fixed sizes, writes each as a PNG under
 * target/ and prints the file's path. Native graphics mode makes the canvas draw actual pixels.
 */
package talnovo.project.daycountwidget;

import static android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The start: does a home screen's part in placing the widget and draws what shows into target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void placeWidget() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    AppWidgetHost host = new AppWidgetHost(context, 1);
    // The shadow host hands out id 1, so the widget's settings file is widget_1.
    shadowOf(host).setAppWidgetIdToAllocate(1);
    int widgetId = host.allocateAppWidgetId();
    ComponentName provider = new ComponentName(context, DayCountWidgetProvider.class);
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    manager.bindAppWidgetIdIfAllowed(widgetId, provider);
    // The update broadcast names the provider and the id, as a home screen's system would send it.
    context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
    Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(EXTRA_APPWIDGET_ID, widgetId);
    draw(Robolectric.buildActivity(DayCountConfigure.class, configure).setup().get().getWindow().getDecorView(),
        320, 470, "configure.png");
    // The widget's view as the shadow manager holds it after the update.
    draw(shadowOf(manager).getViewFor(widgetId), 240, 220, "widget.png");
  }

  private static void draw(View view, int width, int height, String name) throws Exception {
    // Exact specs force the view to the given size whatever it would prefer.
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, width, height);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    // Relative to the working directory; target must already exist, as FileOutputStream does not
    // create directories.
    File file = new File("target", name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless, so the quality of 100 has no effect.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println(file.getAbsolutePath());
  }
}
