/*
 * Converts rule identifier constants into colour constants and string resource ids, collects
 * matches from eight rule detectors into one list, and splits bracket-marked text into tagged and
 * plain segments. The methods share no state: the two mappers are exhaustive lookups, findZenbenex
 * only concatenates detector output, and parseSegments makes one left-to-right pass that fills
 * each ZenbenexSegment as it closes.
 */
package app.zenbenex

import androidx.annotation.StringRes
import com.bravevan.quran.R
import com.bravevan.quran.zenbenex.ZenbenexSegment
import com.bravevan.quran.zenbenex.ZenbenexUthmaniColor
import com.bravevan.quran.zenbenex.ZenbenexUthmaniIdentifier
import com.bravevan.quran.zenbenex.indopak.entity.Zenbenex
import com.bravevan.quran.zenbenex.indopak.type.Ghunnah
import com.bravevan.quran.zenbenex.indopak.type.IdghamBiGhunnah
import com.bravevan.quran.zenbenex.indopak.type.IdghamBilaGhunnah
import com.bravevan.quran.zenbenex.indopak.type.IdghamMimi
import com.bravevan.quran.zenbenex.indopak.type.Ikhfa
import com.bravevan.quran.zenbenex.indopak.type.IkhfaSyafawi
import com.bravevan.quran.zenbenex.indopak.type.Iqlab
import com.bravevan.quran.zenbenex.indopak.type.Qalqalah

object ZenbenexMapper {

    /**
     * The when has no else, so a new identifier constant will not compile until it gets a colour
     * here; names differ in places, for example QOLQOLAH gives QALQALAH and HAMZATUL_WASOL gives
     * HAMZA_WASL.
     */
    fun toColor(identifier : ZenbenexUthmaniIdentifier) : ZenbenexUthmaniColor =
        when(identifier){
            ZenbenexUthmaniIdentifier.SILENT -> ZenbenexUthmaniColor.SILENT
            ZenbenexUthmaniIdentifier.GHUNNAH -> ZenbenexUthmaniColor.GHUNNAH
            ZenbenexUthmaniIdentifier.QOLQOLAH -> ZenbenexUthmaniColor.QALQALAH
            ZenbenexUthmaniIdentifier.MADDA_NECESSSARY -> ZenbenexUthmaniColor.MADDA_NECESSSARY
            ZenbenexUthmaniIdentifier.MADDA_PERMISSIBLE -> ZenbenexUthmaniColor.MADDA_PERMISSIBLE
            ZenbenexUthmaniIdentifier.MADDA_NORMAL -> ZenbenexUthmaniColor.MADDA_NORMAL
            ZenbenexUthmaniIdentifier.MADDA_OBLIGATORY -> ZenbenexUthmaniColor.MADDA_OBLIGATORY
            ZenbenexUthmaniIdentifier.HAMZATUL_WASOL -> ZenbenexUthmaniColor.HAMZA_WASL
            ZenbenexUthmaniIdentifier.IKHFA_SHAFAWI -> ZenbenexUthmaniColor.IKHFA_SHAFAWI
            ZenbenexUthmaniIdentifier.IKHFA -> ZenbenexUthmaniColor.IKHFA
            ZenbenexUthmaniIdentifier.IDGHOM_SHAFAWI -> ZenbenexUthmaniColor.IDGHAM_SHAFAWI
            ZenbenexUthmaniIdentifier.IQLAB -> ZenbenexUthmaniColor.IQLAB
            ZenbenexUthmaniIdentifier.IDGHOM_BIGHUNNAH -> ZenbenexUthmaniColor.IDGHAM_WITH_GHUNNAH
            ZenbenexUthmaniIdentifier.IDGHOM_BILAGHUNNAH -> ZenbenexUthmaniColor.IDGHAM_WITHOUT_GHUNNAH
            ZenbenexUthmaniIdentifier.LAAM_SHAMSIYAH -> ZenbenexUthmaniColor.LAAM_SHAMSIYAH

            ZenbenexUthmaniIdentifier.IDGHAM_MUTAJANISAYN -> ZenbenexUthmaniColor.IDGHAM_MUTAJANISAYN
            ZenbenexUthmaniIdentifier.IDGHAM_MUTAQARIBAYN -> ZenbenexUthmaniColor.IDGHAM_MUTAQARIBAYN
        }

    /**
     * Covers every identifier in the same exhaustive way as toColor; the annotation lets lint
     * check that the returned Int is used as a string resource.
     */
    @StringRes
    fun toStringRes(id : ZenbenexUthmaniIdentifier) : Int =
        when(id){
            ZenbenexUthmaniIdentifier.HAMZATUL_WASOL -> R.string.zenbenex_hamzatul_wasol
            ZenbenexUthmaniIdentifier.SILENT -> R.string.zenbenex_silent
            ZenbenexUthmaniIdentifier.LAAM_SHAMSIYAH -> R.string.zenbenex_laam_shamsiyah
            ZenbenexUthmaniIdentifier.MADDA_NORMAL -> R.string.zenbenex_madda_normal
            ZenbenexUthmaniIdentifier.MADDA_PERMISSIBLE -> R.string.zenbenex_madda_permissible
            ZenbenexUthmaniIdentifier.MADDA_NECESSSARY -> R.string.zenbenex_madda_necessary
            ZenbenexUthmaniIdentifier.QOLQOLAH -> R.string.zenbenex_qalqalah
            ZenbenexUthmaniIdentifier.MADDA_OBLIGATORY -> R.string.zenbenex_madda_obligatory
            ZenbenexUthmaniIdentifier.IKHFA_SHAFAWI -> R.string.zenbenex_ikhfa_shafawi
            ZenbenexUthmaniIdentifier.IKHFA -> R.string.zenbenex_ikhfa
            ZenbenexUthmaniIdentifier.IDGHOM_SHAFAWI -> R.string.zenbenex_idgham_shafawi
            ZenbenexUthmaniIdentifier.IQLAB -> R.string.zenbenex_iqlab
            ZenbenexUthmaniIdentifier.IDGHOM_BIGHUNNAH -> R.string.zenbenex_idgham_bighunnah
            ZenbenexUthmaniIdentifier.IDGHOM_BILAGHUNNAH -> R.string.zenbenex_idgham_bilaghunnah
            ZenbenexUthmaniIdentifier.IDGHAM_MUTAJANISAYN -> R.string.zenbenex_idgham_mutajanisayn
            ZenbenexUthmaniIdentifier.IDGHAM_MUTAQARIBAYN -> R.string.zenbenex_idgham_mutaqaribayn
            ZenbenexUthmaniIdentifier.GHUNNAH ->  R.string.zenbenex_ghunnah
        }

    /**
     * Lists are appended in the fixed detector order shown, not sorted by position and not
     * deduplicated, so a span matched by two detectors appears twice.
     */
    fun findZenbenex(string : String) : List<Zenbenex> {
        val expressions = ArrayList<Zenbenex>()
        expressions.addAll(Ikhfa.tjR(string))
        expressions.addAll(IkhfaSyafawi.tjR(string))
        expressions.addAll(IdghamBilaGhunnah.tjR(string))
        expressions.addAll(Ghunnah.tjR(string))
        expressions.addAll(IdghamBiGhunnah.tjR(string))
        expressions.addAll(IdghamMimi.tjR(string))
        expressions.addAll(Iqlab.tjR(string))
        expressions.addAll(Qalqalah.tjR(string))
        return expressions
    }

    // Splits the text into segments: "[x" or "[x:123" followed by one more char opens a tagged segment, "]" closes it;
    // text outside brackets becomes untagged segments.
    fun parseSegments(text : String) : List<ZenbenexSegment> {
        // The open segment, or null before any text and after a ']' has closed one; its characters
        // collect in data until it closes.
        var segment : ZenbenexSegment? = null
        var data : MutableList<Char> = ArrayList()
        val segments : MutableList<ZenbenexSegment> = ArrayList()

        var index = 0

       while(index < text.length) {
           // A ']' closes whatever segment is open, tagged or plain, so 'ab]cd' yields two plain
           // segments and the ']' itself is dropped.
           if((text[index] != '[') && (segment != null)) {
               if (text[index] == ']') {
                   segment.text = data.joinToString("")
                   segments.add(segment)
                   segment = null
               }
           } else {
               // A '[' first flushes the open segment, so plain text before a tag stands alone;
               // with nothing open, any character, even a stray ']', starts a segment with null
               // opening and marker.
               if (segment != null) {
                   segment.text = data.joinToString("")
                   segments.add(segment)
               }
               segment = ZenbenexSegment(null, null, null)
               data = ArrayList()
           }

           // Example 'ab[h:12xcd]e': opening becomes '[h' and marker ':12', the 'x' is stepped
           // over without being stored, giving plain 'ab', tagged 'cd' and plain 'e'. The
           // pre-increment puts index on the tag character.
           if(text[index] == '[') {
               segment!!.opening = "[" + text[++index]
               var markerEnd = index + 1
               // Digits are appended while the next character is one, leaving index on the last
               // digit, or on the colon if no digit follows.
               if(text[markerEnd] == ':') {
                   val digit = Regex(pattern = "\\d")
                   var marker = ":"
                   while (digit.matches(text[markerEnd + 1].toString())) {
                       marker = marker.plus(text[++markerEnd])
                   }
                   segment.marker = marker
                   index = markerEnd
               }
               // Together with the increment at the loop end, this skips the character after the
               // tag or marker, so it never enters data.
               ++index
           } else if(text[index] != ']') {
               data.add(text[index])
           }

           ++index
       }

        // Text still open at the end becomes the last segment without needing a ']'; empty input
        // returns an empty list.
        segment?.let {
            it.text = data.joinToString("")
            segments.add(it)
        }
        return segments
    }


}
