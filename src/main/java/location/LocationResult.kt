package location

/**
 * The outcome of a permission request (location, camera) as the permission helpers hand it to their
 * callers: PermissionHelper's requests emit the runtime-permission library's result.
 */
typealias LocationResult = com.github.florent37.runtimepermission.PermissionResult
