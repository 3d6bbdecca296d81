/*
 * Logs to two outputs. Lines whose tag is in the given list are appended on an IO thread to a file
 * opened when the tree is built. Warnings, errors and asserts go to Crashlytics as recorded
 * exceptions. The constructor opens the file only when a non-empty tag list is given, and log()
 * checks that flag, the tag and the writer before each write.
 */
package co.rendavo.android;

import android.app.Application;
import android.os.Environment;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import logging.Logger;

import schedulers.IoScheduler;

public class FileLogTree extends Logger.LogBuilder {
    private boolean logToFile;
    /**
     * Null when no tags were given; log() tests logToFile first, so it is never read in that case.
     */
    private ArrayList<String> tagFilter;
    FileWriter writer;
    Application application;
    Format fileNameFormat = new SimpleDateFormat("yyyy-MM-dd-HH_mm_ss_SSS");
    /**
     * Used only inside the synchronized writeLog, so this SimpleDateFormat, which is not
     * thread-safe, is never used by two threads at once.
     */
    Format logTimeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

    public FileLogTree(Application app, String[] tags) {
        application = app;
        logToFile = tags != null && tags.length > 0;

        if (logToFile) {
            tagFilter = new ArrayList<>(Arrays.asList(tags));
            openLogFile();
        }
    }

    private void openLogFile() {
        File root = null;
        String state = Environment.getExternalStorageState();
        // Uses the app's external files directory when storage is mounted or not removable, and
        // internal storage otherwise. The file goes in a "log" subfolder, named by the opening
        // time to the millisecond, and is opened for append.
        if (Environment.MEDIA_MOUNTED.equals(state) || !Environment.isExternalStorageRemovable()) {
            root = application.getExternalFilesDir(null);
        } else {
            root = application.getFilesDir();
        }
        File logDir = new File(root, "log");
        if (!logDir.exists()) {
            logDir.mkdir();
        }
        File logFile =
                new File(logDir, fileNameFormat.format(Calendar.getInstance().getTime()));

        // If opening fails, writer stays null and file output stays off, because log() checks it.
        try {
            writer = new FileWriter(logFile, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so lines from concurrent IO tasks do not interleave; each line is flushed at
     * once.
     */
    private synchronized void writeLog(String tag, String msg) {
        try {
            writer.write(logTimeFormat.format(new Date()) + ' ' + tag + ": " + msg + '\n');
            writer.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (logToFile && tagFilter.contains(tag) && writer != null) {
            IoScheduler.io().scheduleDirect(() -> writeLog(tag, message));
        }

        // Any priority other than VERBOSE, DEBUG and INFO, such as WARN or ERROR, reaches
        // Crashlytics whatever its tag. With no Throwable, a new Exception carrying the message is
        // recorded instead.
        if(priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO){
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCustomKey("priority", priority);
            crashlytics.setCustomKey("tag", tag);
            crashlytics.setCustomKey("message", message);
            crashlytics.recordException(t == null ? new Exception(message) : t);
        }
    }
}
