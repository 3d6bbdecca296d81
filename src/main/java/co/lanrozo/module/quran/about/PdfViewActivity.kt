/*
 * Shows a PDF read from app storage, downloading it first if it is missing. initData reads the
 * "url_web" extra and calls loadPdf, which either opens the file already in the storage directory
 * or downloads it there with PRDownloader. A completed download is opened through the same
 * displayPdf path. webUrl is the only state, and it must be set before loadPdf runs.
 */
package co.lanrozo.module.quran.about

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import co.rendavo.android.R
import co.rendavo.android.analytics.FA
import co.lanrozo.base.BaseActivity

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener

import java.io.File

class PdfViewActivity : BaseActivity() {

    private var webUrl: String? = ""

    override fun getPath() = FA.SCREEN.PDFViewPage.value

    override fun layoutResourceID(savedInstanceState: Bundle?) = com.sylalor.android.R.layout.activity_pdf_view

    override fun registerObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        // The library is initialized here, so later download calls can use it.
        PRDownloader.initialize(applicationContext)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        webUrl = intent.getStringExtra("url_web")
        loadPdf()
    }

    /**
     * The file name is fixed, so after one successful download every later visit opens that file
     * instead of downloading again.
     */
    private fun loadPdf() {
        val file = File(getStorageDirectory(this), "ummaQuran.pdf")
        if (file.exists()) {
            displayPdf(file)
        } else {
            downloadFile(
                webUrl.toString(),
                getStorageDirectory(this),
                "ummaQuran.pdf"
            )
        }
    }

    /**
     * Returns the first app-specific external files directory when external storage is mounted,
     * and the internal files directory otherwise. Both calls in loadPdf check this, so the
     * existence check and the download target use the same directory.
     */
    private fun getStorageDirectory(context: Context): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
            ContextCompat.getExternalFilesDirs(
                context.applicationContext,
                null
            )[0].absolutePath
        else // Use internal storage
            context.applicationContext.filesDir.absolutePath
    }

    /**
     * dirPath gets the web URL from loadPdf and is passed to PRDownloader as the source. directory
     * and fileName give the place to save the file.
     */
    private fun downloadFile(
        dirPath: String,
        directory: String,
        fileName: String
    ) {
        PRDownloader.download(dirPath, directory, fileName)
            .build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Toast.makeText(
                        this@PdfViewActivity,
                        "Download Complete",
                        Toast.LENGTH_LONG
                    )
                        .show()

                    // The File is rebuilt from the same directory and name that the download wrote
                    // to.
                    val downloadedFile = File(directory, fileName)
                    displayPdf(downloadedFile)
                }

                // On failure the error is shown only as a toast, and the progress bar stays as it
                // is.
                override fun onError(error: Error) {
                    Toast.makeText(
                        this@PdfViewActivity,
                        "Error in downloading file : $error",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            })
    }

    /**
     * Opens the file with vertical scrolling, starting at page 0. A failure on one page shows a
     * toast and does not stop the rest of the document.
     */
    private fun displayPdf(file: File) {
        findViewById<PDFView>(R.id.pdfView).fromFile(file)
            .password(null)
            .defaultPage(0)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .onPageError(object : OnPageErrorListener {
                override fun onPageError(page: Int, t: Throwable) {
                    Toast.makeText(
                        this@PdfViewActivity,
                        "Error at page: $page",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            })
            .load()
        // The progress bar is hidden right after load() is called, whether the file came from
        // storage or from a download.
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.GONE

    }
}
