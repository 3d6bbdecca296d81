package co.rendavo.android.module.notify;

import dagger.MembersInjector;

/**
 * Sets the adapter field directly, so the field must stay non-private and in this package for this
 * to compile.
 */
public final class NotifyFragmentMembersInjector implements MembersInjector<NotifyFragment> {
    public static void injectMember(NotifyFragment instance, AnswerAdapter mAnswerAdapter) {
        // No null check, so whatever is passed, null included, becomes the fragment's adapter.
        instance.mAnswerAdapter = mAnswerAdapter;
    }
}
