package com.vungle.ads.internal.platform

import callbacks.ValueConsumer

/** Stand-in for Vungle's platform helper (`a_2` in the compiled build): it hands the consumer no ad id. */
class a_2 {
    companion object {
        @JvmStatic fun a(owner: a_2, consumer: ValueConsumer?) {
            consumer?.accept(null)
        }
    }
}
