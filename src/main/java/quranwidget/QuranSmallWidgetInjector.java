package quranwidget;

import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.widget.QuranSmallWidget;

/**
 * Sets QuranSmallWidget's Quran detail repository and user repository; each value is stored as passed.
 */
public final class QuranSmallWidgetInjector {

    public static void injectQuranDetailRepo(QuranSmallWidget widget, QuranDetailRepo quranDetailRepo) {
        widget.quranDetailRepo = quranDetailRepo;
    }

    public static void injectUserRepo(QuranSmallWidget widget, UserRepo userRepo) {
        widget.userRepo = userRepo;
    }
}
