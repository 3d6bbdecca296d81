package quranwidget;

import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.widget.QuranWidget;

/**
 * Sets QuranWidget's Quran detail repository and user repository; each value is stored as passed.
 */
public final class QuranWidgetInjector {

    public static void injectQuranDetailRepo(QuranWidget widget, QuranDetailRepo quranDetailRepo) {
        widget.quranDetailRepo = quranDetailRepo;
    }

    public static void injectUserRepo(QuranWidget widget, UserRepo userRepo) {
        widget.userRepo = userRepo;
    }
}
