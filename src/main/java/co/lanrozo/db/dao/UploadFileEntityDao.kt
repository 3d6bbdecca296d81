/*
 * Declares an empty DAO interface with no queries or other members.
 */
package co.lanrozo.db.dao

interface UploadFileEntityDao {
}
