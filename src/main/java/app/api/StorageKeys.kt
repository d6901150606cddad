/*
 * Holds AIDM_ART_TABLE_NAME and AIDM_ROOM_NAME, fixed storage name strings.
 */
package app.api

/*
* storage
* */
object StorageKeys {
    const val AIDM_ART_TABLE_NAME ="aidm_art_table"
    const val AIDM_ROOM_NAME ="AIDMROOM"

}
