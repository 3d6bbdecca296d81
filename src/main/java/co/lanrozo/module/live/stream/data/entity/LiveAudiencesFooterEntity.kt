/*
 * Carries no data, so an instance is told apart only by its type; it is serializable.
 */
package co.lanrozo.module.live.stream.data.entity

import java.io.Serializable

class LiveAudiencesFooterEntity : Serializable
