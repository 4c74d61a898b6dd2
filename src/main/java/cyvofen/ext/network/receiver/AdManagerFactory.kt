package cyvofen.ext.network.receiver

import unnamed.AdSceneManager

class AdManagerFactory(val receiver: NetworkChangeReceiver) : Function0<AdSceneManager> {
    override fun invoke() = AdSceneManager(receiver.appContext)
}
