/*
 * Unchecked exception carrying a fixed message about downloading content on mobile data.
 */
package co.rendavo.android.module.quran.model

class DownloadOnMobileDataException
    : RuntimeException("Download content on mobile data")
