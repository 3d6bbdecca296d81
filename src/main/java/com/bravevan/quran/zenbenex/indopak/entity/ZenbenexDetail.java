/*
 * Holds one constant per recitation rule, each bundling a label, a hex color string, and short and
 * long explanations in Indonesian and English, all fixed when the enum class is initialized. Each
 * constant passes its six strings to the single constructor, which copies them into public final
 * fields, so callers read the fields directly rather than through getters. A Zenbenex span keeps a
 * final reference to one of these constants, so a span's rule cannot be swapped after
 * construction, while its start and end offsets can still be moved.
 */
package com.bravevan.quran.zenbenex.indopak.entity;

/**
 * Each constant carries the display data for one zenbenex rule. Constructor order is formatName,
 * color, desc, descEng, detailDesc, detailDescEng, so each constant's arguments must stay in that
 * order or texts land in the wrong field.
 */
public enum ZenbenexDetail {
    /**
     * Ghunnah is the only constant whose detail texts carry no worked example; they explain the
     * rule in prose only. Its formatName has no line break, so its label takes a single line, as
     * do the labels of Iqlab, Ikhfa and Qalqalah.
     */
    Ghunnah("Ghunnah", "#F67E00", "Pembaca mendengungkan suara serta menahan selama 2 atau 3 ketukan, diaplikasikan ketika ada huruf \u0646\u064e atau \u0645\u064e",
            "Pronounce with the sound of the letter through your nose, and hold for 2 or 3 beats",
            "Cara membaca ghunnah yaitu dengan menghentakkan bunyi \u0646\u064e atau \u0645\u064e kemudian di dengungkan ke pangkal hidung hal ini dilakukan selama dua sampai tiga ketukan. Ketika hendak meng-ghunnahkan huruf \u0645\u064e tersebut maka kedua bibir harus dalam keadaan tertutup hal ini disebabkan makhraj \u0645 hanya bisa terjadi ketika kedua bibir dalam keadaan tertutup.",
            "Ghunnah is applied when the letters \u0646\u064e or \u0645\u064e are present with holding the reciting of \u0646\u064e or \u0645\u064e, " +
                    "and with the sound of the nosebridge, ghunnah is performed for 2 to 3 beats. When the reciters recite \u0645\u064e with ghunnah, " +
                    "the two lips must be closed, because the makhraj of \u0645 only could happen if both lips are closed."),
    /**
     * The formatName contains a newline, which splits the label into two lines; four of the eight
     * constants do this (this one, IdghamWithGhunna, IdghamMimi and IkhfaSyafawi), so any layout
     * that shows formatName must leave room for two lines. Adjacent literals joined with + form
     * one compile-time constant, so splitting the source across lines changes nothing, and only
     * the explicit "\n" pieces put line breaks into the text.
     */
    IdghamWithoutGhunna("Idghom\nBilaghunnah", "#F8AC00", "Memasukkan atau mentasydidkan setiap huruf \u0646 atau tanwin menjadi huruf \u0644 maupun huruf \u0631 " +
            "dan dibaca tanpa dengung", "Merge the reciting of letter \u0646\u06e1 or tanwin with \u0644 or \u0631 and recite it without ghunnah",
            "Secara bahasa artinya gabungan dari 3 kata, yaitu gabungan dari kata idghom, bila, dan ghunnah. Secara bahasa idghom artinya memasukkan; bila artinya tanpa; ghunnah artinya dengung." +
                    "\n" + "Hukum tajwid yang terjadi apabila \u0646\u06e1 atau tanwin bertemu dengan salah satu dari \u0644 atau \u0631." + "\n" + "Contoh:" + "\n" +
                    "- pada \u0631\u0628\u0643 \u0645\u0646 karena \u0646\u06e1 bertemu dengan \u0631" + "\n" +
                    "- pada \u0644\u0642\u0627\u0644\u0648\u0627 \u0627\u0639\u062c\u0645\u064a\u0627 karena tanwin bertemu dengan huruf \u0644",
            "Language-wise, Idgham Bilaghunnah is combined by 3 words, which are \"idgham\", \"bila\", and \"ghunnah\". " +
                    "Idgham means 'to enter'; bila means 'without'; ghunnah means 'hum'." + "\n" + "This rule occurs if \u0646\u06e1 or tanwin meets one of \u0644 or \u0631." + "\n" +
                    "Example:" + "\n" + "- in \u0631\u0628\u0643 \u0645\u0646 because \u0646\u06e1 meets \u0631" + "\n" + "- in \u0644\u0642\u0627\u0644\u0648\u0627 \u0627\u0639\u062c\u0645\u064a\u0627 because tanwin meets \u0644"),
    /**
     * The English detail text names the letter after the word "meets" in its first example, as
     * the Indonesian text does.
     */
    IdghamWithGhunna("Idghom\nBighunnah", "#A34FF8", "Mendengungkan suara serta menahan selama 2 atau 3 ketukan",
            "Merge the reciting of letter \u0646\u06e1 or tanwin, and pronounce with the sound of the letter through your nose, and hold for 2 or 3 beats",
            "Memasukkan bunyi \u0646\u06e1 atau tanwin ke dalam bunyi huruf di depannya dan mendengungkan suara serta menahan selama 2 atau 3 ketukan." + "\n" +
                    "Hukum tajwid yang terjadi apabila \u0646\u06e1 atau tanwin bertemu dengan salah satu dari huruf \u064a \u2013 \u0646 \u2013 \u0645 \u2013 \u0648." + "\n" + "Contoh:" + "\n" +
                    "- pada \u064a\u0634\u0627\u0621 \u0645\u0646 karena \u0646\u06e1 bertemu dengan huruf \u064a" + "\n" +
                    "- pada \u0645\u0633\u062a\u0642\u064a\u0645 \u0635\u0631\u0627\u0637 karena tanwin bertemu dengan huruf \u0645",
            "Pronounce the sound of \u0646\u06e1 or tanwin to the next letter, with ghunnah for 2 or 3 beats." + "\n" +
                    "This tajwid rule occurs if \u0646\u06e1 or tanwin meets" + "\n" + "one of the letters: \u064a \u2013 \u0646 \u2013 \u0645 \u2013 \u0648." + "\n" + "Example:" + "\n" +
                    "- in \u064a\u0634\u0627\u0621 \u0645\u0646 because \u0646\u06e1 meets \u064a\n" + "- in \u0645\u0633\u062a\u0642\u064a\u0645 \u0635\u0631\u0627\u0637 because tanwin meets \u0645"),
    /**
     * The formatName ("Idghom\nMimi") differs from the constant name, so Enum.valueOf and name()
     * work with "IdghamMimi", while matching on formatName needs the "Idghom" spelling and the
     * embedded newline. The same split holds for every constant whose label differs from its name,
     * for example Qalqalah, whose label is "Qolqolah", and IdghamWithoutGhunna, whose label is
     * "Idghom\nBilaghunnah".
     */
    IdghamMimi("Idghom\nMimi", "#46CDE7", "Seperti menyuarakan 2 \u0645 rangkap (atau ditasyidkan), ditahan, serta wajib dibaca dengung",
            "When \u0645 meets another \u0645, the reciter must recite it with ghunnah and hold it for 2-3 beats.",
            "Idghom mimi atau mitslain merupakan hukum bacaan yang berlaku apabila terdapat huruf \u0645\u06e1 bertemu dengan huruf \u0645 berharokat. " +
                    "Idghom mimi secara bahasa artinya dua huruf yang sama, secara istilah adalah melafalkan dua huruf yang sama menjadi satu huruf. Membaca idghom ini perlu ditahan." +
                    "\n" + "Contoh:" + "\n" +
                    "- pada \u0645\u0646 \u062e\u0644\u0642\u0643\u0645 karena \u0645\u06e1 bertemu dengan \u0645" + "\n" +
                    "- pada \u0645\u0646 \u0644\u0643\u0645 karena \u0645\u06e1 bertemu dengan \u0645",
            "Idgham mimi or mitslain if the tajwid rule that occurs if \u0645\u06e1 meets another \u0645 with harokat. " +
                    "Idghom mimi means that two same letters, which means pronouncing two same letters to one letter. " +
                    "The reciter must hold the reciting in this type of idgham." + "\n" + "Example:" + "\n" +
                    "- in \u0645\u0646 \u062e\u0644\u0642\u0643\u0645 because \u0645\u06e1 meets \u0645" + "\n" + "- in \u0645\u0646 \u0644\u0643\u0645 because \u0645\u06e1 meets \u0645"),
    /**
     * Both detail texts carry a single example, while each other constant that has examples
     * carries two. Its short descriptions also open its detail texts word for word, so an edit to
     * desc or descEng has to be repeated in detailDesc or detailDescEng by hand to keep the pairs
     * matching.
     */
    Iqlab("Iqlab", "#338EF0", "Mengubah bunyi huruf \u0646\u06e1 atau tanwin yang bertemu \u0628 menjadi bunyi huruf \u0645\u06e1",
            "Change the letter \u0646\u06e1 or tanwin which meets \u0628 to \u0645\u06e1",
            "Mengubah bunyi huruf \u0646\u06e1 atau tanwin yang bertemu \u0628 menjadi bunyi huruf \u0645\u06e1. " + "Contoh:" + "\n" +
                    "- pada \u0628\u0639\u062f \u0645\u0646 karena \u0646\u06e1 bertemu dengan huruf \u0628", "Change the letter \u0646\u06e1 or tanwin which meets \u0628 to \u0645\u06e1. Example:" + "\n" +
            "- in \u0628\u0639\u062f \u0645\u0646 because \u0646\u06e1 meets \u0628"),
    /**
     * The long texts list the rule's letters as one run joined by separator characters, followed
     * straight away by a newline. That newline puts the letter list and the following sentence on
     * separate lines, while the later "\n" pieces open the example block and put each example on
     * its own line.
     */
    Ikhfa("Ikhfa", "#F40028", "Mengeluarkan suara \u0646\u06e1 atau tanwin di pertengahan antara idghom dan izhar beserta dengung",
            "Make \u0646\u06e1 or tanwin sounds halfway between idgham and izhar along with ghunnah",
            "Hukum bacaan yang terjadi apabila \u0646\u06e1 atau tanwin bertemu dengan salah satu huruf ikhfa: \u062a \u2013 \u062b \u2013 \u062f \u2013 \u0630 \u2013 \u0632 \u2013 \u0633 \u2013 \u0634 \u2013 \u0635 \u2013 \u0636 \u2013 \u0637 \u2013 \u0638 \u2013 \u0641 \u2013 \u0642 \u2013 \u0643. \n" +
                    "Pembaca mengeluarkan suara \u0646\u06e1 atau tanwin dari dalam rongga hidung sampai dengan terlihat samar atau jika ditulis latin menjadi \"NG\" atau \"N\"" +
                    "\n" + "Contoh:" + "\n" + "- pada \u0646\u0633\u0627\u0646`\u0627 terdapat hukum bacaan ikhfa karena \u0646\u06e1 bertemu dengan huruf \u0633" + "\n" +
                    "- pada \u0641\u0635\u0644\u0646\u0647 \u0634\u064a\u0621 terdapat hukum bacaan ikhfa karena tanwin bertemu dengan huruf \u0641",
            "If \u0646\u06e1 or tanwin meets with one of the ikhfa letters: \u062a \u2013 \u062b \u2013 \u062f \u2013 \u0630 \u2013 \u0632 \u2013 \u0633 \u2013 \u0634 \u2013 \u0635 \u2013 \u0636 \u2013 \u0637 \u2013 \u0638 \u2013 \u0641 \u2013 \u0642 \u2013 \u0643. \n" +
                    "The reciter recite \u0646\u06e1 or tanwin with ghunnah until it sounds vaguely, in latin: \"NG\" or \"N\"" + "\n" + "Example:" + "\n" +
                    "- in \u0646\u0633\u0627\u0646`\u0627 because \u0646\u06e1 meets \u0633" + "\n" + "- in \u0641\u0635\u0644\u0646\u0647 \u0634\u064a\u0621 because tanwin meets \u0641"),
    /**
     * The first sentence of each detail text repeats the short description exactly before the
     * examples begin, as with Iqlab and Qalqalah. Nothing links the two fields, so changing desc
     * or descEng here leaves the copy inside the detail text unchanged unless it is edited as
     * well.
     */
    IkhfaSyafawi("Ikhfa\nSyafawi", "#ED4CBE", "Apabila \u0645\u06e1 bertemu dengan \u0628, cara membacanya harus dibunyikan samar-samar di bibir dan didengungkan",
            "If \u0645\u06e1 meets \u0628, the reciter have to recite it vaguely in the lips, and recite it with ghunnah",
            "Apabila \u0645\u06e1 bertemu dengan \u0628, cara membacanya harus dibunyikan samar-samar di bibir dan didengungkan." + "\n" + "Contoh:" + "\n" +
                    "- pada \u0628\u0623\u0633\u0646\u0627 \u0627\u0630\u062c\u0627\u0621\u0647\u0645 karena \u0645\u06e1 bertemu dengan huruf \u0628" + "\n" +
                    "- pada \u0628\u0647 \u064a\u0623\u062a\u064a\u0643\u0645 karena \u0645\u06e1 bertemu dengan huruf \u0628",
            "If \u0645\u06e1 meets \u0628, the reciter have to recite it vaguely in the lips, and recite it with ghunnah." + "\n" + "Example:" + "\n" +
                    "- in \u0628\u0623\u0633\u0646\u0627 \u0627\u0630\u062c\u0627\u0621\u0647\u0645 because \u0645\u06e1 meets \u0628" + "\n" +
                    "- in \u0628\u0647 \u064a\u0623\u062a\u064a\u0643\u0645 because \u0645\u06e1 meets \u0628"),
    /**
     * The English detail text for Qalqalah uses the label "Example:" before its examples, as the
     * other constants do.
     */
    Qalqalah("Qolqolah", "#37B44A", "Memantulkan suara ketika membaca kalimat (lafaz) huruf-huruf \u0642\u06e1 \u2013 \u0637\u06e1 \u2013 \u062f\u06e1 \u2013 \u062c\u06e1 \u2013 \u0628\u06e1 (berharokat sukun)",
            "Recite with echo when recite the letters: \u0642\u06e1 \u2013 \u0637\u06e1 \u2013 \u062f\u06e1 \u2013 \u062c\u06e1 \u2013 \u0628\u06e1 (with sukoon)",
            "Memantulkan suara ketika membaca kalimat (lafaz) huruf-huruf \u0642\u06e1 \u2013 \u0637\u06e1 \u2013 \u062f\u06e1 \u2013 \u062c\u06e1 \u2013 \u0628\u06e1 (berharokat sukun)." + "\n" +
                    "Terdapat 2 jenis qolqolah, yaitu:" + "\n" +
                    "1. Qolqolah sughro: qolqolah sughro adalah qolqolah yang terjadi apabila ada huruf qolqolah yang berharokat sukun pada tengah-tengah kalimat" + "\n" +
                    "2. Qolqaloh kubro: qolqolah kubro adalah qolqolah yang terjadi apabila ada huruf qolqolah yang berharokat sukun pada akhir kalimat atau karena waqof." +
                    "\n" + "Contoh:" + "\n" +
                    "- pada \u0642\u0628\u0644 \u0645\u0646 karena \u0628 berharokat sukun di tengah-tengah kata/kalimat (sughro)" + "\n" +
                    "- pada \u0627\u0644\u0648\u0647\u0627\u0628 karena \u0628 berharokat sukun di akhir ayat atau karena waqof (kubro)",
            "Recite with echo when recite the letters: \u0642\u06e1 \u2013 \u0637\u06e1 \u2013 \u062f\u06e1 \u2013 \u062c\u06e1 \u2013 \u0628\u06e1 (with sukoon)." + "\n" +
                    "There are 2 types of qalqalah:" + "\n" + "1. Sughro: occurs if there's a qalqalah letter with sukoon in the middle of a sentence " + "\n" +
                    "2. Kubro: occurs if there's a qalqalah letter with sukoon in the end of a word, or because of waqf." + "\n" + "Example:" + "\n" +
                    "- in \u0642\u0628\u0644 \u0645\u0646 because \u0628\u06e1 in the middle of a sentence (sughro)" + "\n" +
                    "- in \u0627\u0644\u0648\u0647\u0627\u0628 because \u0628 in the end of a sentence or because of waqf (kubro)");

    /**
     * Every constant stores this as a "#" followed by six hex digits, for example "#F67E00" for
     * Ghunnah. The value is kept as a plain string and not parsed here, so any conversion to a
     * color value happens in the code that reads it, and a malformed value would only show up
     * there.
     */
    public final String zenbenexColor;
    /**
     * All five texts are public final and set once per constant, so every holder of a constant
     * sees the same strings and none can reassign them. desc and descEng are the short forms;
     * detailDesc and detailDescEng are the longer forms, which carry examples for every constant
     * except Ghunnah. Each pair gives the same content in Indonesian and in English.
     */
    public final String desc, descEng, formatName, detailDesc, detailDescEng;

    /**
     * Enum constructors are implicitly private, so only the constant list above can call this one.
     * The parameter order differs from the order in which the fields are declared, and the body
     * assigns each field by name, so reordering the field declarations is harmless. No argument is
     * checked, so a null passed by a constant would be stored as given and only fail in the code
     * that later reads it.
     */
    ZenbenexDetail(String formatName, String zenbenexColor, String desc, String descEng, String detailDesc, String detailDescEng) {
        this.zenbenexColor = zenbenexColor;
        this.desc = desc;
        this.descEng = descEng;
        this.formatName = formatName;
        this.detailDesc = detailDesc;
        this.detailDescEng = detailDescEng;
    }

}
