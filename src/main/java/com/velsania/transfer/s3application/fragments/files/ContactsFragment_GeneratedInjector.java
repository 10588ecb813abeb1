/*
 * Interface a Hilt component implements to inject dependencies into ContactsFragment.
 */
package com.velsania.transfer.s3application.fragments.files;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
