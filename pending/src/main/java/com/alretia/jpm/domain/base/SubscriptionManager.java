package com.alretia.jpm.domain.base;

import bx.g_2;

import ix.a_2;

import ix.b_2;

/**
 * Collects disposables so one clear() call can release them together; the container is final and
 * is reused after clearing.
 */
public class SubscriptionManager {
	
	private final a_2 subscriptions = new a_2();
	
	
	/**
	 * This method adds a subscription to disposable composite
	 * @param disposable (disposable)
	 */
	public void add(b_2 disposable){
		g_2.b(disposable);
		g_2.b(subscriptions);
		subscriptions.a(disposable);
	}
	
	/**
	 * This method removes subscriptions
	 */
	public void clear(){
		if (!subscriptions.e()){
			subscriptions.b();
		}
	}

}
