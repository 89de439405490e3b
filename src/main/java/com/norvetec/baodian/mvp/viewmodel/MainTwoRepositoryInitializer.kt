/*
 * Acts as a no-argument factory that returns a new NetRepository on each call.
 */
package com.norvetec.baodian.mvp.viewmodel

import com.norvetec.baodian.network.netrequest.NetRepository

object MainTwoRepositoryInitializer : () -> NetRepository {
    override fun invoke(): NetRepository = NetRepository()
}
