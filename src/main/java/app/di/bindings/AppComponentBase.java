/*
 * Holds the Application and derives app-wide values from it. The chain runs Context, then the
 * default Display from the WindowManager, then a DisplaySize, then an ImageSource built by the
 * QuranPathProvider for that size. It also hands out the cache directory and a PageChecker created
 * from the Application.
 */
package app.di.bindings;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.bravevan.quran.model.DisplaySize;

import java.io.File;

import quran.display.ImageSource;
import quran.display.PageChecker;
import quran.display.QuranPathProvider;

public class AppComponentBase {

	private final Application application;

	public AppComponentBase(Application application) {this.application = application;}

	Display provideDisplay(Context context) {
		return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
	}

	DisplaySize provideDisplaySize(Display display) {
		Point size = new Point();
		// getRealSize gives the full screen in pixels; a 1080 by 2340 screen yields
		// DisplaySize(1080, 2340).
		display.getRealSize(size);
		return new DisplaySize(size.x, size.y);
	}

	public Context provideContext() {
		return application;
	}

	File provideCacheDir() {
		return application.getCacheDir();
	}

	ImageSource provideQuranLoader(QuranPathProvider pathProvider, DisplaySize displaySize) {
		return pathProvider.createPageSource(displaySize);
	}

	PageChecker provideQuranPreferences() {
		return PageChecker.create(application);
	}
}
