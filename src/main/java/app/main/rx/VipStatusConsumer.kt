package app.main.rx

import io.reactivex.functions.Consumer

/**
 * The boolean is not read; the refresh happens only when a VIP bean is held.
 */
class VipStatusConsumer(val source: PushNewSubjectAtCallback) : Consumer<Boolean> {
    override fun accept(b: Boolean) {
        val vipAppBean = source.parent.holder.mVipAppBean.get()
        if (vipAppBean != null) {
            source.parent.viewModel.updateUserInfo(vipAppBean)
            // Fetches again after the user info has been updated.
            source.parent.viewModel.getRepository().getData()
        }
    }
}
