package com.alretia.jpm.domain.base;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.disposables.Disposable;

/**
 * Collects disposables so one clear() call can release them together; the container is final and
 * is reused after clearing.
 */
public class SubscriptionManager {
	
	private final CompositeDisposable subscriptions = new CompositeDisposable();
	
	
	/**
	 * This method adds a subscription to disposable composite
	 * @param disposable (disposable)
	 */
	public void add(Disposable disposable){
		Preconditions.checkNotNull(disposable);
		Preconditions.checkNotNull(subscriptions);
		subscriptions.add(disposable);
	}
	
	/**
	 * This method removes subscriptions
	 */
	public void clear(){
		if (!subscriptions.isDisposed()){
			subscriptions.clear();
		}
	}

}
