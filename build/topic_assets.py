#!/usr/bin/env python3
"""Writes src/main/assets/topic-v2.db, the Quran topic database that TopicDataBase opens with Room's
createFromAsset (schema version 1, TopicDataBase_Impl's tables), in its plainest working form: a few
categories and topics, each topic with a small placeholder image and the verses it gathers
(sura * 1000 + aya, comma-joined, as QuranTopicRepo reads them).
Run from the project's root: python3 build/topic_assets.py"""
import os, sqlite3, struct, zlib

OUT = 'src/main/assets/topic-v2.db'
IDENTITY = '5f1d0c6b2e7a4c3f9d8e1b0a6c2d4e7f'  # TopicDataBase_Impl's identity hash

SCHEMA = """
CREATE TABLE `TOPIC` (`_id` INTEGER, `TOPIC_ID` INTEGER NOT NULL, `TOPIC_NAME_EN` TEXT, `TOPIC_NAME_IN` TEXT, `CLICK_COUNT` INTEGER NOT NULL, `IMAGE_URL` TEXT, `CATEGORY_ID` INTEGER NOT NULL, `CATEGORY_NAME_EN` TEXT, `CATEGORY_NAME_IN` TEXT, `IMAGE` BLOB, `HAS_IMAGE` INTEGER NOT NULL, `VERSES` TEXT, PRIMARY KEY(`_id`));
CREATE TABLE `CATEGORY` (`_id` INTEGER, `CATEGORY_ID` INTEGER NOT NULL, `CATEGORY_NAME_EN` TEXT, `CATEGORY_NAME_IN` TEXT, `CLICK_COUNT` INTEGER NOT NULL, PRIMARY KEY(`_id`));
CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
"""

CATEGORIES = [(1, 'Faith', 'Iman'), (2, 'Worship', 'Ibadah')]
# topic id, category id, English name, Indonesian name, verses (sura, aya)
TOPICS = [
    (1, 1, 'Patience', 'Sabar', [(2, 153), (2, 155), (94, 5), (94, 6)]),
    (2, 1, 'Oneness of Allah', 'Tauhid', [(2, 255), (112, 1), (112, 2), (112, 3), (112, 4)]),
    (3, 2, 'Prayer', 'Shalat', [(2, 43), (2, 45), (2, 238)]),
]


def png(rgb, size=8):
    """A plain square of one colour, as PNG bytes (the topic's placeholder image)."""
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    rows = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


def main():
    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    db.executescript(SCHEMA)
    db.execute('INSERT INTO room_master_table (id, identity_hash) VALUES (42, ?)', (IDENTITY,))
    names = {c[0]: c for c in CATEGORIES}
    for cid, en, ind in CATEGORIES:
        db.execute('INSERT INTO CATEGORY (CATEGORY_ID, CATEGORY_NAME_EN, CATEGORY_NAME_IN, CLICK_COUNT) VALUES (?, ?, ?, 0)',
                   (cid, en, ind))
    for tid, cid, en, ind, verses in TOPICS:
        db.execute('INSERT INTO TOPIC (TOPIC_ID, TOPIC_NAME_EN, TOPIC_NAME_IN, CLICK_COUNT, IMAGE_URL, CATEGORY_ID, '
                   'CATEGORY_NAME_EN, CATEGORY_NAME_IN, IMAGE, HAS_IMAGE, VERSES) VALUES (?, ?, ?, 0, NULL, ?, ?, ?, ?, 1, ?)',
                   (tid, en, ind, cid, names[cid][1], names[cid][2], png((40 * tid, 120, 90)),
                    ','.join(str(s * 1000 + a) for s, a in verses)))
    db.execute('PRAGMA user_version = 1')
    db.commit()
    db.close()


if __name__ == '__main__':
    main()
