/*
 * Static helpers that write a ContactInviteAdapter into the activity's adapter field and a
 * ContactsManager into its contactRepo field; each call overwrites whatever the field held.
 */
package co.rendavo.android.module.friends;

import co.rendavo.android.contact.ContactsManager;
import co.rendavo.android.module.friends.adapter.ContactInviteAdapter;

import dagger.MembersInjector;

public final class ContactInviteActivity_MembersInjector {
  public static void injectAdapter(ContactInviteActivity instance,
      ContactInviteAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectContactHelper(ContactInviteActivity instance,
      ContactsManager contactHelper) {
    instance.contactRepo = contactHelper;
  }
}
