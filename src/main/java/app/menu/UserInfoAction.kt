/*
 * Sent by PostTopView when its user info area is tapped.
 */
package app.menu

class UserInfoAction : DetailAction()
