package com.bravevan.quran.zenbenex

/** The colour (ARGB) each tajweed rule is painted in. */
enum class ZenbenexUthmaniColor(val color: Int) {
    HAMZA_WASL(0xFFAAAAAA.toInt()),
    SILENT(0xFFAAAAAA.toInt()),
    LAAM_SHAMSIYAH(0xFFAAAAAA.toInt()),
    MADDA_NORMAL(0xFF537FFF.toInt()),
    MADDA_PERMISSIBLE(0xFF4050FF.toInt()),
    MADDA_NECESSSARY(0xFF000EBC.toInt()),
    QALQALAH(0xFFDD0008.toInt()),
    MADDA_OBLIGATORY(0xFF2144C1.toInt()),
    IKHFA_SHAFAWI(0xFFD500B7.toInt()),
    IKHFA(0xFF9400A8.toInt()),
    IDGHAM_SHAFAWI(0xFF58B800.toInt()),
    IQLAB(0xFF26BFFD.toInt()),
    IDGHAM_WITH_GHUNNAH(0xFF169777.toInt()),
    IDGHAM_WITHOUT_GHUNNAH(0xFF169200.toInt()),
    IDGHAM_MUTAJANISAYN(0xFFA1A1A1.toInt()),
    IDGHAM_MUTAQARIBAYN(0xFFA1A1A1.toInt()),
    GHUNNAH(0xFFFF7E1E.toInt())
}
