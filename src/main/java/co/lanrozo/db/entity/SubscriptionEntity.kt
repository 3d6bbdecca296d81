/*
 * Room table of subscription purchases, each holding a product, a purchase token and an
 * acknowledgement flag.
 */
package co.lanrozo.db.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity class representing a subscription purchase.
 */
@Keep
@Entity(
    tableName = "subscriptions"
)
/**
 * Id 0 lets Room generate a key when inserting.
 */
public data class SubscriptionEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var product: String? = null,
    var purchaseToken: String? = null,
    var isAcknowledged: Boolean = false
)
