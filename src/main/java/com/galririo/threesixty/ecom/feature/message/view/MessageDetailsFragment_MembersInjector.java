/*
 * Injects a MessageDetailsFragment in two steps: it first runs the BaseFragment injector on the
 * same instance, then sets the fragment's presenter and navigator from their providers. The create
 * factory and the constructor take the same three dependencies.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.navigation.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsFragment_MembersInjector implements MembersInjector<MessageDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MessageDetailsPresenter> mPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public MessageDetailsFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MessageDetailsPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
    // These null checks only take effect when Java assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mNavigatorProvider != null;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  @Override
  public void injectMembers(MessageDetailsFragment instance) {  
    // A null fragment fails at once with a message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first so BaseFragment's own fields are filled before this fragment's
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again; whether that yields a new object depends on how
    // each provider is bound.
    instance.mPresenter = mPresenterProvider.get();
    instance.mNavigator = mNavigatorProvider.get();
  }

  public static MembersInjector<MessageDetailsFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MessageDetailsPresenter> mPresenterProvider, Provider<Navigator> mNavigatorProvider) {  
      return new MessageDetailsFragment_MembersInjector(supertypeInjector, mPresenterProvider, mNavigatorProvider);
  }
}
