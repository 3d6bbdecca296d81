/*
 * Home feed ad item with a random UUID id, zero like and comment counts, and a mutable isRendered
 * flag.
 */
package co.lanrozo.module.homepage.repo.entity

import co.rendavo.android.chat.entity.Author
import java.util.UUID

class HomeAdEntity(
  var isRendered: Boolean = false
) : IHomePageEntity(
  UUID.randomUUID().toString(),
  0,
  0,
  Author()
)
