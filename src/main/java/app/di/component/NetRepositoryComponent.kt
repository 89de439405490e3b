/*
 * Dagger component that injects a NetRepository with NetModule's bindings, one NetService per
 * built component.
 */
package app.di.component

import app.di.module.NetModule
import com.fenvatec.ksbao.modulefour.model.repository.NetRepository
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(NetModule::class)])
interface NetRepositoryComponent { fun inject(netRepository: NetRepository) }
