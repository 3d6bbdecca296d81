package co.rendavo.android.module.country.data.model

import java.io.Serializable

/**
 * One entry of the dialing-code list: the country's name and its phone code without the "+".
 * Serializable, as the picker hands the choice back under the "select_country" extra.
 */
class Country : Serializable {
    var name: String? = null
    var englishName: String? = null
    var phoneCode: String? = null
}
