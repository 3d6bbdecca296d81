/*
 * Callback for the referral reward API response that reads the response's msg property and returns
 * Unit, keeping nothing.
 */
package co.lanrozo.module

import co.rendavo.android.network.model.response.ReferralResult
import com.oracle.commonsdk.sdk.mvvm.data.api.ApiResponse
import kotlin.jvm.internal.Lambda

internal object LauncherActivityUpdateRewardReferralClosure : Lambda<Unit>(1), (ApiResponse<ReferralResult>) -> Unit {
    override fun invoke(response: ApiResponse<ReferralResult>) {
        response.msg
    }
}
