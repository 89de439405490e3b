/*
 * Dagger component that fills a NetRepository's injected members from NetModule. Its singleton
 * scope keeps one NetService for each component instance.
 */
package app.network.component;

import app.network.module.NetModule;

import com.fenvatec.ksbao.modulethree.network.NetRepository;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = NetModule.class)
public interface NetRepositoryComponent {
  void injectRepository(NetRepository netRepository);
}
