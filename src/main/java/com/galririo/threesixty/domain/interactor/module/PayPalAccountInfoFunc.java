/*
 * Wraps a UserRepository as an RxJava Func1 whose call treats its input as a String code and
 * returns that repository's PayPal account info lookup; instances come only from create, as the
 * constructor is private.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.repository.UserRepository;

import rx.functions.Func1;

public final class PayPalAccountInfoFunc implements Func1 {

    private final UserRepository repository;

    private PayPalAccountInfoFunc(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object call(final Object code) {
        return repository.getPayPalAccountInfo((String)code);
    }

    public static Func1 create(UserRepository repository) {
        return new PayPalAccountInfoFunc(repository);
    }
}
