// Stand-in for the vendor homepage module's family requests: runs its requests side by side on the
// IO pool, waits for all of them on the given latch and, when all succeeded, hands what they
// gathered to the success listener.
package com.tuya.smart.homepage.model.family

import com.tuya.smart.asynclib.schedulers.ThreadEnv
import com.tuya.smart.home.sdk.bean.HomeBean
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/** What the family requests gathered. */
class FamilyComposeBean {
    @Volatile var availableFamilies: List<HomeBean>? = null
    @Volatile var currentFamily: HomeBean? = null
    @Volatile var homeExtras: Map<Long, FamilyExtra>? = null
}

/** Extra facts about a family. */
class FamilyExtra(val roomCount: Int, val memberCount: Int)

/** One request: fills its part of the bean; false when it failed. */
abstract class FamilyRequest {
    abstract fun request(bean: FamilyComposeBean): Boolean
}

class FamilyComposeRequest private constructor(
    private val latch: CountDownLatch,
    private val requests: List<FamilyRequest>,
) : Runnable {
    private var onSuccess: ((FamilyComposeBean) -> Unit)? = null

    class Builder(private val latch: CountDownLatch) {
        private val requests = mutableListOf<FamilyRequest>()

        fun add(request: FamilyRequest): Builder = apply { requests.add(request) }

        fun build() = FamilyComposeRequest(latch, requests.toList())
    }

    fun setOnComposeSuccess(listener: (FamilyComposeBean) -> Unit) {
        onSuccess = listener
    }

    override fun run() {
        val bean = FamilyComposeBean()
        val failed = AtomicBoolean(false)
        requests.forEach { request ->
            ThreadEnv.io().execute {
                try {
                    if (!request.request(bean)) failed.set(true)
                } finally {
                    latch.countDown()
                }
            }
        }
        latch.await()
        if (!failed.get()) {
            onSuccess?.invoke(bean)
        }
    }
}
