/*
 * Dagger component over WebModule that injects the web view screen and its view model. Both
 * targets share the singleton bindings within one component instance.
 */
package app.network.component;

import app.network.module.WebModule;

import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = WebModule.class)
public interface WebComponent {
  void injectActivity(WebViewActivity activity);

  void injectViewModel(WebViewViewModel viewModel);
}
