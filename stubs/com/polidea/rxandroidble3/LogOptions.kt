// Stand-in for RxAndroidBle 3's LogOptions (not served): where the client's log lines go.
package com.polidea.rxandroidble3

class LogOptions private constructor(val logger: Logger?) {

    fun interface Logger {
        fun log(level: Int, tag: String, msg: String)
    }

    class Builder {
        private var logger: Logger? = null

        fun setLogger(logger: Logger) = apply { this.logger = logger }

        fun build() = LogOptions(logger)
    }
}
