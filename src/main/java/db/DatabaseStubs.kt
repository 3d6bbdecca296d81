/*
 * Extension stubs on SupportSQLiteDatabase: execSql always throws UnsupportedOperationException,
 * and isExecSqlSupported always returns false.
 */
package db

import android.annotation.SuppressLint

import androidx.sqlite.db.SupportSQLiteDatabase

fun SupportSQLiteDatabase.execSql(sql: String, @SuppressLint("ArrayReturn") params: Array<out Any?>?) {
    throw UnsupportedOperationException()
}

fun SupportSQLiteDatabase.isExecSqlSupported(): Boolean {
    return false
}
