/*
 * Lists tafsir sources, each pairing a display title with a database name; both Jalalayn entries
 * share one title but differ in db.
 */
package com.bravevan.quran

enum class Tafsir(val title: String, val db: String) {
    EN_IBNU_KATSIR("Ibnu Katsir", "en_kathir_al_quran"),
    EN_JALALAYN("Jalalayn", "en_jalalayn"),
    ID_JALALAYN("Jalalayn", "id_jalalayn"),
    ID_RINGKAS_KEMENANG("Ringkas Kemenag", "id_tafsir_ringkas"),
    ID_LENGKAP_KEMENANG("Lengkap Kemenag", "id_tafsir_tahlili")
}
