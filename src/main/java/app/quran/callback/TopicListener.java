/*
 * Callback for a chosen Topic entity and for clearing topic selection.
 */
package app.quran.callback;

import co.rendavo.android.storage.db.entity.Topic;

public interface TopicListener {
    void onTopicSelected(Topic topic);

    void onTopicsCleared();
}
