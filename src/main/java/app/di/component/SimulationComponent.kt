/*
 * Dagger component that fills the injected fields of the list and single simulation screens and
 * their view models from CacheModule. Because it is @Singleton, each built component hands every
 * target the same scoped instances, including one CompositeDisposable.
 */
package app.di.component

import app.di.module.CacheModule
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [CacheModule::class])
interface SimulationComponent {
    fun inject(simulationListActivity :SimulationListActivity)
    fun inject(simulationListViewModel :SimulationListViewModel)

    fun inject(simulationOneActivity: SimulationOneActivity)
    fun inject(simulationOneViewModel: SimulationOneViewModel)
}
