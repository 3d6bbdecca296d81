/*
 * Top-level helpers that report whether a network connection is active or starting, and whether
 * location permissions are granted to the app or its caller.
 */
package com.lanrozo.prayer.utils

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.PermissionChecker

// 网络连接相关权限、状态

/**
 * 是否连接网络;
 */
fun isNetworkConnected(context: Context?): Boolean {
    if (context != null) {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network this is null, so the result is false, and a null context
        // also gives false.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null) {
            return networkInfo.isConnectedOrConnecting
        }
    }
    return false
}


fun hasLocationPermission(context:Context):Boolean{
    // Both coarse and fine location must be granted.
    return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
            && hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
}

fun hasPermission(context: Context, permission: String): Boolean {
    var result = true
    try {
        // Any exception during the check counts as not granted.
        if (PermissionChecker.checkCallingOrSelfPermission(
                context,
                permission
            ) != PermissionChecker.PERMISSION_GRANTED) {
            result = false
        }
    } catch (ex: Exception) {
        result = false
    }
    return result
}
