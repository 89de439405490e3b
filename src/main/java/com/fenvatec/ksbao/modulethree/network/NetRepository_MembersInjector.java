/*
 * Fills NetRepository's netService field from a Provider. injectMembers asks the provider for one
 * instance on each call and assigns the field directly, so that field has to stay non-private. The
 * static injectNetService lets callers set the field with a service they already hold.
 */
package com.fenvatec.ksbao.modulethree.network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetRepository_MembersInjector implements MembersInjector<NetRepository> {
  public final Provider<NetService> netServiceProvider;

  public NetRepository_MembersInjector(Provider<NetService> netServiceProvider) {
    this.netServiceProvider = netServiceProvider;
  }

  public static MembersInjector<NetRepository> create(Provider<NetService> netServiceProvider) {
    return new NetRepository_MembersInjector(netServiceProvider);
  }

  @Override
  public void injectMembers(NetRepository instance) {
    injectNetService(instance, netServiceProvider.get());
  }

  public static void injectNetService(NetRepository instance, NetService netService) {
    instance.netService = netService;
  }
}
