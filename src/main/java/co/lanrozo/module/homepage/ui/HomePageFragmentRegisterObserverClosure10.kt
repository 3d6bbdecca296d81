/*
 * Logs the outcome of syncing the user order list to the server, with one message for success and
 * one for failure.
 */
package co.lanrozo.module.homepage.ui

import com.oracle.commonsdk.sdk.mvvm.data.vo.Resource
import com.oracle.commonsdk.sdk.mvvm.data.vo.Status
import logging.Logger

internal object HomePageFragmentRegisterObserverClosure10 : (Resource<Any>) -> Unit {
    override fun invoke(resource: Resource<Any>) {
        // Any other status logs nothing.
        when {
            resource.status == Status.SUCCESS -> Logger.log("-----Synchronize user orderlist to server successfully")
            resource.status == Status.FAILED -> Logger.log("-----Synchronize user orderlist to server failed")
        }
    }
}
