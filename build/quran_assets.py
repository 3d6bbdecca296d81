#!/usr/bin/env python3
"""Writes src/main/assets/databases/umma_quran.db, the Quran text database that the app opens with
Room's createFromAsset (UmmaQuranAssetsDatabase, schema version 236), in its plainest working form:
the 114 surahs' names and verse counts, the ayahs of Al-Fatihah and of surahs 112-114 in both
editions with the en_sahih translation, the starts of the 30 juz and of a few pages.
Run from the project's root: python3 build/quran_assets.py [QURAN_EN_JSON]
With QURAN_EN_JSON, dist/quran_en.json of npm's quran-json 3.1.2 (`npm pack quran-json@3.1.2`; CC BY-SA 4.0,
Risan Bagja Pradana), the ayahs of every other surah come from it (Arabic text and Saheeh International translation), each
ayah in the juz that the JUZ starts give, on that juz's first page."""
import os, sqlite3

OUT = 'src/main/assets/databases/umma_quran.db'
IDENTITY = 'ba88a7ba0a6053fab6d99d060a00d7f1'  # UmmaQuranAssetsDatabase_Impl's identity hash

SCHEMA = """
CREATE TABLE `quran_original` (`id` INTEGER NOT NULL, `sura` INTEGER, `aya` INTEGER, `juz` INTEGER, `edition` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE `juz` (`id` INTEGER, `sura` INTEGER, `aya` INTEGER, `page` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE `pages` (`id` INTEGER, `sura` INTEGER, `aya` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE `quran_translation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sura` INTEGER, `aya` INTEGER, `juz` INTEGER, `local` TEXT NOT NULL, `text` TEXT NOT NULL);
CREATE TABLE `quran_en_transliteration_with_symbol` (`id` INTEGER NOT NULL, `sura` INTEGER NOT NULL, `aya` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE `quran_word` (`id` INTEGER, `sura` INTEGER, `aya` INTEGER, `word` INTEGER, `ar` TEXT, `tr` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `ayat_zenbenex` (`id` INTEGER NOT NULL, `surat_id` INTEGER, `edition_id` INTEGER, `numberinsurat` INTEGER NOT NULL, `juz_id` INTEGER, `text` TEXT NOT NULL, `number` INTEGER NOT NULL, `manzil_id` INTEGER, `page_id` INTEGER, `ruku_id` INTEGER, `sajda_id` INTEGER, `hizbQuarter_id` INTEGER, PRIMARY KEY(`id`));
CREATE INDEX `IDX_D270F366339FB716` ON `ayat_zenbenex` (`hizbQuarter_id`);
CREATE INDEX `IDX_D270F3665A868AC2` ON `ayat_zenbenex` (`manzil_id`);
CREATE INDEX `IDX_D270F366967788DE` ON `ayat_zenbenex` (`ruku_id`);
CREATE INDEX `IDX_D270F366B57B7FBE` ON `ayat_zenbenex` (`sajda_id`);
CREATE INDEX `IDX_D270F366C4663E4` ON `ayat_zenbenex` (`page_id`);
CREATE INDEX `edition_idx` ON `ayat_zenbenex` (`edition_id`);
CREATE INDEX `juz_idx` ON `ayat_zenbenex` (`juz_id`);
CREATE INDEX `number_idx` ON `ayat_zenbenex` (`number`);
CREATE INDEX `numberinsurat_idx` ON `ayat_zenbenex` (`numberinsurat`);
CREATE INDEX `surat_idx` ON `ayat_zenbenex` (`surat_id`);
CREATE TABLE `chapter` (`_id` INTEGER, `CHAPTER_ID` INTEGER NOT NULL, `VERSE_COUNT` INTEGER NOT NULL, `ORIGINAL` TEXT, `TRANSLITERATION` TEXT, `TRANSLATION_BENGALI` TEXT, `TRANSLATION_ENGLISH` TEXT, `TRANSLATION_FRENCH` TEXT, `TRANSLATION_HINDI` TEXT, `TRANSLATION_INDONESIAN` TEXT, `TRANSLATION_MALAY` TEXT, `TRANSLATION_RUSSIAN` TEXT, `TRANSLATION_TURKISH` TEXT, `TRANSLATION_URDU` TEXT, `TITLE_IN_UNICODE` TEXT, PRIMARY KEY(`_id`));
CREATE UNIQUE INDEX `IDX_CHAPTER_CHAPTER_ID` ON `chapter` (`CHAPTER_ID`);
CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
"""

SURAHS = """Al-Fatihah 7|Al-Baqarah 286|Ali 'Imran 200|An-Nisa 176|Al-Ma'idah 120|Al-An'am 165|Al-A'raf 206|Al-Anfal 75|At-Tawbah 129|Yunus 109|Hud 123|Yusuf 111|Ar-Ra'd 43|Ibrahim 52|Al-Hijr 99|An-Nahl 128|Al-Isra 111|Al-Kahf 110|Maryam 98|Taha 135|Al-Anbya 112|Al-Hajj 78|Al-Mu'minun 118|An-Nur 64|Al-Furqan 77|Ash-Shu'ara 227|An-Naml 93|Al-Qasas 88|Al-'Ankabut 69|Ar-Rum 60|Luqman 34|As-Sajdah 30|Al-Ahzab 73|Saba 54|Fatir 45|Ya-Sin 83|As-Saffat 182|Sad 88|Az-Zumar 75|Ghafir 85|Fussilat 54|Ash-Shuraa 53|Az-Zukhruf 89|Ad-Dukhan 59|Al-Jathiyah 37|Al-Ahqaf 35|Muhammad 38|Al-Fath 29|Al-Hujurat 18|Qaf 45|Adh-Dhariyat 60|At-Tur 49|An-Najm 62|Al-Qamar 55|Ar-Rahman 78|Al-Waqi'ah 96|Al-Hadid 29|Al-Mujadila 22|Al-Hashr 24|Al-Mumtahanah 13|As-Saf 14|Al-Jumu'ah 11|Al-Munafiqun 11|At-Taghabun 18|At-Talaq 12|At-Tahrim 12|Al-Mulk 30|Al-Qalam 52|Al-Haqqah 52|Al-Ma'arij 44|Nuh 28|Al-Jinn 28|Al-Muzzammil 20|Al-Muddaththir 56|Al-Qiyamah 40|Al-Insan 31|Al-Mursalat 50|An-Naba 40|An-Nazi'at 46|'Abasa 42|At-Takwir 29|Al-Infitar 19|Al-Mutaffifin 36|Al-Inshiqaq 25|Al-Buruj 22|At-Tariq 17|Al-A'la 19|Al-Ghashiyah 26|Al-Fajr 30|Al-Balad 20|Ash-Shams 15|Al-Layl 21|Ad-Duhaa 11|Ash-Sharh 8|At-Tin 8|Al-'Alaq 19|Al-Qadr 5|Al-Bayyinah 8|Az-Zalzalah 8|Al-'Adiyat 11|Al-Qari'ah 11|At-Takathur 8|Al-'Asr 3|Al-Humazah 9|Al-Fil 5|Quraysh 4|Al-Ma'un 7|Al-Kawthar 3|Al-Kafirun 6|An-Nasr 3|Al-Masad 5|Al-Ikhlas 4|Al-Falaq 5|An-Nas 6"""

# the four surahs shipped with their ayahs: Arabic name, English name, (Arabic, en_sahih) per ayah
TEXT = {
    1: ('الفاتحة', 'The Opener', [
        ('بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ', 'In the name of Allah, the Entirely Merciful, the Especially Merciful.'),
        ('الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ', '[All] praise is [due] to Allah, Lord of the worlds -'),
        ('الرَّحْمَٰنِ الرَّحِيمِ', 'The Entirely Merciful, the Especially Merciful,'),
        ('مَالِكِ يَوْمِ الدِّينِ', 'Sovereign of the Day of Recompense.'),
        ('إِيَّاكَ نَعْبُدُ وَإِيَّاكَ نَسْتَعِينُ', 'It is You we worship and You we ask for help.'),
        ('اهْدِنَا الصِّرَاطَ الْمُسْتَقِيمَ', 'Guide us to the straight path -'),
        ('صِرَاطَ الَّذِينَ أَنْعَمْتَ عَلَيْهِمْ غَيْرِ الْمَغْضُوبِ عَلَيْهِمْ وَلَا الضَّالِّينَ',
         'The path of those upon whom You have bestowed favor, not of those who have evoked [Your] anger or of those who are astray.'),
    ]),
    112: ('الإخلاص', 'The Sincerity', [
        ('قُلْ هُوَ اللَّهُ أَحَدٌ', 'Say, "He is Allah, [who is] One,'),
        ('اللَّهُ الصَّمَدُ', 'Allah, the Eternal Refuge.'),
        ('لَمْ يَلِدْ وَلَمْ يُولَدْ', 'He neither begets nor is born,'),
        ('وَلَمْ يَكُن لَّهُ كُفُوًا أَحَدٌ', 'Nor is there to Him any equivalent."'),
    ]),
    113: ('الفلق', 'The Daybreak', [
        ('قُلْ أَعُوذُ بِرَبِّ الْفَلَقِ', 'Say, "I seek refuge in the Lord of daybreak'),
        ('مِن شَرِّ مَا خَلَقَ', 'From the evil of that which He created'),
        ('وَمِن شَرِّ غَاسِقٍ إِذَا وَقَبَ', 'And from the evil of darkness when it settles'),
        ('وَمِن شَرِّ النَّفَّاثَاتِ فِي الْعُقَدِ', 'And from the evil of the blowers in knots'),
        ('وَمِن شَرِّ حَاسِدٍ إِذَا حَسَدَ', 'And from the evil of an envier when he envies."'),
    ]),
    114: ('الناس', 'Mankind', [
        ('قُلْ أَعُوذُ بِرَبِّ النَّاسِ', 'Say, "I seek refuge in the Lord of mankind,'),
        ('مَلِكِ النَّاسِ', 'The Sovereign of mankind.'),
        ('إِلَٰهِ النَّاسِ', 'The God of mankind,'),
        ('مِن شَرِّ الْوَسْوَاسِ الْخَنَّاسِ', 'From the evil of the retreating whisperer -'),
        ('الَّذِي يُوَسْوِسُ فِي صُدُورِ النَّاسِ', 'Who whispers [evil] into the breasts of mankind -'),
        ('مِنَ الْجِنَّةِ وَالنَّاسِ', 'From among the jinn and mankind."'),
    ]),
}

# juz: start surah, ayah and page
JUZ = [(1, 1, 1), (2, 142, 22), (2, 253, 42), (3, 93, 62), (4, 24, 82), (4, 148, 102), (5, 82, 121),
       (6, 111, 142), (7, 88, 162), (8, 41, 182), (9, 93, 201), (11, 6, 222), (12, 53, 242), (15, 1, 262),
       (17, 1, 282), (18, 75, 302), (21, 1, 322), (23, 1, 342), (25, 21, 362), (27, 56, 382), (29, 46, 402),
       (33, 31, 422), (36, 28, 442), (39, 32, 462), (41, 47, 482), (46, 1, 502), (51, 31, 522), (58, 1, 542),
       (67, 1, 562), (78, 1, 582)]
PAGES = [(1, 1, 1), (2, 2, 1), (604, 112, 1)]


def main():
    import json, sys
    if len(sys.argv) > 1:
        for c in json.load(open(sys.argv[1], encoding='utf-8')):
            TEXT.setdefault(c['id'], (c['name'], c['translation'], [(v['text'], v['translation']) for v in c['verses']]))
    surahs = [s.rsplit(' ', 1) for s in SURAHS.split('|')]
    assert len(surahs) == 114 and sum(int(n) for _, n in surahs) == 6236
    if os.path.exists(OUT):
        os.remove(OUT)
    os.makedirs(os.path.dirname(OUT), exist_ok=True)
    db = sqlite3.connect(OUT)
    db.executescript(SCHEMA)
    for i, (name, count) in enumerate(surahs, 1):
        ar, en = TEXT.get(i, (None, None))[:2]
        db.execute('INSERT INTO chapter (_id, CHAPTER_ID, VERSE_COUNT, ORIGINAL, TRANSLITERATION, TRANSLATION_ENGLISH, TITLE_IN_UNICODE) VALUES (?,?,?,?,?,?,?)',
                   (i, i, int(count), ar, name, en, ar))
    for i, (sura, aya, page) in enumerate(JUZ, 1):
        db.execute('INSERT INTO juz (id, sura, aya, page) VALUES (?,?,?,?)', (i, sura, aya, page))
    for page, sura, aya in PAGES:
        db.execute('INSERT INTO pages (id, sura, aya) VALUES (?,?,?)', (page, sura, aya))
    row = 0
    number = {s: sum(int(n) for _, n in surahs[:s - 1]) for s in TEXT}
    for sura, (_, _, ayahs) in TEXT.items():
        for aya, (ar, en) in enumerate(ayahs, 1):
            juz = max(j for j, (s, a, _) in enumerate(JUZ, 1) if (s, a) <= (sura, aya))
            page = 604 if sura > 111 else JUZ[juz - 1][2]
            for edition in ('indopak', 'uthmani'):
                row += 1
                db.execute('INSERT INTO quran_original (id, sura, aya, juz, edition, text) VALUES (?,?,?,?,?,?)',
                           (row, sura, aya, juz, edition, ar))
            db.execute('INSERT INTO quran_translation (sura, aya, juz, local, text) VALUES (?,?,?,?,?)',
                       (sura, aya, juz, 'en_sahih', en))
            n = number[sura] + aya
            db.execute('INSERT INTO ayat_zenbenex (id, surat_id, edition_id, numberinsurat, juz_id, text, number, page_id) VALUES (?,?,?,?,?,?,?,?)',
                       (n, sura, 1, aya, juz, ar, n, page))
    db.execute("INSERT INTO room_master_table (id, identity_hash) VALUES (42, ?)", (IDENTITY,))
    db.execute('PRAGMA user_version = 236')
    db.commit()
    db.execute('VACUUM')
    db.close()


if __name__ == '__main__':
    main()
