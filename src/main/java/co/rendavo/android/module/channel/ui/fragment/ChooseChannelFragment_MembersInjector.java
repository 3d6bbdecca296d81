package co.rendavo.android.module.channel.ui.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the channel chooser's view-model factory (read by its lazy view model once onAttach has
 * injected it).
 */
public final class ChooseChannelFragment_MembersInjector implements MembersInjector<ChooseChannelFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ChooseChannelFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ChooseChannelFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ChooseChannelFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseChannelFragment instance) {
    injectViewModelFactory(instance, vmFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChooseChannelFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.setVmFactory(vmFactory);
  }
}
