/*
 * Sets the CyberSource-specific Retrofit field on a CyberSourceRepository. This is separate from
 * the base Retrofit field that BaseRepositoryMembersInjector sets.
 */
package com.alretia.data.repository.cybersource;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public abstract class CyberSourceRepositoryMembersInjector implements MembersInjector<CyberSourceRepository> {

    public static void injectRetrofit(CyberSourceRepository cyberSourceRepository, Retrofit retrofit) {
        cyberSourceRepository.cyberSRetrofit = retrofit;
    }
}
