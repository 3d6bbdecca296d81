package co.lanrozo.module.bill.data

import co.lanrozo.db.entity.SubscriptionEntity
import kotlin.jvm.internal.Ref

// Replaces all stored subscriptions with the given entities, then refreshes the VIP state.
internal suspend fun SubscriptionRepo.updateSubscriptionEntities(
    subscriptionEntities: Ref.ObjectRef<MutableList<SubscriptionEntity>>,
) {
    // Deleting first leaves no old row behind; an empty list empties the table.
    dao.deleteAll()
    dao.insertAll(subscriptionEntities.element)
    updateIsVipState()
}
