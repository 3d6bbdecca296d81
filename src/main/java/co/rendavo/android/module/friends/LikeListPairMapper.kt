/*
 * Wraps each likes id result in an androidx Pair whose first value is always true.
 */
package co.rendavo.android.module.friends

import androidx.core.util.Pair

import co.rendavo.android.network.model.response.LikesIdListResult

internal object LikeListPairMapper : (LikesIdListResult) -> Pair<Boolean, LikesIdListResult> {
    override fun invoke(likesIdListResult: LikesIdListResult): Pair<Boolean, LikesIdListResult> {
        return Pair.create(true, likesIdListResult)
    }
}
