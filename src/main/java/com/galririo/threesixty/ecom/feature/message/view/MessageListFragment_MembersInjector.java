/*
 * Injects a MessageListFragment: it runs the BaseFragment injector on the instance first, then
 * sets the fragment's presenter from its provider.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MessageListPresenter> mPresenterProvider;

  public MessageListFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MessageListPresenter> mPresenterProvider) {  
    // These checks only fire when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MessageListFragment instance) {  
    // A null instance is rejected before the base injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled before mPresenter, the same order the details fragment's injector
    // uses.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MessageListFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MessageListPresenter> mPresenterProvider) {  
      return new MessageListFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
