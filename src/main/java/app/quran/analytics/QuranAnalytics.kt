package app.quran.analytics

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA

/**
 * Events of the Quran screens (index, reader, player, settings, search, share, record, topics).
 * Each call posts one [FA.EVENTV2.CLICK] event: the call's name as the action and the values the
 * screen hands over, in order and comma-separated, as the value.
 */
object QuranAnalytics {

    private fun post(action: String, vararg values: Any?) {
        EventBuilder(FA.EVENTV2.CLICK)
            .addParam(FA.EVENT_PARAM.ACTION, action)
            .addParam(FA.EVENT_PARAM.VALUE, values.joinToString(",") { it?.toString().orEmpty() })
            .post()
    }

    @JvmStatic
    fun logAboutSettingsClick(accountStatus: Any?, value2: Any?) {
        post("logAboutSettingsClick", accountStatus, value2)
    }

    @JvmStatic
    fun logArabicFontSizeClick() {
        post("logArabicFontSizeClick")
    }

    @JvmStatic
    fun logAssociativeWordsClick(path: Any?) {
        post("logAssociativeWordsClick", path)
    }

    @JvmStatic
    fun logBack(status: Any?, badgeTime: Any?) {
        post("logBack", status, badgeTime)
    }

    @JvmStatic
    fun logBackClick() {
        post("logBackClick")
    }

    @JvmStatic
    fun logBackEvent(pageSource: Any?, userStatus: Any?) {
        post("logBackEvent", pageSource, userStatus)
    }

    @JvmStatic
    fun logBackNavbarMushafView(analyticsMode: Any?, value2: Any?) {
        post("logBackNavbarMushafView", analyticsMode, value2)
    }

    @JvmStatic
    fun logBackPressed(faLocation: Any?, faPreviousLocation: Any?) {
        post("logBackPressed", faLocation, faPreviousLocation)
    }

    @JvmStatic
    fun logBackTafsirMenu(pageName: Any?, chapterID: Any?, verseID: Any?, pageType: Any?, tafsirStatus: Any?, mPageSource: Any?) {
        post("logBackTafsirMenu", pageName, chapterID, verseID, pageType, tafsirStatus, mPageSource)
    }

    @JvmStatic
    fun logBookPageMinimize(darkMode: Any?, userStatus: Any?, darkModeStatus: Any?) {
        post("logBookPageMinimize", darkMode, userStatus, darkModeStatus)
    }

    @JvmStatic
    fun logBookStartRecordClick(darkMode: Any?, userStatus: Any?, value3: Any?) {
        post("logBookStartRecordClick", darkMode, userStatus, value3)
    }

    @JvmStatic
    fun logBookViewPreviousClick(analyticsMode: Any?, value2: Any?, chapter: Any?, verse: Any?, value5: Any?) {
        post("logBookViewPreviousClick", analyticsMode, value2, chapter, verse, value5)
    }

    @JvmStatic
    fun logBookmark(chapterId: Any?, verseId: Any?, isBookmark: Any?) {
        post("logBookmark", chapterId, verseId, isBookmark)
    }

    @JvmStatic
    fun logBookmarkClick(path: Any?) {
        post("logBookmarkClick", path)
    }

    @JvmStatic
    fun logBookmarkEvent(pageSource: Any?, userStatus: Any?, value3: Any?, chapterId: Any?, verseId: Any?, value6: Any?) {
        post("logBookmarkEvent", pageSource, userStatus, value3, chapterId, verseId, value6)
    }

    @JvmStatic
    fun logBottomSheetMushafNextClick(sura: Any?, id: Any?) {
        post("logBottomSheetMushafNextClick", sura, id)
    }

    @JvmStatic
    fun logBottomSheetOpen(readingModeNameOf: Any?, value2: Any?, sura: Any?, id: Any?) {
        post("logBottomSheetOpen", readingModeNameOf, value2, sura, id)
    }

    @JvmStatic
    fun logCellularDataSettingsClick(value1: Any?, value2: Any?, accountStatus: Any?, value4: Any?) {
        post("logCellularDataSettingsClick", value1, value2, accountStatus, value4)
    }

    @JvmStatic
    fun logChangePageExitClick() {
        post("logChangePageExitClick")
    }

    @JvmStatic
    fun logChangePageMushaf(value1: Any?) {
        post("logChangePageMushaf", value1)
    }

    @JvmStatic
    fun logChangePageMushafDropdown() {
        post("logChangePageMushafDropdown")
    }

    @JvmStatic
    fun logChooseArabic(value1: Any?, edition: Any?) {
        post("logChooseArabic", value1, edition)
    }

    @JvmStatic
    fun logChooseClick(path: Any?) {
        post("logChooseClick", path)
    }

    @JvmStatic
    fun logChooseDismiss() {
        post("logChooseDismiss")
    }

    @JvmStatic
    fun logChooseEvent(pageSource: Any?, userStatus: Any?, id: Any?) {
        post("logChooseEvent", pageSource, userStatus, id)
    }

    @JvmStatic
    fun logChooseShow() {
        post("logChooseShow")
    }

    @JvmStatic
    fun logChooseTranslation(value1: Any?, identifier: Any?) {
        post("logChooseTranslation", value1, identifier)
    }

    @JvmStatic
    fun logClickEvent(value1: Any?, openFromFa: Any?, value3: Any?, value4: Any?) {
        post("logClickEvent", value1, openFromFa, value3, value4)
    }

    @JvmStatic
    fun logCopyClick() {
        post("logCopyClick")
    }

    @JvmStatic
    fun logCopyEvent(userStatus: Any?, chapterId: Any?, verseId: Any?, value4: Any?, value5: Any?, value6: Any?) {
        post("logCopyEvent", userStatus, chapterId, verseId, value4, value5, value6)
    }

    @JvmStatic
    fun logDeleteFavoriteVerse(readingMode: Any?, value2: Any?, surah: Any?, ayah: Any?, value5: Any?) {
        post("logDeleteFavoriteVerse", readingMode, value2, surah, ayah, value5)
    }

    @JvmStatic
    fun logDetailMushafPlayClick(chapter: Any?, verse: Any?) {
        post("logDetailMushafPlayClick", chapter, verse)
    }

    @JvmStatic
    fun logDetailMushafRepeat(chapter: Any?, verse: Any?) {
        post("logDetailMushafRepeat", chapter, verse)
    }

    @JvmStatic
    fun logEmailAboutClick(value1: Any?, value2: Any?) {
        post("logEmailAboutClick", value1, value2)
    }

    @JvmStatic
    fun logFavoriteTabClick(eventLocation: Any?, surah: Any?, ayah: Any?) {
        post("logFavoriteTabClick", eventLocation, surah, ayah)
    }

    @JvmStatic
    fun logFontSettingsClick(accountStatus: Any?, value2: Any?) {
        post("logFontSettingsClick", accountStatus, value2)
    }

    @JvmStatic
    fun logHeadphoneClick(path: Any?) {
        post("logHeadphoneClick", path)
    }

    @JvmStatic
    fun logHistoryClick(path: Any?, value2: Any?) {
        post("logHistoryClick", path, value2)
    }

    @JvmStatic
    fun logImageVerseMenuMushaf(readingModeNameOf: Any?, value2: Any?, chapterId: Any?, verseId: Any?, value5: Any?) {
        post("logImageVerseMenuMushaf", readingModeNameOf, value2, chapterId, verseId, value5)
    }

    @JvmStatic
    fun logJuzTabClick(eventLocation: Any?, value2: Any?) {
        post("logJuzTabClick", eventLocation, value2)
    }

    @JvmStatic
    fun logKeyboardSearchClick(path: Any?) {
        post("logKeyboardSearchClick", path)
    }

    @JvmStatic
    fun logListPageMinimize(darkMode: Any?, userStatus: Any?, darkModeStatus: Any?) {
        post("logListPageMinimize", darkMode, userStatus, darkModeStatus)
    }

    @JvmStatic
    fun logListStartRecordClick(darkMode: Any?, userStatus: Any?, value3: Any?) {
        post("logListStartRecordClick", darkMode, userStatus, value3)
    }

    @JvmStatic
    fun logMushafCopyVerseMenuClick(readingModeNameOf: Any?, value2: Any?, chapterId: Any?, verseId: Any?, value5: Any?) {
        post("logMushafCopyVerseMenuClick", readingModeNameOf, value2, chapterId, verseId, value5)
    }

    @JvmStatic
    fun logMushafFavoriteSheet(chapterId: Any?, verseId: Any?, isBookmark: Any?) {
        post("logMushafFavoriteSheet", chapterId, verseId, isBookmark)
    }

    @JvmStatic
    fun logMushafNext(chapter: Any?, verse: Any?, value3: Any?, value4: Any?) {
        post("logMushafNext", chapter, verse, value3, value4)
    }

    @JvmStatic
    fun logMushafPageMinimize(value1: Any?, userStatus: Any?, darkModeStatus: Any?) {
        post("logMushafPageMinimize", value1, userStatus, darkModeStatus)
    }

    @JvmStatic
    fun logMushafPause(chapter: Any?, verse: Any?) {
        post("logMushafPause", chapter, verse)
    }

    @JvmStatic
    fun logMushafPrevious(chapter: Any?, verse: Any?, value3: Any?, value4: Any?) {
        post("logMushafPrevious", chapter, verse, value3, value4)
    }

    @JvmStatic
    fun logMushafSettingsClick() {
        post("logMushafSettingsClick")
    }

    @JvmStatic
    fun logMushafTafsirSheetClick() {
        post("logMushafTafsirSheetClick")
    }

    @JvmStatic
    fun logMushafTipClick(userStatus: Any?, value2: Any?) {
        post("logMushafTipClick", userStatus, value2)
    }

    @JvmStatic
    fun logMushafTipClose(userStatus: Any?, value2: Any?) {
        post("logMushafTipClose", userStatus, value2)
    }

    @JvmStatic
    fun logMushafTipShow() {
        post("logMushafTipShow")
    }

    @JvmStatic
    fun logMushafViewNavClick(analyticsMode: Any?, value2: Any?, currentPage: Any?) {
        post("logMushafViewNavClick", analyticsMode, value2, currentPage)
    }

    @JvmStatic
    fun logMyIqraClosePopup(userStatus: Any?, surahId: Any?, taklimResult: Any?, duration: Any?) {
        post("logMyIqraClosePopup", userStatus, surahId, taklimResult, duration)
    }

    @JvmStatic
    fun logMyIqraOnLoadLocationA(flag: Any?, suraID: Any?) {
        post("logMyIqraOnLoadLocationA", flag, suraID)
    }

    @JvmStatic
    fun logMyIqraOnLoadLocationB(flag: Any?, suraID: Any?) {
        post("logMyIqraOnLoadLocationB", flag, suraID)
    }

    @JvmStatic
    fun logMyIqraOnLoadLocationC(flag: Any?, suraID: Any?) {
        post("logMyIqraOnLoadLocationC", flag, suraID)
    }

    @JvmStatic
    fun logMyIqraTaklimClick(userStatus: Any?, surahId: Any?, taklimResult: Any?, duration: Any?) {
        post("logMyIqraTaklimClick", userStatus, surahId, taklimResult, duration)
    }

    @JvmStatic
    fun logNavigationEvent(value1: Any?, behaviour: Any?, userStatus: Any?, value4: Any?, value5: Any?, value6: Any?, chapterId: Any?) {
        post("logNavigationEvent", value1, behaviour, userStatus, value4, value5, value6, chapterId)
    }

    @JvmStatic
    fun logNext(firstChapter: Any?, firstVerse: Any?, value3: Any?, value4: Any?) {
        post("logNext", firstChapter, firstVerse, value3, value4)
    }

    @JvmStatic
    fun logNextAyahPopupClick(mLocation: Any?, chapterId: Any?, versesId: Any?) {
        post("logNextAyahPopupClick", mLocation, chapterId, versesId)
    }

    @JvmStatic
    fun logNextBookView(analyticsMode: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?, value7: Any?, chapter: Any?, verse: Any?, value10: Any?, value11: Any?, value12: Any?, value13: Any?) {
        post("logNextBookView", analyticsMode, value2, value3, value4, value5, value6, value7, chapter, verse, value10, value11, value12, value13)
    }

    @JvmStatic
    fun logNextClick(path: Any?) {
        post("logNextClick", path)
    }

    @JvmStatic
    fun logNextEvent(value1: Any?, behaviour: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?, userStatus: Any?, firstChapter: Any?, firstVerse: Any?, value10: Any?, value11: Any?, value12: Any?, value13: Any?) {
        post("logNextEvent", value1, behaviour, value3, value4, value5, value6, userStatus, firstChapter, firstVerse, value10, value11, value12, value13)
    }

    @JvmStatic
    fun logNextTafsirMenuClick(pageName: Any?, chapterID: Any?, verseID: Any?, value4: Any?, pageType: Any?, location: Any?, mPageSource: Any?) {
        post("logNextTafsirMenuClick", pageName, chapterID, verseID, value4, pageType, location, mPageSource)
    }

    @JvmStatic
    fun logNextVerse(currentSource: Any?, nextChapterAyah: Any?, nextVerseAyah: Any?) {
        post("logNextVerse", currentSource, nextChapterAyah, nextVerseAyah)
    }

    @JvmStatic
    fun logNextVerseEvent(userStatus: Any?, chapterId: Any?, verseId: Any?, value4: Any?, value5: Any?, currentSource: Any?, pageSource: Any?) {
        post("logNextVerseEvent", userStatus, chapterId, verseId, value4, value5, currentSource, pageSource)
    }

    @JvmStatic
    fun logNightModeSettings(status: Any?, enabled: Any?, type: Any?) {
        post("logNightModeSettings", status, enabled, type)
    }

    @JvmStatic
    fun logNotificationSettingClick(accountStatus: Any?, value2: Any?) {
        post("logNotificationSettingClick", accountStatus, value2)
    }

    @JvmStatic
    fun logOptionClick() {
        post("logOptionClick")
    }

    @JvmStatic
    fun logOptionEvent(userStatus: Any?, chapterId: Any?, verseId: Any?, value4: Any?, value5: Any?, pageSource: Any?) {
        post("logOptionEvent", userStatus, chapterId, verseId, value4, value5, pageSource)
    }

    @JvmStatic
    fun logPageSelected(page: Any?) {
        post("logPageSelected", page)
    }

    @JvmStatic
    fun logPageView(from: Any?, to: Any?, background: Any?) {
        post("logPageView", from, to, background)
    }

    @JvmStatic
    fun logPause(chapterId: Any?, verseId: Any?) {
        post("logPause", chapterId, verseId)
    }

    @JvmStatic
    fun logPauseBookView(analyticsMode: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?, value7: Any?, chapter: Any?, verse: Any?, value10: Any?, value11: Any?, value12: Any?, value13: Any?) {
        post("logPauseBookView", analyticsMode, value2, value3, value4, value5, value6, value7, chapter, verse, value10, value11, value12, value13)
    }

    @JvmStatic
    fun logPauseClick(path: Any?) {
        post("logPauseClick", path)
    }

    @JvmStatic
    fun logPauseEvent(pageSource: Any?, behaviour: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?, userStatus: Any?, chapterId: Any?, verseId: Any?, value10: Any?, value11: Any?, value12: Any?, firstVerse: Any?) {
        post("logPauseEvent", pageSource, behaviour, value3, value4, value5, value6, userStatus, chapterId, verseId, value10, value11, value12, firstVerse)
    }

    @JvmStatic
    fun logPlay(chapterId: Any?, verseId: Any?) {
        post("logPlay", chapterId, verseId)
    }

    @JvmStatic
    fun logPlayBookView(analyticsMode: Any?, value2: Any?, chapter: Any?, verse: Any?, value5: Any?) {
        post("logPlayBookView", analyticsMode, value2, chapter, verse, value5)
    }

    @JvmStatic
    fun logPlayClick(path: Any?) {
        post("logPlayClick", path)
    }

    @JvmStatic
    fun logPlayEvent(pageSource: Any?, userStatus: Any?, chapterId: Any?, verseId: Any?, firstVerse: Any?) {
        post("logPlayEvent", pageSource, userStatus, chapterId, verseId, firstVerse)
    }

    @JvmStatic
    fun logPlayNext(chapterId: Any?, verseId: Any?, value3: Any?, value4: Any?) {
        post("logPlayNext", chapterId, verseId, value3, value4)
    }

    @JvmStatic
    fun logPlayNextEvent(pageSource: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?, userStatus: Any?, chapterId: Any?, verseId: Any?, value10: Any?, value11: Any?, value12: Any?, value13: Any?) {
        post("logPlayNextEvent", pageSource, value2, value3, value4, value5, value6, userStatus, chapterId, verseId, value10, value11, value12, value13)
    }

    @JvmStatic
    fun logPlayPrevious(chapterId: Any?, verseId: Any?, chapterId2: Any?, verseId2: Any?) {
        post("logPlayPrevious", chapterId, verseId, chapterId2, verseId2)
    }

    @JvmStatic
    fun logPlayPreviousEvent(pageSource: Any?, userStatus: Any?, chapterId: Any?, verseId: Any?, verseId2: Any?) {
        post("logPlayPreviousEvent", pageSource, userStatus, chapterId, verseId, verseId2)
    }

    @JvmStatic
    fun logPlayThisVerse(path: Any?) {
        post("logPlayThisVerse", path)
    }

    @JvmStatic
    fun logPlayThisVerseEvent(userStatus: Any?, chapterId: Any?, verseId: Any?, value4: Any?) {
        post("logPlayThisVerseEvent", userStatus, chapterId, verseId, value4)
    }

    @JvmStatic
    fun logPlayVerse(chapterId: Any?, verseId: Any?) {
        post("logPlayVerse", chapterId, verseId)
    }

    @JvmStatic
    fun logPlayVerseClick(path: Any?) {
        post("logPlayVerseClick", path)
    }

    @JvmStatic
    fun logPlayVerseEvent(pageSource: Any?, userStatus: Any?, chapterId: Any?, verseId: Any?, value5: Any?) {
        post("logPlayVerseEvent", pageSource, userStatus, chapterId, verseId, value5)
    }

    @JvmStatic
    fun logPlayVerseMenuMushaf(readingModeNameOf: Any?, value2: Any?, chapterId: Any?, verseId: Any?, value5: Any?) {
        post("logPlayVerseMenuMushaf", readingModeNameOf, value2, chapterId, verseId, value5)
    }

    @JvmStatic
    fun logPlayerClick(path: Any?) {
        post("logPlayerClick", path)
    }

    @JvmStatic
    fun logPlayerLastClick(path: Any?) {
        post("logPlayerLastClick", path)
    }

    @JvmStatic
    fun logPlayerNextClick(path: Any?) {
        post("logPlayerNextClick", path)
    }

    @JvmStatic
    fun logPlayerPauseClick(path: Any?) {
        post("logPlayerPauseClick", path)
    }

    @JvmStatic
    fun logPlayerPlayClick(path: Any?) {
        post("logPlayerPlayClick", path)
    }

    @JvmStatic
    fun logPopupPreviousMushaf(readingModeNameOf: Any?, value2: Any?, sura: Any?, id: Any?) {
        post("logPopupPreviousMushaf", readingModeNameOf, value2, sura, id)
    }

    @JvmStatic
    fun logPrevAyahPopupClick(location: Any?, chapterId: Any?, versesId: Any?) {
        post("logPrevAyahPopupClick", location, chapterId, versesId)
    }

    @JvmStatic
    fun logPrevTafsirMenu(pageName: Any?, chapterID: Any?, verseID: Any?, value4: Any?, pageType: Any?, location: Any?, mPageSource: Any?) {
        post("logPrevTafsirMenu", pageName, chapterID, verseID, value4, pageType, location, mPageSource)
    }

    @JvmStatic
    fun logPrevious(currentChapter: Any?, currentVerse: Any?, previousChapter: Any?, previousVerse: Any?) {
        post("logPrevious", currentChapter, currentVerse, previousChapter, previousVerse)
    }

    @JvmStatic
    fun logPreviousClick(path: Any?) {
        post("logPreviousClick", path)
    }

    @JvmStatic
    fun logPreviousEvent(value1: Any?, userStatus: Any?, currentChapter: Any?, currentVerse: Any?, previousVerse: Any?) {
        post("logPreviousEvent", value1, userStatus, currentChapter, currentVerse, previousVerse)
    }

    @JvmStatic
    fun logPreviousVerse(currentSource: Any?, previousChapterAyah: Any?, previousVerseAyah: Any?) {
        post("logPreviousVerse", currentSource, previousChapterAyah, previousVerseAyah)
    }

    @JvmStatic
    fun logPreviousVerseEvent(userStatus: Any?, chapterId: Any?, verseId: Any?, value4: Any?, value5: Any?, currentSource: Any?, pageSource: Any?) {
        post("logPreviousVerseEvent", userStatus, chapterId, verseId, value4, value5, currentSource, pageSource)
    }

    @JvmStatic
    fun logQuranEvent(value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?, value7: Any?, value8: Any?, value9: Any?, value10: Any?, value11: Any?) {
        post("logQuranEvent", value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11)
    }

    @JvmStatic
    fun logQuranHomeDone(surah: Any?, ayah: Any?) {
        post("logQuranHomeDone", surah, ayah)
    }

    @JvmStatic
    fun logQuranOnLoad(originLocation: Any?, location: Any?, darkMode: Any?, taklimStatus: Any?, pageType: Any?, fontSize: Any?) {
        post("logQuranOnLoad", originLocation, location, darkMode, taklimStatus, pageType, fontSize)
    }

    @JvmStatic
    fun logQuranShareClick(value1: Any?, value2: Any?) {
        post("logQuranShareClick", value1, value2)
    }

    @JvmStatic
    fun logQuranViewSettings(accountStatus: Any?, value2: Any?) {
        post("logQuranViewSettings", accountStatus, value2)
    }

    @JvmStatic
    fun logReadModeSettingsView(fromSrc: Any?, at: Any?, mode: Any?) {
        post("logReadModeSettingsView", fromSrc, at, mode)
    }

    @JvmStatic
    fun logRecentlyReadClick(value1: Any?) {
        post("logRecentlyReadClick", value1)
    }

    @JvmStatic
    fun logRepeat(chapterId: Any?, verseId: Any?) {
        post("logRepeat", chapterId, verseId)
    }

    @JvmStatic
    fun logRepeatBookView(analyticsMode: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?, value7: Any?, chapter: Any?, verse: Any?, value10: Any?, value11: Any?, value12: Any?, value13: Any?) {
        post("logRepeatBookView", analyticsMode, value2, value3, value4, value5, value6, value7, chapter, verse, value10, value11, value12, value13)
    }

    @JvmStatic
    fun logRepeatEvent(pageSource: Any?, behaviour: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?, userStatus: Any?, chapterId: Any?, verseId: Any?, value10: Any?, value11: Any?, value12: Any?, firstVerse: Any?) {
        post("logRepeatEvent", pageSource, behaviour, value3, value4, value5, value6, userStatus, chapterId, verseId, value10, value11, value12, firstVerse)
    }

    @JvmStatic
    fun logScreenView(fromPage: Any?, value2: Any?) {
        post("logScreenView", fromPage, value2)
    }

    @JvmStatic
    fun logSearchBoxClick() {
        post("logSearchBoxClick")
    }

    @JvmStatic
    fun logSearchResult(path: Any?, searchType: Any?, value3: Any?) {
        post("logSearchResult", path, searchType, value3)
    }

    @JvmStatic
    fun logSetting() {
        post("logSetting")
    }

    @JvmStatic
    fun logSettingClick(path: Any? = null) {
        post("logSettingClick", path)
    }

    @JvmStatic
    fun logSettingEvent(pageSource: Any?, userStatus: Any?) {
        post("logSettingEvent", pageSource, userStatus)
    }

    @JvmStatic
    fun logSettingPageView(fromPage: Any?, value2: Any?, colorModeName: Any?) {
        post("logSettingPageView", fromPage, value2, colorModeName)
    }

    @JvmStatic
    fun logSettingsAboutClick() {
        post("logSettingsAboutClick")
    }

    @JvmStatic
    fun logSettingsBookViewClick(analyticsMode: Any?, value2: Any?) {
        post("logSettingsBookViewClick", analyticsMode, value2)
    }

    @JvmStatic
    fun logSettingsToggle(checked: Any?) {
        post("logSettingsToggle", checked)
    }

    @JvmStatic
    fun logShareBackClick() {
        post("logShareBackClick")
    }

    @JvmStatic
    fun logShareBtnClick(path: Any?) {
        post("logShareBtnClick", path)
    }

    @JvmStatic
    fun logShareClick(path: Any?, value2: Any?) {
        post("logShareClick", path, value2)
    }

    @JvmStatic
    fun logShareImage(chapterId: Any?, verseId: Any?) {
        post("logShareImage", chapterId, verseId)
    }

    @JvmStatic
    fun logShareImageEvent(pageSource: Any?, userStatus: Any?, chapterId: Any?, verseId: Any?, value5: Any?) {
        post("logShareImageEvent", pageSource, userStatus, chapterId, verseId, value5)
    }

    @JvmStatic
    fun logShareText(chapterId: Any?, verseId: Any?) {
        post("logShareText", chapterId, verseId)
    }

    @JvmStatic
    fun logShareTextEvent(pageSource: Any?, userStatus: Any?, chapterId: Any?, verseId: Any?, value5: Any?) {
        post("logShareTextEvent", pageSource, userStatus, chapterId, verseId, value5)
    }

    @JvmStatic
    fun logSheetClosed() {
        post("logSheetClosed")
    }

    @JvmStatic
    fun logSnackBarClick(userStatus: Any?, pageSource: Any?) {
        post("logSnackBarClick", userStatus, pageSource)
    }

    @JvmStatic
    fun logSnackBarClose(userStatus: Any?, pageSource: Any?) {
        post("logSnackBarClose", userStatus, pageSource)
    }

    @JvmStatic
    fun logSnackBarShow() {
        post("logSnackBarShow")
    }

    @JvmStatic
    fun logStatisticsBannerClick(quranUserStatus: Any?) {
        post("logStatisticsBannerClick", quranUserStatus)
    }

    @JvmStatic
    fun logStatisticsNavbarClick(resolveUserStatus: Any?, fillState: Any?) {
        post("logStatisticsNavbarClick", resolveUserStatus, fillState)
    }

    @JvmStatic
    fun logStatisticsPageBack() {
        post("logStatisticsPageBack")
    }

    @JvmStatic
    fun logStopClick(path: Any?) {
        post("logStopClick", path)
    }

    @JvmStatic
    fun logStopRecordClick(darkMode: Any?, userStatus: Any?, value3: Any?) {
        post("logStopRecordClick", darkMode, userStatus, value3)
    }

    @JvmStatic
    fun logSurahName() {
        post("logSurahName")
    }

    @JvmStatic
    fun logSurahNameClick(path: Any?) {
        post("logSurahNameClick", path)
    }

    @JvmStatic
    fun logSwitchMobileData(value1: Any?, checked: Any?) {
        post("logSwitchMobileData", value1, checked)
    }

    @JvmStatic
    fun logTafsirAction(tafsirText: Any?, userStatus: Any?, chapterId: Any?, verseId: Any?, value5: Any?) {
        post("logTafsirAction", tafsirText, userStatus, chapterId, verseId, value5)
    }

    @JvmStatic
    fun logTafsirChange(tafsirStatus: Any?) {
        post("logTafsirChange", tafsirStatus)
    }

    @JvmStatic
    fun logTafsirChangeEvent(userStatus: Any?, chapterId: Any?, verseId: Any?, value4: Any?, tafsirStatus: Any?, pageSource: Any?) {
        post("logTafsirChangeEvent", userStatus, chapterId, verseId, value4, tafsirStatus, pageSource)
    }

    @JvmStatic
    fun logTafsirClick(tafsirStatus: Any?) {
        post("logTafsirClick", tafsirStatus)
    }

    @JvmStatic
    fun logTafsirCollapse() {
        post("logTafsirCollapse")
    }

    @JvmStatic
    fun logTafsirEvent(userStatus: Any?, chapterId: Any?, verseId: Any?, value4: Any?, value5: Any?, tafsirStatus: Any?, pageSource: Any?) {
        post("logTafsirEvent", userStatus, chapterId, verseId, value4, value5, tafsirStatus, pageSource)
    }

    @JvmStatic
    fun logTafsirExpand(tafsirStatus: Any?) {
        post("logTafsirExpand", tafsirStatus)
    }

    @JvmStatic
    fun logTafsirNext(tafsirText: Any?, userStatus: Any?, nextChapterId: Any?, nextVerseId: Any?, value5: Any?) {
        post("logTafsirNext", tafsirText, userStatus, nextChapterId, nextVerseId, value5)
    }

    @JvmStatic
    fun logTafsirPopupBack(tafsirStatus: Any?) {
        post("logTafsirPopupBack", tafsirStatus)
    }

    @JvmStatic
    fun logTafsirPrevious(tafsirText: Any?, userStatus: Any?, previousChapterId: Any?, previousVerseId: Any?, value5: Any?) {
        post("logTafsirPrevious", tafsirText, userStatus, previousChapterId, previousVerseId, value5)
    }

    @JvmStatic
    fun logTafsirTabClick(userStatus: Any?, surah: Any?, ayah: Any?, tafsir: Any?, pageType: Any?, tafsirDetail: Any?, arabicForm: Any?) {
        post("logTafsirTabClick", userStatus, surah, ayah, tafsir, pageType, tafsirDetail, arabicForm)
    }

    @JvmStatic
    fun logTafsirVerseMenuClick(value1: Any?, chapterId: Any?, verseId: Any?, value4: Any?, value5: Any?, readingModeNameOf: Any?) {
        post("logTafsirVerseMenuClick", value1, chapterId, verseId, value4, value5, readingModeNameOf)
    }

    @JvmStatic
    fun logTajwidColorSettings(value1: Any?, value2: Any?, accountStatus: Any?, value4: Any?) {
        post("logTajwidColorSettings", value1, value2, accountStatus, value4)
    }

    @JvmStatic
    fun logTajwidDescriptionSettings(accountStatus: Any?, value2: Any?) {
        post("logTajwidDescriptionSettings", accountStatus, value2)
    }

    @JvmStatic
    fun logTaklimBehaviour(userStatus: Any?, value2: Any?, taklimResult: Any?, value4: Any?) {
        post("logTaklimBehaviour", userStatus, value2, taklimResult, value4)
    }

    @JvmStatic
    fun logTextBodyClick(value1: Any?, value2: Any?, value3: Any?, value4: Any?) {
        post("logTextBodyClick", value1, value2, value3, value4)
    }

    @JvmStatic
    fun logToggleNotificationClick(accountStatus: Any?, value2: Any?, value3: Any?) {
        post("logToggleNotificationClick", accountStatus, value2, value3)
    }

    @JvmStatic
    fun logToggleNotificationMyIqra(userStatus: Any?, notifOnOff: Any?) {
        post("logToggleNotificationMyIqra", userStatus, notifOnOff)
    }

    @JvmStatic
    fun logTopicBack() {
        post("logTopicBack")
    }

    @JvmStatic
    fun logTranslationSettingsClick() {
        post("logTranslationSettingsClick")
    }

    @JvmStatic
    fun logUploadClick(userStatus: Any?, surahId: Any?, taklimResult: Any?, duration: Any?) {
        post("logUploadClick", userStatus, surahId, taklimResult, duration)
    }

    @JvmStatic
    fun logVerseBookView(darkModeLabel: Any?, quranUserStatus: Any?, chapterId: Any?, verseKey: Any?, value5: Any?) {
        post("logVerseBookView", darkModeLabel, quranUserStatus, chapterId, verseKey, value5)
    }

    @JvmStatic
    fun logVerseDetailClick(chapterId: Any?, verseKey: Any?) {
        post("logVerseDetailClick", chapterId, verseKey)
    }

    @JvmStatic
    fun logVerseFavoritedHome(readingMode: Any?, value2: Any?, surah: Any?, ayah: Any?, value5: Any?) {
        post("logVerseFavoritedHome", readingMode, value2, surah, ayah, value5)
    }

    @JvmStatic
    fun logVerseJumpDismiss() {
        post("logVerseJumpDismiss")
    }

    @JvmStatic
    fun logVerseJumpSelect(value1: Any?, value2: Any?) {
        post("logVerseJumpSelect", value1, value2)
    }

    @JvmStatic
    fun logVerseMushafBookView(pageSource: Any?, mUserStatus: Any?, chapterId: Any?, verseId: Any?, ayahNumber: Any?) {
        post("logVerseMushafBookView", pageSource, mUserStatus, chapterId, verseId, ayahNumber)
    }

    @JvmStatic
    fun logZenbenexExplanationBack(openFromFa: Any?) {
        post("logZenbenexExplanationBack", openFromFa)
    }

    @JvmStatic
    fun logZenbenexExplanationClick() {
        post("logZenbenexExplanationClick")
    }

    @JvmStatic
    fun trackArabicFontSizeSettingsClick(accountStatus: Any?, value2: Any?) {
        post("trackArabicFontSizeSettingsClick", accountStatus, value2)
    }

    @JvmStatic
    fun trackAyahTextClick(chapterNumber: Any?, verseId: Any?) {
        post("trackAyahTextClick", chapterNumber, verseId)
    }

    @JvmStatic
    fun trackBackPressed(value1: Any?, behaviour: Any?, accountStatus: Any?, value4: Any?, location: Any?, targetType: Any?, targetLocation: Any?) {
        post("trackBackPressed", value1, behaviour, accountStatus, value4, location, targetType, targetLocation)
    }

    @JvmStatic
    fun trackBehaviorPage(readingMode: Any?, behavior: Any?, value3: Any?, value4: Any?, targetType: Any?, isEdit: Any?) {
        post("trackBehaviorPage", readingMode, behavior, value3, value4, targetType, isEdit)
    }

    @JvmStatic
    fun trackColoredZenbenexToggle(checked: Any?) {
        post("trackColoredZenbenexToggle", checked)
    }

    @JvmStatic
    fun trackDeleteFavoriteClick(faParams: Any?) {
        post("trackDeleteFavoriteClick", faParams)
    }

    @JvmStatic
    fun trackFavoriteClick(path: Any?) {
        post("trackFavoriteClick", path)
    }

    @JvmStatic
    fun trackFavoriteVerseFromMushaf(readingMode: Any?, accountStatus: Any?, favoriteStatus: Any?, sura: Any?, ayahStartPosition: Any?, ayahCount: Any?) {
        post("trackFavoriteVerseFromMushaf", readingMode, accountStatus, favoriteStatus, sura, ayahStartPosition, ayahCount)
    }

    @JvmStatic
    fun trackJumpToQuranDetail(path: Any?) {
        post("trackJumpToQuranDetail", path)
    }

    @JvmStatic
    fun trackJuzClick(readingMode: Any?, value2: Any?, value3: Any?, value4: Any?) {
        post("trackJuzClick", readingMode, value2, value3, value4)
    }

    @JvmStatic
    fun trackListSettingsClick() {
        post("trackListSettingsClick")
    }

    @JvmStatic
    fun trackLocationShow(value1: Any?, value2: Any?, readModeName: Any?) {
        post("trackLocationShow", value1, value2, readModeName)
    }

    @JvmStatic
    fun trackMushafBackClick() {
        post("trackMushafBackClick")
    }

    @JvmStatic
    fun trackMushafCopyClick(chapterId: Any?, verseId: Any?) {
        post("trackMushafCopyClick", chapterId, verseId)
    }

    @JvmStatic
    fun trackMushafExit() {
        post("trackMushafExit")
    }

    @JvmStatic
    fun trackMushafImageSheetClick(chapterId: Any?, verseId: Any?) {
        post("trackMushafImageSheetClick", chapterId, verseId)
    }

    @JvmStatic
    fun trackMushafPlayClick(chapterId: Any?, verseId: Any?) {
        post("trackMushafPlayClick", chapterId, verseId)
    }

    @JvmStatic
    fun trackNavbarClick(value1: Any?, value2: Any?, value3: Any?, value4: Any?) {
        post("trackNavbarClick", value1, value2, value3, value4)
    }

    @JvmStatic
    fun trackNightModeToggle(isChecked: Any?) {
        post("trackNightModeToggle", isChecked)
    }

    @JvmStatic
    fun trackPlayerStopClick(path: Any?) {
        post("trackPlayerStopClick", path)
    }

    @JvmStatic
    fun trackPreviousAyahMushafClick(sura: Any?, id: Any?) {
        post("trackPreviousAyahMushafClick", sura, id)
    }

    @JvmStatic
    fun trackQuranEvent(value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?, value7: Any?, value8: Any?, value9: Any?, value10: Any?) {
        post("trackQuranEvent", value1, value2, value3, value4, value5, value6, value7, value8, value9, value10)
    }

    @JvmStatic
    fun trackQuranEventWithFont(readModeName: Any?, behaviour: Any?, value3: Any?, value4: Any?, edition: Any?, value6: Any?, value7: Any?, value8: Any?, value9: Any?, value10: Any?, value11: Any?) {
        post("trackQuranEventWithFont", readModeName, behaviour, value3, value4, edition, value6, value7, value8, value9, value10, value11)
    }

    @JvmStatic
    fun trackQuranShareClick(chapterId: Any?, verseId: Any?) {
        post("trackQuranShareClick", chapterId, verseId)
    }

    @JvmStatic
    fun trackReadModeSettingClick() {
        post("trackReadModeSettingClick")
    }

    @JvmStatic
    fun trackReadModeTabClick(value1: Any?) {
        post("trackReadModeTabClick", value1)
    }

    @JvmStatic
    fun trackSearchBackClick() {
        post("trackSearchBackClick")
    }

    @JvmStatic
    fun trackShareDialogClick(path: Any?, value2: Any?) {
        post("trackShareDialogClick", path, value2)
    }

    @JvmStatic
    fun trackShareOptionClick(shareOption: Any?, value2: Any?) {
        post("trackShareOptionClick", shareOption, value2)
    }

    @JvmStatic
    fun trackStartRecordBookClick(darkMode: Any?, userStatus: Any?, value3: Any?) {
        post("trackStartRecordBookClick", darkMode, userStatus, value3)
    }

    @JvmStatic
    fun trackStatisticsBannerClick() {
        post("trackStatisticsBannerClick")
    }

    @JvmStatic
    fun trackStopRecordBookClick(darkMode: Any?, userStatus: Any?, value3: Any?) {
        post("trackStopRecordBookClick", darkMode, userStatus, value3)
    }

    @JvmStatic
    fun trackStopRecordListClick(darkMode: Any?, userStatus: Any?, value3: Any?) {
        post("trackStopRecordListClick", darkMode, userStatus, value3)
    }

    @JvmStatic
    fun trackTafsirAreaExitClick(tafsirLoadingStatus: Any?) {
        post("trackTafsirAreaExitClick", tafsirLoadingStatus)
    }

    @JvmStatic
    fun trackTafsirDownloadClick(userStatus: Any?, surah: Any?, ayah: Any?, tafsir: Any?, pageType: Any?, tafsirDetail: Any?, arabicForm: Any?) {
        post("trackTafsirDownloadClick", userStatus, surah, ayah, tafsir, pageType, tafsirDetail, arabicForm)
    }

    @JvmStatic
    fun trackTafsirMenuClose(loginStatus: Any?, position: Any?, ayahCount: Any?, entrance: Any?, pageType: Any?, tafsirType: Any?, readingMode: Any?) {
        post("trackTafsirMenuClose", loginStatus, position, ayahCount, entrance, pageType, tafsirType, readingMode)
    }

    @JvmStatic
    fun trackTafsirPopupButtonClick(location: Any?, paramsTarget: Any?, tafsirTitlePrevious: Any?, chapterNumber: Any?, verseNumber: Any?, tafsirName: Any?) {
        post("trackTafsirPopupButtonClick", location, paramsTarget, tafsirTitlePrevious, chapterNumber, verseNumber, tafsirName)
    }

    @JvmStatic
    fun trackTafsirStatusBook(tafsirStatus: Any?, chapter: Any?, verse: Any?, tafsirTitle: Any?) {
        post("trackTafsirStatusBook", tafsirStatus, chapter, verse, tafsirTitle)
    }

    @JvmStatic
    fun trackTafsirStatusList(tafsirStatus: Any?, chapter: Any?, verse: Any?, tafsirTitle: Any?) {
        post("trackTafsirStatusList", tafsirStatus, chapter, verse, tafsirTitle)
    }

    @JvmStatic
    fun trackTafsirStatusMushaf(tafsirStatus: Any?, chapter: Any?, verse: Any?, tafsirTitle: Any?) {
        post("trackTafsirStatusMushaf", tafsirStatus, chapter, verse, tafsirTitle)
    }

    @JvmStatic
    fun trackTafsirTitleBook(tafsirTitle: Any?, chapter: Any?, verse: Any?) {
        post("trackTafsirTitleBook", tafsirTitle, chapter, verse)
    }

    @JvmStatic
    fun trackTafsirTitleList(tafsirTitle: Any?, chapter: Any?, verse: Any?) {
        post("trackTafsirTitleList", tafsirTitle, chapter, verse)
    }

    @JvmStatic
    fun trackTafsirTitleMushaf(tafsirTitle: Any?, chapter: Any?, verse: Any?) {
        post("trackTafsirTitleMushaf", tafsirTitle, chapter, verse)
    }

    @JvmStatic
    fun trackTaklimDeleteClick(userStatus: Any?, surahId: Any?, taklimResult: Any?, duration: Any?) {
        post("trackTaklimDeleteClick", userStatus, surahId, taklimResult, duration)
    }

    @JvmStatic
    fun trackTaklimTrashClick(userStatus: Any?, surahId: Any?, taklimResult: Any?) {
        post("trackTaklimTrashClick", userStatus, surahId, taklimResult)
    }

    @JvmStatic
    fun trackToggleSwitchClick(value1: Any?) {
        post("trackToggleSwitchClick", value1)
    }

    @JvmStatic
    fun trackTranslationSettingsClick(accountStatus: Any?, value2: Any?) {
        post("trackTranslationSettingsClick", accountStatus, value2)
    }

    @JvmStatic
    fun trackTransliterationSettingsClick(value1: Any?, accountStatus: Any?, value3: Any?, value4: Any?) {
        post("trackTransliterationSettingsClick", value1, accountStatus, value3, value4)
    }

    @JvmStatic
    fun trackTransliterationSwitch(value1: Any?, checked: Any?) {
        post("trackTransliterationSwitch", value1, checked)
    }

    @JvmStatic
    fun trackTransliterationToggle(checked: Any?) {
        post("trackTransliterationToggle", checked)
    }

    @JvmStatic
    fun trackTrendingClick(path: Any?, value2: Any?) {
        post("trackTrendingClick", path, value2)
    }
}
