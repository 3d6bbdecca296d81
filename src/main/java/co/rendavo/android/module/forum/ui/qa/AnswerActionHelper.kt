/*
 * Removes single entries from two local stores: one answer's note in a map kept in persistent
 * session storage, and one card from a cached profile classification. Each method writes the store
 * back only when a matching entry was found.
 */
package co.rendavo.android.module.forum.ui.qa

import co.rendavo.android.module.forum.data.AnswerNote
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.util.ClickUtils
import storage.AppSession
import storage.ForumCache

object AnswerActionHelper {
	fun removeAnswerNote(answerId: String) {
		val answerNote = AppSession.getInstance(ClickUtils.getContext()).get<AnswerNote>("sp_key_answer_note", AnswerNote::class.java)
		answerNote?.answerNote?.let { map ->
			val temp = map as MutableMap<String, String>
			// An absent key skips the persistent write, so storage is left untouched.
			if (temp.containsKey(answerId)) {
				temp.remove(answerId)
				answerNote.answerNote = temp
				AppSession.getInstance(ClickUtils.getContext()).storePersistent("sp_key_answer_note", answerNote)
			}
		}
	}

	fun removeCardFromProfile(targetId: String, targetType: Int, deletCardId: String) {
		ForumCache.getProfileClassify(targetId, targetType)?.let { result ->
			if (!result.cardList.isNullOrEmpty()) {
				val itemDatas = mutableListOf<CardItemData>()
				result.cardList?.let { arr ->
					arr.forEach { itemDatas.add(it) }
				}
				for (itemData in itemDatas) {
					if (itemData.id == deletCardId) {
						// Breaking right after the removal keeps the for-loop from continuing over
						// the list it has just changed. Only the first card with this id is
						// removed.
						itemDatas.remove(itemData)
						result.cardList = itemDatas
						ForumCache.saveProfileClassify(targetId, targetType, result)
						break
					}
				}
			}
		}
	}
}
