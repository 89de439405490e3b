/*
 * Dagger singleton component built from NetworkModule that member-injects the two services and the
 * network repository passed to its inject overloads.
 */
package app.di.component2

import app.di.module2.NetworkModule
import com.norvetec.baodian.mvp.ui.service.DownloadService
import com.norvetec.baodian.mvp.ui.service.MainService
import com.norvetec.baodian.network.netrequest.NetRepository
import dagger.Component
import javax.inject.Singleton

@Component(modules = arrayOf(NetworkModule::class))
@Singleton
interface AppComponent {

    fun inject(service: DownloadService)

    fun inject(service: MainService)

    fun inject(netRepository: NetRepository)
}
