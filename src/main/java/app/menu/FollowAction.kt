/*
 * Sent by PostTopView after a follow tap while the network is connected.
 */
package app.menu

class FollowAction : DetailAction()
